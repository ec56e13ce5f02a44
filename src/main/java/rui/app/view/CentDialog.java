/*
 * Shows a non-cancelable centered message dialog, 80% of the screen wide, with the text from the
 * shared Constants.message. Its single OK button closes the dialog and then asks the host to
 * reload through RefreshCallBack. The context must be an Activity.
 */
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
import android.widget.TextView;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.RefreshCallBack;

public class CentDialog extends Dialog {

	private Context context;
	private TextView OKBT, showContext;
	protected RefreshCallBack refreshCallBack;

	public CentDialog(Context context, RefreshCallBack refreshCallBack) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.refreshCallBack = refreshCallBack;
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
		// The text is read from the static Constants.message when the dialog is created, so the
		// caller must set it before calling show().
		showContext.setText(Constants.message);
	}

	private void addListener() {

		OKBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
				// The host's refresh runs after dismissal, so it does not happen behind an open
				// dialog.
				refreshCallBack.refreshData();
			}

		});

	}

}
