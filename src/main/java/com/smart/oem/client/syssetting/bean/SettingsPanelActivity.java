/*
 * Builds a screen in code. onCreate creates a FrameLayout as the content view and places a
 * TextView, an ImageView and an EditText inside it. Getters and setters give access to these four
 * references, which remain null until onCreate runs.
 */
package com.smart.oem.client.syssetting.bean;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class SettingsPanelActivity extends AppCompatActivity {

    private ImageView icon;
    private FrameLayout root;
    private EditText input;
    private TextView title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(SettingsPanelActivity.this);
        this.setContentView(root);
        title = new TextView(SettingsPanelActivity.this);
        icon = new ImageView(SettingsPanelActivity.this);
        input = new EditText(SettingsPanelActivity.this);

        root.addView(title);
        root.addView(icon);
        root.addView(input);
    }

    public ImageView getIcon() {
        return this.icon;
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    public EditText getInput() {
        return this.input;
    }

    public TextView getTitleView() {
        return this.title;
    }

    /**
     * These overrides do nothing beyond calling super, and the framework requires that call.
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
     * Assigning a new view here changes only the field. The view hierarchy shown on screen keeps
     * the views created in onCreate.
     */
    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public void setRoot(FrameLayout root) {
        this.root = root;
    }

    public void setInput(EditText input) {
        this.input = input;
    }

    public void setTitleView(TextView title) {
        this.title = title;
    }

}
