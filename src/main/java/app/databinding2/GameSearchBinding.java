/*
 * Declares the typed references for the activity_game_search layout: a search EditText, a
 * TextView, a RecyclerView and a nested title binding. It also provides factories that inflate the
 * layout or attach to it. All factories reach bind or inflateInternal with the fixed layout id and
 * cast the result. The overloads without a component fill in DataBindingUtil's default one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;

public abstract class GameSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView imgSearch;
    /**
     * A nested binding object, so its views are reached through it rather than directly.
     */
    @NonNull
    public final TitleNoStatusBarBinding layoutTitle;
    @NonNull
    public final RecyclerView rvGame;

    /**
     * Stores the given references unchanged; which views they are is decided by the subclass that
     * calls it.
     */
    public GameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, TextView imgSearch, TitleNoStatusBarBinding layoutTitle,
            RecyclerView rvGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgSearch = imgSearch;
        this.layoutTitle = layoutTitle;
        this.rvGame = rvGame;
    }

    public static GameSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the mapper to produce a subclass of this type for activity_game_search.
        return (GameSearchBinding) bind(component, view, R.layout.activity_game_search);
    }

    @Deprecated
    @NonNull
    public static GameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GameSearchBinding) inflateInternal(inflater, R.layout.activity_game_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached to any
        // parent.
        return (GameSearchBinding) inflateInternal(inflater, R.layout.activity_game_search, null, false, component);
    }
}
