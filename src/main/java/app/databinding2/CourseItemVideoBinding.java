/*
 * Gives typed access to the single ConstraintLayout of the course video item, with factories that
 * inflate R.layout.course_item_video or bind an existing view of that layout. Inflation goes
 * through ViewDataBinding.inflateInternal; binding goes through the inherited three-argument bind
 * and a cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public abstract class CourseItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideo;

  public CourseItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideo) {
    // The binding component, root and local field count are handed to ViewDataBinding; clVideo is
    // the only view kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideo = clVideo;
  }

  @NonNull
  public static CourseItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; a null root is allowed, and attachToRoot decides whether the
    // item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the component overload supplies root null and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and no attachment, the path behind the one-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_item_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and the attach flag unchanged to inflateInternal with the course_item_video
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_item_video, root, attachToRoot, component);
  }

  public static CourseItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches ViewDataBinding's protected bind(Object, View, int) since the component is first;
    // the cast narrows its result to this type.
    return (CourseItemVideoBinding)bind(component, view, R.layout.course_item_video);
  }
}
