/*
 * Declares seventeen typed view fields for the fragment_file_upload layout and the static methods
 * that inflate or bind it. The fields form four ll/tv/v groups named image, video, document and
 * apk, plus a search EditText, a clear ImageView, a RecyclerView, and a MaterialCardView with its
 * TextView. The groups' tv fields are WSTextView, while tvConfirm is a plain TextView. All inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id and default the component
 * through DataBindingUtil when the caller gives none; bind attaches to an already inflated view.
 */
package app.databinding;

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
import com.smart.oem.basemodule.views.WSTextView;

import app.resources.LayoutResources;

public abstract class FragmentFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final LinearLayout llApk;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final MaterialCardView mcvConfirm;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final WSTextView tvApk;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WSTextView tvDocument;

  @NonNull
  public final WSTextView tvImage;

  @NonNull
  public final WSTextView tvVideo;

  /**
   * vApk, vDocument, vImage and vVideo are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View vApk;

  @NonNull
  public final View vDocument;

  @NonNull
  public final View vImage;

  @NonNull
  public final View vVideo;

  /**
   * The seventeen views arrive in field-name order; each is stored once in a final field, so the
   * binding keeps the same views for its lifetime.
   */
  public FragmentFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgClearSearch, LinearLayout llApk, LinearLayout llDocument,
      LinearLayout llImage, LinearLayout llVideo, MaterialCardView mcvConfirm,
      RecyclerView rvFile, WSTextView tvApk, TextView tvConfirm, WSTextView tvDocument,
      WSTextView tvImage, WSTextView tvVideo, View vApk, View vDocument, View vImage, View vVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClearSearch = imgClearSearch;
    this.llApk = llApk;
    this.llDocument = llDocument;
    this.llImage = llImage;
    this.llVideo = llVideo;
    this.mcvConfirm = mcvConfirm;
    this.rvFile = rvFile;
    this.tvApk = tvApk;
    this.tvConfirm = tvConfirm;
    this.tvDocument = tvDocument;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
    this.vApk = vApk;
    this.vDocument = vDocument;
    this.vImage = vImage;
    this.vVideo = vVideo;
  }

  @NonNull
  public static FragmentFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component and keeps the
    // caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileUploadBinding>inflateInternal(inflater, LayoutResources.fragment_file_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // hierarchy.
    return ViewDataBinding.<FragmentFileUploadBinding>inflateInternal(inflater, LayoutResources.fragment_file_upload, null, false, component);
  }

  public static FragmentFileUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found is of another class.
    return (FragmentFileUploadBinding)bind(component, view, LayoutResources.fragment_file_upload);
  }
}
