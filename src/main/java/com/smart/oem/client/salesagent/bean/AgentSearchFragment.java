/*
 * Assembles a fragment's UI programmatically and gives callers get and set access to each piece.
 * onCreateView fills a linear wrapper with a label, an icon image and a keyword input. It then
 * stacks that wrapper with an empty relative wrapper and an empty constraint wrapper in a frame
 * and returns the frame as the root view. All accessors share the fields set there: these are null
 * before the first onCreateView and are replaced by new views on every later call.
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

public class AgentSearchFragment extends Fragment {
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

        // requireContext throws IllegalStateException while no host is attached. Because every
        // call creates new views, earlier setter values are discarded.
        vLinear = new LinearLayout(requireContext());
        vFrame = new FrameLayout(requireContext());
        vRelative = new RelativeLayout(requireContext());
        vConstraint = new ConstraintLayout(requireContext());
        vTextView = new TextView(requireContext());
        vImageView = new ImageView(requireContext());
        vEditText = new EditText(requireContext());

        // The linear wrapper uses its defaults of horizontal orientation and wrap-content
        // children, giving label, icon, keyword input from left to right.
        vLinear.addView(vTextView);
        vLinear.addView(vImageView);
        vLinear.addView(vEditText);

        // The frame overlays its children in insertion order, with the constraint wrapper on top
        // and the linear wrapper at the bottom.
        vFrame.addView(vLinear);
        vFrame.addView(vRelative);
        vFrame.addView(vConstraint);

        // The frame is handed to the parent through the return value.


        return vFrame;
    }

    /**
     * Null if called before onCreateView. After a view rebuild it refers to the new icon.
     */
    public ImageView getIconImage() {
        return vImageView;
    }

    public EditText getKeywordInput() {
        return vEditText;
    }

    public RelativeLayout getRelativeWrapper() {
        return vRelative;
    }

    public LinearLayout getLinearWrapper() {
        return vLinear;
    }

    public TextView getLabelText() {
        return vTextView;
    }

    public ConstraintLayout getConstraintWrapper() {
        return vConstraint;
    }

    public FrameLayout getFrameRoot() {
        return vFrame;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment throws SuperNotCalledException when these lifecycle callbacks skip the base
        // call, so the delegation in each override is required.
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
     * Only the field changes. The view tree already handed to the framework keeps its old child,
     * and a later onCreateView replaces this value again.
     */
    public void setIconImage(ImageView vImageView) {
        this.vImageView = vImageView;
    }

    public void setKeywordInput(EditText vEditText) {
        this.vEditText = vEditText;
    }

    public void setRelativeWrapper(RelativeLayout vRelative) {
        this.vRelative = vRelative;
    }

    public void setLinearWrapper(LinearLayout vLinear) {
        this.vLinear = vLinear;
    }

    public void setLabelText(TextView vTextView) {
        this.vTextView = vTextView;
    }

    public void setConstraintWrapper(ConstraintLayout vConstraint) {
        this.vConstraint = vConstraint;
    }

    public void setFrameRoot(FrameLayout vFrame) {
        this.vFrame = vFrame;
    }
}
