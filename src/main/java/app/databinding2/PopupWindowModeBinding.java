/*
 * Holds typed references to the views of layout popup_window_mode: five MaterialCardViews,
 * suffixed 1, 4, 9 and 16 plus a list variant, and a parent FrameLayout. The constructor stores
 * each reference once, and all fields are final. The inflate overloads create the popup's view
 * tree, and the bind overloads wrap one that already exists. Each short form passes
 * DataBindingUtil's default component to a longer form that resolves popup_window_mode through
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

public abstract class PopupWindowModeBinding extends ViewDataBinding {
  /**
   * The four numbered cards and the list card share one type, so code that handles them together
   * can treat them alike.
   */
  @NonNull
  public final MaterialCardView cvMode1;

  @NonNull
  public final MaterialCardView cvMode16;

  @NonNull
  public final MaterialCardView cvMode4;

  @NonNull
  public final MaterialCardView cvMode9;

  @NonNull
  public final MaterialCardView cvModeList;

  @NonNull
  public final FrameLayout flParent;

  /**
   * Parameters follow the same alphabetical order as the fields (1, 16, 4, 9, then List), not
   * numeric order, so a caller building by hand must keep that order.
   */
  public PopupWindowModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvMode1, MaterialCardView cvMode16, MaterialCardView cvMode4,
      MaterialCardView cvMode9, MaterialCardView cvModeList, FrameLayout flParent) {
    // The base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMode1 = cvMode1;
    this.cvMode16 = cvMode16;
    this.cvMode4 = cvMode4;
    this.cvMode9 = cvMode9;
    this.cvModeList = cvModeList;
    this.flParent = flParent;
  }

  @NonNull
  public static PopupWindowModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWindowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the tree is then typically
    // handed to a popup window rather than added to root.
    return ViewDataBinding.<PopupWindowModeBinding>inflateInternal(inflater, R.layout.popup_window_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupWindowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout parameters from the root element are not applied.
    return ViewDataBinding.<PopupWindowModeBinding>inflateInternal(inflater, R.layout.popup_window_mode, null, false, component);
  }

  public static PopupWindowModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view by the popup_window_mode layout id.
    return (PopupWindowModeBinding)bind(component, view, R.layout.popup_window_mode);
  }
}
