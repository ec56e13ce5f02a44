package rui.app.ui;

import android.support.v4.app.FragmentActivity;

/**
 * Base of MainActivity. It adds nothing to FragmentActivity; MainActivity needs the support
 * FragmentManager for its tab fragments.
 */
public class BaseActivity extends FragmentActivity {
}
