package util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down on a "get verification code" button: while it runs the button is disabled and shows
 * the seconds left ("59s"); when it ends the button gets its original text back and is enabled.
 */
public class CodeCountDownTimer extends CountDownTimer {

    private final TextView textView;
    private final CharSequence originalText;

    /**
     * @param textView          the button to drive
     * @param millisInFuture    the whole count-down in ms
     * @param countDownInterval the tick in ms
     */
    public CodeCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setEnabled(true);
    }
}
