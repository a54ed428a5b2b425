/*
 * Holds typed references to the five named views of one popup layout and gives static entry points
 * that return this type. The views are a title, a message EditText, a list, and cancel and submit
 * texts. The entry points either inflate the layout or bind a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call the ViewDataBinding helpers with the fixed layout id. Because this class is abstract,
 * the object returned is a concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.FullVerticalRecyclerView;

public abstract class PopupWindowComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText msgEdt;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final FullVerticalRecyclerView tabRv;

  @NonNull
  public final WSTextView tvTitle;

  /**
   * Views arrive in field order. cancelTv and submitTv share a type, so a caller that swapped them
   * would still compile but would wire the wrong views.
   */
  public PopupWindowComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, EditText msgEdt, TextView submitTv, FullVerticalRecyclerView tabRv,
      WSTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.msgEdt = msgEdt;
    this.submitTv = submitTv;
    this.tabRv = tabRv;
    this.tvTitle = tvTitle;
  }

  public static PopupWindowComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWindowComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (PopupWindowComplaintBinding)bind(component, view, R.layout.popup_window_complaint);
  }

  @Deprecated
  @NonNull
  public static PopupWindowComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupWindowComplaintBinding)inflateInternal(inflater, R.layout.popup_window_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopupWindowComplaintBinding)inflateInternal(inflater, R.layout.popup_window_complaint, null, false, component);
  }
}
