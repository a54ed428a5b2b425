/*
 * Exposes the root LinearLayout and eight child views of dialog_agency_choose: four CardViews, a
 * TextView, an inner LinearLayout, a FrameLayout and an ImageView. mapBindings builds a nine-slot
 * array from sViewsWithIds, and the long constructor passes slots 1 to 8 to the superclass in slot
 * order and keeps slot 0. Having no variables, the binding's only state is the dirty flag, set to
 * 1 by invalidateAll and cleared by executeBindings.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;

/**
 * Binding of layout dialog_agency_choose, as the data-binding compiler writes it: 9 views, the root at slot 0.
 */
public class DialogAgencyChooseBinding extends AgencyChooseDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order matters: agent_center_cardview and agent_verify_now at slots 1 and 2 are both
        // cast to CardView, and swapping ids here would swap which superclass field each view
        // lands in.
        sViewsWithIds.put(R.id.agent_center_cardview, 1);
        sViewsWithIds.put(R.id.agent_verify_now, 2);
        sViewsWithIds.put(R.id.agent_verify_now_tv, 3);
        sViewsWithIds.put(R.id.container_llyt, 4);
        sViewsWithIds.put(R.id.distributor_cardview, 5);
        sViewsWithIds.put(R.id.distributor_verify_now, 6);
        sViewsWithIds.put(R.id.flParent, 7);
        sViewsWithIds.put(R.id.icon_close_iv, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DialogAgencyChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogAgencyChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange having nothing to handle.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind once every field is set.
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
        synchronized (this) {
            // Resets only the flag; there are no view values to update.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
