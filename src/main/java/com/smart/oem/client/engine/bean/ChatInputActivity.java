/*
 * Activity that builds its screen in code from a FrameLayout holding a text view, an image view
 * and an edit field, and exposes each view through a getter and setter. Its lifecycle overrides
 * only call the superclass, so behaviour comes from whoever reads or swaps the views.
 */
package com.smart.oem.client.engine.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ChatInputActivity extends AppCompatActivity {
    private EditText inputField;
    private FrameLayout rootLayout;
    private TextView messageText;
    private ImageView iconImage;

    /**
     * The views exist only after this runs, so each getter returns null before onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        messageText = new TextView(this);
        iconImage = new ImageView(this);
        inputField = new EditText(this);
        // A FrameLayout stacks children in the order they are added, so inputField, added last, is
        // drawn above the text and the icon.
        rootLayout.addView(messageText);
        rootLayout.addView(iconImage);
        rootLayout.addView(inputField);
        setContentView(rootLayout);
    }

    public EditText getInputField() {
        return inputField;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }


    public TextView getMessageText() {
        return messageText;
    }

    public ImageView getIconImage() {
        return iconImage;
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
     * Only the field is reassigned; the view already added to rootLayout stays on screen, and the
     * new one is not attached.
     */
    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    /**
     * Changes the reference only; the layout set by setContentView in onCreate stays as the
     * content view.
     */
    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setMessageText(TextView messageText) {
        this.messageText = messageText;
    }

    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }
}
