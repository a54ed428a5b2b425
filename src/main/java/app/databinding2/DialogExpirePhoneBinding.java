/*
 * Binds the views of the expiring-phone dialog: a content card, a FrameLayout root, two
 * MaterialCardViews, a RecyclerView and a title. Factories inflate R.layout.dialog_expire_phone
 * through inflateInternal or bind an existing view through the inherited three-argument bind. All
 * view fields are final and set only by the constructor, and the class declares no bindable
 * variables.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

public abstract class DialogExpirePhoneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final MaterialCardView mcvBatchRenewal;

  @NonNull
  public final MaterialCardView mcvClose;

  @NonNull
  public final RecyclerView rvExpirePhone;

  @NonNull
  public final TextView tvTitle;

  public DialogExpirePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContent, FrameLayout llParent, MaterialCardView mcvBatchRenewal,
      MaterialCardView mcvClose, RecyclerView rvExpirePhone, TextView tvTitle) {
    // mcvBatchRenewal and mcvClose share a type and are assigned by position, so their order in
    // the argument list decides which card each field holds.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.llParent = llParent;
    this.mcvBatchRenewal = mcvBatchRenewal;
    this.mcvClose = mcvClose;
    this.rvExpirePhone = rvExpirePhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExpirePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before delegating; root may be null and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExpirePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the component overload, which supplies null root and false
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpirePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attach flag are fixed here, which is why the one-argument inflate cannot attach to
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_expire_phone, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogExpirePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one overload that forwards the caller's root and attach flag to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_expire_phone, root, attachToRoot, component);
  }

  public static DialogExpirePhoneBinding bind(@NonNull View view) {
    // Expects a root inflated from dialog_expire_phone; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpirePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's protected bind because the component comes first; the cast
    // narrows the result.
    return (DialogExpirePhoneBinding)bind(component, view, R.layout.dialog_expire_phone);
  }
}
