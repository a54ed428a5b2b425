package com.smart.oem.client.engine.adapter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a label, icon and text input in one FrameLayout. The getters return null if called before
 * onCreate.
 */
public class TextInputPreviewActivity extends AppCompatActivity {
    public EditText input;
    public FrameLayout container;
    public TextView label;
    public ImageView icon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        label = new TextView(this);
        icon = new ImageView(this);
        input = new EditText(this);
        // Add order sets drawing order: each later child is drawn over the earlier ones at the
        // top-left corner.
        container.addView(label);
        container.addView(icon);
        container.addView(input);
        setContentView(container);
    }

    /**
     * Gets the input.
     *
     * @return the input
     */
    public EditText getInput() {
        return input;
    }

    /**
     * Gets the container.
     *
     * @return the container
     */
    public FrameLayout getContainer() {
        return container;
    }

    /**
     * Gets the label.
     *
     * @return the label
     */
    public TextView getLabel() {
        return label;
    }

    /**
     * Gets the icon.
     *
     * @return the icon
     */
    public ImageView getIcon() {
        return icon;
    }

    /**
     * Each override must keep its super call, or the Activity framework throws when the callback
     * returns.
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
     * Sets the input.
     *
     * @param input the new input
     */
    public void setInput(EditText input) {
        // Replacing the field leaves the view tree unchanged; the old input stays attached and
        // visible.
        this.input = input;
    }

    /**
     * Sets the label.
     *
     * @param label the new label
     */
    public void setLabel(TextView label) {
        this.label = label;
    }

    /**
     * Sets the icon.
     *
     * @param icon the new icon
     */
    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    /**
     * Sets the container.
     *
     * @param container the new container
     */
    public void setContainer(FrameLayout container) {
        this.container = container;
    }
}
