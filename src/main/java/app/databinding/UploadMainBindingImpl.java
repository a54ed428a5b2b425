/*
 * Builds the concrete binding for the upload main screen, mapping the root and six id'd views into
 * the base class fields. The static sViewsWithIds table sets each id's slot in the array filled by
 * mapBindings, and the constructor casts the slots into fields. With no variables or observed
 * fields, state is one dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class UploadMainBindingImpl extends UploadMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indices cast in the array constructor; slot 0 is the
        // root.
        sViewsWithIds.put(ViewIds.llTitle, 1);
        sViewsWithIds.put(ViewIds.image_back, 2);
        sViewsWithIds.put(ViewIds.cvApp, 3);
        sViewsWithIds.put(ViewIds.cvFile, 4);
        sViewsWithIds.put(ViewIds.tv_right, 5);
        sViewsWithIds.put(ViewIds.vp2_fragment, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public UploadMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UploadMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; for example slot 3 becomes cvApp and slot 6 becomes
        // vp2Fragment.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root view
        // for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values to apply, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
