package com.smart.oem.sdk.plus.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the cloud-phone control screen that holds the phone's live picture (the stream
 * view is added into it). Black until the picture arrives.
 */
public class CustomizedFlowView extends FrameLayout {

    public CustomizedFlowView(Context context) {
        this(context, null);
    }

    public CustomizedFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizedFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }
}
