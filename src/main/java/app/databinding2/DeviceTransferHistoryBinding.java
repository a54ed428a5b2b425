/*
 * Declares the binding type for the device transfer history layout. It holds the back image, two
 * cards for the initiated and received sides, a list with its empty-state text, and the content
 * container. Callers get an instance from inflate, which creates the views from the layout
 * resource, or from bind, which wraps a view that already exists. The overloads without a
 * component pass DataBindingUtil's default component down to the versions that take a component.
 * Those versions name the layout id and hand the work to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class DeviceTransferHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaterialCardView mcvInitiate;

  @NonNull
  public final MaterialCardView mcvReceive;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final WSTextView tvTransferInitiate;

  @NonNull
  public final WSTextView tvTransferReceive;

  public DeviceTransferHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, LinearLayout llContent,
      MaterialCardView mcvInitiate, MaterialCardView mcvReceive, RecyclerView rvData,
      TextView tvNoData, WSTextView tvTransferInitiate, WSTextView tvTransferReceive) {
    // Each view arrives already located and is assigned once; the fields are final, so later code
    // cannot swap a view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.llContent = llContent;
    this.mcvInitiate = mcvInitiate;
    this.mcvReceive = mcvReceive;
    this.rvData = rvData;
    this.tvNoData = tvNoData;
    this.tvTransferInitiate = tvTransferInitiate;
    this.tvTransferReceive = tvTransferReceive;
  }

  @NonNull
  public static DeviceTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_device_transger_history and returns the binding tied to
    // its root. The explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<DeviceTransferHistoryBinding>inflateInternal(inflater, R.layout.activity_device_transger_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with root null and attachToRoot false.
    return ViewDataBinding.<DeviceTransferHistoryBinding>inflateInternal(inflater, R.layout.activity_device_transger_history, null, false, component);
  }

  public static DeviceTransferHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceTransferHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (DeviceTransferHistoryBinding)bind(component, view, R.layout.activity_device_transger_history);
  }
}
