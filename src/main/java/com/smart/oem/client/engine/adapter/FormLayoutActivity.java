package com.smart.oem.client.engine.adapter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts a label, icon and text input in one FrameLayout. All four fields stay null until onCreate
 * runs, so the getters return null before then.
 */
public class FormLayoutActivity extends AppCompatActivity
{
    public FrameLayout container;
    public TextView label;
    public ImageView icon;
    public EditText input;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        label = new TextView(this);
        icon = new ImageView(this);
        input = new EditText(this);
        // FrameLayout draws later children on top at the top-left corner, so this order puts the
        // input over the icon and the icon over the label.
        container.addView(label);
        container.addView(icon);
        container.addView(input);
        setContentView(container);
    }

    /**
     * Gets the label.
     *
     * @return the label
     */
    public TextView getLabel()
    {
        return label;
    }

    /**
     * Gets the input.
     *
     * @return the input
     */
    public EditText getInput()
    {
        return input;
    }

    /**
     * Gets the icon.
     *
     * @return the icon
     */
    public ImageView getIcon()
    {
        return icon;
    }

    /**
     * Gets the container.
     *
     * @return the container
     */
    public FrameLayout getContainer()
    {
        return container;
    }

    /**
     * These overrides only forward to super, which Activity requires; removing a super call makes
     * the framework throw.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    /**
     * Sets the label.
     *
     * @param label the new label
     */
    public void setLabel(TextView label)
    {
        // Only replaces the field. The view already in the container stays on screen, and the new
        // view is not added.
        this.label = label;
    }

    /**
     * Sets the input.
     *
     * @param input the new input
     */
    public void setInput(EditText input)
    {
        this.input = input;
    }

    /**
     * Sets the icon.
     *
     * @param icon the new icon
     */
    public void setIcon(ImageView icon)
    {
        this.icon = icon;
    }

    /**
     * Sets the container.
     *
     * @param container the new container
     */
    public void setContainer(FrameLayout container)
    {
        this.container = container;
    }
}
