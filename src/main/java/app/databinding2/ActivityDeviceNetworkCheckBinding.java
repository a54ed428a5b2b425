/*
 * Gives typed, final references to the views of the activity_device_network_check layout. The
 * inflate overloads build that layout anew and bind wraps a tree already inflated from it. All of
 * them go through ViewDataBinding helpers, using the default component unless one is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class ActivityDeviceNetworkCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkingMsgTv;
    /**
     * A nested binding object rather than a View; the title's views are reached through its
     * fields.
     */
    @NonNull
    public final TitleNoStatusBarBinding layoutTitle;
    @NonNull
    public final LinearLayout llChooseDevices;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final WSTextView tvConfirm;
    @NonNull
    public final TextView tvCurDevice;

    /**
     * Arguments are stored by position; checkingMsgTv and tvCurDevice are both TextView, so
     * swapping them still compiles but points each field at the other view.
     */
    public ActivityDeviceNetworkCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkingMsgTv, TitleNoStatusBarBinding layoutTitle, LinearLayout llChooseDevices, ScrollView scrollview, WSTextView tvConfirm, TextView tvCurDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkingMsgTv = checkingMsgTv;
        this.layoutTitle = layoutTitle;
        this.llChooseDevices = llChooseDevices;
        this.scrollview = scrollview;
        this.tvConfirm = tvConfirm;
        this.tvCurDevice = tvCurDevice;
    }

    /**
     * Whether the new tree is added to root follows LayoutInflater's attachToRoot rule; root may
     * be null only when nothing is attached.
     */
    @NonNull
    public static ActivityDeviceNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceNetworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.activity_device_network_check and the component, which may be null, to
        // inflateInternal.
        return ViewDataBinding.<ActivityDeviceNetworkCheckBinding>inflateInternal(inflater, R.layout.activity_device_network_check, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceNetworkCheckBinding>inflateInternal(inflater, R.layout.activity_device_network_check, null, false, component);
    }

    /**
     * Use when the activity_device_network_check views already exist; bind only wraps them and
     * creates no views.
     */
    public static ActivityDeviceNetworkCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceNetworkCheckBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the binding mapped to this layout id is this class, so view must
        // come from that layout.
        return (ActivityDeviceNetworkCheckBinding)bind(component, view, R.layout.activity_device_network_check);
    }
}
