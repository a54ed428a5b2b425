/*
 * Builds a screen entirely in code. onCreate makes a FrameLayout, sets it as the content view and
 * adds a TextView, an ImageView and an EditText to it. Getters and setters expose these four view
 * references, which hold null until onCreate has run.
 */
package com.smart.oem.client.syssetting.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    private EditText input;
    private FrameLayout root;
    private TextView title;

    private ImageView icon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(SettingsActivity.this);
        this.setContentView(root);
        title = new TextView(SettingsActivity.this);
        icon = new ImageView(SettingsActivity.this);
        input = new EditText(SettingsActivity.this);

        root.addView(title);
        root.addView(icon);
        root.addView(input);
    }

    public EditText getInput() {
        return this.input;
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    public TextView getTitleView() {
        return this.title;
    }

    public ImageView getIcon() {
        return this.icon;
    }

    /**
     * Each lifecycle override only calls super, which the framework requires for these methods.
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
     * Setters replace only the stored reference. The views already added to root, and the content
     * view itself, stay as they are.
     */
    public void setInput(EditText input) {
        this.input = input;
    }

    public void setRoot(FrameLayout root) {
        this.root = root;
    }

    public void setTitleView(TextView title) {
        this.title = title;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }
}
