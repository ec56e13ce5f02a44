/*
 * Shows a centered confirmation dialog, 80% of the screen wide, whose text comes from the shared
 * Constants.message. The constructor used decides what the OK button does after the dialog closes.
 * With isgo set, OK returns to MainActivity on the sell or buy tab and finishes the host activity.
 * Otherwise it passes id, version and type to the OrderCallBack for five known type strings, or to
 * the DeleteCallBack for any other type. The cancel button only dismisses, and the context must be
 * an Activity because onCreate and the OK handler cast it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.DeleteCallBack;
import rui.app.domain.OrderCallBack;
import rui.app.ui.MainActivity;

public class CancelDialog extends Dialog {
	private Context context;
	private LinearLayout cancel_btn;
	private TextView OKBT, showContext;
	private String type;
	private OrderCallBack orderCallBack;
	private DeleteCallBack callback;
	private int id;
	/**
	 * When true, the OK button is relabelled 去逛逛 and navigates to MainActivity instead of calling
	 * a callback; only the third constructor sets it.
	 */
	private boolean isgo = false;
	/**
	 * Only the first constructor sets this, so it stays 0 for the other two.
	 */
	private int version;

	public CancelDialog(Context context, int id, int version, String type,
			OrderCallBack orderCallBack) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.id = id;
		this.version = version;
		this.type = type;
		this.orderCallBack = orderCallBack;
	}

	public CancelDialog(Context context, int id, String type,DeleteCallBack callback) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.id = id;
		this.type = type;
		this.callback = callback;
	}

	public CancelDialog(Context context, String type, boolean isgo) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.type = type;
		this.isgo = isgo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消title
		setContentView(R.layout.canceldialog);
		// Back key and outside taps do not close the dialog, so the OK and cancel buttons are the
		// only ways out.
		setCancelable(false);
		// The window width is 80% of the display, for example 1080 px wide gives (int) 864.0 = 864
		// px.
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
		cancel_btn = (LinearLayout) findViewById(R.id.cancel_btn);
		OKBT = (TextView) findViewById(R.id.OKBT);
		if (isgo)
			OKBT.setText("去逛逛");

		showContext.setText(Constants.message);

	}

	private void addListener() {

		OKBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed before acting, so it is already gone when the host
				// activity is finished below.
				dismiss();
				if (isgo) {
					// A type of "2" opens the sell tab and any other string opens the buy tab.
					// CLEAR_TOP brings an existing MainActivity forward and drops the activities
					// above it.
					if (type.equals("2")) {
						context.startActivity(new Intent(context,
								MainActivity.class).putExtra("tabNum", MainActivity.TAB_SELL)
								.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						((Activity) context).finish();
					} else {
						context.startActivity(new Intent(context,
								MainActivity.class).putExtra("tabNum", MainActivity.TAB_BUY)
								.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						((Activity) context).finish();
					}
				} else {
					// Each of these five types goes to orderCallBack, which only the first
					// constructor sets. Any other type goes to callback, which only the second
					// constructor sets, so the type must match the constructor used.
					if (type.equals("CancelDialog")) {
						orderCallBack.deleteDate(id, version, type);// 向订单列表之类的传值。
					} else if (type.equals("applyReturnGoods")) {
						orderCallBack.deleteDate(id, version, type);// 申请人的列表传值
					} else if (type.equals("cancelReturnGoods")) {
						orderCallBack.deleteDate(id, version, type);// 撤销申请的列表传值
					} else if (type.equals("deleteBuyOrder")) {
						orderCallBack.deleteDate(id, version, type);// 删除购买者的订单传值。
					} else if (type.equals("deleteSellOrder")) {
						orderCallBack.deleteDate(id, version, type);// 删除销售者的订单传值。
					} else {
						callback.deleteDate(id,type);
					}
				}
			}
		});

		cancel_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

}
