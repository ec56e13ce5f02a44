/*
 * Shows a non-cancelable centered message dialog with the shared Constants.message, and its OK
 * button closes it and then acts according to the constructor used. With isClose set, it finishes
 * the host activity, first reopening MainActivity on the sell tab when t is "1". A type of 1 calls
 * the refresh callback and 3 opens UserInfoActivity and finishes the host; any other type only
 * dismisses. No constructor sets both isClose and type, so at most one of these branches acts.
 */
package rui.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.RefreshCallBack;
import rui.app.ui.MainActivity;
import rui.app.ui.UserInfoActivity;

public class MegDialog extends Dialog {
	/**
	 * Left at 0 by the one-argument and boolean constructors, which makes OK a plain dismiss.
	 */
	private int type;
	private Context context;
	private TextView OKBT, showContext;
	private RefreshCallBack refreshCallBack;
	/**
	 * When true, the button reads 关闭 and OK finishes the host activity.
	 */
	private boolean isClose;
	private String t = "2";// 为"1"时关闭后回到MainActivity，其他值只结束当前页面

	public MegDialog(Context context) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
	}

	public MegDialog(Context context, int type) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.type = type;
	}

	public MegDialog(Context context, int type, RefreshCallBack refreshCallBack) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.type = type;
		this.refreshCallBack = refreshCallBack;
	}

	public MegDialog(Context context, boolean close) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.isClose = close;
	}

	public MegDialog(Context context, boolean close, String t) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.isClose = close;
		this.t = t;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消title
		setContentView(R.layout.showmeg);
		setCancelable(false);
		DisplayMetrics Metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(Metrics);
		// 获取对应的window
		WindowManager.LayoutParams params = getWindow()
				.getAttributes();
		// 设置宽度
		params.width = (int) (Metrics.widthPixels * 0.8);
		// 设置生效
		getWindow().setAttributes(params);
		getWindow().setGravity(Gravity.CENTER);
		init();
		addListener();
	}

	private void init() {
		showContext = (TextView) findViewById(R.id.showContext);
		OKBT = (TextView) findViewById(R.id.OKBT);
		if (isClose)
			OKBT.setText("关闭");

		showContext.setText(Constants.message);

	}

	private void addListener() {

		OKBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				if (isClose) {
					// Only "1" opens MainActivity on the sell tab with CLEAR_TOP before finishing;
					// the default "2" or any other value just finishes.
					if (t.equals("1")) {
						context.startActivity(new Intent(context,
								MainActivity.class).putExtra("tabNum", MainActivity.TAB_SELL)
								.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						((Activity) context).finish();
					} else {
						((Activity) context).finish();
					}
				}
				if (type == 1) {
					// Type 1 requires the three-argument constructor, the only one that sets
					// refreshCallBack.
					refreshCallBack.refreshData();
				} else if (type == 3) {
					context.startActivity(new Intent(context,
							UserInfoActivity.class));
					((Activity) context).finish();

				}

			}

		});
	}

}
