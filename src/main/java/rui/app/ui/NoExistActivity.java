package rui.app.ui;

import android.os.Bundle;
import android.widget.TextView;

import rui.app.R;

/**
 * Tells the user that what was asked for does not exist. OnResult opens it on HTTP 404 and the
 * order-list fragments on a click of one's own order; both finish their screen first, so back
 * returns to the screen below that one. The page of WaitActivity, with its own texts.
 */
public class NoExistActivity extends WaitActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("信息不存在");
        ((TextView) findViewById(R.id.tv_message)).setText("您访问的信息不存在或已被删除！");
    }
}
