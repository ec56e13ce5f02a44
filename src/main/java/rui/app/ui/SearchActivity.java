package rui.app.ui;

import android.app.Activity;

/**
 * Listed in RootModule and the manifest only; no screen starts it.
 */
public class SearchActivity extends Activity {
}
