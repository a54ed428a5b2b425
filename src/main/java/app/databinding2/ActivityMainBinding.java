/*
 * Gives typed, final references to the views of the activity_main layout, so callers reach them
 * without looking each one up by id. An instance comes from one of the static inflate methods,
 * which build a new view tree from R.layout.activity_main, or from bind, which wraps a tree that
 * already exists. Both paths go through ViewDataBinding, which fills the fields through the
 * constructor. The class is abstract, so each instance is a concrete subclass. It declares no
 * bindable variables, so nothing has to be set before the views are used.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

import org.libpag.PAGImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull. The constructor stores what it receives without
   * checking, so the NonNull promise rests on whoever builds the binding.
   */
  @NonNull
  public final CardView cvWave;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgAiTips;

  @NonNull
  public final ImageView imgDaylyClose;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgMineRedPoint;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgSignDayly;

  @NonNull
  public final FrameLayout llAIInput;

  @NonNull
  public final LinearLayout llAiAssistant;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMsgChat;

  @NonNull
  public final LinearLayout llSignDayly;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTextInput;

  @NonNull
  public final FrameLayout llVoiceInput;

  @NonNull
  public final LinearLayout mainIndexCloud;

  @NonNull
  public final TextView mainIndexCloudTv;

  @NonNull
  public final LinearLayout mainIndexDiscovery;

  @NonNull
  public final ImageView mainIndexDiscoveryIv;

  @NonNull
  public final TextView mainIndexDiscoveryTv;

  @NonNull
  public final LinearLayout mainIndexMine;

  @NonNull
  public final TextView mainIndexMineTv;

  /**
   * The four pag fields are typed as PAGImageView from org.libpag, not as ImageView, so code using
   * them can call that library's methods directly.
   */
  @NonNull
  public final PAGImageView pagAi;

  @NonNull
  public final PAGImageView pagDevice;

  @NonNull
  public final PAGImageView pagMine;

  @NonNull
  public final PAGImageView pagWave;

  @NonNull
  public final TextView tvAiAssistant;

  @NonNull
  public final TextView tvVoiceRecordingTip;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvWave, EditText etMsg, FrameLayout flMask, FrameLayout fragmentContainer,
      ImageView imgAiTips, ImageView imgDaylyClose, ImageView imgKeyboard, ImageView imgMic,
      ImageView imgMineRedPoint, ImageView imgOnline, ImageView imgSend, ImageView imgSignDayly,
      FrameLayout llAIInput, LinearLayout llAiAssistant, LinearLayout llBottom,
      LinearLayout llMsgChat, LinearLayout llSignDayly, LinearLayout llTab,
      LinearLayout llTextInput, FrameLayout llVoiceInput, LinearLayout mainIndexCloud,
      TextView mainIndexCloudTv, LinearLayout mainIndexDiscovery, ImageView mainIndexDiscoveryIv,
      TextView mainIndexDiscoveryTv, LinearLayout mainIndexMine, TextView mainIndexMineTv,
      PAGImageView pagAi, PAGImageView pagDevice, PAGImageView pagMine, PAGImageView pagWave,
      TextView tvAiAssistant, TextView tvVoiceRecordingTip) {
    // Java requires this super call first. It hands the component, the root view and the local
    // field count to ViewDataBinding before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvWave = cvWave;
    this.etMsg = etMsg;
    this.flMask = flMask;
    this.fragmentContainer = fragmentContainer;
    this.imgAiTips = imgAiTips;
    this.imgDaylyClose = imgDaylyClose;
    this.imgKeyboard = imgKeyboard;
    this.imgMic = imgMic;
    this.imgMineRedPoint = imgMineRedPoint;
    this.imgOnline = imgOnline;
    this.imgSend = imgSend;
    this.imgSignDayly = imgSignDayly;
    this.llAIInput = llAIInput;
    this.llAiAssistant = llAiAssistant;
    this.llBottom = llBottom;
    this.llMsgChat = llMsgChat;
    this.llSignDayly = llSignDayly;
    this.llTab = llTab;
    this.llTextInput = llTextInput;
    this.llVoiceInput = llVoiceInput;
    this.mainIndexCloud = mainIndexCloud;
    this.mainIndexCloudTv = mainIndexCloudTv;
    this.mainIndexDiscovery = mainIndexDiscovery;
    this.mainIndexDiscoveryIv = mainIndexDiscoveryIv;
    this.mainIndexDiscoveryTv = mainIndexDiscoveryTv;
    this.mainIndexMine = mainIndexMine;
    this.mainIndexMineTv = mainIndexMineTv;
    this.pagAi = pagAi;
    this.pagDevice = pagDevice;
    this.pagMine = pagMine;
    this.pagWave = pagWave;
    this.tvAiAssistant = tvAiAssistant;
    this.tvVoiceRecordingTip = tvVoiceRecordingTip;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. With attachToRoot true, the new tree is
    // added to root; otherwise root, if not null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates R.layout.activity_main, and the
    // explicit type argument types the result as this class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no container layout
    // parameters. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the cast narrows it. The cast holds only
    // for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
