package rui.app.util;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtil {

	private static DialogUtil instance;

	public static DialogUtil getInstance() {
		if (instance == null) {
			instance = new DialogUtil();
		}
		return instance;
	}

	/**
	 * A progress dialog with the given message; cancelable says whether Back closes it. The
	 * caller shows and dismisses it.
	 */
	public ProgressDialog getProgressDialog(Context context, String message, boolean cancelable) {
		ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(cancelable);
		progressDialog.setCanceledOnTouchOutside(false);
		return progressDialog;
	}

}
