/*
 * Shows the given text as a short toast in the given context.
 */
package rui.app.util;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

	public static void showShortToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

}
