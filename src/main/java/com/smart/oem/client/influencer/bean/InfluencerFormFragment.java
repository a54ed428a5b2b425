/*
 * Builds a fragment's view tree in code and keeps each view in a field for callers to read or
 * replace. onCreateView puts a title, an avatar and a search input into a horizontal row, stacks
 * that row with two empty layouts in a FrameLayout, and returns that frame as the fragment's view.
 * The getters return null until onCreateView has run. The other lifecycle overrides only call the
 * superclass.
 */
package com.smart.oem.client.influencer.bean;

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

public class InfluencerFormFragment extends Fragment {

    private RelativeLayout headerLayout;

    private FrameLayout rootLayout;

    private ConstraintLayout bottomLayout;

    private LinearLayout contentLayout;

    private TextView titleText;

    private ImageView avatarView;

    private EditText searchInput;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment is not attached, and
        // onCreateView runs while it is attached, so the call succeeds here. Each call builds new
        // views and overwrites the fields, so after the view is recreated the getters return the
        // new instances.
        contentLayout = new LinearLayout(requireContext());
        rootLayout = new FrameLayout(requireContext());
        headerLayout = new RelativeLayout(requireContext());
        bottomLayout = new ConstraintLayout(requireContext());

        titleText = new TextView(requireContext());
        avatarView = new ImageView(requireContext());
        searchInput = new EditText(requireContext());
        // A LinearLayout is horizontal unless told otherwise, so these three views sit side by
        // side in the order they are added.
        contentLayout.addView(titleText);
        contentLayout.addView(avatarView);
        contentLayout.addView(searchInput);
        // The frame's default child parameters fill it, so all three layouts cover the same area,
        // and the header and bottom layouts, added later, are drawn above the content row.
        rootLayout.addView(contentLayout);
        rootLayout.addView(headerLayout);
        rootLayout.addView(bottomLayout);

        // The hierarchy is placed into container through the returned view, so the fragment
        // manager attaches it and removes it again when the view is destroyed.


        return rootLayout;
    }

    public ImageView getAvatarView() {
        return avatarView;
    }

    public EditText getSearchInput() {
        return searchInput;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    public RelativeLayout getHeaderLayout() {
        return headerLayout;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public ConstraintLayout getBottomLayout() {
        return bottomLayout;
    }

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
        // The fields are not cleared here, so they keep this view's widgets until the next
        // onCreateView assigns new ones.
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
     * Replaces only the field; the view already in the hierarchy stays there, and the new one is
     * not attached.
     */
    public void setAvatarView(ImageView avatarView) {
        this.avatarView = avatarView;
    }

    public void setSearchInput(EditText searchInput) {
        this.searchInput = searchInput;
    }

    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }

    public void setContentLayout(LinearLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    public void setHeaderLayout(RelativeLayout headerLayout) {
        this.headerLayout = headerLayout;
    }

    public void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void setBottomLayout(ConstraintLayout bottomLayout) {
        this.bottomLayout = bottomLayout;
    }
}
