/*
 * Lays out its screen in code. onCreate places a TextView, an ImageView and an EditText, in that
 * order, into a new FrameLayout and sets that layout as the content view. Each view is kept in a
 * public field with a getter and a setter. The lifecycle methods add nothing beyond the superclass
 * calls.
 */
package com.smart.oem.client.vm;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class PreviewActivity extends AppCompatActivity {

    public FrameLayout container;

    public TextView textView;

    public ImageView imageView;

    public EditText editText;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container=new FrameLayout(this);
        textView=new TextView(this);
        imageView=new ImageView(this);
        editText=new EditText(this);
        // Order matters in a FrameLayout: later children are drawn above earlier ones, so the
        // EditText covers the others wherever they overlap.
        container.addView(textView);
        container.addView(imageView);
        container.addView(editText);
        setContentView(container);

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

    public FrameLayout getContainer() {
        return container;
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
     * The setters here only swap the stored reference. A view passed in is not attached to the
     * container, so what is on screen stays as onCreate built it.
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

    public void setContainer(FrameLayout container) {
        this.container = container;
    }
}
