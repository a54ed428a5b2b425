/*
 * Creates the fragment's views in code on every onCreateView call. A FrameLayout root receives a
 * LinearLayout holding a TextView, an ImageView and an EditText, then an empty RelativeLayout and
 * an empty ConstraintLayout. The root is returned for the framework to attach. Accessors expose
 * the seven references, which are null before the first onCreateView, and the remaining lifecycle
 * overrides simply call super.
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

public class SettingsPanelFragment extends Fragment {

    private RelativeLayout panel;
    private EditText input;
    private ImageView icon;
    /**
     * The onCreateView parameter of the same name hides this field, which is why that method
     * writes this.container.
     */
    private ConstraintLayout container;
    private LinearLayout column;
    private FrameLayout root;
    private TextView title;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext throws if the fragment is detached, but during onCreateView it is
        // attached. Each call creates new views and replaces every stored reference.
        column = new LinearLayout(requireContext());
        root = new FrameLayout(requireContext());
        panel = new RelativeLayout(requireContext());
        this.container = new ConstraintLayout(requireContext());
        title = new TextView(requireContext());
        icon = new ImageView(requireContext());
        input = new EditText(requireContext());

        // With the default horizontal orientation, the LinearLayout lays out title, icon and input
        // in one row, each wrapping its content.
        column.addView(title);
        column.addView(icon);
        column.addView(input);
        // In the FrameLayout root, column, panel and container share the same area, and the later
        // children are drawn over the earlier ones.
        root.addView(column);
        root.addView(panel);
        root.addView(this.container);

        // Root is returned, and the framework attaches it to the parent container when there
        // is one.
        return root;
    }

    public RelativeLayout getPanel() {
        return this.panel;
    }

    public EditText getInput() {
        return this.input;
    }

    public ImageView getIcon() {
        return this.icon;
    }

    public ConstraintLayout getContainer() {
        return this.container;
    }

    public LinearLayout getColumn() {
        return this.column;
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    public TextView getTitle() {
        return this.title;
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
        // Nothing is nulled here, so the getters still return the previous views after the view is
        // destroyed.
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
     * Each setter only swaps the field. The tree returned from onCreateView keeps its original
     * views.
     */
    public void setPanel(RelativeLayout panel) {
        this.panel = panel;
    }

    public void setInput(EditText input) {
        this.input = input;
    }

    public void setIcon(ImageView icon) {
        this.icon = icon;
    }

    public void setContainer(ConstraintLayout container) {
        this.container = container;
    }

    public void setColumn(LinearLayout column) {
        this.column = column;
    }

    public void setRoot(FrameLayout root) {
        this.root = root;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

}
