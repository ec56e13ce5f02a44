/*
 * Shows a centered, non-cancelable message dialog in one of two modes fixed by the constructor.
 * Alert mode, which has no listener, hides the close icon and the commit button dismisses. Choose
 * mode shows the close icon and hands the commit click to DialogListener.positive without
 * dismissing, so the listener must close the dialog itself. The close icon always dismisses. The
 * context must be an Activity for the width calculation in onCreate.
 */
package rui.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import rui.app.R;
import rui.app.listener.DialogListener;

/**
 * 自定义dialog
 */
public class CustomDialog extends Dialog {

	/**
	 * Context
	 */
	private Context context;
	private TextView tvCommit, tvContent;
	/**
	 * Holds ALERT_DIALOG_TYPE or CHOOSE_DIALOG_TYPE as set by the constructor; it decides whether
	 * the close icon shows and who handles the commit click.
	 */
	private int type;
	private String errorMsg;
	private DialogListener listener;
	/**
	 * 点击确定按钮时,关闭dialog
	 */
	public final int ALERT_DIALOG_TYPE = 1;
	/**
	 * 点击确定按钮时,交给listener处理,不关闭dialog
	 */
	public final int CHOOSE_DIALOG_TYPE = 2;
	private ImageView ivDelete;

	public CustomDialog(Context context, String errorMsg) {
		super(context, R.style.Theme_Dialog);

		this.context = context;
		this.errorMsg = errorMsg;
		type = ALERT_DIALOG_TYPE;
	}

	/**
	 * @param context
	 *            Context
	 * @param errorMsg
	 *            显示的内容
	 * @param listener
	 *            DialogListener
	 */
	public CustomDialog(Context context, String errorMsg,
			DialogListener listener) {
		super(context, R.style.Theme_Dialog);

		this.context = context;
		this.errorMsg = errorMsg;
		type = CHOOSE_DIALOG_TYPE;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消title
		setContentView(R.layout.choose_dialog);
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
	}

	private void init() {
		tvContent = (TextView) findViewById(R.id.tv_content);
		ivDelete = (ImageView) findViewById(R.id.iv_delete);
		tvCommit = (TextView) findViewById(R.id.tv_commit);

		// In alert mode the close icon is GONE, so commit is the only way to close the dialog.
		ivDelete.setVisibility(ALERT_DIALOG_TYPE == type ? View.GONE
				: View.VISIBLE);
		tvContent.setText(errorMsg);

		tvCommit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// If choose mode was given a null listener, this check fails and commit falls back
				// to simply dismissing.
				if (listener != null && type == CHOOSE_DIALOG_TYPE) {
					Log.i("CustomDialog", "--------我被点击了---------");
					listener.positive();
				} else {
					dismiss();
				}

			}
		});

		ivDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();

			}
		});

	}

}
