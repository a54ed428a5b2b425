/*
 * Creates an activity whose whole view tree is built in code. onCreate makes a FrameLayout, adds a
 * TextView, an ImageView and an EditText to it, and then uses it as the content view. Public
 * fields plus getters and setters expose each view to callers, and all of them are null before
 * onCreate. The lifecycle overrides add nothing beyond the superclass calls.
 */
package com.smart.oem.client.ai;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ChatOverlayActivity extends AppCompatActivity {
    public TextView titleText;
    public ImageView iconImage;
    public EditText inputEdit;
    public FrameLayout rootLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no gravity set, FrameLayout places every child at the top-left, so these views
        // overlap in the order they are added.
        rootLayout = new FrameLayout(this);
        // 初始化 titleText
        titleText = new TextView(this);

        // 初始化 iconImage
        iconImage = new ImageView(this);
        // 初始化 inputEdit
        inputEdit = new EditText(this);

        // 将组件添加到布局
        rootLayout.addView(titleText);
        rootLayout.addView(iconImage);
        rootLayout.addView(inputEdit);
        setContentView(rootLayout);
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

    @Override
    public void onResume() {
        super.onResume();
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * The setters change only the stored reference. They do not swap the view that is already
     * attached to the layout or the window.
     */
    public void setInputEdit(EditText inputEdit) {
        this.inputEdit = inputEdit;
    }

    public ImageView getIconImage() {
        return iconImage;
    }

    public EditText getInputEdit() {
        return inputEdit;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }
}
