/*
 * Declares the three TextView handles of the influencer popup, plus static entry points that
 * inflate that layout or wrap a view that is already inflated. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.popup_window_influencer. The
 * overloads without a component argument fill in DataBindingUtil's default component, and the
 * library's mapper picks the concrete class that comes back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

/**
 * Views of layout popup_window_influencer, as the data-binding compiler declares them.
 * The mapper builds MoreMenuBinding.
 */
public abstract class InfluencerPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvRename;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views are stored as passed, with
   * no null check.
   */
  public InfluencerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvDelete, @NonNull TextView tvMove, @NonNull TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
    this.tvRename = tvRename;
  }

  @NonNull
  public static InfluencerPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfluencerPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the popup root is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<InfluencerPopupBinding>inflateInternal(inflater, R.layout.popup_window_influencer, root, attachToRoot, component);
  }

  @NonNull
  public static InfluencerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfluencerPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns the view detached, without any parent layout parameters.
    return ViewDataBinding.<InfluencerPopupBinding>inflateInternal(inflater, R.layout.popup_window_influencer, null, false, component);
  }

  public static InfluencerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfluencerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of popup_window_influencer; the cast assumes the mapper returns a
    // subclass of this type.
    return (InfluencerPopupBinding) bind(component, view, R.layout.popup_window_influencer);
  }
}
