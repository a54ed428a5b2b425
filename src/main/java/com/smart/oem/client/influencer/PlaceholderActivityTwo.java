/*
 * Sets up a bare screen without a layout resource. onCreate constructs a FrameLayout, adds a
 * TextView, an ImageView and an EditText to it, then passes it to setContentView. The overridden
 * lifecycle methods do nothing beyond calling super, and the getters and setters give access to
 * the four views.
 */
package com.smart.oem.client.influencer;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class PlaceholderActivityTwo extends AppCompatActivity {
    public FrameLayout rootLayout;
    public TextView textView;
    public ImageView imageView;
    public EditText editText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Children of a FrameLayout are stacked at one origin, so these three views overlap, with
        // the last-added EditText on top.
        this.rootLayout = new FrameLayout(this);
        this.textView = new TextView(this);
        this.imageView = new ImageView(this);
        this.editText = new EditText(this);
        this.rootLayout.addView(this.textView);
        this.rootLayout.addView(this.imageView);
        this.rootLayout.addView(this.editText);
        setContentView(this.rootLayout);
    }

    /**
     * These accessors return null when used before onCreate.
     */
    public ImageView getImageView() {
        return this.imageView;
    }

    public TextView getTextView() {
        return this.textView;
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public EditText getEditText() {
        return this.editText;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Assigning through a setter updates only the field; the view hierarchy built in onCreate
     * keeps the original child.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setRootLayout(FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
