/*
 * Builds this activity's screen in code rather than from a layout resource. onCreate creates a
 * FrameLayout, makes it the content view, and then adds a title TextView, an ImageView and an
 * EditText to it in that order. The four views are public fields and also have getters and
 * setters. The lifecycle overrides only delegate to the superclass.
 */
package com.smart.oem.client.engine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class PhoneInputActivity extends AppCompatActivity {
    /**
     * All four view fields stay null until onCreate runs, so reading them earlier yields null.
     */
    public FrameLayout rootLayout;
    public EditText inputView;
    public TextView titleView;
    public ImageView iconView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
        titleView = new TextView(this);
        iconView = new ImageView(this);
        inputView = new EditText(this);
        // A FrameLayout stacks its children at the top-left corner in the order they are added, so
        // the EditText, added last, is drawn above the other two.
        rootLayout.addView(titleView);
        rootLayout.addView(iconView);
        rootLayout.addView(inputView);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public EditText getInputView() {
        return inputView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getIconView() {
        return iconView;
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
     * The setters only replace the field reference: the new view is not added to rootLayout, and
     * the old view stays on screen.
     */
    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }
}
