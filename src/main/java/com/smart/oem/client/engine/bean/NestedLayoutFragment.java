/*
 * Creates a fragment's UI without XML. onCreateView makes fresh text, image and edit views plus
 * four layouts, nests the three widgets in a linear container, overlays that container with a
 * relative and a constraint layout inside a frame layout, and hands back the frame. The fields
 * keep every view so outside code can reach them, and they stay null before the first
 * onCreateView. The plain lifecycle overrides add nothing beyond the Fragment behaviour.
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

public class NestedLayoutFragment extends Fragment {
    /**
     * Filled by onCreateView. Each rebuild of the view replaces them with new objects, and
     * destroying the view leaves them set.
     */
    private LinearLayout linearContainer;
    private RelativeLayout relativeContainer;
    private FrameLayout frameLayout;
    private ConstraintLayout constraintLayout;

    private ImageView image;
    private TextView label;
    private EditText inputText;

    public ImageView getImage() {
        return image;
    }

    public EditText getInputText() {
        return inputText;
    }

    public TextView getLabel() {
        return label;
    }

    public LinearLayout getLinearContainer() {
        return linearContainer;
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    /**
     * The super call in each of these overrides is required, because Fragment raises
     * SuperNotCalledException if onCreate, onResume, onPause, onStop, onDestroyView or onDestroy
     * omits it.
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

    // Builds the view tree in code and returns it for the fragment manager to attach.
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext() needs an attached host, which the fragment has during onCreateView;
        // without a host it throws IllegalStateException.
        linearContainer = new LinearLayout(requireContext());
        frameLayout = new FrameLayout(requireContext());
        relativeContainer = new RelativeLayout(requireContext());
        constraintLayout = new ConstraintLayout(requireContext());
        label = new TextView(requireContext());
        image = new ImageView(requireContext());
        inputText = new EditText(requireContext());
        // With no params, the horizontal default LinearLayout sizes each child at wrap_content and
        // lines them up left to right in add order.
        linearContainer.addView(label);
        linearContainer.addView(image);
        linearContainer.addView(inputText);
        // Children of a FrameLayout get match_parent by default and are drawn in add order, so the
        // last one, the constraint layout, sits on top.
        frameLayout.addView(linearContainer);
        frameLayout.addView(relativeContainer);
        frameLayout.addView(constraintLayout);
        return frameLayout;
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
     * The setters change only the field and never attach the given view to, or detach the old one
     * from, the returned hierarchy; the next onCreateView replaces it.
     */
    public void setImage(ImageView image) {
        this.image = image;
    }

    public void setInputText(EditText inputText) {
        this.inputText = inputText;
    }

    public void setLabel(TextView label) {
        this.label = label;
    }

    public void setLinearContainer(LinearLayout linearContainer) {
        this.linearContainer = linearContainer;
    }

    public void setConstraintLayout(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }

    public void setRelativeContainer(RelativeLayout relativeContainer) {
        this.relativeContainer = relativeContainer;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }
}
