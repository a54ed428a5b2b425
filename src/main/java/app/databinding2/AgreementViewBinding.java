/*
 * Declares the two views of the protocol-agreement dialog layout and the static ways to get a
 * binding for it. The inflate overloads inflate dialog_protocol_agreement through inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Both go through the data-binding
 * mapper to pick the concrete class. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

/**
 * Views of layout dialog_protocol_agreement, as the data-binding compiler declares them.
 * The mapper builds AgreementBinding.
 */
public abstract class AgreementViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView tvAgree;

  @NonNull
  public final TextView tvProtocols;

  public AgreementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialCardView tvAgree, @NonNull TextView tvProtocols) {
    // The local field count is passed through unchanged; the concrete subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvProtocols = tvProtocols;
  }

  @NonNull
  public static AgreementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, the inflated view gets no parent and attachToRoot has no effect.
    return ViewDataBinding.<AgreementViewBinding>inflateInternal(inflater, R.layout.dialog_protocol_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<AgreementViewBinding>inflateInternal(inflater, R.layout.dialog_protocol_agreement, null, false, component);
  }

  public static AgreementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the mapper, which chooses the concrete binding. The
    // cast assumes that binding extends this class; otherwise it throws ClassCastException.
    return (AgreementViewBinding) bind(component, view, R.layout.dialog_protocol_agreement);
  }
}
