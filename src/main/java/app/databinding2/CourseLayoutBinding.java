/*
 * Holds the RecyclerView and nested title binding of the activity_course_layout layout, and offers
 * factories that create an instance or attach one to a view. Each factory passes the layout id to
 * the ViewDataBinding helpers and casts the result. Overloads without a component use
 * DataBindingUtil's default one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class CourseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cyCourse;
    @NonNull
    public final TitleNoStatusBarBinding layoutTitle;

    /**
     * Stores the two references unchanged; the subclass that calls this decides which views they
     * are.
     */
    public CourseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cyCourse,
            TitleNoStatusBarBinding layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cyCourse = cyCourse;
        this.layoutTitle = layoutTitle;
    }

    public static CourseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated view is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the mapper to return a subclass of this type for
        // activity_course_layout.
        return (CourseLayoutBinding) bind(component, view, R.layout.activity_course_layout);
    }

    @Deprecated
    @NonNull
    public static CourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseLayoutBinding) inflateInternal(inflater, R.layout.activity_course_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root detached.
        return (CourseLayoutBinding) inflateInternal(inflater, R.layout.activity_course_layout, null, false, component);
    }
}
