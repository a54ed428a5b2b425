/*
 * Builds a screen entirely in code: onCreate creates a text view, an image view and an edit text,
 * stacks them in a FrameLayout and shows that layout as the content. Each view is exposed through
 * a public field with a getter and setter. The lifecycle overrides only pass through to the
 * superclass.
 */
package com.smart.oem.client.group;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class GroupEditActivity extends AppCompatActivity {

    /**
     * 获取图片控件
     */
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * This field is null until onCreate runs, and getImageView returns whatever is stored here at
     * the time of the call.
     */
    public ImageView imageView;

    /**
     * 获取Frame控件
     */
    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public FrameLayout frameLayout;

    /**
     * 获取TextView控件
     */
    public TextView getTextView() {
        return textView;
    }

    public TextView textView;

    /**
     * 获取EditText控件
     */
    public EditText getEditText() {
        return editText;
    }

    public EditText editText;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view is constructed with this activity as its Context, so the views are tied to
        // this activity's lifetime.
        frameLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);

        // A FrameLayout draws later children on top of earlier ones, so the edit text covers the
        // image, and the image covers the text view.
        frameLayout.addView(textView);
        frameLayout.addView(imageView);
        frameLayout.addView(editText);
        // The frame is set as the content only after all three children are added, so all of them
        // are part of the view tree when it is shown.
        setContentView(frameLayout);

    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onStop() {
        super.onStop();
    }

    /**
     * This only replaces the field reference. The view already added to the frame in onCreate
     * stays on screen.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
