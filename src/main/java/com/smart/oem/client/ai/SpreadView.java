/*
 * Draws a filled center circle and, while the view is touched, rings that grow outward from it and
 * fade. onTouchEvent sets the shared pressed flag and notifies an optional PressedListener. onDraw
 * reads that flag each frame and advances the parallel rippleRadii and rippleAlphas lists. It then
 * schedules its own next frame with postInvalidateDelayed, so redrawing continues whether or not
 * the view is pressed. onSizeChanged supplies the center that every draw call uses.
 */
package com.smart.oem.client.ai;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.iaiphone.app.R;

import java.util.ArrayList;
import java.util.List;

import l0.ContextColors;
import xc.StyleableAttrs;

/***
 * 按下时从中心圆向外扩散波纹的view
 */
public class SpreadView extends View {
    public Paint centerPaint;  // 中心画笔
    public Paint ripplePaint;  // 圆圈画笔
    public int baseRadius = 100;  // 中心半径
    public int rippleSpeed = 4;   // 波纹移动的速度
    public int rippleSpacing = 80;  // 圆圈间的间距
    public float centerX;
    public float centerY;
    public int frameDelay = 15;  // 重绘间隔(毫秒)
    /**
     * One index in rippleRadii and rippleAlphas describes one ring. The two lists are added to and
     * removed from together, and they start with one ring, so neither is ever empty.
     */
    public List<Integer> rippleRadii = new ArrayList<>();  // 波纹半径
    public List<Integer> rippleAlphas = new ArrayList<>();  // 决定波纹的透明度

    public boolean pressed = false;
    public PressedListener pressedListener;

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.SpreadView, defStyleAttr, 0);
        // Styled values are read by index from the styleable array, and each falls back to the
        // field's initial value or to the accent color when the attribute is absent.
        baseRadius = a.getInt(4, baseRadius);
        rippleSpacing = a.getInt(3, rippleSpacing);
        int baseCircleColor = a.getColor(0,
                ContextColors.getColor(context, R.color.colorAccent));
        int rippleColor = a.getColor(5,
                ContextColors.getColor(context, R.color.colorAccent));
        rippleSpeed = a.getInt(2, rippleSpeed);
        // The TypedArray must be recycled after the last read and not used afterwards.
        a.recycle();


        // 绘制初始中心的画笔
        centerPaint = new Paint();
        centerPaint.setColor(baseCircleColor);
        centerPaint.setAntiAlias(true);

        // Seeds the first ring at offset 0 and full opacity, so onDraw can read the last element
        // on its first pressed frame.
        rippleAlphas.add(255);
        rippleRadii.add(0);

        ripplePaint = new Paint();
        ripplePaint.setAntiAlias(true);
        ripplePaint.setAlpha(255);
        ripplePaint.setColor(rippleColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 控制波纹的生成
        if (pressed) {
            // When the view is not pressed nothing in this block runs, so the rings resume from
            // their last state on the next press.
            for (int i = 0; i < rippleRadii.size(); i++) {
                int rippleAlpha = rippleAlphas.get(i);
                ripplePaint.setAlpha(rippleAlpha);
                int rippleRadius = rippleRadii.get(i);
                // Each ring is a filled circle of radius baseRadius plus its offset. The center
                // circle drawn later covers the inner part, leaving a visible band.
                canvas.drawCircle(centerX, centerY, baseRadius + rippleRadius, ripplePaint);
                // Alpha is floored at 1, so it stays positive and growth stops only once the
                // offset reaches 600. With rippleSpeed 4, alpha goes 255, 251, … 3, then 1 on
                // frame 64, when the offset is 256.
                if (rippleAlpha > 0 && rippleRadius < 600) {
                    // 让波纹的透明度渐渐减小，最低为1
                    rippleAlphas.set(i, rippleAlpha - rippleSpeed > 0 ? rippleAlpha - rippleSpeed : 1);
                    // 让波纹逐渐扩大
                    rippleRadii.set(i, rippleRadius + rippleSpeed);
                }
            }
            // A new ring starts once the newest one passes rippleSpacing. With speed 4 and spacing
            // 80, that happens after 21 frames, when the offset reaches 84.
            if (rippleRadii.get(rippleRadii.size() - 1) > rippleSpacing) {
                rippleRadii.add(0);
                rippleAlphas.add(255);
            }

            // This check runs after the add, so at most seven rings survive each frame, and the
            // oldest is dropped first.
            if (rippleRadii.size() >= 8) {
                rippleAlphas.remove(0);
                rippleRadii.remove(0);
            }
        }

        // 绘制中心圆
        canvas.drawCircle(centerX, centerY, baseRadius, centerPaint);

        // 设置延迟时间，发出重绘请求
        postInvalidateDelayed(frameDelay);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 求出中心坐标的值
        centerX = w / 2;
        // w / 2 and h / 2 are integer divisions before the float assignment, so a 301-pixel width
        // gives a center of 150.0.
        centerY = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                if (pressedListener != null)
                    pressedListener.down();

                // Returning true for ACTION_DOWN makes the view receive the following UP or
                // CANCEL, which clears pressed. Other actions, such as moves, go to the
                // superclass.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                if (pressedListener != null)
                    pressedListener.up();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The listener may stay null, and both callbacks are then skipped. When set, they run
     * synchronously inside onTouchEvent.
     */
    public void setPressedListener(PressedListener pressedListener) {
        this.pressedListener = pressedListener;
    }

    /**
     * down is called on ACTION_DOWN, and up on both ACTION_UP and ACTION_CANCEL, so a cancelled
     * gesture also reports up.
     */
    public interface PressedListener {
        void down();

        void up();
    }
}
