package rui.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import rui.app.R;
import rui.app.util.AnimationUtil;

/**
 * Tells the user that what was asked for does not exist. OnResult opens it on HTTP 404 and the
 * order-list fragments on a click of one's own order; both finish their screen first, so back
 * returns to the screen below that one.
 */
public class NoExistActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_exist);
        ((TextView) findViewById(R.id.tv_title)).setText("信息不存在");
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        AnimationUtil.backAnimation(this);
    }
}
