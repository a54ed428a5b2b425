/*
 * Holds final references to the views of the activity_privacy_settings layout: an ImageView, three
 * LinearLayout rows, a WSTextView and a nested title binding. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps views that already exist. Both use the default
 * component unless one is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {

    /**
     * An ImageView rather than a checkable widget, so it holds no on/off state of its own; any
     * switch state has to be tracked outside this view.
     */
    @NonNull
    public final ImageView ivMultiLoginSwitch;
    @NonNull
    public final TitleNoStatusBarBinding layoutTitle;
    @NonNull
    public final LinearLayout llCertification;
    @NonNull
    public final LinearLayout llytAccountCancel;
    @NonNull
    public final LinearLayout llytLoginManage;
    @NonNull
    public final WSTextView tvCertification;

    /**
     * llCertification, llytAccountCancel and llytLoginManage are all LinearLayout, so swapping two
     * of these arguments compiles but points the fields at the wrong rows.
     */
    public ActivityPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMultiLoginSwitch, TitleNoStatusBarBinding layoutTitle, LinearLayout llCertification, LinearLayout llytAccountCancel, LinearLayout llytLoginManage, WSTextView tvCertification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMultiLoginSwitch = ivMultiLoginSwitch;
        this.layoutTitle = layoutTitle;
        this.llCertification = llCertification;
        this.llytAccountCancel = llytAccountCancel;
        this.llytLoginManage = llytLoginManage;
        this.tvCertification = tvCertification;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so layout_ attributes on the top view are not resolved until the caller
     * adds it to a parent.
     */
    @NonNull
    public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.activity_privacy_settings and the component, which may be null, to
        // inflateInternal.
        return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, component);
    }

    public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySettingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the binding mapped to this layout id being this class, so view should
        // be the root of that layout.
        return (ActivityPrivacySettingsBinding)bind(component, view, R.layout.activity_privacy_settings);
    }
}
