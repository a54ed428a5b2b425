/*
 * Builds its screen in code rather than from a layout resource. onCreate creates a FrameLayout
 * holding a TextView, an ImageView and an EditText, makes it the content view, and keeps all four
 * in public fields that getters and setters expose again. The other lifecycle overrides only pass
 * through to AppCompatActivity.
 */
package com.smart.oem.client.influencer.upload.interf;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class UploadFormActivity extends AppCompatActivity {

    public FrameLayout rootLayout;
    public TextView textView;
    public ImageView imageView;
    public EditText editText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are created only here, so every field and getter returns null until onCreate
        // has run.
        rootLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);
        setContentView(rootLayout);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Each lifecycle override has to keep its super call, since the framework throws
     * SuperNotCalledException when it is missing.
     */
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
     * Rebinds the field only; the content view set in onCreate is not changed.
     */
    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
