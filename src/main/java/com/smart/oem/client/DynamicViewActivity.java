/*
 * Builds its screen in code rather than from a layout resource: onCreate makes a FrameLayout the
 * content view and stacks a TextView, an ImageView and an EditText inside it. The views are
 * reachable through public fields and matching getters and setters. The other lifecycle callbacks
 * only pass through to the superclass.
 */
package com.smart.oem.client;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class DynamicViewActivity extends AppCompatActivity {
    public TextView titleView;

    public ImageView iconView;

    public EditText inputView;

    public FrameLayout rootLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FrameLayout draws children in the order they are added, all at the top-left by default,
        // so the EditText ends up on top of the other two.
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
        titleView = new TextView(this);
        iconView = new ImageView(this);
        inputView = new EditText(this);

        rootLayout.addView(titleView);
        rootLayout.addView(iconView);
        rootLayout.addView(inputView);
    }

    @Override
    public void onStart() {
        // Each lifecycle override must call super; Android throws if that call is skipped.
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public EditText getInputView() {
        return inputView;
    }

    /**
     * Replacing a view here only swaps the field; the new view is not added to rootLayout, and the
     * old one stays on screen.
     */
    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }
}
