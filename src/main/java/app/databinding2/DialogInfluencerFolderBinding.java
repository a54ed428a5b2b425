/*
 * Connects the dialog_influencer_folder view tree to the InfluencerFolderDialogBinding fields.
 * mapBindings places two RecyclerViews, two images, a card and three text views into slots 1 to 8
 * of a nine-slot array, with the root at slot 0. No data is bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout dialog_influencer_folder, as the data-binding compiler writes it: 9 views, the root at slot 0.
 */
public class DialogInfluencerFolderBinding extends InfluencerFolderDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two RecyclerViews are mapped, crDir at slot 1 and rv_folders at slot 5; swapping these
        // indices would hand each list to the other's field.
        sViewsWithIds.put(R.id.crDir, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.mcv_btn, 4);
        sViewsWithIds.put(R.id.rv_folders, 5);
        sViewsWithIds.put(R.id.tv_all_folder, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DialogInfluencerFolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogInfluencerFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 8 are cast to the custom WSTextView, not TextView, so tv_all_folder,
        // tv_cancel and tv_title must be that class in the layout.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (MaterialCardView) bindings[4]
            , (RecyclerView) bindings[5]
            , (WSTextView) bindings[6]
            , (WSTextView) bindings[7]
            , (WSTextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so mDirtyFlags stays
        // 1 until that pass clears it.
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
