/*
 * Builds its whole screen in code: a FrameLayout holding a title, an icon and an input field, set
 * as the content view in onCreate. The public fields and the getters and setters expose these
 * views. The lifecycle overrides only call through to the superclass.
 */
package com.smart.oem.client.influencer;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class WidgetDemoActivity extends AppCompatActivity {

    public EditText           inputField;
    public FrameLayout        rootLayout;
    public TextView           titleView;
    public ImageView          iconView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after onCreate, so the getters return null before then.
        rootLayout = new FrameLayout(this);
        titleView  = new TextView(this);
        iconView   = new ImageView(this);
        inputField = new EditText(this);
        // Added without layout params, each child takes the FrameLayout defaults and they overlap.
        // The input field, added last, draws on top.
        rootLayout.addView(titleView);
        rootLayout.addView(iconView);
        rootLayout.addView(inputField);
        setContentView(rootLayout);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public EditText getInputField() {
        return inputField;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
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
     * The setters only swap the field reference. The view already attached to rootLayout stays on
     * screen, and the new one is not added.
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setRootLayout(FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }

    public void setIconView(ImageView imageView) {
        this.iconView = imageView;
    }
}
