/*
 * Builds its screen in code, with no layout resource. A FrameLayout holds a TextView, an ImageView
 * and an EditText, added in that order. They all stack at the top-left corner, and each later view
 * is drawn over the earlier ones. The lifecycle overrides only call through to the superclass. The
 * getters and setters expose the four views as fields.
 */
package com.smart.oem.client.device;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class WidgetPreviewActivity extends AppCompatActivity {

    public FrameLayout rootLayout;
    public EditText editText;
    public ImageView imageView;
    public TextView textView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views exist only once onCreate runs, so the getters return null before then. A
        // setter replaces only the field, not the view already placed in the layout.
        rootLayout = new FrameLayout(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);

        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);

        setContentView(rootLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void onStart() {
        super.onStart();
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public EditText getEditText() {
        return this.editText;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    public TextView getTextView() {
        return this.textView;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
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
