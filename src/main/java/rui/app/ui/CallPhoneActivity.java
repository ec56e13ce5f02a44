package rui.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Base of the screens that can call a quoter (ChoosePriceActivity, QuoteDetailActivity). They ask
 * the user to confirm before calling callPhone, so it only dials.
 */
public class CallPhoneActivity extends Activity {

    /**
     * 拨打电话. ACTION_CALL places the call directly and needs the CALL_PHONE permission.
     */
    protected void callPhone(String phone) {
        Intent phoneIntent = new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }
}
