/*
 * Builds a fragment's view tree in code each time onCreateView runs. A FrameLayout root holds a
 * LinearLayout containing a TextView, an ImageView and an EditText, followed by an empty
 * RelativeLayout and an empty ConstraintLayout. The root is handed back to the framework, and
 * getters and setters expose all seven view references, which stay null until the first
 * onCreateView. The other lifecycle overrides only pass through to the superclass.
 */
package com.smart.oem.client.syssetting.bean;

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

public class SettingsFragment extends Fragment {

    private ImageView icon;
    /**
     * This field shares its name with the onCreateView parameter, so that method must assign it
     * through this.container.
     */
    private ConstraintLayout container;
    private TextView title;
    private EditText input;
    private FrameLayout root;
    private LinearLayout column;
    private RelativeLayout panel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment is not attached, but it is
        // attached while onCreateView runs. A repeated call builds a fresh tree and overwrites
        // every field.
        column = new LinearLayout(requireContext());
        root = new FrameLayout(requireContext());
        panel = new RelativeLayout(requireContext());
        this.container = new ConstraintLayout(requireContext());
        title = new TextView(requireContext());
        icon = new ImageView(requireContext());
        input = new EditText(requireContext());

        // No orientation is set, so the LinearLayout places these three side by side horizontally,
        // each sized to wrap its content.
        column.addView(title);
        column.addView(icon);
        column.addView(input);
        // Because root is a FrameLayout, column, panel and container overlap in the same area, and
        // each one added later is drawn over the earlier ones.
        root.addView(column);
        root.addView(panel);
        root.addView(this.container);

        // The fragment may be created without a parent container. The framework attaches the
        // returned root to the parent when there is one.
        return root;
    }

    public ImageView getIcon() {
        return this.icon;
    }

    public ConstraintLayout getContainer() {
        return this.container;
    }

    public TextView getTitle() {
        return this.title;
    }

    public EditText getInput() {
        return this.input;
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    public LinearLayout getColumn() {
        return this.column;
    }

    public RelativeLayout getPanel() {
        return this.panel;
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
        // The fields are not cleared here, so after this call the getters keep returning the views
        // from the last onCreateView.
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
     * Setters change only the field. The view tree already returned to the framework is not
     * altered.
     */
    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public void setContainer(ConstraintLayout container) {
        this.container = container;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public void setInput(EditText input) {
        this.input = input;
    }

    public void setRoot(FrameLayout root) {
        this.root = root;
    }

    public void setColumn(LinearLayout column) {
        this.column = column;
    }

    public void setPanel(RelativeLayout panel) {
        this.panel = panel;
    }
}
