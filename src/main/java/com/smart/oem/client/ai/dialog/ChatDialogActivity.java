/*
 * Creates its content entirely in code: onCreate puts a TextView, an ImageView and an EditText
 * into one FrameLayout and shows that frame as the activity's content. Other code reaches these
 * views through the public fields or the getters, which return null if called before onCreate.
 * Each setter reassigns its field and nothing else. The lifecycle overrides add no behaviour of
 * their own.
 */
package com.smart.oem.client.ai.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ChatDialogActivity extends AppCompatActivity {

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

        // The three views share the frame's default layout params and stack on one another in add
        // order, so the TextView is drawn first and the EditText last, above the other two.
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);
        setContentView(rootLayout);
    }

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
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
     * Changes only which object the field refers to; the view hierarchy built in onCreate is left
     * as it was, so the new view is not shown unless it is attached elsewhere.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
