/*
 * Builds the fragment's view tree in code rather than from a layout resource, and exposes each
 * view through a getter and setter pair. onCreateView creates a linear row holding a text view, an
 * image view and an edit text. It then places that row, an empty relative layout and an empty
 * constraint layout inside a frame, and the frame becomes the fragment's root. The fields are the
 * only shared state: they stay null until onCreateView runs and are replaced each time it runs
 * again.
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

public class AgentAvatarFragment extends Fragment {
    private FrameLayout vFrame;
    private RelativeLayout vRelative;
    private ConstraintLayout vConstraint;
    private LinearLayout vLinear;
    private TextView vTextView;
    private ImageView vImageView;
    private EditText vEditText;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // requireContext throws IllegalStateException when the fragment is not attached. Each call
        // builds fresh instances, so any views passed to the setters earlier are dropped here.
        vLinear = new LinearLayout(requireContext());
        vFrame = new FrameLayout(requireContext());
        vRelative = new RelativeLayout(requireContext());
        vConstraint = new ConstraintLayout(requireContext());
        vTextView = new TextView(requireContext());
        vImageView = new ImageView(requireContext());
        vEditText = new EditText(requireContext());

        // These are added without layout params, so the linear layout's defaults apply: horizontal
        // orientation and wrap-content children. The caption, avatar and name input therefore sit
        // left to right in this order.
        vLinear.addView(vTextView);
        vLinear.addView(vImageView);
        vLinear.addView(vEditText);

        // FrameLayout draws later children over earlier ones, so the constraint layout covers the
        // relative layout, which covers the row.
        vFrame.addView(vLinear);
        vFrame.addView(vRelative);
        vFrame.addView(vConstraint);

        // The frame is returned, and the fragment manager attaches it to the parent.
        return vFrame;
    }

    /**
     * Returns null before the first onCreateView call. After the view is recreated it returns the
     * image view from the newest tree.
     */
    public ImageView getAvatarImage() {
        return vImageView;
    }

    public EditText getNameInput() {
        return vEditText;
    }

    public TextView getCaptionText() {
        return vTextView;
    }

    public RelativeLayout getRelativePanel() {
        return vRelative;
    }

    public FrameLayout getFramePanel() {
        return vFrame;
    }

    public ConstraintLayout getConstraintPanel() {
        return vConstraint;
    }

    public LinearLayout getLinearPanel() {
        return vLinear;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment checks that its lifecycle callbacks reach the base class and throws
        // SuperNotCalledException otherwise, so each super call in these overrides must stay.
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
     * Setters only swap the field. The passed view is not added to the tree already returned, the
     * old view stays in it, and the next onCreateView overwrites the value.
     */
    public void setAvatarImage(ImageView vImageView) {
        this.vImageView = vImageView;
    }

    public void setNameInput(EditText vEditText) {
        this.vEditText = vEditText;
    }

    public void setCaptionText(TextView vTextView) {
        this.vTextView = vTextView;
    }

    public void setRelativePanel(RelativeLayout vRelative) {
        this.vRelative = vRelative;
    }

    public void setFramePanel(FrameLayout vFrame) {
        this.vFrame = vFrame;
    }

    public void setConstraintPanel(ConstraintLayout vConstraint) {
        this.vConstraint = vConstraint;
    }

    public void setLinearPanel(LinearLayout vLinear) {
        this.vLinear = vLinear;
    }
}
