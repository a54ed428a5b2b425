/*
 * Gives typed access to the views of the activity_phone_mock_model_selection layout: a search row
 * with an EditText and a clear icon, two RecyclerViews, two summary TextViews, confirm and reset
 * buttons, and two nested sections (the title and an empty-search layout). The inflate overloads
 * build the hierarchy from the layout id, and the bind overloads wrap an existing root. All of
 * them end at ViewDataBinding with R.layout.activity_phone_mock_model_selection, and the result is
 * cast to this type. The default-component overloads only supply DataBindingUtil's default
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

public abstract class PhoneMockModelSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ShapeTextView btnReset;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearEdit;

  /**
   * This is a nested binding rather than a View, so the views of the empty-search section are
   * reached through its own fields.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmptySearch;

  /**
   * This is held as a ShapeConstraintLayout, so a caller that changes its type must also change
   * the constructor parameter.
   */
  @NonNull
  public final ShapeConstraintLayout layoutSelectionContent;

  @NonNull
  public final TitleNoStatusBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llytSearch;

  /**
   * There are two separate RecyclerViews, rvBrands and rvModels. Each needs its own adapter and
   * layout manager, because nothing here links them.
   */
  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvModels;

  @NonNull
  public final TextView tvNoBrandSummary;

  @NonNull
  public final TextView tvSelectionSummary;

  /**
   * The parameters are ordered alphabetically by field name, and the assignments follow the same
   * order. rvBrands and rvModels share a type, as do tvNoBrandSummary and tvSelectionSummary and
   * the two ShapeTextView buttons, so swapping either pair compiles but exchanges the fields.
   */
  public PhoneMockModelSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnConfirm, ShapeTextView btnReset, EditText etSearch,
      ImageView ivClearEdit, EmptyLayoutBinding layoutEmptySearch,
      ShapeConstraintLayout layoutSelectionContent, TitleNoStatusBarBinding layoutTitle,
      LinearLayout llytSearch, RecyclerView rvBrands, RecyclerView rvModels,
      TextView tvNoBrandSummary, TextView tvSelectionSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etSearch = etSearch;
    this.ivClearEdit = ivClearEdit;
    this.layoutEmptySearch = layoutEmptySearch;
    this.layoutSelectionContent = layoutSelectionContent;
    this.layoutTitle = layoutTitle;
    this.llytSearch = llytSearch;
    this.rvBrands = rvBrands;
    this.rvModels = rvModels;
    this.tvNoBrandSummary = tvNoBrandSummary;
    this.tvSelectionSummary = tvSelectionSummary;
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_phone_mock_model_selection for
   * the downstream cast to yield this type.
   */
  public static PhoneMockModelSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. If attachToRoot is true, the new hierarchy is added to root, and otherwise
   * root only shapes the layout params.
   */
  @NonNull
  public static PhoneMockModelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneMockModelSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneMockModelSelectionBinding)bind(component, view, R.layout.activity_phone_mock_model_selection);
  }

  @Deprecated
  @NonNull
  public static PhoneMockModelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhoneMockModelSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_mock_model_selection, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned root must be added to a container by the caller.
   */
  @NonNull
  public static PhoneMockModelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneMockModelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhoneMockModelSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_mock_model_selection, null, false, component);
  }
}
