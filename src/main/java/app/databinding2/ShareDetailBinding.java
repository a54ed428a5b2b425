/*
 * Typed holder for the activity_share_detail layout: a title-bar binding, a pull-to-refresh
 * container with its header, a list, an empty-state layout, three subtitle labels and two divider
 * views. Callers get an instance by binding an inflated view or by inflating the layout. Each
 * overload without a component fetches DataBindingUtil's default component and hands it to the
 * overload that takes one. That overload calls the base class bind or inflateInternal with this
 * layout id and casts the result. Every field is final and set once in the constructor.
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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ShareDetailBinding extends ViewDataBinding {
  /**
   * Binding of an included title layout rather than a view; its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout pageContainer;

  /**
   * Kept alongside srlRefresh so callers can configure the refresh header directly, without
   * looking it up through the refresh layout.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvMyShare;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  /**
   * Typed as plain View, so only View methods are available on the two dividers without a cast.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Gives component, root and local field count to the base class, then stores eleven references.
   * The three subtitle TextViews and the two divider Views share types, so their argument order
   * alone decides which view each field gets.
   */
  public ShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llEmpty, ConstraintLayout pageContainer,
      ClassicsHeader refreshHeader, RecyclerView rvMyShare, SmartRefreshLayout srlRefresh,
      TextView tvSubTitle1, TextView tvSubTitle2, TextView tvSubTitle3, View viewDivider1,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llEmpty = llEmpty;
    this.pageContainer = pageContainer;
    this.refreshHeader = refreshHeader;
    this.rvMyShare = rvMyShare;
    this.srlRefresh = srlRefresh;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  public static ShareDetailBinding bind(@NonNull View view) {
    // Uses the registered default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ShareDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_share_detail.
    return (ShareDetailBinding)bind(component, view, com.iaiphone.app.R.layout.activity_share_detail);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to LayoutInflater; the tree is added to root only when
    // both allow it.
    return (ShareDetailBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.activity_share_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached root without parent
    // layout params, as needed for setContentView.
    return (ShareDetailBinding)inflateInternal(inflater, com.iaiphone.app.R.layout.activity_share_detail, null, false, component);
  }
}
