/*
 * Creates its whole layout in onCreate: a FrameLayout is filled with a text view, an image view
 * and an edit text and then set as the content view. Other code reaches these views through the
 * public fields or the getters and setters, and the lifecycle overrides only delegate to super.
 */
package com.smart.oem.client.influencer.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class FormContainerCopyActivity extends AppCompatActivity {

    public FrameLayout container;
    public TextView textView;
    public EditText editText;
    public ImageView imageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built only in onCreate, so any getter called earlier returns null.
        container = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);
        // Add order sets the drawing order inside the FrameLayout: the edit text ends up above the
        // image view, which sits above the text view.
        container.addView(textView);
        container.addView(imageView);
        container.addView(editText);
        setContentView(container);
    }


    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public EditText getEditText() {
        return editText;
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

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Only the field is replaced; the container already passed to setContentView stays on screen.
     */
    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

}
