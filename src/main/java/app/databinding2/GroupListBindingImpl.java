/*
 * Binds the group management screen: a card holding the group list, an empty-list view and a
 * MaxHeightRecyclerView, below an included title layout. mapBindings fills a five-slot array, with
 * the root at slot 0 and the title include's nested binding at slot 2. The title binding is tied
 * to this one, so lifecycle owner, invalidation, pending checks and binding passes are all
 * forwarded to it. This binding has no variables, so its own pass only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.MaxHeightRecyclerView;

/**
 * Binding of layout activity_group_management, as the data-binding compiler writes it: 5 views, the root at slot 0.
 */
public class GroupListBindingImpl extends GroupManagementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots. setIncludes(0, ...) says the root at slot 0 holds one include,
        // layout_title_no_status_bar, whose nested binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is left out of this table because the include fills it. The ids take slots 1, 3
        // and 4.
        sViewsWithIds.put(R.id.card_group_list, 1);
        sViewsWithIds.put(R.id.list_empty_view, 3);
        sViewsWithIds.put(R.id.rvGroup, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public GroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. The casts follow slot order, and bindings[2] is the nested
        // title binding, not a view.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[1]
            , (TitleNoStatusBarBinding) bindings[2]
            , (View) bindings[3]
            , (MaxHeightRecyclerView) bindings[4]
            );
        // Makes this binding the container of the title binding, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the super call sets layoutTitle, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The title is marked dirty before requestRebind, so one scheduled pass covers both
        // bindings.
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
        // Pending work in the title counts as pending here, even when this binding's own flag is
        // 0.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding follows the same lifecycle owner as this screen.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title's pending bindings after this binding's flag is cleared, inside the same
        // pass.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Replaced by 1 when invalidateAll runs in the constructor, after field initialization.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
