/*
 * Stand-in for the ShapeView library's ShapeTextView (com.hjq.shape, not served): a TextView whose
 * background shape and text colour are set in code through getShapeDrawableBuilder() and
 * getTextColorBuilder(). Inflated from layouts by class name; XML shape attributes are not read.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeTextView extends AppCompatTextView {

    private ShapeDrawableBuilder shapeDrawableBuilder;
    private TextColorBuilder textColorBuilder;

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The same builder on every call, so earlier values are kept. */
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) {
            shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        if (textColorBuilder == null) {
            textColorBuilder = new TextColorBuilder(this);
        }
        return textColorBuilder;
    }
}
