/*
 * Holds typed, final references to the views of the activity_aboutus layout, so callers reach them
 * without findViewById. The static bind and inflate factories all end in ViewDataBinding's bind or
 * inflateInternal with R.layout.activity_aboutus, and the result is cast to this type. A concrete
 * subclass supplies the view objects through the constructor. The factory forms without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiIcpTv;

  @NonNull
  public final TextView aiLawTipTv;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final LinearLayout companyNameLlyt;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView icpTv;

  /**
   * This is another binding object rather than a view, so the views inside the title are reached
   * through its own fields.
   */
  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView sdkTv;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvOfficialWebsite;

  @NonNull
  public final TextView tvProtocol1;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final View vProtocolDivider1;

  @NonNull
  public final View vProtocolDivider2;

  @NonNull
  public final View vProtocolDividerFeedback;

  @NonNull
  public final TextView versionTv;

  /**
   * Stores each view handed over by the concrete subclass, while _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding. The view fields are assigned after super()
   * returns, so they are still null while the ViewDataBinding constructor runs.
   */
  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiIcpTv, TextView aiLawTipTv, TextView channelTv, TextView checkTv,
      LinearLayout companyNameLlyt, ImageView iconIv, TextView icpTv,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llProtocol, TextView sdkTv,
      TextView tvFeedback, TextView tvOfficialWebsite, TextView tvProtocol1, TextView tvProtocol2,
      View vProtocolDivider1, View vProtocolDivider2, View vProtocolDividerFeedback,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiIcpTv = aiIcpTv;
    this.aiLawTipTv = aiLawTipTv;
    this.channelTv = channelTv;
    this.checkTv = checkTv;
    this.companyNameLlyt = companyNameLlyt;
    this.iconIv = iconIv;
    this.icpTv = icpTv;
    this.layoutTitle = layoutTitle;
    this.llProtocol = llProtocol;
    this.sdkTv = sdkTv;
    this.tvFeedback = tvFeedback;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvProtocol1 = tvProtocol1;
    this.tvProtocol2 = tvProtocol2;
    this.vProtocolDivider1 = vProtocolDivider1;
    this.vProtocolDivider2 = vProtocolDivider2;
    this.vProtocolDividerFeedback = vProtocolDividerFeedback;
    this.versionTv = versionTv;
  }

  /**
   * Wraps a view that was already inflated from activity_aboutus. The cast in the two-argument
   * bind throws ClassCastException if the binding found for that layout is not an AboutUsBinding.
   */
  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutUsBinding)bind(component, view, R.layout.activity_aboutus);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // add it to a container.
    return (AboutUsBinding)inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root, as LayoutInflater
    // does. When it is false, root only supplies layout parameters.
    return (AboutUsBinding)inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }
}
