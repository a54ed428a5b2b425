/*
 * Holds final references to the views of the activity_image_quality_management layout, among them
 * an EditText, a FrameLayout, a RecyclerView and a MaterialCardView next to a TextView. inflate
 * builds the layout through ViewDataBinding.inflateInternal, and bind wraps a tree that already
 * exists. Both use DataBindingUtil's default component unless one is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

/**
 * Declares no view-model variable or setter, so it offers view references only and all content is
 * set by the caller.
 */
public abstract class ActivityImageQualityManagementBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flEmpty;
    @NonNull
    public final TitleNoStatusBarBinding layoutTitle;
    @NonNull
    public final MaterialCardView mcvSave;
    /**
     * Lays out no rows until the caller attaches a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView rvImageQualityPhone;
    @NonNull
    public final TextView tvSave;

    /**
     * Stores each argument in the field of the same name; order matters because an EditText is
     * also a TextView, so passing etSearch where tvSave belongs would still compile.
     */
    public ActivityImageQualityManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, FrameLayout flEmpty, TitleNoStatusBarBinding layoutTitle, MaterialCardView mcvSave, RecyclerView rvImageQualityPhone, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flEmpty = flEmpty;
        this.layoutTitle = layoutTitle;
        this.mcvSave = mcvSave;
        this.rvImageQualityPhone = rvImageQualityPhone;
        this.tvSave = tvSave;
    }

    /**
     * With attachToRoot true the inflated tree becomes a child of root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityImageQualityManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the top view's layout_ attributes are not resolved until the caller
     * adds it somewhere.
     */
    @NonNull
    public static ActivityImageQualityManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageQualityManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.activity_image_quality_management and the component, which may be null,
        // to inflateInternal.
        return ViewDataBinding.<ActivityImageQualityManagementBinding>inflateInternal(inflater, R.layout.activity_image_quality_management, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityImageQualityManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityImageQualityManagementBinding>inflateInternal(inflater, R.layout.activity_image_quality_management, null, false, component);
    }

    public static ActivityImageQualityManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binding mapped to this layout id being this class, so view should be
     * the root of a tree inflated from that layout.
     */
    @Deprecated
    public static ActivityImageQualityManagementBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityImageQualityManagementBinding)bind(component, view, R.layout.activity_image_quality_management);
    }
}
