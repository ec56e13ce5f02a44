/*
 * Shows a page with a title and a return arrow; NoExistActivity reuses this layout and replaces
 * the texts after super.onCreate. The arrow and the Back key both go through onBackPressed, which
 * finishes the screen with the back animation.
 */
package rui.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import rui.app.R;
import rui.app.util.AnimationUtil;

/**
 * "Coming soon" page, opened by the home page's entries that have no screen yet.
 */
public class WaitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait);
        ((TextView) findViewById(R.id.tv_title)).setText("敬请期待");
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
