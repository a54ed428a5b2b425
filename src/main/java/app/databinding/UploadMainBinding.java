/*
 * Gives typed access to the six id'd views of the activity_sdk_upload_main screen: a title bar
 * with back button and right-hand text, app and file cards, and a ViewPager2 for pages. Static
 * factories inflate that layout or bind an already inflated view, with the component-free
 * overloads passing DataBindingUtil's default component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.oem.basemodule.views.WSTextView;

import app.resources.LayoutResources;

public abstract class UploadMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvApp;

  @NonNull
  public final CardView cvFile;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final WSTextView tvRight;

  @NonNull
  public final ViewPager2 vp2Fragment;

  /**
   * Stores each view as given; the concrete binding chooses the mapped slot for each parameter, so
   * the order here must match its casts.
   */
  public UploadMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvApp, CardView cvFile, ImageView imageBack, LinearLayout llTitle, WSTextView tvRight,
      ViewPager2 vp2Fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvApp = cvApp;
    this.cvFile = cvFile;
    this.imageBack = imageBack;
    this.llTitle = llTitle;
    this.tvRight = tvRight;
    this.vp2Fragment = vp2Fragment;
  }

  @NonNull
  public static UploadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return ViewDataBinding.<UploadMainBinding>inflateInternal(inflater, LayoutResources.activity_sdk_upload_main, root, attachToRoot, component);
  }

  @NonNull
  public static UploadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and parentless, leaving the caller to place the returned root view.
    return ViewDataBinding.<UploadMainBinding>inflateInternal(inflater, LayoutResources.activity_sdk_upload_main, null, false, component);
  }

  public static UploadMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_sdk_upload_main and casts the result to this
    // type.
    return (UploadMainBinding)bind(component, view, LayoutResources.activity_sdk_upload_main);
  }
}
