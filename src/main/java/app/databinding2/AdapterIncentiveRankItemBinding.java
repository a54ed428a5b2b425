/*
 * Binds the adapter_incentive_rank_item layout, giving final references to its four text and image
 * views and a ShapeLinearLayout. Instances come from inflate, which builds a new row from
 * R.layout.adapter_incentive_rank_item, or from bind, which wraps a row already inflated. Both go
 * through ViewDataBinding. There is no bindable variable, so nothing must be set before the fields
 * are read.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.iaiphone.app.R;

public abstract class AdapterIncentiveRankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activationAmountTv;

  @NonNull
  public final TextView distributorNoTv;

  @NonNull
  public final ImageView rankIconIv;

  @NonNull
  public final ShapeLinearLayout rankItemRoot;

  @NonNull
  public final TextView rankTv;

  public AdapterIncentiveRankItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activationAmountTv, TextView distributorNoTv,
      ImageView rankIconIv, ShapeLinearLayout rankItemRoot, TextView rankTv) {
    // Java requires this super call first. ViewDataBinding keeps the component, the root and the
    // local field count before the five references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.activationAmountTv = activationAmountTv;
    this.distributorNoTv = distributorNoTv;
    this.rankIconIv = rankIconIv;
    this.rankItemRoot = rankItemRoot;
    this.rankTv = rankTv;
  }

  @NonNull
  public static AdapterIncentiveRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, a non-null root only supplies
    // layout parameters, which suits a row that its container adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIncentiveRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterIncentiveRankItemBinding>inflateInternal(inflater, R.layout.adapter_incentive_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIncentiveRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIncentiveRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row gets no container layout parameters.
    return ViewDataBinding.<AdapterIncentiveRankItemBinding>inflateInternal(inflater, R.layout.adapter_incentive_rank_item, null, false, component);
  }

  public static AdapterIncentiveRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterIncentiveRankItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from adapter_incentive_rank_item. The component may
    // be null, per its annotation.
    return (AdapterIncentiveRankItemBinding)bind(component, view, R.layout.adapter_incentive_rank_item);
  }
}
