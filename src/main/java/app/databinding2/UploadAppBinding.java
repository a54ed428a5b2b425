/*
 * Binds the views of the app-upload screen: a search field, a back image, a progress container
 * with its ProgressBar, an app list and a confirm text. All factories use
 * R.layout.activity_upload_app, so bind must be given a root inflated from that layout. Inflation
 * goes through ViewDataBinding.inflateInternal and binding through the inherited three-argument
 * bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class UploadAppBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tvConfirm;

  public UploadAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imageBack, LinearLayout llProgressBar, ProgressBar progressBar,
      RecyclerView rvApp, TextView tvConfirm) {
    // After the base constructor, each view argument is stored by position in its final field;
    // every view has a different type except none, so a misordered call fails to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageBack = imageBack;
    this.llProgressBar = llProgressBar;
    this.progressBar = progressBar;
    this.rvApp = rvApp;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static UploadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot controls whether the inflated screen is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this lands in the overload that forces a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attach false are fixed here, the path used by the one-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_app, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UploadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that forwards the caller's root and attach flag, with the
    // activity_upload_app id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_app, root, attachToRoot, component);
  }

  public static UploadAppBinding bind(@NonNull View view) {
    // Fills in the default component before binding the given activity_upload_app root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first call resolves to the inherited protected bind; the cast narrows its
    // ViewDataBinding result to this type.
    return (UploadAppBinding)bind(component, view, R.layout.activity_upload_app);
  }
}
