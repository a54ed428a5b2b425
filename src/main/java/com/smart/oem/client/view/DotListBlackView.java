package com.smart.oem.client.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The page dots of {@link DotListView} in dark colours, for light backgrounds (guide pages, the
 * home banner).
 */
public class DotListBlackView extends DotListView {

    public DotListBlackView(Context context) {
        this(context, null);
    }

    public DotListBlackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotListBlackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedColor = Color.BLACK;
        normalColor = 0x33000000;
    }
}
