/*
 * Wraps the views of the activity_product_recommend layout: a back image, a search field, a tab
 * row, a recommend button, a description text, an empty-state layout, and several game sections,
 * each pairing a container with a RecyclerView. Each inflate overload and each bind overload,
 * directly or by delegating, hands R.layout.activity_product_recommend to the data binding
 * library. The two-step overloads fill in DataBindingUtil.getDefaultComponent() before reaching
 * the deprecated component-taking forms. The constructor assigns the sixteen view fields once.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

/**
 * Unchecked covers the generic inflateInternal call and the cast in bind; deprecation covers the
 * short overloads calling the deprecated ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ProductRecommendActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airaImageBack;

  @NonNull
  public final ShapeTextView btnRecommend;

  // Unlike the other game containers, which are LinearLayouts, this one is a NestedScrollView, so
  // code that casts or adds children to it must treat it as a scroll container holding one direct
  // child.
  @NonNull
  public final NestedScrollView compatibleGamesContainer;

  @NonNull
  public final LinearLayout customizedGamesContainer;

  // This field and tvDescription are ShapeEditText and ShapeTextView, so they carry that library's
  // shape styling on top of the usual EditText and TextView behaviour.
  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final LinearLayout likeGamesContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ShapeLinearLayout llTab;

  @NonNull
  public final LinearLayout moreGamesContainer;

  @NonNull
  public final RecyclerView rvCustomizedGames;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final RecyclerView rvLikeGames;

  @NonNull
  public final RecyclerView rvSpus;

  @NonNull
  public final TextView tvCompatible;

  @NonNull
  public final TextView tvCustomized;

  @NonNull
  public final ShapeTextView tvDescription;

  // Each argument is stored in the field of the same name. The first three arguments go to
  // ViewDataBinding, which tracks observable variables using _localFieldCount. The class is
  // abstract, so this runs only from a subclass.
  public ProductRecommendActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView airaImageBack, ShapeTextView btnRecommend,
      NestedScrollView compatibleGamesContainer, LinearLayout customizedGamesContainer,
      ShapeEditText etSearch, LinearLayout likeGamesContainer, LinearLayout llEmpty,
      ShapeLinearLayout llTab, LinearLayout moreGamesContainer, RecyclerView rvCustomizedGames,
      RecyclerView rvGames, RecyclerView rvLikeGames, RecyclerView rvSpus, TextView tvCompatible,
      TextView tvCustomized, ShapeTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airaImageBack = airaImageBack;
    this.btnRecommend = btnRecommend;
    this.compatibleGamesContainer = compatibleGamesContainer;
    this.customizedGamesContainer = customizedGamesContainer;
    this.etSearch = etSearch;
    this.likeGamesContainer = likeGamesContainer;
    this.llEmpty = llEmpty;
    this.llTab = llTab;
    this.moreGamesContainer = moreGamesContainer;
    this.rvCustomizedGames = rvCustomizedGames;
    this.rvGames = rvGames;
    this.rvLikeGames = rvLikeGames;
    this.rvSpus = rvSpus;
    this.tvCompatible = tvCompatible;
    this.tvCustomized = tvCustomized;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ProductRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; root may be null, in which case
    // no layout params are taken from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) becomes inflate(inflater, default component), then inflateInternal
    // with a null parent and false, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProductRecommendActivityBinding bind(@NonNull View view) {
    // The given view must be the root of a tree from activity_product_recommend, as that is the
    // layout id passed on by the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument entry point: every other inflate overload either calls this or repeats its
    // inflateInternal call with a null parent.
    return ViewDataBinding.<ProductRecommendActivityBinding>inflateInternal(inflater, R.layout.activity_product_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ProductRecommendActivityBinding>inflateInternal(inflater, R.layout.activity_product_recommend, null, false, component);
  }

  @Deprecated
  public static ProductRecommendActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding result to this class.
    return (ProductRecommendActivityBinding)bind(component, view, R.layout.activity_product_recommend);
  }
}
