/*
 * Collects the views of the activity_upgrade_choose_device screen: four RecyclerViews, a search
 * field, a select-all checkbox, confirm and buy texts, several LinearLayout containers, a filter
 * WSTextView and an included title bar. Inflate creates the tree and bind wraps one already
 * inflated. The constructor fixes all 15 references, which stay valid as long as that view tree
 * lives.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class UpgradeChooseDeviceActivityBinding extends ViewDataBinding {
  /**
   * AppCompatCheckBox whose checked state is separate from any row state in deviceListRv; keeping
   * the two in step is left to the caller.
   */
  @NonNull
  public final AppCompatCheckBox activityChooseAllCb;

  @NonNull
  public final TextView confirmBtn;

  /**
   * First of four RecyclerViews. Each needs its own layout manager, because one LayoutManager
   * instance cannot be attached to two RecyclerViews at once.
   */
  @NonNull
  public final RecyclerView customCategoryRv;

  @NonNull
  public final LinearLayout dataLlyt;

  @NonNull
  public final RecyclerView deviceListRv;

  @NonNull
  public final RecyclerView deviceTypeRv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout flNoPackage;

  /**
   * Nested binding for the included title layout, reached through its own fields.
   */
  @NonNull
  public final LayoutTitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCustomCategory;

  @NonNull
  public final LinearLayout llSystemType;

  @NonNull
  public final RecyclerView systemTypeRv;

  @NonNull
  public final TextView tvBuy;

  /**
   * WSTextView from the base module, not a plain TextView like confirmBtn and tvBuy, so
   * assignments and casts must use that type.
   */
  @NonNull
  public final WSTextView tvFilterSpanner;

  public UpgradeChooseDeviceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox activityChooseAllCb, TextView confirmBtn,
      RecyclerView customCategoryRv, LinearLayout dataLlyt, RecyclerView deviceListRv,
      RecyclerView deviceTypeRv, EditText etSearch, LinearLayout flNoPackage,
      LayoutTitleNoStatusBarBinding layoutTitle, LinearLayout llContainer,
      LinearLayout llCustomCategory, LinearLayout llSystemType, RecyclerView systemTypeRv,
      TextView tvBuy, WSTextView tvFilterSpanner) {
    // Root and local field count go to the base class first. The parameters must keep the field
    // order, because the four RecyclerView and the five LinearLayout parameters would swap
    // silently if reordered.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChooseAllCb = activityChooseAllCb;
    this.confirmBtn = confirmBtn;
    this.customCategoryRv = customCategoryRv;
    this.dataLlyt = dataLlyt;
    this.deviceListRv = deviceListRv;
    this.deviceTypeRv = deviceTypeRv;
    this.etSearch = etSearch;
    this.flNoPackage = flNoPackage;
    this.layoutTitle = layoutTitle;
    this.llContainer = llContainer;
    this.llCustomCategory = llCustomCategory;
    this.llSystemType = llSystemType;
    this.systemTypeRv = systemTypeRv;
    this.tvBuy = tvBuy;
    this.tvFilterSpanner = tvFilterSpanner;
  }

  @NonNull
  public static UpgradeChooseDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless it was set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeChooseDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<UpgradeChooseDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_upgrade_choose_device, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeChooseDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeChooseDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the result is a detached tree ready for setContentView.
    return ViewDataBinding.<UpgradeChooseDeviceActivityBinding>inflateInternal(inflater, R.layout.activity_upgrade_choose_device, null, false, component);
  }

  public static UpgradeChooseDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeChooseDeviceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_upgrade_choose_device; the cast relies on the
    // layout id mapping to this binding type.
    return (UpgradeChooseDeviceActivityBinding)bind(component, view, R.layout.activity_upgrade_choose_device);
  }
}
