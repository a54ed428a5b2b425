/*
 * Creates its whole screen in code. onCreate builds a FrameLayout, adds a TextView, an ImageView
 * and an EditText to it in that order, and sets it as the content view. The lifecycle callbacks
 * just call super, and the accessors read or overwrite the four view fields.
 */
package com.smart.oem.client.influencer;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class PlaceholderActivityThree extends AppCompatActivity {
    public FrameLayout rootLayout;
    public TextView textView;
    public ImageView imageView;
    public EditText editText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three children share the FrameLayout's top-left origin and overlap; the EditText
        // comes last, so it draws above the others.
        this.rootLayout = new FrameLayout(this);
        this.textView = new TextView(this);
        this.imageView = new ImageView(this);
        this.editText = new EditText(this);
        this.rootLayout.addView(this.textView);
        this.rootLayout.addView(this.imageView);
        this.rootLayout.addView(this.editText);
        setContentView(this.rootLayout);
    }

    /**
     * The getters yield null if called before onCreate has assigned the fields.
     */
    public EditText getEditText() {
        return this.editText;
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    public TextView getTextView() {
        return this.textView;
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
     * A setter changes only which object the field refers to; the view previously added to
     * rootLayout is neither removed nor swapped out.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setRootLayout(FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
