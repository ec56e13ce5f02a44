package rui.app.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import rui.app.R;

/**
 * Shown on the register screen when the phone is already registered. Confirm closes the register
 * screen, back to the login screen that opened it; the close icon only dismisses.
 */
public class DirectLoginDialog extends CustomDialog {

    private Context context;

    public DirectLoginDialog(Context context) {
        // CustomDialog's choose form (close icon shown); the confirm button is set below.
        super(context, "此手机号已经被注册,可直接登录", null);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCommit.setText("直接登录");
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((Activity) context).finish();
            }
        });
    }
}
