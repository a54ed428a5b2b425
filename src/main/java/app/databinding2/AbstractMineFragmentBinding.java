/*
 * Binding for fragment_mine, holding the views MineFragment wires up: the blurred card, the
 * avatar, name and phone, the menu entries and the log-out text. Each field is final and set once
 * by the constructor. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_mine, and bind wraps a view already inflated from that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.blurview.ShapeBlurView;

/**
 * Views of layout fragment_mine, as the data-binding compiler declares them.
 * The mapper builds MineFragmentBinding.
 */
public abstract class AbstractMineFragmentBinding extends ViewDataBinding {
  /**
   * MineFragment shows this only when the "agency_center" client function is on.
   */
  @NonNull
  public final FrameLayout agencyCenterLlyt;

  @NonNull
  public final TextView agencyCenterTv;

  @NonNull
  public final ShapeBlurView aliImHelpBg;

  /**
   * Opens the same help screen as llytHelp.
   */
  @NonNull
  public final FrameLayout aliImHelpLlyt;

  @NonNull
  public final TextView aliImHelpTv;

  @NonNull
  public final CardView cvMsgRedPoint;

  /**
   * Opens the sign-in page in LoadUrlActivity with its title bar hidden.
   */
  @NonNull
  public final CardView cvSign;

  @NonNull
  public final FrameLayout flMenuList;

  /**
   * MineFragment always hides this view, as it does imgScan and llInvite.
   */
  @NonNull
  public final RelativeLayout flMessage;

  @NonNull
  public final ImageView imgMsgRedPoint;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final CardView llFunction;

  @NonNull
  public final LinearLayout llInvite;

  /**
   * Hidden when activation codes are disabled.
   */
  @NonNull
  public final LinearLayout llytActiveCode;

  @NonNull
  public final LinearLayout llytAuthorizationCode;

  /**
   * Shown, together with llytUpgradeDevice, unless "product_buy" is disabled.
   */
  @NonNull
  public final LinearLayout llytBugDevice;

  @NonNull
  public final LinearLayout llytBugRecord;

  /**
   * Its visibility follows FeatureSwitch.isBuyAndCodeEnable(false). A tap opens the phone chooser
   * for renewal, or the activation code screen when "product_buy" is off.
   */
  @NonNull
  public final LinearLayout llytBugRenew;

  @NonNull
  public final LinearLayout llytBuyMenu;

  /**
   * Opens the system settings screen.
   */
  @NonNull
  public final LinearLayout llytCache;

  @NonNull
  public final LinearLayout llytCoupon;

  @NonNull
  public final LinearLayout llytHelp;

  /**
   * Starts the phone chooser for a result; the check itself opens only when the chooser returns
   * with phone ids.
   */
  @NonNull
  public final LinearLayout llytNetCheck;

  @NonNull
  public final LinearLayout llytPrivacyProtocol;

  @NonNull
  public final LinearLayout llytUesrProtocol;

  @NonNull
  public final LinearLayout llytUpgradeDevice;

  /**
   * Gets the avatar through Glide, circle-cropped, with a placeholder image that is also used when
   * loading fails.
   */
  @NonNull
  public final ImageView mineHeadIv;

  @NonNull
  public final TextView mineNameTv;

  /**
   * Shows the masked phone number, or the not_bind string when no number is stored.
   */
  @NonNull
  public final TextView minePhoneNumTv;

  @NonNull
  public final LinearLayout personalCllt;

  /**
   * MineFragment puts here the statement title that contains its privacy marker. Every other title
   * goes to userProtocolNameTv, so when there are several, the last one wins.
   */
  @NonNull
  public final TextView privacyProtocolNameTv;

  /**
   * MineFragment.initData gives this view its blur, corner radius and overlay colour.
   */
  @NonNull
  public final ShapeBlurView sbv;

  @NonNull
  public final TextView tvActiveCode;

  @NonNull
  public final TextView tvInvite;

  /**
   * Asks for confirmation before the view model logs out.
   */
  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView userProtocolNameTv;

  @NonNull
  public final TextView vMsgRedPoint;

