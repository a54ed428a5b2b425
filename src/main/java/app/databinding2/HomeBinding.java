/*
 * Binds the home fragment layout to the CloudDemoFragmentBinding fields. The layout holds a banner
 * pager with a close button, a device menu with group, count, sort, refresh and more controls, and
 * a device list. mapBindings walks the tree once, filling a fifteen-slot array from the
 * LinearLayout root and fourteen id-tagged views. The constructor casts each slot and hands it
 * over in superclass parameter order. The binding keeps only mDirtyFlags: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class HomeBinding extends CloudDemoFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot. For example, cloud_phone_data_rv is slot 14 and becomes
        // the first constructor argument, as a RecyclerView.
        sViewsWithIds.put(R.id.fl_banner, 1);
        sViewsWithIds.put(R.id.vp2_banner, 2);
        sViewsWithIds.put(R.id.iv_banner_close, 3);
        sViewsWithIds.put(R.id.ll_fragment, 4);
        sViewsWithIds.put(R.id.ll_devices_menu, 5);
        sViewsWithIds.put(R.id.cvGroup, 6);
        sViewsWithIds.put(R.id.index_group_all_iv, 7);
        sViewsWithIds.put(R.id.index_group_all, 8);
        sViewsWithIds.put(R.id.tvDeviceCount, 9);
        sViewsWithIds.put(R.id.cvMore, 10);
        sViewsWithIds.put(R.id.img_sort, 11);
        sViewsWithIds.put(R.id.imgRefresh, 12);
        sViewsWithIds.put(R.id.index_more, 13);
        sViewsWithIds.put(R.id.cloud_phone_data_rv, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is one slot for the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[14]
            , (CardView) bindings[6]
            , (CardView) bindings[10]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (WSTextView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (WSTextView) bindings[9]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after lookup.
        this.mboundView0.setTag(null);
        // Stores this binding on root for later lookup.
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
        boolean variableSet = true;
            // There are no variables, so any id returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the synchronized write in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
