package com.smart.oem.client.influencer.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose whole content is one FrameLayout, built in code with no layout resource, holding
 * a text view, an image view and an edit text.
 */
public class ViewStackActivity extends AppCompatActivity {
    public ImageView imageView;
    public TextView textView;
    public EditText editText;
    public FrameLayout frameLayout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameLayout=new FrameLayout(this);
        textView=new TextView(this);
        imageView=new ImageView(this);
        editText=new EditText(this);
        // FrameLayout draws children in the order they are added, so the edit text added last sits
        // on top of the image and text views.
        frameLayout.addView(textView);
        frameLayout.addView(imageView);
        frameLayout.addView(editText);
        setContentView(frameLayout);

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

    public FrameLayout getFrameLayout() {
        return frameLayout;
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
     * Only the field is replaced; the view already added to the layout stays on screen.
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

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }
}
