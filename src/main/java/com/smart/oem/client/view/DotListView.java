package com.smart.oem.client.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots for a pager: one dot per page, the current page's dot drawn in the
 * selected colour. White dots, for dark backgrounds; {@link DotListBlackView} has dark ones.
 */
public class DotListView extends View {

    private static final float DOT_DP = 6f;
    private static final float GAP_DP = 6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float gap;
    public int selectedColor = Color.WHITE;
    public int normalColor = 0x66FFFFFF;
    public int dotCount;
    public int index;

    public DotListView(Context context) {
        this(context, null);
    }

    public DotListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotSize = DOT_DP * density;
        gap = GAP_DP * density;
    }

    /** Shows count dots with the dot at index selected. */
    public void setAllDot(int count, int index) {
        this.dotCount = Math.max(0, count);
        this.index = index;
        requestLayout();
        invalidate();
    }

    /** Selects the dot of the page at index; an index outside the dots selects none. */
    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    private float contentWidth() {
        return dotCount == 0 ? 0 : dotCount * dotSize + (dotCount - 1) * gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount == 0) {
            return;
        }
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = dotSize / 2f;
        float x = getPaddingLeft() + (innerWidth - contentWidth()) / 2f + radius;
        float y = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == index ? selectedColor : normalColor);
            canvas.drawCircle(x, y, radius, paint);
            x += dotSize + gap;
        }
    }
}
