package rui.app.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown of TimeTextView set straight to the end of a group buy; {-1, 0, 0, 0} means it
 * has already ended.
 */
public class TimeOver extends TimeTextView {

    public TimeOver(Context context) {
        super(context);
    }

    public TimeOver(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimesOver(long[] times) {
        setTimes(times);
    }
}
