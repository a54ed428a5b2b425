/*
 * Shows an activity whose whole content is a FrameLayout built in code, holding a TextView, an
 * ImageView and an EditText. The views are exposed through public fields and getter and setter
 * methods.
 */
package com.smart.oem.client.appwidget;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class WidgetPreviewActivity extends AppCompatActivity {

    public TextView textView;

    public ImageView imageView;

    public FrameLayout rootLayout;

    public EditText editText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
        textView = new TextView(this);
        imageView = new ImageView(this);
        editText = new EditText(this);

        // The views are added with default FrameLayout parameters, so they stack at the top-left
        // corner. Each view added later draws over the earlier ones, leaving the EditText on top.
        rootLayout.addView(textView);
        rootLayout.addView(imageView);
        rootLayout.addView(editText);

    }

    public TextView getTextView(){
        return textView;
    }

        public ImageView getImageView(){
        return imageView;
    }

    public FrameLayout getRootLayout(){
        return rootLayout;
    }

    public EditText getEditText(){
        return editText;
    }

    /**
     * These lifecycle overrides only call super and add no behavior.
     */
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
     * The setters replace only the field reference. The view already added to rootLayout stays on
     * screen, and the new view is not attached to the layout.
     */
    public void setTextView(TextView textView){
        this.textView = textView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
