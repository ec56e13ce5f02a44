package rui.app.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Listed for injection in RootModule, but no screen opens it yet, so it has no content of its own.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
    }
}
