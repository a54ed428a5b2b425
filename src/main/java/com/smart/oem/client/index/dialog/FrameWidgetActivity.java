/*
 * Builds a bare activity whose content view is a FrameLayout holding a TextView, an ImageView and
 * an EditText. All four are public fields that the getters and setters also expose. They stay null
 * until onCreate runs. The lifecycle overrides only forward to the superclass.
 */
package com.smart.oem.client.index.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class FrameWidgetActivity extends AppCompatActivity {
    public FrameLayout rootLayout;
    public EditText editText;
    public ImageView imageView;
    public TextView textView;

    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        // The layout is created and set as content before the children are made, so every child
        // below is added to the layout already on screen.
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);

        // FrameLayout stacks children at its top-left corner in the order they are added, so the
        // EditText is drawn over the ImageView, which is drawn over the TextView.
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

    public EditText getEditText() {
        return editText;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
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
     * Only the field changes: the ImageView already inside rootLayout stays attached, and the new
     * one is not added to the layout.
     */
    public void setImageView(ImageView iv) {
        imageView = iv;
    }

    public void setTextView(TextView tv) {
        textView = tv;
    }

    public void setEditText(EditText et) {
        editText = et;
    }

    public void setRootLayout(FrameLayout fl) {
        rootLayout = fl;
    }
}
