/*
 * Collects the two list views, two image views, a card view and three custom text views of
 * dialog_influencer_folder into one object with final fields. A caller gets it by inflating the
 * layout or by binding a tree inflated from it. Both routes pass the same layout id to the base
 * class and cast the result to this type. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class InfluencerFolderDialogBinding extends ViewDataBinding {
  /**
   * A RecyclerView shows nothing until it has both an adapter and a layout manager. This applies
   * here and to rvFolders.
   */
  @NonNull
  public final RecyclerView crDir;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  /**
   * A MaterialCardView, so it can be handled as a CardView where that is all that is needed.
   */
  @NonNull
  public final MaterialCardView mcvBtn;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final WSTextView tvAllFolder;

  @NonNull
  public final WSTextView tvCancel;

  @NonNull
  public final WSTextView tvTitle;

  /**
   * Two RecyclerView and three WSTextView parameters share a type, so arguments are matched only
   * by position. Swapping two of them compiles but ties each field to the other's view.
   */
  public InfluencerFolderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView crDir, ImageView ivAdd, ImageView ivBack,
      MaterialCardView mcvBtn, RecyclerView rvFolders, WSTextView tvAllFolder,
      WSTextView tvCancel, WSTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crDir = crDir;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.mcvBtn = mcvBtn;
    this.rvFolders = rvFolders;
    this.tvAllFolder = tvAllFolder;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must come from dialog_influencer_folder, or the cast below does not hold.
   */
  public static InfluencerFolderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfluencerFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog content is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfluencerFolderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the binding registered for this layout id being a subclass of this type.
    return (InfluencerFolderDialogBinding)bind(component, view, R.layout.dialog_influencer_folder);
  }

  @Deprecated
  @NonNull
  public static InfluencerFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in bind and in the inflate without a root.
    return (InfluencerFolderDialogBinding)inflateInternal(inflater, R.layout.dialog_influencer_folder, root, attachToRoot, component);
  }

  @NonNull
  public static InfluencerFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfluencerFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added.
    return (InfluencerFolderDialogBinding)inflateInternal(inflater, R.layout.dialog_influencer_folder, null, false, component);
  }
}
