/*
 * Builds the fragment's view tree in code on every onCreateView call. A FrameLayout root holds a
 * LinearLayout row with a TextView, an ImageView and an EditText, followed by an empty
 * RelativeLayout and an empty ConstraintLayout. The views are kept in fields so the getters can
 * hand them out and the setters can replace them. Every other lifecycle override only forwards to
 * the superclass, and the fields stay null until the first onCreateView.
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

public class TextImageInputFragment   extends Fragment{
     private TextView statusText;
    private FrameLayout rootFrame;
    private RelativeLayout relativeContainer;
    private EditText inputField;
    private LinearLayout linearContainer;
    private ImageView iconImage;
    private ConstraintLayout constraintContainer;

    /**
     * Each lifecycle override must call super, or Fragment throws SuperNotCalledException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Views are built with requireContext instead of being inflated, and requireContext throws
     * IllegalStateException if the fragment is not attached. The returned root is attached by the
     * fragment manager, so it is not added to container here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        linearContainer = new LinearLayout(requireContext()); // 初始化linearContainer
        rootFrame = new FrameLayout(requireContext());
        relativeContainer = new RelativeLayout(requireContext());
        constraintContainer = new ConstraintLayout(requireContext());

        // A fresh set of views is made on each call, so after the view is recreated the fields
        // point at the new instances.
        statusText = new TextView(requireContext());
        iconImage = new ImageView(requireContext());
        inputField = new EditText(requireContext());


        // 添加视图到相应的容器中
        linearContainer.addView(statusText);
        // LinearLayout defaults to horizontal orientation, so each child is placed to the right of
        // the one added before it.
        linearContainer.addView(iconImage);
        linearContainer.addView(inputField);

        // 将容器层次结构设置为根布局
        rootFrame.addView(linearContainer);
        // The frame overlaps its children, so these two empty containers are drawn over the row in
        // add order, with the ConstraintLayout topmost.
        rootFrame.addView(relativeContainer);
        rootFrame.addView(constraintContainer);

        // Returning the frame makes it the fragment's view, which getView then returns.
        return rootFrame;
    }

    public TextView getStatusText() {
        return statusText;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }

    public EditText getInputField() {
        return inputField;
    }

    public LinearLayout getLinearContainer() {
        return linearContainer;
    }

    public ImageView getIconImage() {
        return iconImage;
    }

    public ConstraintLayout getConstraintContainer() {
        return constraintContainer;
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
     * Setters only reassign the field; the hierarchy built in onCreateView keeps its original
     * views.
     */
    public void setStatusText(TextView statusText) {
        this.statusText = statusText;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public void setRelativeContainer(RelativeLayout relativeContainer) {
        this.relativeContainer = relativeContainer;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }

    public void setLinearContainer(LinearLayout linearContainer) {
        this.linearContainer = linearContainer;
    }

    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }

    public void setConstraintContainer(ConstraintLayout constraintContainer) {
        this.constraintContainer = constraintContainer;
    }
}
