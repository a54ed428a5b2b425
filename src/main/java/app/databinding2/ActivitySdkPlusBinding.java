/*
 * Holds final references to the two views of the activity_sdk_plus layout, a PlayLoadView and a
 * CustomizedFlowView. inflate builds the layout through ViewDataBinding.inflateInternal and bind
 * wraps an existing tree, both using the default component unless one is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.client.view.PlayLoadView;
import com.smart.oem.sdk.plus.ui.view.CustomizedFlowView;

public abstract class ActivitySdkPlusBinding extends ViewDataBinding {

    @NonNull
    public final PlayLoadView playLoading;
    @NonNull
    public final CustomizedFlowView sdkPlusView;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the two
     * views by position.
     */
    public ActivitySdkPlusBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayLoadView playLoading, CustomizedFlowView sdkPlusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playLoading = playLoading;
        this.sdkPlusView = sdkPlusView;
    }

    /**
     * With attachToRoot true the tree is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySdkPlusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySdkPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySdkPlusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.activity_sdk_plus and the component, which may be null, to
        // inflateInternal.
        return ViewDataBinding.<ActivitySdkPlusBinding>inflateInternal(inflater, R.layout.activity_sdk_plus, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySdkPlusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySdkPlusBinding>inflateInternal(inflater, R.layout.activity_sdk_plus, null, false, component);
    }

    /**
     * For an activity_sdk_plus tree that has already been inflated; no new views are created.
     */
    public static ActivitySdkPlusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySdkPlusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to this class.
        return (ActivitySdkPlusBinding)bind(component, view, R.layout.activity_sdk_plus);
    }
}
