/*
 * Builds a fragment's view tree in code: a frame holding a horizontal row of title, image and
 * input field, with an empty relative layout and an empty constraint layout stacked over it. Views
 * are rebuilt on every onCreateView and exposed through getters. Setters change only the stored
 * references, not the hierarchy on screen. When the view is destroyed, the frame is taken out of
 * whatever parent holds it before the framework's own teardown runs.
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

public class NestedLayoutFragment extends Fragment {

    /**
     * Default horizontal orientation, so title, image and input field appear left to right in add
     * order.
     */
    private LinearLayout innerLinearLayout;

    private EditText inputField;

    private RelativeLayout overlayLayout;

    private FrameLayout rootFrame;

    private TextView titleText;

    private ConstraintLayout constraintContainer;

    private ImageView previewImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment is not attached. Each call
        // replaces all seven fields with new views, so references taken from an earlier view go
        // stale.
        this.innerLinearLayout = new LinearLayout(requireContext());
        this.rootFrame = new FrameLayout(requireContext());
        this.overlayLayout = new RelativeLayout(requireContext());
        this.constraintContainer = new ConstraintLayout(requireContext());
        this.titleText = new TextView(requireContext());
        this.previewImage = new ImageView(requireContext());
        this.inputField = new EditText(requireContext());

        this.innerLinearLayout.addView(titleText);
        this.innerLinearLayout.addView(previewImage);
        this.innerLinearLayout.addView(inputField);

        // The FrameLayout overlaps its children, so the last one added, constraintContainer, is
        // drawn on top of the other two.
        this.rootFrame.addView(innerLinearLayout);
        this.rootFrame.addView(overlayLayout);
        this.rootFrame.addView(constraintContainer);

        // The root frame is returned so the fragment manager attaches it to container and removes
        // it when the view is destroyed.
        return rootFrame;
    }

    /**
     * Null before the first onCreateView, since the fields are only filled there.
     */
    public LinearLayout getInnerLinearLayout() {
        return innerLinearLayout;
    }

    public EditText getInputField() {
        return inputField;
    }

    public RelativeLayout getOverlayLayout() {
        return overlayLayout;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public ConstraintLayout getConstraintContainer() {
        return constraintContainer;
    }

    public ImageView getPreviewImage() {
        return previewImage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The guard skips removal when no view was built or the frame has no parent. getParent returns
     * a ViewParent, hence the instanceof test before the cast.
     */
    @Override
    public void onDestroyView() {
        // The root frame was attached to the container by hand, so it is detached by hand too.
        if (rootFrame != null && rootFrame.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootFrame.getParent()).removeView(rootFrame);
        }
        // super runs after the detach, so the framework's teardown sees the frame already out of
        // its parent.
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
     * Assigning here does not place the view in rootFrame, and the next onCreateView overwrites
     * it.
     */
    public void setInnerLinearLayout(LinearLayout innerLinearLayout) {
        this.innerLinearLayout = innerLinearLayout;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setOverlayLayout(RelativeLayout overlayLayout) {
        this.overlayLayout = overlayLayout;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }

    public void setConstraintContainer(ConstraintLayout constraintContainer) {
        this.constraintContainer = constraintContainer;
    }

    public void setPreviewImage(ImageView previewImage) {
        this.previewImage = previewImage;
    }
}
