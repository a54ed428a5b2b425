/*
 * Creates a fragment whose view hierarchy is built in code, and exposes each view through a getter
 * and setter pair. In onCreateView, a label, an icon and an input field go into a LinearLayout.
 * That row shares a FrameLayout with an empty RelativeLayout and an empty ConstraintLayout. The
 * lifecycle methods simply defer to Fragment.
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

public class EditFormFragment extends Fragment {

    /**
     * All seven fields stay null until onCreateView runs and are reassigned with new views on each
     * run.
     */
    private ConstraintLayout constraintRoot;
    private LinearLayout linearContainer;
    private RelativeLayout relativeRow;
    private EditText inputField;
    private ImageView iconImage;
    private FrameLayout frameContainer;
    private TextView textLabel;

    /**
     * requireContext throws IllegalStateException unless the fragment is attached. The views are
     * new on every call, so addView never meets a child that already has a parent.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Initialize the layout elements
        linearContainer = new LinearLayout(requireContext());
        frameContainer = new FrameLayout(requireContext());
        relativeRow = new RelativeLayout(requireContext());
        constraintRoot = new ConstraintLayout(requireContext());
        textLabel = new TextView(requireContext());
        iconImage = new ImageView(requireContext());
        inputField = new EditText(requireContext());

        // Add the elements to the layout
        linearContainer.addView(textLabel);
        // The LinearLayout keeps its default horizontal orientation, so textLabel, iconImage and
        // inputField line up left to right, each wrap_content.
        linearContainer.addView(iconImage);
        linearContainer.addView(inputField);
        // As FrameLayout children without explicit params, all three fill the frame with
        // match_parent. Later ones are drawn over earlier ones, so relativeRow and constraintRoot
        // sit above the row.
        frameContainer.addView(linearContainer);
        frameContainer.addView(relativeRow);
        frameContainer.addView(constraintRoot);
        // frameContainer is returned as the fragment's view; the fragment manager attaches it to
        // container and removes it again when the view is destroyed.
        return frameContainer;
    }

    /**
     * Each getter returns the view currently held in its field, which is null before onCreateView.
     */
    public ConstraintLayout getConstraintRoot() {
        return constraintRoot;
    }

    public LinearLayout getLinearContainer() {
        return linearContainer;
    }

    public RelativeLayout getRelativeRow() {
        return relativeRow;
    }

    public EditText getInputField() {
        return inputField;
    }

    public ImageView getIconImage() {
        return iconImage;
    }

    public FrameLayout getFrameContainer() {
        return frameContainer;
    }

    public TextView getTextLabel() {
        return textLabel;
    }

    /**
     * Every override below only calls super; dropping one would not change behavior.
     */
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
     * Setting a field does not detach or replace the view in the built tree, and a later
     * onCreateView overwrites whatever was set.
     */
    public void setConstraintRoot(ConstraintLayout constraintRoot) {
        this.constraintRoot = constraintRoot;
    }

    public void setLinearContainer(LinearLayout linearContainer) {
        this.linearContainer = linearContainer;
    }

    public void setRelativeRow(RelativeLayout relativeRow) {
        this.relativeRow = relativeRow;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }

    public void setFrameContainer(FrameLayout frameContainer) {
        this.frameContainer = frameContainer;
    }

    public void setTextLabel(TextView textLabel) {
        this.textLabel = textLabel;
    }

}
