package com.smart.oem.basemodule.views.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A frosted panel behind badges and cards: it fills its bounds with a translucent overlay colour
 * in a rounded rectangle (blur mode 0) or an oval (any other mode). It is configured with
 * {@code refreshView(ShapeBlurView.build(ctx).setBlurMode(..).setCornerRadius(..)
 * .setOverlayColor(..).setBlurRadius(..))}. The content behind is not blurred; the blur radius is
 * kept with the settings only.
 */
public class ShapeBlurView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int blurMode;
    private float cornerRadius;

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBlurView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts a set of settings for {@link #refreshView(Builder)}. */
    public static Builder build(Context context) {
        return new Builder();
    }

    /** Applies the settings and redraws. */
    public void refreshView(Builder builder) {
        blurMode = builder.blurMode;
        cornerRadius = builder.cornerRadius;
        paint.setColor(builder.overlayColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());
        if (blurMode == 0) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        } else {
            canvas.drawOval(bounds, paint);
        }
    }

    /** Settings of a ShapeBlurView. */
    public static class Builder {
        private int blurMode;
        private float cornerRadius;
        private int overlayColor = Color.TRANSPARENT;
        private float blurRadius;

        /** 0 draws a rounded rectangle; other modes draw an oval. */
        public Builder setBlurMode(int blurMode) {
            this.blurMode = blurMode;
            return this;
        }

        /** Corner radius in pixels for the rounded rectangle. */
        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /** The colour the panel is filled with, usually translucent. */
        public Builder setOverlayColor(int overlayColor) {
            this.overlayColor = overlayColor;
            return this;
        }

        public Builder setBlurRadius(float blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }
    }
}
