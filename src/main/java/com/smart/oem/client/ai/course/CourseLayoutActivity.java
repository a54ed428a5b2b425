/*
 * Builds the whole screen in code rather than from an XML layout. onCreate creates a FrameLayout
 * holding a TextView, an ImageView and an EditText, then makes the frame the content view. The
 * public fields and getters expose those views to other code, but they stay null until onCreate
 * has run. The setters only swap the stored references. The lifecycle overrides do nothing beyond
 * calling the superclass.
 */
package com.smart.oem.client.ai.course;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class CourseLayoutActivity extends AppCompatActivity {

    public FrameLayout rootLayout;
    public TextView textView;
    public ImageView imageView;
    public EditText editText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);

        // The children are added without layout params, so each gets the frame's default params
        // and they overlap; a child added later draws over the ones added before it, which leaves
        // the EditText on top.
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);
        setContentView(rootLayout);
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
     * This only replaces the field reference; the view already attached to rootLayout stays on
     * screen, and the new view is not added to the frame.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
