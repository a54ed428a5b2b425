/*
 * Binds the agreement layout to the abstract AgreementViewBinding. It has no variables or
 * expressions, so binding work reduces to tracking a dirty flag. Construction maps the inflated
 * views into an index array, passes them up, tags the root with this binding and marks it dirty.
 * dirtyFlags is guarded by this object's monitor, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

public class AgreementBinding extends AgreementViewBinding {

    // region 属性、字段
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;
    // endregion 属性、字段

    // region 构造函数、重载函数
    static {
        includedLayouts = null;
        // Slot 0 is the root, tv_protocols takes slot 1 and tv_agree takes slot 2, hence the array
        // size of 3 below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_protocols, 1);
        viewsWithIds.put(R.id.tv_agree, 2);
    }

    public AgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_agree) goes in as the card and slot 1 (tv_protocols) as the text view, so the
        // argument order is not slot order.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 above with 1 and schedules a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // endregion 接口函数
}
