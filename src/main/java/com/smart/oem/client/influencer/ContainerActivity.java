/*
 * Builds its whole screen in code, with no layout resource: a FrameLayout holding a title
 * TextView, an ImageView and an EditText, which becomes the content view. Other code reaches or
 * replaces these views through public getters and setters, while the lifecycle overrides only pass
 * through to the superclass.
 */
package com.smart.oem.client.influencer;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ContainerActivity extends AppCompatActivity {

    public EditText inputView;
    public FrameLayout rootLayout;
    public ImageView imageView;
    public TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        rootLayout = new FrameLayout(this);

        titleView = new TextView(this);
        imageView = new ImageView(this);
        inputView = new EditText(this);

        // FrameLayout stacks children from the top-left corner, so this add order decides drawing
        // order: the EditText is drawn over the image, which is drawn over the title.
        rootLayout.addView(titleView);
        rootLayout.addView(imageView);
        rootLayout.addView(inputView);
        setContentView(rootLayout);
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

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public EditText getInputView() {
        return inputView;
    }

    /**
     * The view setters only reassign the field; the view already on screen stays in the layout
     * unless the caller also adds the new one.
     */
    public void setRootLayout(FrameLayout layout) {
        this.rootLayout = layout;
    }

    public void setImageView(ImageView view) {
        this.imageView = view;
    }

    public void setTitleView(TextView view) {
        this.titleView = view;
    }

    public void setInputView(EditText view) {
        this.inputView = view;
    }
}
