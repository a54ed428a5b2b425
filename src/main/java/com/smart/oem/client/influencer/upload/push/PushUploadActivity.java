/*
 * Builds a screen in code, with no layout resource. onCreate makes a FrameLayout root, sets it as
 * the content view, then adds a title, a cover image and a text input in that order. The public
 * fields and getters expose these views, and they are null until onCreate has run.
 */
package com.smart.oem.client.influencer.upload.push;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class PushUploadActivity extends AppCompatActivity {

    public TextView titleView;

    public EditText inputView;

    public ImageView coverView;

    public FrameLayout rootLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);

        titleView = new TextView(this);

        coverView = new ImageView(this);

        inputView = new EditText(this);

        // FrameLayout stacks its children and draws later ones over earlier ones, so the input is
        // drawn on top of the cover and the title.
        rootLayout.addView(titleView);

        rootLayout.addView(coverView);

        rootLayout.addView(inputView);
    }

    public TextView getTitleView() { return titleView;}

    public EditText getInputView() { return inputView;}

    public ImageView getCoverView() { return coverView;}

    public FrameLayout getRootLayout() { return rootLayout;}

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
     * These setters only swap the field. The new view is not added to rootLayout, and the old one
     * stays on screen.
     */
    public void setTitleView(TextView titleView) {this.titleView = titleView;}

    public void setInputView(EditText inputView) {this.inputView = inputView;}

    public void setCoverView(ImageView coverView) {this.coverView = coverView;}

    public void setRootLayout(FrameLayout rootLayout) {this.rootLayout = rootLayout;}
}
