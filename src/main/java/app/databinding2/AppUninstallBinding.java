/*
 * Binds the application-management screen: nine views found by id plus two included layouts, an
 * empty-result layout in slot 7 and a title layout in slot 9, each with its own child binding.
 * mapBindings fills 12 slots, and the constructor hands them to ApplicationManagementBinding and
 * registers both children as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding and then layoutEmpty before
 * layoutTitle. No variables are declared.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_application_management, as the data-binding compiler writes it: 12 views, the root at slot 0.
 */
public class AppUninstallBinding extends ApplicationManagementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit directly under the root in slot 0. The name, slot and layout arrays are
        // read together by position, so layout_empty_search_result fills slot 7 and
        // layout_title_no_status_bar fills slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_search_result", "layout_title_no_status_bar"},
            new int[] {7, 9},
            new int[] {R.layout.layout_empty_search_result, R.layout.layout_title_no_status_bar});
        // Slots 7 and 9 are left out because the includes fill them. The root, nine ids and two
        // includes give the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_start, 1);
        sViewsWithIds.put(R.id.btn_stop, 2);
        sViewsWithIds.put(R.id.btn_uninstall, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.layout_actions, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.layout_search, 8);
        sViewsWithIds.put(R.id.rv_applications, 10);
        sViewsWithIds.put(R.id.tv_selected_count, 11);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public AppUninstallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AppUninstallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two includes. Slots 7 and 9 hold child bindings
        // rather than views, so they are cast to EmptyLayoutBinding and TitleNoStatusBarBinding.
        super(bindingComponent, root, 2
            , (ShapeTextView) bindings[1]
            , (ShapeTextView) bindings[2]
            , (ShapeTextView) bindings[3]
            , (EditText) bindings[4]
            , (ShapeConstraintLayout) bindings[5]
            , (ShapeConstraintLayout) bindings[6]
            , (EmptyLayoutBinding) bindings[7]
            , (ShapeConstraintLayout) bindings[8]
            , (TitleNoStatusBarBinding) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            );
        // Makes this binding the container of each child, so a child's rebind request is routed
        // through this binding.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain mapping tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating both children here lets the single requestRebind below redo the whole tree.
        layoutEmpty.invalidateAll();
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this flag or either child is pending, asking layoutEmpty first. It
        // returns false only when all three report nothing pending.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to both children after setting it on this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so any notification is ignored and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before the children run, under the same lock as invalidateAll, so an
        // invalidate during the child pass is kept.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, empty layout first, then the title.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutTitle);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
