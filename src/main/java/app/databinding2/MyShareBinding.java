/*
 * Holds final references to the views of the activity_my_share layout and creates instances from
 * it. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overload of matching shape. That overload calls
 * ViewDataBinding.inflateInternal or bind with the fixed layout id. The constructor only stores
 * the seven references the concrete subclass supplies, which include a SmartRefreshLayout, its
 * ClassicsHeader, a RecyclerView and an empty-state container.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MyShareBinding extends ViewDataBinding {

  /**
   * _localFieldCount passes unchanged to ViewDataBinding. layoutTitle arrives as a
   * TitleNoStatusBarBinding rather than a View.
   */
  public MyShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llEmpty, ConstraintLayout pageContainer,
      ClassicsHeader refreshHeader, RecyclerView rvMyShare, SmartRefreshLayout srlRefresh,
      TextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llEmpty = llEmpty;
    this.pageContainer = pageContainer;
    this.refreshHeader = refreshHeader;
    this.rvMyShare = rvMyShare;
    this.srlRefresh = srlRefresh;
    this.tvEmptyTip = tvEmptyTip;
  }

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout pageContainer;

  /**
   * refreshHeader and srlRefresh are separate fields, so the header can be configured without
   * looking it up through the refresh layout.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvMyShare;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public static MyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned root view still
    // needs a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyShareBinding>inflateInternal(inflater, R.layout.activity_my_share, root, attachToRoot, component);
  }

  @NonNull
  public static MyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<MyShareBinding>inflateInternal(inflater, R.layout.activity_my_share, null, false, component);
  }

  public static MyShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_my_share; the result of ViewDataBinding.bind is
    // cast to this type.
    return (MyShareBinding)bind(component, view, R.layout.activity_my_share);
  }
}
