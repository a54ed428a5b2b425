/*
 * Maps the four views of the assist_item_screen_hot layout to final fields. Static factories
 * create the binding from an existing view or a fresh inflation. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The deprecated ones pass the fixed layout id to
 * ViewDataBinding and cast the result to this abstract type.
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

public abstract class ScreenHotItemBinding extends ViewDataBinding {
  /**
   * btnSave is a LinearLayout, not a Button, so click handling goes through View methods such as
   * setOnClickListener.
   */
  @NonNull
  public final LinearLayout btnSave;

  /**
   * This class sets no adapter on cyScreenHot. The owner must supply one before the list shows any
   * items.
   */
  @NonNull
  public final RecyclerView cyScreenHot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  /**
   * The arguments are positional. tvCount and tvSave are both TextView, so exchanging their order
   * compiles but swaps which view each name refers to.
   */
  public ScreenHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSave, RecyclerView cyScreenHot, TextView tvCount, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cyScreenHot = cyScreenHot;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  public static ScreenHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view tree that was already inflated instead of creating a new one. That view
    // must come from assist_item_screen_hot, or the cast fails with ClassCastException.
    return (ScreenHotItemBinding)bind(component, view, R.layout.assist_item_screen_hot);
  }

  @NonNull
  public static ScreenHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScreenHotItemBinding)inflateInternal(inflater, R.layout.assist_item_screen_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false attachToRoot yields an unattached view, which the caller is
    // responsible for adding to a parent.
    return (ScreenHotItemBinding)inflateInternal(inflater, R.layout.assist_item_screen_hot, null, false, component);
  }
}
