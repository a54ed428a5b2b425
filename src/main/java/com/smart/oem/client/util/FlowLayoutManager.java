/*
 * Places every item in one pass of onLayoutChildren, row by row, and records two values that
 * scrollVerticallyBy then uses: the total height of the content and how far it is scrolled.
 * Scrolling only shifts the children that are already laid out, within the range from zero to the
 * content height minus the view height.
 */
package com.smart.oem.client.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out like text: left to right, wrapping to a new row when the next item does not fit
 * the width (for tag lists). The list wraps its content in height and scrolls vertically when it
 * is taller than the view.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Pixels scrolled down from the top of the content, kept between 0 and contentHeight minus the
     * view height.
     */
    private int scrollOffset;
    /**
     * Height of all rows plus the top and bottom padding, from the last layout; scrollVerticallyBy
     * reads it to find the scroll limit.
     */
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is detached here and added again below, so all items are laid out each time,
        // including those off screen.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A row wraps only when it already holds an item (x > left), so an item wider than the
            // row gets a row of its own instead of leaving an empty row; with right 300, x 250 and
            // width 80 the item moves to the next row.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            // Children are placed at their content position minus scrollOffset, so a new layout
            // keeps the current scroll.
            layoutDecoratedWithMargins(child, x, y - scrollOffset, x + width, y + height - scrollOffset);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        // Clamps the scroll after the content has shrunk: with contentHeight 500, view height 400
        // and offset 150, the clamped offset is 100 and the children move down by 50.
        int clamped = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(scrollOffset - clamped);
        scrollOffset = clamped;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // Limits the step to what is left: with offset 90, maximum 100 and dy 30, only 10 is
        // consumed and returned.
        int consumed = Math.max(-scrollOffset, Math.min(dy, maxOffset - scrollOffset));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
