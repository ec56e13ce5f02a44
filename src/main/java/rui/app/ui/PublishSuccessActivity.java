/*
 * Confirmation screen that reads a jumpType extra to choose the supply or demand list as its next
 * screen, shows the matching button and two formatted messages, and jumps on by itself after two
 * seconds. init sets type and intent, which the click handlers and back() reuse; start and the
 * Handler stop the delayed jump once the user has acted or the screen is destroyed.
 */
package rui.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import rui.app.Constants;
import rui.app.R;

public class PublishSuccessActivity extends Activity {
	@InjectView(R.id.btn_return_require)
	Button btnReturnRequire;
	@InjectView(R.id.btn_return_supply)
	Button btnReturnSupply;
	@InjectView(R.id.textView1)
	TextView textView1;
	@InjectView(R.id.textView2)
	TextView textView2;

	// 1 供应; 2 求购
	private int type;
	private Intent intent;
	private boolean start = false;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_success);
		ButterKnife.inject(this);

		init();
	}

	@Override
	protected void onDestroy() {
		// Drops the pending two-second jump so it cannot start another screen after this one is
		// destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 *初始化组件
	 */
	private void init() {
		String tempStr1 = null, tempStr2 = null, tempPublish1 = null, tempPublish2 = null;
		Resources res = getResources();
		//判断进哪跳活动以及读取配置文件xml
		int jumpType = getIntent().getIntExtra("jumpType", -1);
		tempStr1 = getString(R.string.lable_publish_require1);
		tempStr2 = res.getString(R.string.lable_publish_require2);
		// Any jumpType other than the two constants, including the missing-extra default of -1,
		// leaves type at 0, intent null and both messages null.
		switch (jumpType) {
		case Constants.JUMP_TYPE_SALE_PUBLISH:
			// 供应
			type = 1;
			intent = new Intent(this, MySupplyActivity.class);
			btnReturnSupply.setVisibility(View.VISIBLE);
			btnReturnRequire.setVisibility(View.GONE);
			// tempStr1 and tempStr2 are format templates; the supply or demand label is
			// substituted into each.
			tempPublish1 = String.format(tempStr1, getString(R.string.lable_supply));
			tempPublish2 = String.format(tempStr2, getString(R.string.lable_supply));
			break;

		case Constants.JUMP_TYPE_BUY_PUBLISH:
			// 求购
			type = 2;
			intent = new Intent(this, MyRequireActivity.class);
			btnReturnSupply.setVisibility(View.GONE);
			btnReturnRequire.setVisibility(View.VISIBLE);
			tempPublish1 = String.format(tempStr1, getString(R.string.lable_require));
			tempPublish2 = String.format(tempStr2, getString(R.string.lable_require));
			break;

		default:
			break;
		}

		textView1.setText(tempPublish1);
		textView2.setText(tempPublish2);

		// 未点击按钮时，两秒后自动跳转
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!start) {
					startActivity(intent);
					PublishSuccessActivity.this.finish();
				}
			}
		}, 2000);

	}

	/**
	 *供应点击
	 */
	@OnClick(R.id.btn_return_supply)
	public void returnSupplyClick() {
		// Setting start first makes the delayed runnable do nothing if it runs before finish takes
		// effect.
		start = true;
		startActivity(intent);
		PublishSuccessActivity.this.finish();
	}

	/**
	 * 求购点击
	 */
	@OnClick(R.id.btn_return_require)
	public void returnRequireClick() {
		start = true;
		startActivity(intent);
		PublishSuccessActivity.this.finish();
	}

	/**
	 *返回按钮
	 */
	@OnClick(R.id.iv_return)
	public void back() {
		// Delegates by type so the back icon opens the same list as the visible button; with type
		// 0 it does nothing.
		if (type == 1)
			returnSupplyClick();
		else if (type == 2)
			returnRequireClick();
	}

}
