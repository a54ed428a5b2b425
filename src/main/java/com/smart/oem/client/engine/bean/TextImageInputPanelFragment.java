/*
 * Creates its whole view tree in code when onCreateView runs. A FrameLayout root stacks a
 * LinearLayout row holding a TextView, an ImageView and an EditText, followed by an empty
 * RelativeLayout and an empty ConstraintLayout. The fields keep these views for the getters, and
 * the setters can swap them out. The remaining lifecycle overrides just delegate to Fragment, and
 * every field is null before the first onCreateView.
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

public class TextImageInputPanelFragment  extends Fragment {



    private ConstraintLayout constraintContainer;
    private RelativeLayout relativeContainer;
    private TextView statusText;
    private FrameLayout rootFrame;
    private ImageView iconImage;
    private LinearLayout linearContainer;
    private EditText inputField;



    /**
     * Nothing is inflated and container is left alone, since the fragment manager attaches the
     * returned view itself. requireContext throws IllegalStateException when the fragment has no
     * host.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Each call replaces all seven fields with new views, so references taken from an earlier
        // view become stale.
        linearContainer = new LinearLayout(requireContext());
        rootFrame = new FrameLayout(requireContext());
        relativeContainer = new RelativeLayout(requireContext());
        constraintContainer = new ConstraintLayout(requireContext());

        statusText = new TextView(requireContext());
        iconImage = new ImageView(requireContext());
        inputField = new EditText(requireContext());

        // 添加视图到相应的容器中
        linearContainer.addView(statusText);
        // With the default horizontal orientation, the three views line up left to right in the
        // order they are added.
        linearContainer.addView(iconImage);
        linearContainer.addView(inputField);

        // 将容器层次结构设置为根布局
        rootFrame.addView(linearContainer);
        // Children of a FrameLayout overlap, so the two empty containers lie over the row, and the
        // one added last is drawn on top.
        rootFrame.addView(relativeContainer);
        rootFrame.addView(constraintContainer);

        // This frame becomes the fragment's view and is the object getView hands back.
        return rootFrame;
    }

    public ConstraintLayout getConstraintContainer() {
        return constraintContainer;
    }

    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }

    public TextView getStatusText() {
        return statusText;
    }

    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    public ImageView getIconImage() {
        return iconImage;
    }

    public LinearLayout getLinearContainer() {
        return linearContainer;
    }

    public EditText getInputField() {
        return inputField;
    }


    /**
     * Calling super is mandatory here; Fragment throws SuperNotCalledException when an override
     * skips it.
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
     * Setters change only the field, not the hierarchy, so a view passed in here is not shown
     * unless it is added somewhere else.
     */
    public void setConstraintContainer(ConstraintLayout constraintContainer) {
        this.constraintContainer = constraintContainer;
    }

    public void setRelativeContainer(RelativeLayout relativeContainer) {
        this.relativeContainer = relativeContainer;
    }

    public void setStatusText(TextView statusText) {
        this.statusText = statusText;
    }

    public void setRootFrame(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }

    public void setLinearContainer(LinearLayout linearContainer) {
        this.linearContainer = linearContainer;
    }

    public void setInputField(EditText inputField) {
        this.inputField = inputField;
    }
}
