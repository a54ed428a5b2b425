package com.smart.oem.client.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that is as tall as all its rows, for lists inside a scrolling page or a dialog:
 * it never scrolls itself, the page around it does.
 */
public class FullVerticalRecyclerView extends RecyclerView {

    public FullVerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FullVerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullVerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    /** Measures the height with no upper bound, so every row is laid out. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
