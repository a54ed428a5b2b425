/*
 * Builds a binding from an inflated chat_item_reply tree. Twelve id-bearing views and the root map
 * into a 13-slot array. The constructor passes slots 1 to 12, three of them RecyclerViews, to the
 * superclass and keeps slot 0 as the root LinearLayout. With no variables or watched fields, the
 * class only sets, reports and clears a dirty flag under the binding's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;

/**
 * Binding of layout chat_item_reply, as the data-binding compiler writes it: 13 views, the root at slot 0.
 */
public class ChatItemReplyBinding extends ChatReplyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no include table, so every non-root slot comes from an id here. An id missing
        // from the layout leaves its slot null, and the matching @NonNull parameter would then
        // receive null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy_iv, 1);
        sViewsWithIds.put(R.id.good_iv, 2);
        sViewsWithIds.put(R.id.iv_robot_thinking, 3);
        sViewsWithIds.put(R.id.llyt_robot_name, 4);
        sViewsWithIds.put(R.id.llyt_tool, 5);
        sViewsWithIds.put(R.id.notgood_iv, 6);
        // parent_plane also appears in the other item layouts, but each class has its own table,
        // so slot 7 here is independent of their slot numbers.
        sViewsWithIds.put(R.id.parent_plane, 7);
        sViewsWithIds.put(R.id.rv_assist, 8);
        sViewsWithIds.put(R.id.rv_faq_guide, 9);
        sViewsWithIds.put(R.id.rv_guide, 10);
        sViewsWithIds.put(R.id.tv_robot_name, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ChatItemReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ChatItemReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange below never has a field to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Besides 0, 1 is the only value this class's methods set, and any non-zero value
            // means a rebind is due.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
