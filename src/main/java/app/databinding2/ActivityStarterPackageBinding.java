/*
 * Binds the activity_starter_package layout. It holds final, non-null references to the layout's
 * views and to the included title bar as a TitleNoStatusBarBinding. It declares no bindable
 * variables. Instances come from inflate, which creates a new tree from
 * R.layout.activity_starter_package, or from bind, which wraps an existing one. Every overload
 * reaches ViewDataBinding with that layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class ActivityStarterPackageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLlyt;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout detailLlyt;

  /**
   * layoutTitle is a nested binding, not a view; the title's widgets are that binding's own
   * fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final RecyclerView packageListRv;

  @NonNull
  public final LinearLayout quantityLlyt;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * tvAdd and tvMinus are TextViews here, whereas the renew-device binding types its fields of the
   * same names as ImageView. Code shared between the two screens cannot treat them as one type.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailTotalPrice;

  @NonNull
  public final TextView tvDetailTotalTitle;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvTotalCount;

  public ActivityStarterPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLlyt, TextView confirmBtn,
      LinearLayout detailLlyt, TitleNoStatusBarBinding layoutTitle, LinearLayout llSummary,
      RecyclerView packageListRv, LinearLayout quantityLlyt, TextView totalPriceTv, TextView tvAdd,
      TextView tvCount, TextView tvDetail, TextView tvDetailTotalPrice, TextView tvDetailTotalTitle,
      TextView tvMinus, TextView tvPackageName, TextView tvPackagePrice, TextView tvTotalCount) {
    // Java requires this super call first. ViewDataBinding keeps the component, the root and the
    // local field count before this constructor stores its seventeen references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLlyt = bottomLlyt;
    this.confirmBtn = confirmBtn;
    this.detailLlyt = detailLlyt;
    this.layoutTitle = layoutTitle;
    this.llSummary = llSummary;
    this.packageListRv = packageListRv;
    this.quantityLlyt = quantityLlyt;
    this.totalPriceTv = totalPriceTv;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvDetailTotalPrice = tvDetailTotalPrice;
    this.tvDetailTotalTitle = tvDetailTotalTitle;
    this.tvMinus = tvMinus;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static ActivityStarterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. With attachToRoot true, the tree is
    // added to root; with false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStarterPackageBinding>inflateInternal(inflater, R.layout.activity_starter_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarterPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no container layout
    // parameters.
    return ViewDataBinding.<ActivityStarterPackageBinding>inflateInternal(inflater, R.layout.activity_starter_package, null, false, component);
  }

  public static ActivityStarterPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarterPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from activity_starter_package.
    return (ActivityStarterPackageBinding)bind(component, view, R.layout.activity_starter_package);
  }
}
