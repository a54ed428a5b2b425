/*
 * Creates an activity whose only content is a FrameLayout containing a TextView, an ImageView and
 * an EditText, all built in onCreate. Each view is a public field, with getters and setters over
 * it. Before onCreate every getter returns null. The lifecycle overrides just forward to the
 * superclass.
 */
package com.smart.oem.client.index.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class WidgetLayoutActivity extends AppCompatActivity {
    public FrameLayout rootLayout;
    public EditText editText;
    public ImageView imageView;
    public TextView textView;

    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        // The layout is made the content view first, and the three children are added to it
        // afterwards.
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);

        // A FrameLayout stacks children in the order they are added, all at its top-left, so the
        // EditText lies over the ImageView and the TextView.
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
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
     * Only reassigns the field: the layout set as content view stays on screen, and the new
     * FrameLayout is not shown or given the existing children.
     */
    public void setRootLayout(FrameLayout frameLayout) {
        rootLayout = frameLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
