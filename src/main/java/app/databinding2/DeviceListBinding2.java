/*
 * Concrete CloudFragmentBinding that collects 29 views plus the root FrameLayout, and it carries
 * no data variables. viewIds gives each view id a slot in the array that mapBindings fills by
 * walking the hierarchy under root. The second constructor casts each slot to its expected type
 * and passes them to CloudFragmentBinding in that class's parameter order, not in slot order.
 * After the root is tagged, invalidateAll starts the dirty-flag cycle shared with
 * hasPendingBindings and executeBindings, in which executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class DeviceListBinding2 extends CloudFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slot numbers here must agree with the indexes read in the second constructor. For
        // example, cloudDotlist maps to 21, and bindings[21] is cast to DotListView as the first
        // super argument, so renumbering one side alone moves a view into the wrong field or
        // throws ClassCastException.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_fragment, 1);
        viewIds.put(R.id.fl_banner, 2);
        viewIds.put(R.id.vp2_banner, 3);
        viewIds.put(R.id.iv_banner_close, 4);
        viewIds.put(R.id.dlBanner, 5);
        viewIds.put(R.id.ll_devices_menu, 6);
        viewIds.put(R.id.cvGroup, 7);
        viewIds.put(R.id.index_group_all_iv, 8);
        viewIds.put(R.id.index_group_all, 9);
        viewIds.put(R.id.tvDeviceCount, 10);
        viewIds.put(R.id.cvMore, 11);
        viewIds.put(R.id.img_sort, 12);
        viewIds.put(R.id.imgBatch, 13);
        viewIds.put(R.id.index_more, 14);
        viewIds.put(R.id.srl_refresh, 15);
        viewIds.put(R.id.refreshHeader, 16);
        viewIds.put(R.id.cloud_phone_data_llyt, 17);
        viewIds.put(R.id.cloud_phone_data_rv, 18);
        viewIds.put(R.id.rv_device_list, 19);
        viewIds.put(R.id.tvPagesIndex, 20);
        viewIds.put(R.id.cloudDotlist, 21);
        viewIds.put(R.id.vOccupy, 22);
        viewIds.put(R.id.fl_search_empty, 23);
        viewIds.put(R.id.emptyDeviceTipTv, 24);
        viewIds.put(R.id.tv_back_all_list, 25);
        viewIds.put(R.id.fl_search, 26);
        viewIds.put(R.id.flSearchParent, 27);
        viewIds.put(R.id.et_search, 28);
        viewIds.put(R.id.imgSearch, 29);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DeviceListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: index 0 is the root and viewIds uses 1 through 29, so the count is the
        // highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewIds));
    }
    public DeviceListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.smart.oem.client.view.DotListView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.smart.oem.client.view.DotListBlackView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[28]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on root so DataBindingUtil.getBinding can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating last means every view field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Returns true for any variableId without storing the value.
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
            // No expressions are evaluated here; resetting the flag to 0 is all a rebind does, and
            // it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
