/*
 * Builds the fragment's view tree in code each time onCreateView runs. A FrameLayout root holds a
 * LinearLayout containing a TextView, an ImageView and an EditText, followed by a RelativeLayout
 * and a ConstraintLayout that have no children. The fields are null before the first onCreateView,
 * and every later call replaces them with new instances. The lifecycle overrides only call super,
 * and the setters swap a field without touching the tree.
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

public class LayoutFragment extends Fragment {

    private LinearLayout linearLayout;
    private FrameLayout frameLayout;
    private RelativeLayout relativeLayout;
    private ConstraintLayout constraintLayout;

    private TextView textView;
    private ImageView imageView;
    private EditText editText;

    public ImageView getImageView() {
        return imageView;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getTextView() {
        return textView;
    }

    public ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        linearLayout = new LinearLayout(requireContext());
        frameLayout = new FrameLayout(requireContext());
        relativeLayout = new RelativeLayout(requireContext());
        constraintLayout = new ConstraintLayout(requireContext());
        textView = new TextView(requireContext());
        imageView = new ImageView(requireContext());
        editText = new EditText(requireContext());
        // A LinearLayout created this way uses horizontal orientation, so the text, image and edit
        // views sit side by side in this order.
        linearLayout.addView(textView);
        linearLayout.addView(imageView);
        linearLayout.addView(editText);

        // The three containers stack in add order inside the FrameLayout, with the empty
        // ConstraintLayout drawn last and on top.
        frameLayout.addView(linearLayout);
        frameLayout.addView(relativeLayout);
        frameLayout.addView(constraintLayout);
        // This root is what getView later returns for this fragment.
        return frameLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onPause() {
        super.onPause();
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
    public void onResume() {
        super.onResume();
    }

    /**
     * The fields are not cleared here, so the getters keep returning views from the destroyed tree
     * until the next onCreateView replaces them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Swapping a field does not add the new view to the tree or remove the old one.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void setLinearLayout(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    public void setRelativeLayout(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setConstraintLayout(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }
}
