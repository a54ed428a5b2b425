/*
 * Enables a target view only while the watched text exactly equals an expected string. Each edit
 * that leaves the text matching also runs an optional callback.
 */
package app.ui.devicemanage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class ConfirmTextWatcher implements TextWatcher {

    public final String expectedText;
    public final TextView targetView;
    public final Runnable onMatch;

    public ConfirmTextWatcher(String expectedText, TextView targetView, Runnable onMatch) {
        this.expectedText = expectedText;
        this.targetView = targetView;
        this.onMatch = onMatch;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // contentEquals compares character by character and is case-sensitive, so an extra space
        // or a different letter case leaves the target disabled.
        boolean enabled = expectedText.contentEquals(s);
        targetView.setEnabled(enabled);
        if (enabled && onMatch != null) {
            onMatch.run();
        }
    }
}
