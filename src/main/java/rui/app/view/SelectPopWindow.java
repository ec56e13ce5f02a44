package rui.app.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Listed for injection in RootModule, but no screen opens it yet, so it has no content of its own.
 */
public class SelectPopWindow extends PopupWindow {

    public SelectPopWindow(Context context) {
        super(context);
    }
}
