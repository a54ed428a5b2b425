/*
 * Gives typed access to the views of the activity_group_setting layout and to the binding of its
 * included title. Static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Both paths use R.layout.activity_group_setting. Calls without a component
 * use DataBindingUtil.getDefaultComponent(). Fields are final and set only in the constructor,
 * which a concrete subclass calls with the views it found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityChooseGroupTv;

  @NonNull
  public final WSTextView groupChooseTv;

  /**
   * A RecyclerView held as a plain field. Its adapter and layout manager have to be attached by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView groupDataRv;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final MaterialCardView mcvToChooseTarget;

  @NonNull
  public final TextView tvNewGroup;

  /**
   * Assigns the six references in constructor order. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityChooseGroupTv, WSTextView groupChooseTv, RecyclerView groupDataRv,
      TitleNoStatusBarBinding layoutTitle, MaterialCardView mcvToChooseTarget,
      TextView tvNewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChooseGroupTv = activityChooseGroupTv;
    this.groupChooseTv = groupChooseTv;
    this.groupDataRv = groupDataRv;
    this.layoutTitle = layoutTitle;
    this.mcvToChooseTarget = mcvToChooseTarget;
    this.tvNewGroup = tvNewGroup;
  }

  /**
   * Fills in the default component and forwards to the four-argument overload. attachToRoot only
   * has an effect when root is non-null.
   */
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a tree with no parent, because the component overload calls inflateInternal with null
   * and false.
   */
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of creating one. The cast expects the view to come
   * from activity_group_setting.
   */
  public static ActivityGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSettingBinding)bind(component, view, R.layout.activity_group_setting);
  }
}
