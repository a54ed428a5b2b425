/*
 * Typed holder for the dialog_device_filter layout: confirm and reset cards, a parent frame, rows
 * and labels for status filters, three time-sort labels, a product list and a title label.
 * Instances come from bind(view) on an inflated tree or from the inflate overloads. Each overload
 * without a component fetches DataBindingUtil's default component and passes it to the overload
 * that takes one. That overload calls the base class bind or inflateInternal with the
 * dialog_device_filter id and casts the result. All view fields are final and assigned once in the
 * constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class DeviceFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvConfirm;

  @NonNull
  public final MaterialCardView cvReset;

  @NonNull
  public final FrameLayout flParent;

  /**
   * The six LinearLayout fields and six TextView fields share the same FilterBy suffixes. This
   * class links them only by name; any pairing is made by the layout or the code that uses them.
   */
  @NonNull
  public final LinearLayout llFilterByBan;

  @NonNull
  public final LinearLayout llFilterByExpire;

  @NonNull
  public final LinearLayout llFilterByMaintenance;

  @NonNull
  public final LinearLayout llFilterByNotice;

  @NonNull
  public final LinearLayout llFilterByOffline;

  @NonNull
  public final LinearLayout llFilterByOnline;

  @NonNull
  public final RecyclerView rvSpu;

  @NonNull
  public final TextView tvFilterByBan;

  @NonNull
  public final TextView tvFilterByExpire;

  @NonNull
  public final TextView tvFilterByMaintenance;

  @NonNull
  public final TextView tvFilterByNotice;

  @NonNull
  public final TextView tvFilterByOffline;

  @NonNull
  public final TextView tvFilterByOnline;

  /**
   * Three TextViews cover the time-sort choices; nothing here enforces that only one is selected.
   */
  @NonNull
  public final TextView tvSortByTimeAsc;

  @NonNull
  public final TextView tvSortByTimeDefault;

  @NonNull
  public final TextView tvSortByTimeDesc;

  @NonNull
  public final TextView tvTitleAllPhones;

  /**
   * Sends component, root and local field count to the base class, then stores twenty view
   * references. Six LinearLayout and ten TextView parameters share types, so the argument order is
   * the only thing that maps each view to its field.
   */
  public DeviceFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvConfirm, MaterialCardView cvReset, FrameLayout flParent,
      LinearLayout llFilterByBan, LinearLayout llFilterByExpire,
      LinearLayout llFilterByMaintenance, LinearLayout llFilterByNotice,
      LinearLayout llFilterByOffline, LinearLayout llFilterByOnline, RecyclerView rvSpu,
      TextView tvFilterByBan, TextView tvFilterByExpire, TextView tvFilterByMaintenance,
      TextView tvFilterByNotice, TextView tvFilterByOffline, TextView tvFilterByOnline,
      TextView tvSortByTimeAsc, TextView tvSortByTimeDefault, TextView tvSortByTimeDesc,
      TextView tvTitleAllPhones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvConfirm = cvConfirm;
    this.cvReset = cvReset;
    this.flParent = flParent;
    this.llFilterByBan = llFilterByBan;
    this.llFilterByExpire = llFilterByExpire;
    this.llFilterByMaintenance = llFilterByMaintenance;
    this.llFilterByNotice = llFilterByNotice;
    this.llFilterByOffline = llFilterByOffline;
    this.llFilterByOnline = llFilterByOnline;
    this.rvSpu = rvSpu;
    this.tvFilterByBan = tvFilterByBan;
    this.tvFilterByExpire = tvFilterByExpire;
    this.tvFilterByMaintenance = tvFilterByMaintenance;
    this.tvFilterByNotice = tvFilterByNotice;
    this.tvFilterByOffline = tvFilterByOffline;
    this.tvFilterByOnline = tvFilterByOnline;
    this.tvSortByTimeAsc = tvSortByTimeAsc;
    this.tvSortByTimeDefault = tvSortByTimeDefault;
    this.tvSortByTimeDesc = tvSortByTimeDesc;
    this.tvTitleAllPhones = tvTitleAllPhones;
  }

  public static DeviceFilterDialogBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static DeviceFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to dialog_device_filter for the cast to this type to hold.
    return (DeviceFilterDialogBinding)bind(component, view, com.iaiphone.app.R.layout.dialog_device_filter);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DeviceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true with a non-null root, the tree is added to root. Otherwise it is
    // returned detached, with root, if given, supplying only layout params.
    return (DeviceFilterDialogBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.dialog_device_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, component), which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DeviceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // layout params, ready to be set as a dialog's content.
    return (DeviceFilterDialogBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.dialog_device_filter, null, false, component);
  }
}
