/*
 * Builds an activity's screen in code: onCreate makes a frame, sets it as the content view and
 * adds a caption, an icon and an input field to it. Getters expose these views. Setters only
 * replace the references and leave the screen unchanged.
 */
package com.smart.oem.client.salesagent.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ViewHostActivity extends AppCompatActivity {

    private ImageView iconImage;

    private EditText inputField;

    private TextView captionText;

    private FrameLayout rootFrame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs before setContentView because AppCompatActivity needs its own setup
        // done first.
        super.onCreate(savedInstanceState);

        this.rootFrame = new FrameLayout(this);
        // Children added after this still appear, because the frame is already the content root.
        setContentView(rootFrame);
        this.captionText = new TextView(this);
        this.iconImage = new ImageView(this);
        this.inputField = new EditText(this);

        // A FrameLayout puts all three views at its top-left by default and draws them
        // overlapping, with inputField last and therefore on top.
        rootFrame.addView(captionText);
        rootFrame.addView(iconImage);
        rootFrame.addView(inputField);
    }

    /**
     * Null until onCreate has run. A recreated activity is a new instance with new views.
     */
    public ImageView getIconImage() {
        return iconImage;
    }

    public EditText getInputField() {
        return inputField;
    }

    public TextView getCaptionText() {
        return captionText;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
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


    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setCaptionText(TextView captionText) {
        this.captionText = captionText;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }
}
