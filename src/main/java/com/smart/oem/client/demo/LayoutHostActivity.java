/*
 * Builds its whole screen in code. onCreate creates a FrameLayout and three child views (a text
 * view, an image view and an edit text) and adds them in that order, so later children draw on top
 * of earlier ones. It then makes the frame the content view. The public fields, getters and
 * setters expose those views to other code. A setter only replaces the field; it neither adds the
 * new view to the frame nor removes the old one.
 */
package com.smart.oem.client.demo;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class LayoutHostActivity extends AppCompatActivity {
    public FrameLayout rootLayout;
    public TextView titleView;
    public ImageView iconView;
    public EditText inputView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are created here rather than inflated from XML, so every field and getter
        // returns null until onCreate has run.
        this.rootLayout = new FrameLayout(this);
        this.titleView = new TextView(this);
        this.iconView = new ImageView(this);
        this.inputView = new EditText(this);
        this.rootLayout.addView(this.titleView);
        this.rootLayout.addView(this.iconView);
        this.rootLayout.addView(this.inputView);
        this.setContentView(this.rootLayout);
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public ImageView getIconView() {
        return this.iconView;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public EditText getInputView() {
        return this.inputView;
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

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }
}
