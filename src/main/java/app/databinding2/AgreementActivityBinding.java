/*
 * Gives typed access to the views of activity_agreement: two text views, a container LinearLayout
 * and the binding of an included title layout. A caller either inflates the layout through this
 * type or binds a view tree that already came from it. Both paths go through the base class with
 * the same layout id and return this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class AgreementActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTitleTv;

  @NonNull
  public final TextView agreementTv;

  /**
   * A nested binding, so the views of the included layout are reached through layoutTitle's own
   * fields, not directly here.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final LinearLayout pageContainer;

  /**
   * Assigns each reference once. Because the fields are final, a binding always points at the
   * views it was created with.
   */
  public AgreementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTitleTv, TextView agreementTv, TitleLayoutBinding layoutTitle,
      LinearLayout pageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTitleTv = agreementTitleTv;
    this.agreementTv = agreementTv;
    this.layoutTitle = layoutTitle;
    this.pageContainer = pageContainer;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one has
   * been set.
   */
  public static AgreementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root. False leaves it detached and uses root, if given,
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgreementActivityBinding)bind(component, view, R.layout.activity_agreement);
  }

  @Deprecated
  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one used in bind and in the inflate without a root.
    return (AgreementActivityBinding)inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the root view to a window or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AgreementActivityBinding)inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }
}
