/*
 * Stand-in for chrisbanes PhotoView (com.github.chrisbanes:PhotoView, not served; the served fork
 * io.getstream:photoview has another package and needs appcompat 1.7). The sources use it only as
 * an ImageView (binding fields, setOnClickListener), so it adds no zoom handling.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
