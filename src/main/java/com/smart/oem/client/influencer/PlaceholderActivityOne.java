/*
 * Builds a minimal screen in code: onCreate creates a FrameLayout holding a TextView, an ImageView
 * and an EditText, and makes that layout the content view. The lifecycle overrides only delegate
 * to the superclass. The getters and setters expose the four view fields.
 */
package com.smart.oem.client.influencer;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class PlaceholderActivityOne extends AppCompatActivity {
    public FrameLayout rootLayout;
    public TextView textView;
    public ImageView imageView;
    public EditText editText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FrameLayout places its children at the same origin, so the three views overlap, and the
        // EditText, added last, is drawn on top.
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
     * Each getter returns null until onCreate has run.
     */
    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    public TextView getTextView() {
        return this.textView;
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
     * Setters only replace the field; the view already attached to the layout stays in the
     * hierarchy and on screen.
     */
    public void setRootLayout(FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
