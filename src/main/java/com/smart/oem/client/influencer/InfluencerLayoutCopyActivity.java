/*
 * Creates its whole view tree in code with no layout resource: onCreate builds a FrameLayout root,
 * makes it the content view, then adds a TextView, an ImageView and an EditText in that order.
 * Public fields hold the four views and are also reachable through getters and setters; the
 * lifecycle overrides just forward to the superclass.
 */
package com.smart.oem.client.influencer;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class InfluencerLayoutCopyActivity extends AppCompatActivity {
    public ImageView iconView;

    public EditText inputField;
    public FrameLayout rootLayout;

    public ImageView getIconView() {
        return this.iconView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootLayout = new FrameLayout(this);
        this.setContentView(this.rootLayout);

        this.titleView = new TextView(this);

        this.iconView = new ImageView(this);

        this.inputField = new EditText(this);

        // Children of a FrameLayout overlap, so with default params and this add order the
        // EditText is drawn last, on top of the other two.
        this.rootLayout.addView(this.titleView);
        this.rootLayout.addView(this.iconView);
        this.rootLayout.addView(this.inputField);
    }

    public EditText getInputField() {
        return this.inputField;
    }

    public TextView titleView;

    public TextView getTitleView() {
        return this.titleView;
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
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
     * Assigning a view here changes only the field, not the hierarchy built in onCreate, so the
     * getter and the screen can then refer to different views.
     */
    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
