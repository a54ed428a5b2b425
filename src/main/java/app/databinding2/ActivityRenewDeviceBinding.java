/*
 * Binds the activity_renew_device layout: plain views, three nested bindings for included
 * sections, and one bindable OrderViewModule variable. Instances come from the static inflate
 * methods, which build a tree from R.layout.activity_renew_device, or from bind, which wraps an
 * existing tree. Both go through ViewDataBinding, which fills the final view fields via the
 * constructor. The view model is separate state: it is set through the abstract setViewModel,
 * which each concrete subclass implements, and read back with getViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.order.OrderViewModule;

public abstract class ActivityRenewDeviceBinding extends ViewDataBinding {
  /**
   * bgPriceDetail and llSpuEmpty are typed only as View, so code that needs a more specific widget
   * API must cast them.
   */
  @NonNull
  public final View bgPriceDetail;

  @NonNull
  public final WSTextView bugDeviceAddTv;

  @NonNull
  public final RecyclerView bugDevicePriceRv;

  @NonNull
  public final TextView bugDeviceTipTv;

  @NonNull
  public final EditText buyCountEv;

  @NonNull
  public final WSTextView buyTotalCountTv;

  @NonNull
  public final TextView confirmBtn;

  /**
   * flPriceDetail, layoutTitle and llRenewDevices are bindings of included layouts, not views.
   * Their widgets are reached through each binding's own fields.
   */
  @NonNull
  public final RenewOrderDetailBinding flPriceDetail;

  @NonNull
  public final FrameLayout flSku;

  @NonNull
  public final ImageView imgCouponCountdown;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llCouponCountdown;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetailParent;

  @NonNull
  public final LinearLayout llGameParent;

  @NonNull
  public final LinearLayout llGameSupport;

  @NonNull
  public final DeviceListViewBinding llRenewDevices;

  @NonNull
  public final LinearLayout llSpu;

  @NonNull
  public final View llSpuEmpty;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvBatchTip;

  @NonNull
  public final WSTextView tvCountdownDiscountPrice;

  @NonNull
  public final TextView tvCouponDay;

  @NonNull
  public final TextView tvCouponHour;

  @NonNull
  public final TextView tvCouponMinute;

  @NonNull
  public final TextView tvCouponSecond;

  @NonNull
  public final TextView tvDetailClose;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Public and not final, and nothing in this class assigns it. Its value therefore depends on the
   * subclass's setViewModel, and it is null until something sets it.
   */
  @Bindable
  public OrderViewModule mViewModel;

  public ActivityRenewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgPriceDetail, WSTextView bugDeviceAddTv, RecyclerView bugDevicePriceRv,
      TextView bugDeviceTipTv, EditText buyCountEv, WSTextView buyTotalCountTv,
      TextView confirmBtn, RenewOrderDetailBinding flPriceDetail, FrameLayout flSku,
      ImageView imgCouponCountdown, TitleNoStatusBarBinding layoutTitle,
      LinearLayout llCouponCountdown, LinearLayout llDetail, LinearLayout llDetailParent,
      LinearLayout llGameParent, LinearLayout llGameSupport, DeviceListViewBinding llRenewDevices,
      LinearLayout llSpu, View llSpuEmpty, TextView totalPriceTv, ImageView tvAdd,
      TextView tvBatchTip, WSTextView tvCountdownDiscountPrice, TextView tvCouponDay,
      TextView tvCouponHour, TextView tvCouponMinute, TextView tvCouponSecond,
      TextView tvDetailClose, TextView tvDiscountPrice, ImageView tvMinus, TextView tvTipName,
      TextView tvTitleCount) {
    // Java requires this super call first. ViewDataBinding stores the component, the root and the
    // local field count before the view references here are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPriceDetail = bgPriceDetail;
    this.bugDeviceAddTv = bugDeviceAddTv;
    this.bugDevicePriceRv = bugDevicePriceRv;
    this.bugDeviceTipTv = bugDeviceTipTv;
    this.buyCountEv = buyCountEv;
    this.buyTotalCountTv = buyTotalCountTv;
    this.confirmBtn = confirmBtn;
    this.flPriceDetail = flPriceDetail;
    this.flSku = flSku;
    this.imgCouponCountdown = imgCouponCountdown;
    this.layoutTitle = layoutTitle;
    this.llCouponCountdown = llCouponCountdown;
    this.llDetail = llDetail;
    this.llDetailParent = llDetailParent;
    this.llGameParent = llGameParent;
    this.llGameSupport = llGameSupport;
    this.llRenewDevices = llRenewDevices;
    this.llSpu = llSpu;
    this.llSpuEmpty = llSpuEmpty;
    this.totalPriceTv = totalPriceTv;
    this.tvAdd = tvAdd;
    this.tvBatchTip = tvBatchTip;
    this.tvCountdownDiscountPrice = tvCountdownDiscountPrice;
    this.tvCouponDay = tvCouponDay;
    this.tvCouponHour = tvCouponHour;
    this.tvCouponMinute = tvCouponMinute;
    this.tvCouponSecond = tvCouponSecond;
    this.tvDetailClose = tvDetailClose;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvMinus = tvMinus;
    this.tvTipName = tvTipName;
    this.tvTitleCount = tvTitleCount;
  }

  /**
   * Abstract, so each concrete binding decides how the model reaches mViewModel and the bound
   * views. A null model is allowed, per the annotation.
   */
  public abstract void setViewModel(@Nullable OrderViewModule viewModel);

  @Nullable
  public OrderViewModule getViewModel() {
    // Returns the field directly, so the result is null whenever no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRenewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
    // new tree is added to root; otherwise root, if not null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewDeviceBinding>inflateInternal(inflater, R.layout.activity_renew_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewDeviceBinding>inflateInternal(inflater, R.layout.activity_renew_device, null, false, component);
  }

  public static ActivityRenewDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_renew_device, the layout id passed to
    // ViewDataBinding.bind.
    return (ActivityRenewDeviceBinding)bind(component, view, R.layout.activity_renew_device);
  }
}
