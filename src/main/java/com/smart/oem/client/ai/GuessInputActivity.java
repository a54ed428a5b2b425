/*
 * Builds its screen entirely in code: on creation it makes a frame holding a title text, an image
 * and an editable field, then shows that frame as the content. Getters and setters expose the four
 * public view fields, and the lifecycle overrides only pass through to the superclass.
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
 * The four view fields stay null until onCreate runs, so getters called earlier return null.
 */
public class GuessInputActivity extends AppCompatActivity {
    public FrameLayout rootLayout;
    public TextView titleView;
    public ImageView imageView;
    public EditText inputField;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        titleView = new TextView(this);
        imageView = new ImageView(this);
        inputField = new EditText(this);
        // FrameLayout puts each child at its top-left corner and draws later children over earlier
        // ones, so the input field sits over the image, which sits over the title.
        rootLayout.addView(titleView);
        rootLayout.addView(imageView);
        rootLayout.addView(inputField);
        setContentView(rootLayout);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public EditText getInputField() {
        return inputField;
    }

    public ImageView getImageView() {
        return imageView;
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
     * Setters swap only the field; the view already in the frame stays on screen and the new one
     * is never attached.
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
