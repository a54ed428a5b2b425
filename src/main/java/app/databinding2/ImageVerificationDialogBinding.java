/*
 * Exposes the seven views of layout dialog_image_verification through final, non-null fields.
 * Callers create it with inflate, which builds the layout, or with bind, which wraps a tree that
 * already exists. Both hand the fixed layout id to ViewDataBinding and get back the concrete
 * subclass. That subclass's constructor passes the views in positional order, and they are stored
 * once and never replaced.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.dialog.DragImageView;

public abstract class ImageVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLlyt;

  /**
   * Typed as DragImageView from the client dialog package, so its own members are reachable
   * without a cast.
   */
  @NonNull
  public final DragImageView dragImgIv;

  @NonNull
  public final FrameLayout planeLlyt;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final ImageView verificationCloseIv;

  /**
   * Typed as WSTextView, the same base-module class used for several text fields in
   * BrariViaCodeBinding.
   */
  @NonNull
  public final WSTextView verificationTitleTv;

  /**
   * tvIssue and tvRefresh are both TextView, so if the caller swapped them the code would still
   * compile and each field would hold the other view. Every other parameter has a type of its own.
   */
  public ImageVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLlyt, DragImageView dragImgIv,
      FrameLayout planeLlyt, TextView tvIssue, TextView tvRefresh, ImageView verificationCloseIv,
      WSTextView verificationTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLlyt = contentLlyt;
    this.dragImgIv = dragImgIv;
    this.planeLlyt = planeLlyt;
    this.tvIssue = tvIssue;
    this.tvRefresh = tvRefresh;
    this.verificationCloseIv = verificationCloseIv;
    this.verificationTitleTv = verificationTitleTv;
  }

  @NonNull
  public static ImageVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the three-argument inflate forwards to with DataBindingUtil's default
   * component; with a non-null root and true, the dialog tree is added to root immediately.
   */
  @Deprecated
  @NonNull
  public static ImageVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ImageVerificationDialogBinding>inflateInternal(inflater, R.layout.dialog_image_verification, root, attachToParent, component);
  }

  @NonNull
  public static ImageVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageVerificationDialogBinding>inflateInternal(inflater, R.layout.dialog_image_verification, null, false, component);
  }

  public static ImageVerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument bind forwards here with DataBindingUtil's default
   * component and the same layout id that inflate uses.
   */
  @Deprecated
  public static ImageVerificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageVerificationDialogBinding)bind(component, view, R.layout.dialog_image_verification);
  }
}
