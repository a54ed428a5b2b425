package com.smart.oem.client.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Shows one picture from an address (a web URL or a local uri), whole and centred, as in the
 * device notice dialog.
 */
public class PictureView extends AppCompatImageView {

    public PictureView(Context context) {
        this(context, null);
    }

    public PictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Loads and shows the picture at uri, in place of the one shown before. */
    public void showImage(Uri uri) {
        Glide.with(this).load(uri).fitCenter().into(this);
    }
}
