/*
 * Builds a bare screen in code. onCreate makes a FrameLayout the content view and stacks a label,
 * an icon and an input field in it, with later children drawn over earlier ones. Public getters
 * and setters expose these views, and the getters return null before onCreate has run.
 */
package com.smart.oem.client.appwidget;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class WidgetLayoutActivity extends AppCompatActivity {

	public ImageView iconView;
	public FrameLayout rootLayout;
	public TextView labelView;
	public EditText inputView;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootLayout = new FrameLayout(this);
		setContentView(rootLayout);
		labelView = new TextView(this);
		iconView = new ImageView(this);
		inputView = new EditText(this);
		rootLayout.addView(labelView);
		rootLayout.addView(iconView);
		rootLayout.addView(inputView);
	}

	public ImageView getIconView() {
		return iconView;
	}

	public FrameLayout getRootLayout() {
		return rootLayout;
	}

	public TextView getLabelView() {
		return labelView;
	}

	public EditText getInputView() {
		return inputView;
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
	 * These setters only replace the field. The view already added to rootLayout stays on screen,
	 * so a replacement must also be added to the layout to appear.
	 */
	public void setIconView(ImageView iconView) {
		this.iconView = iconView;
	}

	public void setRootLayout(FrameLayout rootLayout) {
		this.rootLayout = rootLayout;
	}

	public void setLabelView(TextView labelView) {
		this.labelView = labelView;
	}

	public void setInputView(EditText inputView) {
		this.inputView = inputView;
	}
}
