/*
 * Declares the views of the resource upload record screen as typed fields, plus the nested binding
 * of its included title layout. Instances come only from the inflate and bind factories. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * deprecated overload with a component, which reaches ViewDataBinding with layout
 * activity_file_resource_upload_record. The subclass built by the mapper locates the views and
 * hands them to the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

/**
 * Views of the resource upload record screen (layout activity_file_resource_upload_record) that
 * FileResourceUploadRecordActivity reads: title bar, record list and the editing bar with
 * "choose all" and "delete". The mapper builds ActivityFileResourceUploadRecordBinding.
 */
public abstract class FileResourceUploadRecordBinding extends ViewDataBinding {
  /**
   * A card that holds the choose-all and delete-record text views shown below.
   */
  @NonNull
  public final CardView cvEditing;

  /**
   * A binding object, not a view, for the included title layout. Its root is part of this screen's
   * tree.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  /**
   * The list of upload records.
   */
  @NonNull
  public final RecyclerView rvResourceUploadRecord;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvDeleteRecord;

  public FileResourceUploadRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull CardView cvEditing, TitleNoStatusBarBinding layoutTitle,
      @NonNull RecyclerView rvResourceUploadRecord, @NonNull TextView tvChooseAll,
      @NonNull TextView tvDeleteRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEditing = cvEditing;
    this.layoutTitle = layoutTitle;
    this.rvResourceUploadRecord = rvResourceUploadRecord;
    this.tvChooseAll = tvChooseAll;
    this.tvDeleteRecord = tvDeleteRecord;
  }

  @NonNull
  public static FileResourceUploadRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileResourceUploadRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileResourceUploadRecordBinding>inflateInternal(inflater, R.layout.activity_file_resource_upload_record, root, attachToRoot, component);
  }

  @NonNull
  public static FileResourceUploadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileResourceUploadRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<FileResourceUploadRecordBinding>inflateInternal(inflater, R.layout.activity_file_resource_upload_record, null, false, component);
  }

  public static FileResourceUploadRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileResourceUploadRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_file_resource_upload_record,
    // the layout id this lookup is keyed on.
    return (FileResourceUploadRecordBinding) bind(component, view, R.layout.activity_file_resource_upload_record);
  }
}
