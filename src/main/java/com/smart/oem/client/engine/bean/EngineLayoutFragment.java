/*
 * Builds a small view hierarchy in code and keeps a reference to each view so other code can reach
 * or swap it. onCreateView creates a LinearLayout row holding a TextView, an ImageView and an
 * EditText. It then stacks that row, an empty RelativeLayout and an empty ConstraintLayout inside
 * a FrameLayout and returns the FrameLayout as the fragment's root. The getters return null until
 * onCreateView has run. The setters only change the stored reference and never touch the displayed
 * tree. The lifecycle overrides only delegate to Fragment.
 */
package com.smart.oem.client.engine.bean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

public class EngineLayoutFragment extends Fragment {

    private ConstraintLayout constraintLayout;
    private TextView textView;
    private RelativeLayout relativeLayout;
    private ImageView imageView;
    private LinearLayout linearLayout;
    private FrameLayout frameLayout;
    private EditText editText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext throws IllegalStateException if the fragment is not attached, and every
        // view is built with that same host context. No orientation is set, so the LinearLayout
        // keeps its default horizontal orientation and lays its children out left to right.
        linearLayout = new LinearLayout(requireContext());
        frameLayout = new FrameLayout(requireContext());
        relativeLayout = new RelativeLayout(requireContext());
        constraintLayout = new ConstraintLayout(requireContext());
        textView = new TextView(requireContext());
        imageView = new ImageView(requireContext());
        editText = new EditText(requireContext());
        // addView without layout params gives each child the parent's default params, so inside
        // the LinearLayout the three views wrap their content.
        linearLayout.addView(textView);
        linearLayout.addView(imageView);
        linearLayout.addView(editText);
        // FrameLayout's default params are match_parent in both directions, and it draws its
        // children on top of one another, so the RelativeLayout and ConstraintLayout added after
        // the row are drawn above it.
        frameLayout.addView(linearLayout);
        frameLayout.addView(relativeLayout);
        frameLayout.addView(constraintLayout);
        // The tree is returned so that the fragment owns it and attaches it to container. Each call
        // makes new views and replaces the fields, so references taken earlier point at the old tree.
        return frameLayout;
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public TextView getTextView() {
        return textView;
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Replacing a view here neither detaches the old one nor attaches the new one, so the
     * fragment's displayed tree stays as it was, and the next onCreateView overwrites this value.
     */
    public void setConstraintLayout(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setRelativeLayout(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setLinearLayout(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
