/*
 * Builds a screen in code: onCreate makes a FrameLayout the content view and stacks a label, an
 * icon and a text field inside it. Getters and setters expose these views, which exist only after
 * onCreate runs; before that every getter returns null.
 */
package com.smart.oem.client.engine.adapter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class TextInputActivity extends AppCompatActivity
{
    public TextView label;
    public FrameLayout container;
    public EditText input;
    public ImageView icon;

    @Override
    public void onCreate ( @Nullable Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
        container = new FrameLayout(this);
        setContentView ( container );
        label = new TextView(this);
        icon = new ImageView(this);
        input = new EditText(this);

        // The views are added without layout params, so the frame's defaults apply and they
        // overlap. Each later addView draws above the earlier ones, which leaves input on top.
        container.addView(label);
        container.addView(icon);
        container.addView(input);
    }

    public TextView getLabel ( )
    {
        return label;
    }

    public FrameLayout getContainer ( )
    {
        return container;
    }

    public EditText getInput ( )
    {
        return input;
    }

    public ImageView getIcon ( )
    {
        return icon;
    }

    /**
     * Each lifecycle override only forwards to super, which Android requires; dropping that call
     * throws at runtime.
     */
    @Override
    public void onDestroy ( )
    {
        super.onDestroy ( );
    }

    @Override
    public void onPause ( )
    {
        super.onPause ( );
    }

    @Override
    public void onResume ( )
    {
        super.onResume ( );
    }

    @Override
    public void onStart ( )
    {
        super.onStart ( );
    }

    @Override
    public void onStop ( )
    {
        super.onStop ( );
    }

    /**
     * Replaces only the field reference. The view added in onCreate stays in the container, and
     * the new one is not shown.
     */
    public void setLabel ( TextView label )
    {
        this.label = label;
    }

    public void setContainer ( FrameLayout container )
    {
        this.container = container;
    }

    public void setInput ( EditText input )
    {
        this.input = input;
    }

    public void setIcon ( ImageView icon )
    {
        this.icon = icon;
    }
}
