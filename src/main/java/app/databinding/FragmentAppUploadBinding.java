/*
 * Declares typed fields for the seven views of the fragment_app_upload layout, among them an
 * EditText, a RecyclerView, a MaterialCardView and a ProgressBar, plus factory methods that
 * produce a binding from it. Each inflate variant either supplies DataBindingUtil's default
 * component or takes one, then calls ViewDataBinding.inflateInternal with the layout id. bind
 * works on a view that was inflated elsewhere. Subclasses locate the views and pass them through
 * the constructor in field-name order.
 */
package app.databinding;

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

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutResources;

public abstract class FragmentAppUploadBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final MaterialCardView mcvConfirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Each view is stored once; the fields are final, so the binding never points to other views
   * later.
   */
  public FragmentAppUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgClearSearch, LinearLayout llProgressBar,
      MaterialCardView mcvConfirm, ProgressBar progressBar, RecyclerView rvApp,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClearSearch = imgClearSearch;
    this.llProgressBar = llProgressBar;
    this.mcvConfirm = mcvConfirm;
    this.progressBar = progressBar;
    this.rvApp = rvApp;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentAppUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, ending in inflateInternal with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppUploadBinding>inflateInternal(inflater, LayoutResources.fragment_app_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppUploadBinding>inflateInternal(inflater, LayoutResources.fragment_app_upload, null, false, component);
  }

  public static FragmentAppUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentAppUploadBinding throws ClassCastException if the returned binding is of
    // another class.
    return (FragmentAppUploadBinding)bind(component, view, LayoutResources.fragment_app_upload);
  }
}
