/*
 * Draws a spinner as a 270-degree arc whose start angle is the angle field. An infinite
 * ValueAnimator made in start() sweeps angle from 0 to 360 once per second, and each update
 * invalidates the view so onDraw draws the arc at the new angle. The view measures itself as a
 * 36dp square plus padding unless the parent constrains it.
 */
package com.smart.oem.client.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.iaiphone.app.R;

/**
 * A loading spinner: an arc in the main colour that turns from {@link #start()} until
 * {@link #stop()} (or until the view leaves the window).
 */
public class CommonLoadingView extends View {

    /**
     * Default diameter, stroke width in dp, and the time in milliseconds for one full turn.
     */
    private static final float SIZE_DP = 36f;
    private static final float STROKE_DP = 3f;
    private static final long TURN_MS = 1000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float defaultSize;
    /**
     * Null while stopped; start() uses it to avoid creating a second animator.
     */
    public ValueAnimator animator;
    /**
     * Start angle of the arc in degrees (0 to 360), written by the animator and read by onDraw.
     */
    public float angle;

    public CommonLoadingView(Context context) {
        this(context, null);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the dp constants to pixels; at a density of 3 the default size is 108px and the
        // stroke is 9px.
        float density = getResources().getDisplayMetrics().density;
        defaultSize = SIZE_DP * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_DP * density);
        paint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    /** Starts turning; does nothing if it already turns. */
    public void start() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // A linear interpolator keeps the turning speed even, and the infinite repeat restarts at
        // 0, which looks the same as 360.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(TURN_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops turning. */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animator so it does not keep invalidating a view that is no longer in
        // the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the 36dp size plus padding unless the parent's measure spec sets or
        // limits the size.
        int size = Math.round(defaultSize);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Subtracts the stroke width because the stroke is centred on the arc's path; with 108px
        // of inner space and a 9px stroke, the diameter is 99 and 4.5px of stroke lies outside on
        // each side, still inside the view.
        float diameter = Math.min(innerWidth, innerHeight) - paint.getStrokeWidth();
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + innerWidth / 2f;
        float cy = getPaddingTop() + innerHeight / 2f;
        arcBounds.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
        // A sweep of 270 degrees leaves a 90-degree gap, which makes the turning visible.
        canvas.drawArc(arcBounds, angle, 270f, false, paint);
    }
}
