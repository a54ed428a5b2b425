/*
 * Builds its whole screen in code, with no layout resource: a FrameLayout holding a title, an icon
 * and a text input, added in that child order. These views are exposed through public fields,
 * getters and setters, and the lifecycle overrides only call through to the superclass.
 */
package com.smart.oem.client.index.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ContentDialogActivity extends AppCompatActivity {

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
        // A FrameLayout places every child at its top-left corner by default, so these three views
        // overlap, with later children drawn on top.
        container.addView(titleView);
        container.addView(iconView);
        container.addView(inputView);
        setContentView(container);
    }

    /**
     * Getters return null before onCreate runs unless a setter assigned a value first.
     */
    public FrameLayout getContainer() {
        return container;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public EditText getInputView() {
        return inputView;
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
     * Setters only replace the field reference, and the view already attached to the screen stays
     * as it is.
     */
    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }
}
