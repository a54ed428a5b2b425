/*
 * Shows a screen built in code with no layout resource: onCreate creates a frame, adds a title, an
 * image and an input field in that order, and makes the frame the activity's content. The public
 * view fields can be read or replaced through accessors, while each lifecycle override does
 * nothing beyond calling the superclass.
 */
package com.smart.oem.client.ai;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Until onCreate has run, every view field and getter yields null.
 */
public class GuessPreviewActivity extends AppCompatActivity {
    public FrameLayout rootLayout;
    public ImageView imageView;
    public TextView titleView;
    public EditText inputField;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        titleView = new TextView(this);
        imageView = new ImageView(this);
        inputField = new EditText(this);
        // Children of a FrameLayout overlap at the top-left, and each later one is drawn above the
        // earlier ones, so the order of these calls sets what covers what.
        rootLayout.addView(titleView);
        rootLayout.addView(imageView);
        rootLayout.addView(inputField);
        setContentView(rootLayout);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public EditText getInputField() {
        return inputField;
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
     * Assigning a new view here changes only what the getters return; the frame keeps showing the
     * views created in onCreate.
     */
    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }
}
