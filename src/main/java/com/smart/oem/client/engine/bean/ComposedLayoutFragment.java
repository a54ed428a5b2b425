/*
 * Builds a fragment's whole view hierarchy in code instead of inflating it. onCreateView creates
 * seven new views, puts a text view, an image view and an edit field inside a linear container,
 * stacks that container with a relative layout and a constraint layout in a frame layout, and
 * returns the frame. The getters expose those views and return null until onCreateView has run.
 * The other lifecycle overrides only forward to Fragment.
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

public class ComposedLayoutFragment extends Fragment {

    /**
     * Each onCreateView call assigns these, and nothing clears them, so after onDestroyView they
     * still point at the last views built.
     */
    private LinearLayout linearContainer;
    private FrameLayout frameLayout;
    private RelativeLayout relativeContainer;
    private ConstraintLayout constraintLayout;
    private TextView label;
    private ImageView image;
    private EditText inputText;

    public LinearLayout getLinearContainer() {
        return linearContainer;
    }

    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }

    public EditText getInputText() {
        return inputText;
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    public ImageView getImage() {
        return image;
    }

    public TextView getLabel() {
        return label;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    /**
     * These overrides must keep the super call, because Fragment throws SuperNotCalledException
     * when onCreate, onResume, onPause, onStop, onDestroyView or onDestroy skips it.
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

    // Builds the view tree in code and returns its root for the fragment manager to attach.
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext() succeeds here because the fragment is attached to its host when
        // onCreateView runs; it throws IllegalStateException when there is no host.
        linearContainer = new LinearLayout(requireContext());
        frameLayout = new FrameLayout(requireContext());
        relativeContainer = new RelativeLayout(requireContext());
        constraintLayout = new ConstraintLayout(requireContext());
        label = new TextView(requireContext());
        image = new ImageView(requireContext());
        inputText = new EditText(requireContext());
        // No layout params are given, so the LinearLayout, horizontal by default, places label,
        // image and input left to right in this order, each at wrap_content size.
        linearContainer.addView(label);
        linearContainer.addView(image);
        linearContainer.addView(inputText);
        // FrameLayout draws children in the order they were added, with match_parent defaults, so
        // the constraint layout covers the relative one, which covers the linear container.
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
     * A setter only swaps the stored reference: the new view is not added to the returned tree,
     * the old one stays in it, and the next onCreateView overwrites the field again.
     */
    public void setLinearContainer(LinearLayout linearContainer) {
        this.linearContainer = linearContainer;
    }

    public void setRelativeContainer(RelativeLayout relativeContainer) {
        this.relativeContainer = relativeContainer;
    }

    public void setInputText(EditText inputText) {
        this.inputText = inputText;
    }

    public void setConstraintLayout(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }

    public void setLabel(TextView label) {
        this.label = label;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }
}
