package rui.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import retrofit.client.Response;
import rui.app.Constants;
import rui.app.R;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.ui.GroupSeniorityActivity;
import rui.app.util.Util;

/**
 * Shown when a group buy is refused for lack of a group-buy qualification. Confirm checks the
 * company, as the qualification list's apply button does, and then opens the application screen.
 */
public class MessageDialog extends CustomDialog {

    @Inject
    LoginService loginService;
    private Context context;

    public MessageDialog(Context context) {
        // CustomDialog's choose form (close icon shown); the confirm button is set below.
        super(context, "您还没有团购资格，是否立即申请？", null);
        this.context = context;
        Injector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCommit.setText("立即申请");
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(context) {
                    @Override
                    public void success(ResponseResult<Object, Object> result, Response response) {
                        if (result.success) {
                            context.startActivity(new Intent(context, GroupSeniorityActivity.class));
                        } else {
                            Constants.message = Util.getMapValue(result.errors);
                            new MegDialog(context).show();
                        }
                    }
                });
            }
        });
    }
}
