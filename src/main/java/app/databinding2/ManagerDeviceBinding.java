/*
 * Declares the typed view references of the activity_manager_device layout and the static
 * factories that inflate it or attach it to an existing view. It holds sixteen references,
 * including a CustomViewPager2, a ShapeBlurView and a plain View, all passed in by a concrete
 * subclass and stored unchanged. Each factory ends in ViewDataBinding's bind or inflateInternal
 * with the same layout id and casts the result. The shorter overloads supply DataBindingUtil's
 * default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;
import com.smart.oem.client.view.CustomViewPager2;

public abstract class ManagerDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView adapterDeviceNoTv;
    @NonNull
    public final ImageView adapterImg;
    @NonNull
    public final TextView adapterModifyNameTv;
    @NonNull
    public final CardView adapterPlane;
    @NonNull
    public final TextView adapterTimeLeftTv;
    @NonNull
    public final CustomViewPager2 controlVp;
    @NonNull
    public final ImageView deviceStatueIv;
    @NonNull
    public final LinearLayout deviceStatueLlyt;
    @NonNull
    public final TextView deviceStatueTv;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imgEnter;
    @NonNull
    public final ImageView imgSpu;
    @NonNull
    public final LinearLayout llPhoneItem;
    @NonNull
    public final ShapeBlurView sbvBg1;
    @NonNull
    public final ImageView tvRight;
    /**
     * Typed as a plain View, so only View methods such as visibility changes are available without
     * a cast.
     */
    @NonNull
    public final View vDeviceExpireFlag;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * subclass may watch. The views are not null-checked here.
     */
    public ManagerDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView adapterDeviceNoTv, ImageView adapterImg, TextView adapterModifyNameTv,
            CardView adapterPlane, TextView adapterTimeLeftTv, CustomViewPager2 controlVp,
            ImageView deviceStatueIv, LinearLayout deviceStatueLlyt, TextView deviceStatueTv,
            ImageView imageBack, ImageView imgEnter, ImageView imgSpu, LinearLayout llPhoneItem,
            ShapeBlurView sbvBg1, ImageView tvRight, View vDeviceExpireFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterDeviceNoTv = adapterDeviceNoTv;
        this.adapterImg = adapterImg;
        this.adapterModifyNameTv = adapterModifyNameTv;
        this.adapterPlane = adapterPlane;
        this.adapterTimeLeftTv = adapterTimeLeftTv;
        this.controlVp = controlVp;
        this.deviceStatueIv = deviceStatueIv;
        this.deviceStatueLlyt = deviceStatueLlyt;
        this.deviceStatueTv = deviceStatueTv;
        this.imageBack = imageBack;
        this.imgEnter = imgEnter;
        this.imgSpu = imgSpu;
        this.llPhoneItem = llPhoneItem;
        this.sbvBg1 = sbvBg1;
        this.tvRight = tvRight;
        this.vDeviceExpireFlag = vDeviceExpireFlag;
    }

    /**
     * Attaches to an already inflated root through the deprecated overload with the default
     * component.
     */
    public static ManagerDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManagerDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManagerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManagerDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the mapper to return a subclass of this type for
        // activity_manager_device.
        return (ManagerDeviceBinding) bind(component, view, R.layout.activity_manager_device);
    }

    @Deprecated
    @NonNull
    public static ManagerDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and creation of the concrete binding are handed to
        // ViewDataBinding.inflateInternal for this layout id.
        return (ManagerDeviceBinding) inflateInternal(inflater, R.layout.activity_manager_device, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ManagerDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (ManagerDeviceBinding) inflateInternal(inflater, R.layout.activity_manager_device, null, false, component);
    }
}
