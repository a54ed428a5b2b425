/*
 * Builds the binding for the device-renewal layout: mapBindings fills a 33-entry array, and the
 * constructor passes entries 1 to 32 to the parent class and keeps entry 0 as the root. Three
 * included layouts get their own child bindings: flPriceDetail, layoutTitle and llRenewDevices.
 * Every state method handles them in that order after a one-bit flag of its own. A view model can
 * be set through setVariable or setViewModel.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.order.OrderViewModule;

/**
 * Binding of layout activity_renew_device, as the data-binding compiler writes it: 33 views, the root at slot 0.
 */
public class ActivityRenewDeviceBinding2 extends ActivityRenewDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The includes go under the root at slots 11, 17 and 8, paired by position with the three
        // names and layout ids; with the root and 29 id views, all 33 slots are used.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar", "layout_renew_devices", "layout_renew_order_detail"},
            new int[] {11, 17, 8},
            new int[] {R.layout.layout_title_no_status_bar, R.layout.layout_renew_devices, R.layout.layout_renew_order_detail});
        // Slots 8, 11 and 17 are absent here because the includes take them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_price_detail, 1);
        sViewsWithIds.put(R.id.bug_device_add_tv, 2);
        sViewsWithIds.put(R.id.bug_device_price_rv, 3);
        sViewsWithIds.put(R.id.bug_device_tip_tv, 4);
        sViewsWithIds.put(R.id.buy_count_ev, 5);
        sViewsWithIds.put(R.id.buy_total_count_tv, 6);
        sViewsWithIds.put(R.id.confirm_btn, 7);
        sViewsWithIds.put(R.id.fl_sku, 9);
        sViewsWithIds.put(R.id.img_coupon_countdown, 10);
        sViewsWithIds.put(R.id.ll_coupon_countdown, 12);
        sViewsWithIds.put(R.id.ll_detail, 13);
        sViewsWithIds.put(R.id.ll_detail_parent, 14);
        sViewsWithIds.put(R.id.ll_game_parent, 15);
        sViewsWithIds.put(R.id.ll_game_support, 16);
        sViewsWithIds.put(R.id.ll_spu, 18);
        sViewsWithIds.put(R.id.ll_spu_empty, 19);
        sViewsWithIds.put(R.id.total_price_tv, 20);
        sViewsWithIds.put(R.id.tv_add, 21);
        sViewsWithIds.put(R.id.tv_batch_tip, 22);
        sViewsWithIds.put(R.id.tv_countdown_discount_price, 23);
        sViewsWithIds.put(R.id.tv_coupon_day, 24);
        sViewsWithIds.put(R.id.tv_coupon_hour, 25);
        sViewsWithIds.put(R.id.tv_coupon_minute, 26);
        sViewsWithIds.put(R.id.tv_coupon_second, 27);
        sViewsWithIds.put(R.id.tv_detail_close, 28);
        sViewsWithIds.put(R.id.tv_discount_price, 29);
        sViewsWithIds.put(R.id.tv_minus, 30);
        sViewsWithIds.put(R.id.tv_tip_name, 31);
        sViewsWithIds.put(R.id.tv_title_count, 32);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityRenewDeviceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 must equal the array length the next constructor reads, up to index 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public ActivityRenewDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount here is 3; each cast must match what mapBindings put in that slot, and
        // slots 8, 11 and 17 arrive as bindings, not views.
        super(bindingComponent, root, 3
            , (View) bindings[1]
            , (WSTextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (WSTextView) bindings[6]
            , (TextView) bindings[7]
            , (RenewOrderDetailBinding) bindings[8]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TitleNoStatusBarBinding) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (DeviceListViewBinding) bindings[17]
            , (LinearLayout) bindings[18]
            , (View) bindings[19]
            , (TextView) bindings[20]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            , (WSTextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (ImageView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            );
        // All three included bindings are registered as children before invalidateAll runs, so
        // that call reaches each of them.
        setContainedBinding(this.flPriceDetail);
        setContainedBinding(this.layoutTitle);
        setContainedBinding(this.llRenewDevices);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Each child is invalidated in turn, then one rebind is requested for the whole tree.
        flPriceDetail.invalidateAll();
        layoutTitle.invalidateAll();
        llRenewDevices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order and the first one pending ends the search.
        if (flPriceDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (llRenewDevices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderViewModule value) {
        // Only keeps the reference in mViewModel; this method marks nothing dirty.
        this.mViewModel = value;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 (BR.viewModel) is the view model.
        if (variableId == 1) {
            setViewModel((OrderViewModule) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding gets the same owner, so all defer their rebinds on the same
        // lifecycle.
        flPriceDetail.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        llRenewDevices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever reports a change, so none causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the children run, so an invalidation during their pass
            // is kept.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in registration order; this binding has no own view
        // updates.
        executeBindingsOn(flPriceDetail);
        executeBindingsOn(layoutTitle);
        executeBindingsOn(llRenewDevices);
    }

    /**
     * Set before the constructor body runs and replaced by 1 in invalidateAll at its end.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
