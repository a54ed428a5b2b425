/*
 * Builds an activity whose screen is one FrameLayout made in code, holding a text view, an image
 * view and an edit field stacked in the same spot. onCreate fills the four public fields. The
 * getters and setters only read or swap those references, and the lifecycle overrides only pass
 * through to the superclass.
 */
package com.smart.oem.client.influencer.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ContentStackActivity extends AppCompatActivity {
    public EditText editText;
    public ImageView imageView;
    public TextView textView;
    public FrameLayout frameLayout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameLayout=new FrameLayout(this);
        textView=new TextView(this);
        imageView=new ImageView(this);
        editText=new EditText(this);
        // Add order sets the stacking: a FrameLayout draws later children over earlier ones, so
        // the edit field is on top and the text view is at the bottom.
        frameLayout.addView(textView);
        frameLayout.addView(imageView);
        frameLayout.addView(editText);
        setContentView(frameLayout);
    }

    /**
     * Returns null until onCreate has run; the same holds for the other getters.
     */
    public EditText getEditText() {
        return editText;
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    /**
     * Any lifecycle code added here must keep the super call, which the framework requires.
     */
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
     * Only swaps the field; the view already in the layout stays on screen, and the new one is not
     * attached.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }
}
