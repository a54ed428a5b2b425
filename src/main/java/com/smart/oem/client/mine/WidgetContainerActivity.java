/*
 * Builds a screen entirely in code: a FrameLayout holding a TextView, an ImageView and an
 * EditText, each exposed through a getter and setter. The lifecycle overrides only call through to
 * the superclass.
 */
package com.smart.oem.client.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class WidgetContainerActivity extends AppCompatActivity {

    public FrameLayout containerLayout;
    public TextView textView;
    public ImageView imageView;
    public EditText editText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        containerLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);

        // FrameLayout stacks children at its top-left in the order added, so the EditText is drawn
        // over the ImageView, which is drawn over the TextView.
        containerLayout.addView(textView);
        containerLayout.addView(imageView);
        containerLayout.addView(editText);
        // The container must exist before it becomes the content view
        setContentView(containerLayout);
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


    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public FrameLayout getContainerLayout() {
        return containerLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The setters only replace the stored fields; the views added in onCreate stay in the layout
     * and a replacement view is not attached.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setContainerLayout(FrameLayout containerLayout) {
        this.containerLayout = containerLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
