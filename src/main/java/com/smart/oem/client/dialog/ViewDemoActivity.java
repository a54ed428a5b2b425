/*
 * Builds its whole screen in code. A FrameLayout becomes the content view, and a TextView,
 * ImageView and EditText are added to it in that order, so they stack at the top-left with later
 * views drawn over earlier ones. Public fields and accessors expose these views, and the lifecycle
 * overrides only defer to the superclass.
 */
package com.smart.oem.client.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ViewDemoActivity extends AppCompatActivity {
    public TextView label;
    public FrameLayout container;
    public ImageView image;
    public EditText input;

    /**
     * The fields stay null until this runs, so getters called before onCreate return null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        label = new TextView(this);
        image = new ImageView(this);
        input = new EditText(this);
        container.addView(label);
        container.addView(image);
        container.addView(input);
    }

    public TextView getLabel() {
        return label;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public ImageView getImage() {
        return image;
    }

    public EditText getInput() {
        return input;
    }

    /**
     * Each lifecycle override must call super, or the framework throws SuperNotCalledException.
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
     * Setters only swap the field reference: the view already in the container stays attached and
     * visible, and the new view is not added.
     */
    public void setLabel(TextView label) {
        this.label = label;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setInput(EditText input) {
        this.input = input;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }
}
