/*
 * Stand-in for the ShapeView library's text colour builder (com.hjq.shape, not served): a colour is
 * set and applied to the TextView with intoTextColor(). XML attributes are not read.
 */
package com.hjq.shape.builder;

import android.widget.TextView;

public class TextColorBuilder {

    private final TextView textView;
    private int textColor;

    public TextColorBuilder(TextView textView) {
        this.textView = textView;
        this.textColor = textView.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public void intoTextColor() {
        textView.setTextColor(textColor);
    }
}
