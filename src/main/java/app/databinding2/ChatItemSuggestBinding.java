/*
 * Builds a binding from an inflated chat_item_suggest tree, placing five id-bearing views and the
 * root into a six-slot array. Slots 1 to 5, two of them RecyclerViews, go to the superclass. The
 * class tracks only whether a rebind is due, through a dirty flag guarded by the binding's
 * monitor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;

/**
 * Binding of layout chat_item_suggest, as the data-binding compiler writes it: 6 views, the root at slot 0.
 */
public class ChatItemSuggestBinding extends ChatSuggestItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_suggest, 1);
        sViewsWithIds.put(R.id.llyt_ask_question, 2);
        sViewsWithIds.put(R.id.parent_plane, 3);
        sViewsWithIds.put(R.id.rv_classify, 4);
        sViewsWithIds.put(R.id.tv_refresh, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ChatItemSuggestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and writes each view whose id appears in
        // sViewsWithIds into that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ChatItemSuggestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // By this point mapping has already used the root's tag; the tag is cleared before
        // setRootTag so the clear cannot undo what setRootTag stores.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock; no view is written because no variable or field feeds
        // this layout.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
