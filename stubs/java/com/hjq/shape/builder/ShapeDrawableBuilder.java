/*
 * Stand-in for the ShapeView library's drawable builder (com.hjq.shape, not served): callers set a
 * solid colour and/or a corner radius on a Shape* view and apply them with intoBackground(), which
 * sets a GradientDrawable as the view's background. XML shape attributes are not read.
 */
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Holds the background shape of one view. Values persist between calls, so setting only the radius
 * keeps the colour set earlier (or the plain colour background the view had when the builder was
 * made).
 */
public class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private float radius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Corner radius in pixels, the same for all four corners. */
    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** Builds a new drawable from the current values and sets it as the view's background. */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
