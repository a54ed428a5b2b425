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

public class UploadPreviewActivity extends AppCompatActivity {

    public FrameLayout rootLayout;
    public TextView textView;
    public ImageView imageView;
    public EditText editText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);
        // The children are added without layout parameters, so they overlap in the frame. Each
        // later child is drawn above the earlier ones, which leaves the EditText on top.
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);
        setContentView(rootLayout);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getTextView() {
        return textView;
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
     * Only swaps the field. The tree shown since onCreate keeps the old view unless the caller
     * attaches the new one.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
