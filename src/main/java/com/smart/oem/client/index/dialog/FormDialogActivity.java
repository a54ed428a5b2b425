/*
 * Builds the same code-only screen as ContentDialogActivity: a FrameLayout holding a title, an
 * icon and a text input. These are created in onCreate and exposed through public fields, getters
 * and setters, and the lifecycle overrides only call the superclass.
 */
package com.smart.oem.client.index.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class FormDialogActivity extends AppCompatActivity {

    public FrameLayout container;
    public TextView titleView;
    public ImageView iconView;
    public EditText inputView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        titleView = new TextView(this);
        iconView = new ImageView(this);
        inputView = new EditText(this);
        // With no layout parameters given, the FrameLayout stacks these three children at its
        // top-left corner, so they overlap and the input, added last, is drawn on top.
        container.addView(titleView);
        container.addView(iconView);
        container.addView(inputView);
        setContentView(container);
    }

    /**
     * Getters return null before onCreate unless a setter ran first, since the fields start unset.
     */
    public EditText getInputView() {
        return inputView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public FrameLayout getContainer() {
        return container;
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
     * Setters swap only the field reference, and the view attached to the container in onCreate
     * stays on screen.
     */
    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }
}
