/*
 * Binds a layout made of a single TextView to ChatFaqItemBinding, with no variables or observed
 * fields. The view array holds only the root. dirtyFlags, guarded by this object's monitor, is the
 * only binding state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FaqGuideBinding extends ChatFaqItemBinding {

    // region 属性、字段
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;
    // endregion 属性、字段

    // region 构造函数、重载函数
    static {
        includedLayouts = null;
        // No view is looked up by id, so mapBindings gets a null table and fills only slot 0.
        viewsWithIds = null;
    }

    public FaqGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public FaqGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, cast to TextView, so the layout root must be a TextView.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        dirtyFlags = -1L;
        // Clears the inherited tvFaqGuide view's tag before the binding is stored on root.
        tvFaqGuide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion 构造函数、重载函数

    // region 接口函数
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set while keeping nothing, so no view changes follow.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion 接口函数
}
