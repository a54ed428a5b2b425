/*
 * Holds typed references to the two views of item_home_product_recommend: a FrameLayout container
 * and a RecyclerView. The inflate overloads create a fresh tree from that layout, and the bind
 * overloads wrap a tree that was inflated earlier. Each chain ends in a ViewDataBinding helper
 * that receives the same layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class ItemHomeProductRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llPhoneItem;

  @NonNull
  public final RecyclerView rvProductRecommend;

  /**
   * Only stores the two views passed in. _localFieldCount goes to the base class.
   */
  public ItemHomeProductRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout llPhoneItem, RecyclerView rvProductRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhoneItem = llPhoneItem;
    this.rvProductRecommend = rvProductRecommend;
  }

  @NonNull
  public static ItemHomeProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the item's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the item view matching layout params
    // without adding it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductRecommendBinding>inflateInternal(inflater, R.layout.item_home_product_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductRecommendBinding>inflateInternal(inflater, R.layout.item_home_product_recommend, null, false, component);
  }

  public static ItemHomeProductRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProductRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_home_product_recommend tree.
    return (ItemHomeProductRecommendBinding)bind(component, view, R.layout.item_home_product_recommend);
  }
}
