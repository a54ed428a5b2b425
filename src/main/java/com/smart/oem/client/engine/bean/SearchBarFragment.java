/*
 * A fragment that builds its whole view tree in code, with no layout resource: a horizontal row
 * holding a title, an icon and an input field, plus two empty containers, all stacked inside one
 * FrameLayout root. onCreateView creates the views and stores them in fields. The getters then
 * expose those views so other code can fill or style them. The remaining lifecycle overrides only
 * delegate to the superclass, and none of them touches the fields.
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

public class SearchBarFragment extends Fragment {
    /**
     * All view fields stay null until onCreateView runs, and they are reassigned each time it runs
     * again, so a getter called before the first view creation returns null.
     */
    private FrameLayout rootFrame;
    private RelativeLayout relativeContainer;
    private LinearLayout linearContainer;
    private EditText inputField;
    private ConstraintLayout constraintContainer;
    private ImageView iconView;
    private TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        linearContainer = new LinearLayout(requireContext());
        rootFrame = new FrameLayout(requireContext());
        relativeContainer = new RelativeLayout(requireContext());
        constraintContainer = new ConstraintLayout(requireContext());
        titleView = new TextView(requireContext());
        iconView = new ImageView(requireContext());
        inputField = new EditText(requireContext());
        // The children are added in this order, so inside the horizontal row the title comes
        // first, then the icon, then the input field.
        linearContainer.addView(titleView);
        linearContainer.addView(iconView);
        linearContainer.addView(inputField);
        // FrameLayout draws its children in the order they are added, all anchored at the
        // top-left. The relative and constraint containers are added later, so they are drawn
        // above the row, but they have no children yet.
        rootFrame.addView(linearContainer);
        rootFrame.addView(relativeContainer);
        rootFrame.addView(constraintContainer);
        return rootFrame;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The fields keep their view references after the view is destroyed, until the next
        // onCreateView replaces them.
        super.onDestroyView();
    }

    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }

    public LinearLayout getLinearContainer() {
        return linearContainer;
    }

    public EditText getInputField() {
        return inputField;
    }

    public ConstraintLayout getConstraintContainer() {
        return constraintContainer;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    /**
     * The setters only swap the stored reference: they neither detach the old view nor add the new
     * one to rootFrame, so the screen keeps showing the views built in onCreateView.
     */
    public void setRelativeContainer(RelativeLayout relativeContainer) {
        this.relativeContainer = relativeContainer;
    }

    public void setLinearContainer(LinearLayout linearContainer) {
        this.linearContainer = linearContainer;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setConstraintContainer(ConstraintLayout constraintContainer) {
        this.constraintContainer = constraintContainer;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }
}
