/*
 * Builds this activity's screen in code rather than from a layout resource. A FrameLayout root
 * holds a TextView, an ImageView and an EditText, and each field stays null until onCreate runs.
 * The setters only swap the stored reference and leave the attached view tree unchanged.
 */
package com.smart.oem.client.engine.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class LayoutActivity extends AppCompatActivity {

    private FrameLayout frameLayout;
    private TextView textView;
    private EditText editText;
    private ImageView imageView;

    public TextView getTextView() {
        return textView;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views take the activity as their context, and they are created after super.onCreate
        // so the activity is initialised first.
        frameLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);
        // FrameLayout draws later children over earlier ones, so with this order the EditText sits
        // on top of the image, which sits on top of the text.
        frameLayout.addView(textView);
        frameLayout.addView(imageView);
        frameLayout.addView(editText);
        setContentView(frameLayout);
    }

    /**
     * This override and the other lifecycle overrides only call super and add no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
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

    /**
     * Replacing a field does not detach the old view or add the new one, so the getter can return
     * a view that is not on screen.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}
