/*
 * Builds its content in code: a FrameLayout holding a TextView, an ImageView and an EditText, each
 * at the top-left, with later children drawn above earlier ones. Public getters and setters expose
 * the four fields, and the lifecycle overrides only call super.
 */
package com.smart.oem.client.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class FrameHostActivity extends AppCompatActivity{


    public FrameLayout rootLayout;
    public ImageView imageView;
    public EditText editText;
    public TextView textView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootLayout = new FrameLayout(this);
        // Children are added after setContentView, and each one is still shown because it joins
        // the attached layout.
        setContentView(rootLayout);

        textView = new TextView(this);

        imageView = new ImageView(this);

        editText = new EditText(this);

        // The order of the addView calls sets the stacking: the EditText ends up on top.
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);
    }

    public ImageView getImageView() {
        return imageView;
    }


    public TextView getTextView() {
        return textView;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * These lifecycle overrides add nothing beyond the superclass call.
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
     * The setters only swap the field. The view already inside rootLayout stays shown, and the new
     * one is not added.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
