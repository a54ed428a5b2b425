/*
 * Gives typed access to the views of the activity_test layout. It holds three SwitchCompat
 * toggles, three EditText fields, a title section bound through TitleLayoutBinding, and a large
 * set of TextViews used as buttons and labels. The static inflate overloads create the hierarchy
 * from R.layout.activity_test, and the bind overloads attach to a root already inflated from it.
 * Every route ends in a ViewDataBinding helper whose result is cast to this type. The overloads
 * without a component only add DataBindingUtil's default component and forward.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class TestActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityConfirmBtn;

  /**
   * This is one of three SwitchCompat fields, along with activityNgSwitch and
   * activityWebsocketSwitch. Checked state is read from each one separately.
   */
  @NonNull
  public final SwitchCompat activityLogSwitch;

  @NonNull
  public final SwitchCompat activityNgSwitch;

  /**
   * This is one of three EditText fields, along with aopenApiEdt and shanghuIdEdt. Text entered in
   * them lives only in the views, because this class keeps no copy.
   */
  @NonNull
  public final EditText activityUrlEdt;

  @NonNull
  public final SwitchCompat activityWebsocketSwitch;

  @NonNull
  public final EditText aopenApiEdt;

  @NonNull
  public final TextView apiTitleTv;

  /**
   * This starts a run of eleven TextView fields with the client prefix. They share a type, so each
   * must be wired to the matching layout view by position in the constructor.
   */
  @NonNull
  public final TextView clientAilaBtn;

  @NonNull
  public final TextView clientC32qcwBtn;

  @NonNull
  public final TextView clientDidiBtn;

  @NonNull
  public final TextView clientNo22Btn;

  @NonNull
  public final TextView clientTest01Btn;

  @NonNull
  public final TextView clientTest1Btn;

  @NonNull
  public final TextView clientTest2Btn;

  @NonNull
  public final TextView clientTestdiBtn;

  @NonNull
  public final TextView clientXiaodiBtn;

  @NonNull
  public final TextView clientXixiBtn;

  @NonNull
  public final TextView clientZeroBtn;

  @NonNull
  public final TextView devBtn;

  @NonNull
  public final TextView devOutBtn;

  @NonNull
  public final TextView icpTv;

  /**
   * The title uses TitleLayoutBinding, unlike the other layouts in this package, which use
   * TitleNoStatusBarBinding. Code shared across screens cannot treat this field as the same type.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final TextView prodBtn;

  @NonNull
  public final EditText shanghuIdEdt;

  @NonNull
  public final TextView shanghuIdTv;

  @NonNull
  public final TextView testBtn;

  @NonNull
  public final TextView testOutBtn;

  @NonNull
  public final TextView urlTitleTv;

  @NonNull
  public final TextView versionCodeTv;

  @NonNull
  public final TextView versionTv;

  /**
   * There are thirty view parameters, twenty-three of them TextViews, ordered alphabetically by
   * field name and assigned in that same order. Inserting or swapping a TextView parameter still
   * compiles but shifts every later TextView onto the wrong field.
   */
  public TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityConfirmBtn, SwitchCompat activityLogSwitch, SwitchCompat activityNgSwitch,
      EditText activityUrlEdt, SwitchCompat activityWebsocketSwitch, EditText aopenApiEdt,
      TextView apiTitleTv, TextView clientAilaBtn, TextView clientC32qcwBtn,
      TextView clientDidiBtn, TextView clientNo22Btn, TextView clientTest01Btn,
      TextView clientTest1Btn, TextView clientTest2Btn, TextView clientTestdiBtn,
      TextView clientXiaodiBtn, TextView clientXixiBtn, TextView clientZeroBtn, TextView devBtn,
      TextView devOutBtn, TextView icpTv, TitleLayoutBinding layoutTitle, TextView prodBtn,
      EditText shanghuIdEdt, TextView shanghuIdTv, TextView testBtn, TextView testOutBtn,
      TextView urlTitleTv, TextView versionCodeTv, TextView versionTv) {
    // This passes the component, root and observable local-field count to ViewDataBinding before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityConfirmBtn = activityConfirmBtn;
    this.activityLogSwitch = activityLogSwitch;
    this.activityNgSwitch = activityNgSwitch;
    this.activityUrlEdt = activityUrlEdt;
    this.activityWebsocketSwitch = activityWebsocketSwitch;
    this.aopenApiEdt = aopenApiEdt;
    this.apiTitleTv = apiTitleTv;
    this.clientAilaBtn = clientAilaBtn;
    this.clientC32qcwBtn = clientC32qcwBtn;
    this.clientDidiBtn = clientDidiBtn;
    this.clientNo22Btn = clientNo22Btn;
    this.clientTest01Btn = clientTest01Btn;
    this.clientTest1Btn = clientTest1Btn;
    this.clientTest2Btn = clientTest2Btn;
    this.clientTestdiBtn = clientTestdiBtn;
    this.clientXiaodiBtn = clientXiaodiBtn;
    this.clientXixiBtn = clientXixiBtn;
    this.clientZeroBtn = clientZeroBtn;
    this.devBtn = devBtn;
    this.devOutBtn = devOutBtn;
    this.icpTv = icpTv;
    this.layoutTitle = layoutTitle;
    this.prodBtn = prodBtn;
    this.shanghuIdEdt = shanghuIdEdt;
    this.shanghuIdTv = shanghuIdTv;
    this.testBtn = testBtn;
    this.testOutBtn = testOutBtn;
    this.urlTitleTv = urlTitleTv;
    this.versionCodeTv = versionCodeTv;
    this.versionTv = versionTv;
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_test for the cast in the
   * component overload to yield this type.
   */
  public static TestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. With attachToRoot true, the inflated hierarchy is added to root, and with
   * false root only supplies layout params.
   */
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestActivityBinding)bind(component, view, R.layout.activity_test);
  }

  @Deprecated
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TestActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root element's layout params are not
   * resolved and the caller must attach the returned root.
   */
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TestActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }
}
