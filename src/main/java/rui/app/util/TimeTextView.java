package rui.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Group-buy countdown, ticking once a second while attached. Times are {day, hour, min, sec}.
 * Set with setTimes it counts down to the start and then, if setTimeover gave the start-to-end
 * span, on to the end. A day of -1, or the end reached, shows "团购已结束".
 */
public class TimeTextView extends TextView implements Runnable {

    private long mday, mhour, mmin, msecond;
    private long[] timeover;
    private boolean run = false;

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimes(long[] times) {
        mday = times[0];
        mhour = times[1];
        mmin = times[2];
        msecond = times[3];
    }

    public void setTimeover(long[] times) {
        timeover = times;
    }

    public boolean isRun() {
        return run;
    }

    @Override
    public void run() {
        if (isZero() && timeover != null) {
            // The start is reached: count down the sale span next.
            setTimes(timeover);
            timeover = null;
        }
        if (mday < 0 || isZero()) {
            run = false;
            setText("团购已结束");
            return;
        }
        run = true;
        setText(mday + "天" + mhour + "小时" + mmin + "分" + msecond + "秒");
        computeTime();
        postDelayed(this, 1000);
    }

    private boolean isZero() {
        return mday == 0 && mhour == 0 && mmin == 0 && msecond == 0;
    }

    /**
     * One second less, borrowing from minutes, hours and days.
     */
    private void computeTime() {
        msecond--;
        if (msecond < 0) {
            msecond = 59;
            mmin--;
            if (mmin < 0) {
                mmin = 59;
                mhour--;
                if (mhour < 0) {
                    mhour = 23;
                    mday--;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
        run = false;
    }
}
