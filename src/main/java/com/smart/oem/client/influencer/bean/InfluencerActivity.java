/*
 * Builds the activity's screen entirely in code and exposes its three widgets through getters and
 * setters. onCreate creates a FrameLayout, adds a text view, an image view and an edit text to it,
 * and makes it the content view. The other lifecycle overrides only call through to the
 * superclass.
 */
package com.smart.oem.client.influencer.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class InfluencerActivity extends AppCompatActivity {

    private TextView messageText;

    private ImageView iconView;

    private EditText inputField;

    private FrameLayout containerLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.containerLayout = new FrameLayout(this);
        this.messageText = new TextView(this);
        this.iconView = new ImageView(this);
        this.inputField = new EditText(this);
        // FrameLayout's default child parameters fill the parent, so the three views overlap, and
        // each view added later is drawn above the earlier ones, which leaves the edit text on
        // top.
        this.containerLayout.addView(this.messageText);
        this.containerLayout.addView(this.iconView);
        this.containerLayout.addView(this.inputField);

        this.setContentView(this.containerLayout);

    }

    /**
     * Returns null until onCreate has run, since every view field is first assigned there.
     */
    public EditText getInputField() {
        return inputField;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public FrameLayout getContainerLayout() {
        return containerLayout;
    }

    public TextView getMessageText() {
        return messageText;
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
     * Only swaps the stored reference; the old view stays in the container, and the new one is
     * neither added nor shown.
     */
    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setContainerLayout(FrameLayout containerLayout) {
        this.containerLayout = containerLayout;
    }

    public void setMessageText(TextView messageText) {
        this.messageText = messageText;
    }
}
