package rui.app.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import rui.app.R;

/**
 * Countdown for the get-code button. While running, the button is disabled and shows the whole
 * seconds left; when it finishes, the label is restored and the button enabled again.
 */
public class MyCountDownTimer extends CountDownTimer {

    private Context context;
    private Button button;

    public MyCountDownTimer(Context context, Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText("重新获取(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        button.setText(context.getString(R.string.btn_get_code));
        button.setEnabled(true);
    }
}
