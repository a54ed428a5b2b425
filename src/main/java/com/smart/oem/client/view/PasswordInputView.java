package com.smart.oem.client.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.iaiphone.app.R;

/**
 * A password field: the text is hidden, and the eye at its end shows or hides it again.
 */
public class PasswordInputView extends AppCompatEditText {

    public boolean passwordVisible;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPasswordVisible(false);
    }

    /** Shows the text in clear (true) or as dots (false), keeping the cursor at the end. */
    public void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        Drawable eye = ContextCompat.getDrawable(getContext(), visible ? R.mipmap.eye_fill : R.mipmap.eye_slash_fill);
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, eye, null);
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    /** A tap on the eye toggles the visibility; other touches go to the field. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable eye = getCompoundDrawablesRelative()[2];
        if (eye != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - eye.getBounds().width()) {
            setPasswordVisible(!passwordVisible);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
