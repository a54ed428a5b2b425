/*
 * Builds a screen entirely in code: onCreate makes a FrameLayout, sets it as the content view,
 * then creates a TextView, an ImageView and an EditText and adds them to it in that order. The
 * views are exposed as public fields with getters and setters, and the lifecycle overrides only
 * call the superclass.
 */
package com.smart.oem.client.influencer;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class InfluencerLayoutActivity extends AppCompatActivity {
    public FrameLayout rootLayout;
    public TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootLayout = new FrameLayout(this);
        this.setContentView(this.rootLayout);
        this.titleView = new TextView(this);
        this.iconView = new ImageView(this);
        this.inputField = new EditText(this);
        // A FrameLayout stacks its children, so with default layout params all three views sit at
        // its top-left corner and each later one draws over the earlier ones.
        this.rootLayout.addView(this.titleView);
        this.rootLayout.addView(this.iconView);
        this.rootLayout.addView(this.inputField);
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public EditText getInputField() {
        return this.inputField;
    }

    public EditText inputField;

    public ImageView getIconView() {
        return this.iconView;
    }

    public ImageView iconView;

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
     * Setters only swap the field; the new view is not added to rootLayout, and the old one stays
     * on screen.
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }
}
