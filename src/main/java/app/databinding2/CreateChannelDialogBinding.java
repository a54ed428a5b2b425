/*
 * Exposes the views of the dialog_create_channel layout as final fields: eleven references
 * covering edit fields, a checkbox, two card views and text views. It builds the binding either
 * from an existing view or by inflating the layout. The static factories differ only in which
 * arguments they accept. Each one either forwards with DataBindingUtil.getDefaultComponent() added
 * or calls ViewDataBinding with the fixed layout id and casts the result to this abstract type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class CreateChannelDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView addCv;

  @NonNull
  public final AppCompatCheckBox cbCheck;

  /**
   * channelsNameEdt, channelsNoEdt and channelsSortEdt share the EditText type. Which edit field
   * is which depends only on the constructor argument order, not on the type.
   */
  @NonNull
  public final EditText channelsNameEdt;

  @NonNull
  public final EditText channelsNoEdt;

  @NonNull
  public final EditText channelsSortEdt;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final CardView minCv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckTip;

  @NonNull
  public final TextView tvConfirm;

  /**
   * All eleven views are positional. Three are EditText, three are TextView and two are CardView,
   * so moving a parameter or an assignment compiles silently while wiring the wrong view to a
   * name. Keep the parameter list and the assignments in the same order.
   */
  public CreateChannelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addCv, AppCompatCheckBox cbCheck, EditText channelsNameEdt, EditText channelsNoEdt,
      EditText channelsSortEdt, FrameLayout flParent, LinearLayout llCheck, CardView minCv,
      TextView tvCancel, TextView tvCheckTip, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCv = addCv;
    this.cbCheck = cbCheck;
    this.channelsNameEdt = channelsNameEdt;
    this.channelsNoEdt = channelsNoEdt;
    this.channelsSortEdt = channelsSortEdt;
    this.flParent = flParent;
    this.llCheck = llCheck;
    this.minCv = minCv;
    this.tvCancel = tvCancel;
    this.tvCheckTip = tvCheckTip;
    this.tvConfirm = tvConfirm;
  }

  public static CreateChannelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateChannelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that layout id dialog_create_channel yields a binding subclassing this
    // type. Changing the id without changing the class would fail with ClassCastException when
    // this runs.
    return (CreateChannelDialogBinding)bind(component, view, R.layout.dialog_create_channel);
  }

  @NonNull
  public static CreateChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still used to build layout parameters for the inflated
    // view but does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CreateChannelDialogBinding)inflateInternal(inflater, R.layout.dialog_create_channel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated component overload uses the same null root and false attachToRoot as
    // inflate(inflater), so both give a detached view.
    return (CreateChannelDialogBinding)inflateInternal(inflater, R.layout.dialog_create_channel, null, false, component);
  }
}
