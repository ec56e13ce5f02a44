package rui.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import rui.app.R;

/**
 * Shown on the register screen when the phone is already registered. Confirm closes the register
 * screen, back to the login screen that opened it; the close icon only dismisses.
 */
public class DirectLoginDialog extends Dialog {

    private Context context;

    public DirectLoginDialog(Context context) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消title
        setContentView(R.layout.choose_dialog);
        setCancelable(false);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (metrics.widthPixels * 0.8);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvCommit = (TextView) findViewById(R.id.tv_commit);
        ImageView ivDelete = (ImageView) findViewById(R.id.iv_delete);
        tvContent.setText("此手机号已经被注册,可直接登录");
        tvCommit.setText("直接登录");
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((Activity) context).finish();
            }
        });
    }
}
