package com.smart.oem.client.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.iaiphone.app.R;

/**
 * An on/off switch drawn as an icon (R.drawable.layer_switch_true / layer_switch_false). A tap
 * flips it; every change of state, by tap or by {@link #setChecked}, goes to the listener.
 */
public class SwitchIconView extends AppCompatImageView {

    /** Told when the switch changes state. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchIconView view, boolean isChecked);
    }

    public boolean checked;
    public OnCheckedChangeListener onCheckedChangeListener;

    public SwitchIconView(Context context) {
        this(context, null);
    }

    public SwitchIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.layer_switch_false);
        setOnClickListener(v -> setChecked(!checked));
    }

    /** Sets the state; a change is shown and reported to the listener. */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setImageResource(checked ? R.drawable.layer_switch_true : R.drawable.layer_switch_false);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}
