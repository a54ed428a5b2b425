/*
 * Holds typed references to the views of the course_item_example layout, so callers reach them
 * without looking views up by id. The static inflate methods build a new view tree from that
 * layout, and bind wraps a tree that was already inflated. Both paths return an instance whose
 * five view fields are set once in the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

/**
 * Abstract, so callers get instances only through inflate or bind, which return a concrete binding
 * tied to course_item_example.
 */
public abstract class CourseItemExampleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cvSuggest;

  @NonNull
  public final ConstraintLayout guideHead;

  @NonNull
  public final LinearLayout llReplyAsk;

  @NonNull
  public final TextView tvSuggestIndex;

  @NonNull
  public final TextView tvSuggestMsg;

  public CourseItemExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cvSuggest, ConstraintLayout guideHead, LinearLayout llReplyAsk,
      TextView tvSuggestIndex, TextView tvSuggestMsg) {
    // The base class stores the root view and the local field count first. The child view fields
    // are final, so they are assigned here once and never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSuggest = cvSuggest;
    this.guideHead = guideHead;
    this.llReplyAsk = llReplyAsk;
    this.tvSuggestIndex = tvSuggestIndex;
    this.tvSuggestMsg = tvSuggestMsg;
  }

  @NonNull
  public static CourseItemExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which stays null unless one
    // was set, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseItemExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params and the caller must add the returned root view itself.
    return ViewDataBinding.<CourseItemExampleBinding>inflateInternal(inflater, R.layout.course_item_example, root, attachToRoot, component);
  }

  @NonNull
  public static CourseItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's own root layout attributes have nothing to resolve against
    // until the view is placed in a container.
    return ViewDataBinding.<CourseItemExampleBinding>inflateInternal(inflater, R.layout.course_item_example, null, false, component);
  }

  public static CourseItemExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from course_item_example; the cast relies on the runtime
    // returning the binding type mapped to that layout id.
    return (CourseItemExampleBinding)bind(component, view, R.layout.course_item_example);
  }
}
