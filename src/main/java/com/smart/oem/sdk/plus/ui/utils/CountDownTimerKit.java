package com.smart.oem.sdk.plus.ui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down on a button: while it runs the button shows its text with the seconds left, e.g.
 * "OK (4s)", and cannot be pressed for the first lockMillis; at the end it shows its own text
 * again and can be pressed.
 */
public class CountDownTimerKit extends CountDownTimer {

    private final TextView view;
    private final long millisInFuture;
    private final long lockMillis;
    private CharSequence text;

    public CountDownTimerKit(TextView view, long millisInFuture, long countDownInterval, long lockMillis) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.millisInFuture = millisInFuture;
        this.lockMillis = lockMillis;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (text == null) {
            // Read on the first tick, after the dialog has set the button's text.
            text = view.getText();
        }
        view.setText(String.format(Locale.getDefault(), "%s (%ds)", text, (millisUntilFinished + 999) / 1000));
        view.setEnabled(millisInFuture - millisUntilFinished >= lockMillis);
    }

    @Override
    public void onFinish() {
        if (text != null) {
            view.setText(text);
        }
        view.setEnabled(true);
    }
}
