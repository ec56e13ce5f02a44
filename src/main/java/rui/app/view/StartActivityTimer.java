/*
 * Requires the context to be an Activity, since onFinish casts it to Activity to close it. When
 * built with the three-argument constructor, the intent must be supplied through setIntent before
 * the countdown ends.
 */
package rui.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

/**
 * When the countdown ends, starts the intent and finishes the current screen. Ticks do nothing.
 */
public class StartActivityTimer extends CountDownTimer {
    private Context context;
    private Intent intent;

    public StartActivityTimer(Context context, Intent it, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.intent = it;
    }

    public StartActivityTimer(Context context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Launches the next screen from the still-running activity, then closes it so back does
        // not return here.
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
