/*
 * Shows a text view, an image view and an edit text stacked in one FrameLayout built in code
 * instead of from a layout resource, and exposes each through getters and setters. The lifecycle
 * overrides only call the superclass.
 */
package com.smart.oem.client.clone;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class FrameViewsActivity extends AppCompatActivity {
	public FrameLayout frameLayout;
	public ImageView imageView;
	public EditText editText;
	public TextView textView;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		frameLayout = new FrameLayout(this);
		textView = new TextView(this);
		imageView = new ImageView((this));
		editText = new EditText(this);
		// A FrameLayout draws later children over earlier ones, so the edit text is on top, then
		// the image view, then the text view.
		frameLayout.addView(textView);
		frameLayout.addView(imageView);
		frameLayout.addView(editText);
		setContentView(frameLayout);
	}

	public ImageView getImageView() {
		return imageView;
	}

	public FrameLayout getFrameLayout() {
		return frameLayout;
	}

	public EditText getEditText() {
		return editText;
	}

	public TextView getTextView() {
		return textView;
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
	 * These setters only replace the field; the view added in onCreate stays in the layout and on
	 * screen.
	 */
	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setFrameLayout(FrameLayout frameLayout) {
		this.frameLayout = frameLayout;
	}

	public void setEditText(EditText editText) {
		this.editText = editText;
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}
}
