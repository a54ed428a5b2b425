/*
 * Creates a fragment whose whole view hierarchy is assembled in code and whose parts can be read
 * or swapped through accessors. On each onCreateView a title text view, an image view and a text
 * input are put in a linear container. That container, an empty relative container and an empty
 * constraint wrapper are then nested in a root frame, which is returned. Every accessor reads or
 * writes the same fields, which remain null until the first onCreateView and point at the newest
 * views after each rebuild.
 */
package com.smart.oem.client.salesagent.bean;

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

public class AgentProfileFragment extends Fragment {
    private LinearLayout vLinear;
    private FrameLayout vFrame;
    private RelativeLayout vRelative;
    private ConstraintLayout vConstraint;
    private TextView vTextView;
    private ImageView vImageView;
    private EditText vEditText;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext fails with IllegalStateException if the fragment is detached. New
        // instances here replace whatever the setters stored before.
        vLinear = new LinearLayout(requireContext());
        vFrame = new FrameLayout(requireContext());
        vRelative = new RelativeLayout(requireContext());
        vConstraint = new ConstraintLayout(requireContext());
        vTextView = new TextView(requireContext());
        vImageView = new ImageView(requireContext());
        vEditText = new EditText(requireContext());

        // With no layout params given, the linear container lays its children out horizontally at
        // wrap-content size, in the order title, image, input.
        vLinear.addView(vTextView);
        vLinear.addView(vImageView);
        vLinear.addView(vEditText);

        // Inside the frame, later children are drawn on top, so the constraint wrapper covers the
        // relative container and both cover the linear container.
        vFrame.addView(vLinear);
        vFrame.addView(vRelative);
        vFrame.addView(vConstraint);

        // The tree is attached to the parent by the fragment manager through the returned view.
        return vFrame;
    }

    /**
     * Yields null until onCreateView has run, and the latest input once the view is rebuilt.
     */
    public EditText getTextInput() {
        return vEditText;
    }

    public ConstraintLayout getConstraintWrapper() {
        return vConstraint;
    }

    public FrameLayout getRootFrame() {
        return vFrame;
    }

    public RelativeLayout getRelativeContainer() {
        return vRelative;
    }

    public LinearLayout getLinearContainer() {
        return vLinear;
    }

    public ImageView getImageView() {
        return vImageView;
    }

    public TextView getTitleText() {
        return vTextView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base Fragment callbacks record that they ran, and the framework throws
        // SuperNotCalledException if an override leaves them out. Keep every super call below.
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
     * Assigning here does not touch the displayed hierarchy: the new view is not attached and the
     * old one is not removed. The field is also overwritten by the next onCreateView.
     */
    public void setTextInput(EditText vEditText) {
        this.vEditText = vEditText;
    }

    public void setConstraintWrapper(ConstraintLayout vConstraint) {
        this.vConstraint = vConstraint;
    }

    public void setRootFrame(FrameLayout vFrame) {
        this.vFrame = vFrame;
    }

    public void setRelativeContainer(RelativeLayout vRelative) {
        this.vRelative = vRelative;
    }

    public void setLinearContainer(LinearLayout vLinear) {
        this.vLinear = vLinear;
    }

    public void setImageView(ImageView vImageView) {
        this.vImageView = vImageView;
    }

    public void setTitleText(TextView vTextView) {
        this.vTextView = vTextView;
    }
}
