/*
 * Gives typed access to the activity_resources_upload screen: a search field with a clear icon, a
 * title bar included as a nested binding, a file RecyclerView and a confirm card with its label.
 * Five parallel sets of fields are named apk, document, image, others and video, and each set is a
 * LinearLayout, a WSTextView and a plain View. Inflate builds the tree from the layout, bind wraps
 * an existing one, and the constructor fixes all 21 references for the binding's lifetime.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class ResourcesUploadActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClearSearch;

  /**
   * Nested binding for the included title layout; its views are reached through this field rather
   * than directly.
   */
  @NonNull
  public final LayoutTitleNoStatusBarBinding layoutTitle;

  /**
   * First of five LinearLayouts, one per set. A set added to the layout needs a field of each of
   * the three kinds here and matching constructor parameters, kept in the same order.
   */
  @NonNull
  public final LinearLayout llApk;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * MaterialCardView that holds the confirm area; tvConfirm is a separate field, so its text and
   * the card's state are changed independently.
   */
  @NonNull
  public final MaterialCardView mcvConfirm;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * WSTextView from the base module rather than a plain TextView, unlike tvConfirm, so code
   * assigning or casting these five fields must use that type.
   */
  @NonNull
  public final WSTextView tvApk;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WSTextView tvDocument;

  @NonNull
  public final WSTextView tvImage;

  @NonNull
  public final WSTextView tvOthers;

  @NonNull
  public final WSTextView tvVideo;

  /**
   * Plain View with no widget subtype, so only generic View operations such as visibility or
   * background work on it without a cast.
   */
  @NonNull
  public final View vApk;

  @NonNull
  public final View vDocument;

  @NonNull
  public final View vImage;

  @NonNull
  public final View vOthers;

  @NonNull
  public final View vVideo;

  public ResourcesUploadActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imgClearSearch,
      LayoutTitleNoStatusBarBinding layoutTitle, LinearLayout llApk, LinearLayout llDocument,
      LinearLayout llImage, LinearLayout llOthers, LinearLayout llVideo,
      MaterialCardView mcvConfirm, RecyclerView rvFile, WSTextView tvApk, TextView tvConfirm,
      WSTextView tvDocument, WSTextView tvImage, WSTextView tvOthers, WSTextView tvVideo, View vApk,
      View vDocument, View vImage, View vOthers, View vVideo) {
    // The base constructor stores the root first. The parameter order must match the field order,
    // since the five View and five WSTextView parameters are interchangeable to the compiler and
    // would swap silently.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClearSearch = imgClearSearch;
    this.layoutTitle = layoutTitle;
    this.llApk = llApk;
    this.llDocument = llDocument;
    this.llImage = llImage;
    this.llOthers = llOthers;
    this.llVideo = llVideo;
    this.mcvConfirm = mcvConfirm;
    this.rvFile = rvFile;
    this.tvApk = tvApk;
    this.tvConfirm = tvConfirm;
    this.tvDocument = tvDocument;
    this.tvImage = tvImage;
    this.tvOthers = tvOthers;
    this.tvVideo = tvVideo;
    this.vApk = vApk;
    this.vDocument = vDocument;
    this.vImage = vImage;
    this.vOthers = vOthers;
    this.vVideo = vVideo;
  }

  @NonNull
  public static ResourcesUploadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, null unless one was set, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourcesUploadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ResourcesUploadActivityBinding>inflateInternal(inflater, R.layout.activity_resources_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ResourcesUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourcesUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, the usual form before handing getRoot() to setContentView.
    return ViewDataBinding.<ResourcesUploadActivityBinding>inflateInternal(inflater, R.layout.activity_resources_upload, null, false, component);
  }

  public static ResourcesUploadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourcesUploadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_resources_upload; the cast depends on the
    // runtime mapping that layout id to this binding.
    return (ResourcesUploadActivityBinding)bind(component, view, R.layout.activity_resources_upload);
  }
}
