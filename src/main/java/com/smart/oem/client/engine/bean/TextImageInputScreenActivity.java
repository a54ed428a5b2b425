/*
 * Lays out its screen in code: onCreate sets a FrameLayout as the content view and adds a
 * TextView, an ImageView and an EditText to it. The getters and setters give access to those
 * views, and the remaining lifecycle methods only call through to the superclass.
 */
package com.smart.oem.client.engine.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class TextImageInputScreenActivity   extends AppCompatActivity {




    private ImageView iconImage;

    private FrameLayout rootFrame;


     private EditText inputField;
    private TextView statusText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The frame becomes the content view before its children exist; children added later still
        // show, because the frame is already attached.
        rootFrame = new FrameLayout(this);
        setContentView(rootFrame);
        statusText = new TextView(this);
        iconImage = new ImageView(this);
        inputField = new EditText(this);


        // Children overlap inside the frame, and the EditText, added last, is drawn above the
        // other two.
        rootFrame.addView(statusText);
        rootFrame.addView(iconImage);
        rootFrame.addView(inputField);



    }




    /**
     * Returns null if called before onCreate.
     */
    public ImageView getIconImage() {
        return iconImage;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    public EditText getInputField() {
        return inputField;
    }

    public TextView getStatusText() {
        return statusText;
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
     * Only the field changes here; the frame keeps the view added during onCreate.
     */
    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }


    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setStatusText(TextView statusText) {
        this.statusText = statusText;
    }
}
