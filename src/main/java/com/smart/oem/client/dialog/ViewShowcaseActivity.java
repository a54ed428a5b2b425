/*
 * Creates its layout programmatically. A FrameLayout is set as the content view and then receives
 * a TextView, an ImageView and an EditText in that order; since a FrameLayout overlays children at
 * its top-left corner, the EditText is drawn above the image and the image above the label. The
 * views are exposed through public fields, getters and setters, and every lifecycle override
 * simply calls the superclass.
 */
package com.smart.oem.client.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ViewShowcaseActivity extends AppCompatActivity {
    public TextView label;
    public ImageView image;
    public FrameLayout container;
    public EditText input;

    /**
     * The views exist only after this method runs, so earlier calls to the getters return null.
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
        return this.label;
    }

    public ImageView getImage() {
        return this.image;
    }

    public FrameLayout getContainer() {
        return this.container;
    }

    public EditText getInput() {
        return this.input;
    }

    /**
     * The call to super is required by Activity for each of these callbacks; without it the
     * framework throws SuperNotCalledException.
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
     * Assigning a new view here does not add it to the container or remove the old one, which
     * stays on screen.
     */
    public void setLabel(TextView label) {
        this.label = label;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public void setInput(EditText input) {
        this.input = input;
    }
}
