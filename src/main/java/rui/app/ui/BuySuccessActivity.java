/*
 * Confirms a successful purchase and then sends the user to BuyOrderListActivity on tab 1. This
 * happens either after a two-second delay or at once when either header button is pressed.
 */
package rui.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import rui.app.R;

public class BuySuccessActivity extends Activity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;//标题

    private Intent intent;
    /**
     * Set by backOrderList so the delayed runnable does not open the order list a second time
     * after the user has already navigated.
     */
    private boolean start = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_success);
        ButterKnife.inject(this);
        tvTitle.setText(getString(R.string.title_buy_success));
        intent = new Intent(this, BuyOrderListActivity.class).putExtra("tabNum", 1);
        // The Handler is created on the main thread and the runnable fires after 2000 ms; the
        // start flag makes it do nothing if the user has already left.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!start) {
                    startActivity(intent);
                    finish();
                }


            }
        }, 2000L);
    }

    @OnClick(R.id.iv_return)
    public void back() {
        backOrderList();

    }

    @OnClick(R.id.btn_return_buyorder)
    public void backOrderList() {
        start = true;
        startActivity(intent);
        finish();
    }
}
