package com.smart.oem.basemodule.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text weight can be set in steps: normal, medium and bold. Medium strokes the
 * glyph outlines thinly, which looks heavier than normal without switching the font.
 */
public class WSTextView extends AppCompatTextView {

    public WSTextView(Context context) {
        super(context);
    }

    public WSTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WSTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the text weight.
     *
     * @param bold 0 normal, 1 medium, 2 (or more) bold
     */
    public void setBold(int bold) {
        Paint paint = getPaint();
        paint.setFakeBoldText(bold >= 2);
        if (bold == 1) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(getTextSize() / 30f);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0f);
        }
        invalidate();
    }
}