  /**
   * The arguments are taken by position in field-name order. Many share the TextView or
   * LinearLayout type, so swapping two of them still compiles but wires the wrong views.
   */
  public AbstractMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout agencyCenterLlyt, @NonNull TextView agencyCenterTv,
      @NonNull ShapeBlurView aliImHelpBg, @NonNull FrameLayout aliImHelpLlyt,
      @NonNull TextView aliImHelpTv, @NonNull CardView cvMsgRedPoint, @NonNull CardView cvSign,
      @NonNull FrameLayout flMenuList, @NonNull RelativeLayout flMessage,
      @NonNull ImageView imgMsgRedPoint, @NonNull ImageView imgScan,
      @NonNull LinearLayout llFragment, @NonNull CardView llFunction,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llytActiveCode,
      @NonNull LinearLayout llytAuthorizationCode, @NonNull LinearLayout llytBugDevice,
      @NonNull LinearLayout llytBugRecord, @NonNull LinearLayout llytBugRenew,
      @NonNull LinearLayout llytBuyMenu, @NonNull LinearLayout llytCache,
      @NonNull LinearLayout llytCoupon, @NonNull LinearLayout llytHelp,
      @NonNull LinearLayout llytNetCheck, @NonNull LinearLayout llytPrivacyProtocol,
      @NonNull LinearLayout llytUesrProtocol, @NonNull LinearLayout llytUpgradeDevice,
      @NonNull ImageView mineHeadIv, @NonNull TextView mineNameTv,
      @NonNull TextView minePhoneNumTv, @NonNull LinearLayout personalCllt,
      @NonNull TextView privacyProtocolNameTv, @NonNull ShapeBlurView sbv,
      @NonNull TextView tvActiveCode, @NonNull TextView tvInvite, @NonNull TextView tvLoginOut,
      @NonNull TextView tvSign, @NonNull TextView userProtocolNameTv,
      @NonNull TextView vMsgRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyCenterLlyt = agencyCenterLlyt;
    this.agencyCenterTv = agencyCenterTv;
    this.aliImHelpBg = aliImHelpBg;
    this.aliImHelpLlyt = aliImHelpLlyt;
    this.aliImHelpTv = aliImHelpTv;
    this.cvMsgRedPoint = cvMsgRedPoint;
    this.cvSign = cvSign;
    this.flMenuList = flMenuList;
    this.flMessage = flMessage;
    this.imgMsgRedPoint = imgMsgRedPoint;
    this.imgScan = imgScan;
    this.llFragment = llFragment;
    this.llFunction = llFunction;
    this.llInvite = llInvite;
    this.llytActiveCode = llytActiveCode;
    this.llytAuthorizationCode = llytAuthorizationCode;
    this.llytBugDevice = llytBugDevice;
    this.llytBugRecord = llytBugRecord;
    this.llytBugRenew = llytBugRenew;
    this.llytBuyMenu = llytBuyMenu;
    this.llytCache = llytCache;
    this.llytCoupon = llytCoupon;
    this.llytHelp = llytHelp;
    this.llytNetCheck = llytNetCheck;
    this.llytPrivacyProtocol = llytPrivacyProtocol;
    this.llytUesrProtocol = llytUesrProtocol;
    this.llytUpgradeDevice = llytUpgradeDevice;
    this.mineHeadIv = mineHeadIv;
    this.mineNameTv = mineNameTv;
    this.minePhoneNumTv = minePhoneNumTv;
    this.personalCllt = personalCllt;
    this.privacyProtocolNameTv = privacyProtocolNameTv;
    this.sbv = sbv;
    this.tvActiveCode = tvActiveCode;
    this.tvInvite = tvInvite;
    this.tvLoginOut = tvLoginOut;
    this.tvSign = tvSign;
    this.userProtocolNameTv = userProtocolNameTv;
    this.vMsgRedPoint = vMsgRedPoint;
  }

  @NonNull
  public static AbstractMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine through the data-binding framework, passing the component through
    // unchanged.
    return ViewDataBinding.<AbstractMineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractMineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static AbstractMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_mine being of this type.
    return (AbstractMineFragmentBinding) bind(component, view, R.layout.fragment_mine);
  }
}
