/*
 * Gives typed access to the views of the activity_message_main layout: a title section, one
 * RecyclerView, and five named groups (Activity, AllMessage, CloudMachine, News, Notice). Each
 * group holds a LinearLayout, a TextView, a View and a red-point View. The static inflate
 * overloads create the hierarchy from the layout id, and the bind overloads attach to a root
 * inflated from it. Both routes reach ViewDataBinding with R.layout.activity_message_main and cast
 * the result to this type. The component-free overloads only pass the default component on.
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
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class MessageMainBinding extends ViewDataBinding {
  /**
   * Together with the fields below, each of the five groups is reached by a shared suffix across
   * the ll, tv and v fields, plus a matching red-point View.
   */
  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llAllMessage;

  @NonNull
  public final LinearLayout llCloudMachine;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * This is the only list view in the layout. The group views hold no adapter.
   */
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAllMessage;

  @NonNull
  public final TextView tvCloudMachine;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final View vActivity;

  @NonNull
  public final View vActivityRedPoint;

  @NonNull
  public final View vAllMessage;

  /**
   * This red point belongs to the AllMessage group even though its name drops the "Message" part.
   * Code that builds field access by name from the group suffix would miss it.
   */
  @NonNull
  public final View vAllRedPoint;

  @NonNull
  public final View vCloudMachine;

  @NonNull
  public final View vCloudMachineRedPoint;

  @NonNull
  public final View vNews;

  @NonNull
  public final View vNewsRedPoint;

  @NonNull
  public final View vNotice;

  @NonNull
  public final View vNoticeRedPoint;

  /**
   * Many neighbouring parameters share a type. Five LinearLayouts, five TextViews and ten Views
   * follow the title, so swapping two of them compiles but wires the wrong view to a field. The
   * order is title first, then alphabetical by field name, and the assignments below follow a
   * different order.
   */
  public MessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleNoStatusBarBinding layoutTitle, LinearLayout llActivity, LinearLayout llAllMessage,
      LinearLayout llCloudMachine, LinearLayout llNews, LinearLayout llNotice,
      RecyclerView rvMessage, TextView tvActivity, TextView tvAllMessage, TextView tvCloudMachine,
      TextView tvNews, TextView tvNotice, View vActivity, View vActivityRedPoint, View vAllMessage,
      View vAllRedPoint, View vCloudMachine, View vCloudMachineRedPoint, View vNews,
      View vNewsRedPoint, View vNotice, View vNoticeRedPoint) {
    // This passes the component, root and observable-field count to ViewDataBinding, which takes
    // charge of the root view's binding state.
    super(_bindingComponent, _root, _localFieldCount);
    this.llActivity = llActivity;
    this.llAllMessage = llAllMessage;
    this.llCloudMachine = llCloudMachine;
    this.llNews = llNews;
    this.llNotice = llNotice;
    this.rvMessage = rvMessage;
    this.tvActivity = tvActivity;
    this.tvAllMessage = tvAllMessage;
    this.tvCloudMachine = tvCloudMachine;
    this.tvNews = tvNews;
    this.tvNotice = tvNotice;
    this.layoutTitle = layoutTitle;
    this.vActivity = vActivity;
    this.vActivityRedPoint = vActivityRedPoint;
    this.vAllMessage = vAllMessage;
    this.vAllRedPoint = vAllRedPoint;
    this.vCloudMachine = vCloudMachine;
    this.vCloudMachineRedPoint = vCloudMachineRedPoint;
    this.vNews = vNews;
    this.vNewsRedPoint = vNewsRedPoint;
    this.vNotice = vNotice;
    this.vNoticeRedPoint = vNoticeRedPoint;
  }

  /**
   * The view must be the root inflated from activity_message_main, or the cast in the overload it
   * calls does not produce this type.
   */
  public static MessageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
   * only supplies layout params, and null is accepted.
   */
  @NonNull
  public static MessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageMainBinding)bind(component, view, R.layout.activity_message_main);
  }

  @Deprecated
  @NonNull
  public static MessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root and the root element's
   * layout params are not resolved against a container.
   */
  @NonNull
  public static MessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_main, null, false, component);
  }
}
