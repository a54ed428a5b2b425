/*
 * Builds a screen in code, without a layout resource: onCreate makes a FrameLayout the content
 * view and puts a TextView, an ImageView and an EditText in it. The getters and setters expose
 * those four views, and the other lifecycle overrides only pass each call on to the superclass.
 */
package com.smart.oem.client.engine.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class TextImageInputActivity  extends AppCompatActivity {


    private  EditText inputField;
    private  ImageView iconImage;


    private TextView statusText;
    private FrameLayout rootFrame;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootFrame = new FrameLayout(this);
        setContentView(rootFrame);
        statusText = new TextView(this);
        iconImage = new ImageView(this);
        inputField = new EditText(this);


        // FrameLayout draws its children overlapping, with later children on top, so the EditText
        // added last covers the text and the image.
        rootFrame.addView(statusText);
        rootFrame.addView(iconImage);
        rootFrame.addView(inputField);

    }


    /**
     * Each getter returns null until onCreate has run.
     */
    public EditText getInputField() {
        return inputField;
    }

    public ImageView getIconImage() {
        return iconImage;
    }

    public TextView getStatusText() {
        return statusText;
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

    /**
     * Setters only reassign the field; the view added to the frame in onCreate stays there, and
     * the new view is not attached.
     */
    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }

    public void setStatusText(TextView statusText) {
        this.statusText = statusText;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }
}
