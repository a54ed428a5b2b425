/*
 * Activity that builds its whole view tree in code: onCreate creates a FrameLayout and adds a
 * TextView, an ImageView and an EditText to it, then sets the frame as the content view. The
 * lifecycle overrides only call super. The public view fields are null until onCreate runs.
 */
package com.smart.oem.client.order;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class WidgetPreviewActivity extends AppCompatActivity {

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Setters only replace the field; the view already attached to the layout stays in place and
     * is not swapped out.
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public EditText getInputView() {
        return inputView;
    }

    public void setInputView(EditText inputView) {
        this.inputView = inputView;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public TextView titleView;
    public EditText inputView;


    /**
     * These overrides add no behaviour of their own beyond the superclass call.
     */
    @Override
    public void onStart() {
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

    public FrameLayout rootLayout;
    public ImageView iconView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every child is added without layout params, so the frame gives each one MATCH_PARENT in
        // both directions; they overlap, and the EditText, added last, is drawn on top.
        rootLayout = new FrameLayout(this);
        titleView = new TextView(this);
        iconView = new ImageView(this);
        inputView = new EditText(this);
        rootLayout.addView(titleView);
        rootLayout.addView(iconView);
        rootLayout.addView(inputView);
        setContentView(rootLayout);
    }
}
