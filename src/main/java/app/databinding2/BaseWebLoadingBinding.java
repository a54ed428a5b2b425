/*
 * Exposes four views, among them a WebView and a CommonLoadingView, as public final fields set
 * once by the constructor. It offers the same inflate and bind entry points as the other abstract
 * bindings here, all fixed to layout fragment_discovery. The overloads without a component
 * delegate to the deprecated ones, which pass the component to the library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.client.view.CommonLoadingView;

/**
 * Views of layout fragment_discovery, as the data-binding compiler declares them.
 * The mapper builds WebLoadingBinding.
 */
public abstract class BaseWebLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLlyt;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  public BaseWebLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout loadingLlyt, @NonNull CommonLoadingView loadingView,
      @NonNull ConstraintLayout rootView, @NonNull WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLlyt = loadingLlyt;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.webview = webview;
  }

  @NonNull
  public static BaseWebLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_discovery and returns its binding; the type argument lets the result be
    // returned without a cast.
    return ViewDataBinding.<BaseWebLoadingBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static BaseWebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseWebLoadingBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  public static BaseWebLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseWebLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_discovery root. The cast throws ClassCastException if the
    // library returns some other binding type.
    return (BaseWebLoadingBinding) bind(component, view, R.layout.fragment_discovery);
  }
}
