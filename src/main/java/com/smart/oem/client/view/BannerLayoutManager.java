package com.smart.oem.client.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-row (or one-column) list laid out like a banner of pages. The callers attach a
 * PagerSnapHelper so it stops on one page; this manager reports the page it settles on, scales
 * the page at the centre by {@link #setCenterScale} and scrolls to a page at
 * {@link #setMoveSpeed} times the normal speed.
 */
public class BannerLayoutManager extends LinearLayoutManager {

    /** Told about the page the banner stops on and its scroll states. */
    public interface OnPageChangeListener {
        /** The banner came to rest with this adapter position at its centre. */
        void onPageSelected(int position);

        /** One of RecyclerView.SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING. */
        void onPageScrollStateChanged(int state);
    }

    public float centerScale = 1f;
    public float moveSpeed = 1f;
    public OnPageChangeListener onPageChangeListener;

    public BannerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /** Scale of the page at the centre; pages shrink back to 1 as they move one page away. */
    public void setCenterScale(float centerScale) {
        this.centerScale = centerScale;
        requestLayout();
    }

    /** Speed of scrolling to a page, as a multiple of the normal speed. */
    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    /**
     * Looping from the last page back to the first. The banners here end at their last page, so
     * only false is supported.
     */
    public void setInfinite(boolean infinite) {
        if (infinite) {
            throw new UnsupportedOperationException("BannerLayoutManager does not loop");
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                float speed = moveSpeed > 0 ? moveSpeed : 1f;
                return super.calculateSpeedPerPixel(displayMetrics) / speed;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onPageChangeListener == null) {
            return;
        }
        onPageChangeListener.onPageScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int position = centerPosition();
            if (position != RecyclerView.NO_POSITION) {
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    private float center() {
        return getOrientation() == HORIZONTAL
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float childCenter(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
    }

    /** The adapter position of the child nearest the centre, or NO_POSITION with no children. */
    private int centerPosition() {
        float center = center();
        View nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(childCenter(child) - center);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        return nearest == null ? RecyclerView.NO_POSITION : getPosition(nearest);
    }

    private void scaleChildren() {
        float center = center();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float scale = 1f;
            if (centerScale != 1f) {
                float size = getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight();
                float offset = size > 0 ? Math.min(1f, Math.abs(childCenter(child) - center) / size) : 1f;
                scale = centerScale + (1f - centerScale) * offset;
            }
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
