/*
 * Maps the 45 views of layout activity_upgrade_device into the fields of
 * ActivityUpgradeDeviceBinding. These include RecyclerViews for price, custom category, device
 * list, device type and system type, many LinearLayout sections, price and coupon texts, a
 * save-data checkbox and the included title bar. The static tables fix each id's slot. mapBindings
 * fills a 45-slot array from the inflated root, and the second constructor passes slots 1 to 44 in
 * order. No variables or observed fields exist, so the state is one dirty flag plus whatever the
 * title binding has pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_upgrade_device, as the data-binding compiler writes it: 45 views, the root at slot 0.
 */
public class ActivityBuyDeviceBindingImpl extends ActivityUpgradeDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 45 slots: the root at 0, the title include at 11, and 43 id-mapped views at 1 to 10 and
        // 12 to 44.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The include hangs off the root and lands at slot 11, which the constructor casts to
        // TitleNoStatusBarBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {11},
            new int[] {R.layout.layout_title_no_status_bar});
        // Keys are view ids and values are slots, and mapBindings reads this table to place each
        // view that has an id. A new bound view therefore needs an entry here, a larger array size
        // in both places and a matching superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_price_detail, 1);
        sViewsWithIds.put(R.id.bug_device_add_tv, 2);
        sViewsWithIds.put(R.id.buy_device_price_rv, 3);
        sViewsWithIds.put(R.id.buy_total_count_tv, 4);
        sViewsWithIds.put(R.id.confirm_btn, 5);
        sViewsWithIds.put(R.id.custom_category_rv, 6);
        sViewsWithIds.put(R.id.device_list_rv, 7);
        sViewsWithIds.put(R.id.device_type_rv, 8);
        sViewsWithIds.put(R.id.fl_no_package, 9);
        sViewsWithIds.put(R.id.fl_price_detail, 10);
        sViewsWithIds.put(R.id.ll_batch, 12);
        sViewsWithIds.put(R.id.ll_container, 13);
        sViewsWithIds.put(R.id.ll_coupon, 14);
        sViewsWithIds.put(R.id.ll_custom_category, 15);
        sViewsWithIds.put(R.id.ll_detail, 16);
        sViewsWithIds.put(R.id.ll_detail_parent, 17);
        sViewsWithIds.put(R.id.ll_game_parent, 18);
        sViewsWithIds.put(R.id.ll_game_support, 19);
        sViewsWithIds.put(R.id.ll_promotion, 20);
        sViewsWithIds.put(R.id.ll_promotion_info, 21);
        sViewsWithIds.put(R.id.ll_renew_devices, 22);
        sViewsWithIds.put(R.id.ll_system_type, 23);
        sViewsWithIds.put(R.id.rechoose_tv, 24);
        sViewsWithIds.put(R.id.save_data_upgrade_cb, 25);
        sViewsWithIds.put(R.id.save_data_upgrade_llyt, 26);
        sViewsWithIds.put(R.id.system_type_rv, 27);
        sViewsWithIds.put(R.id.total_price_tv, 28);
        sViewsWithIds.put(R.id.tv_batch_name, 29);
        sViewsWithIds.put(R.id.tv_batch_price, 30);
        sViewsWithIds.put(R.id.tv_batch_tip, 31);
        sViewsWithIds.put(R.id.tv_coupon_count, 32);
        sViewsWithIds.put(R.id.tv_coupon_price, 33);
        sViewsWithIds.put(R.id.tv_detail_close, 34);
        sViewsWithIds.put(R.id.tv_detail_total_price, 35);
        sViewsWithIds.put(R.id.tv_discount_price, 36);
        sViewsWithIds.put(R.id.tv_discount_total_price, 37);
        sViewsWithIds.put(R.id.tv_empty_message, 38);
        sViewsWithIds.put(R.id.tv_package_name, 39);
        sViewsWithIds.put(R.id.tv_package_price, 40);
        sViewsWithIds.put(R.id.tv_promotion_name, 41);
        sViewsWithIds.put(R.id.tv_promotion_price, 42);
        sViewsWithIds.put(R.id.tv_title_count, 43);
        sViewsWithIds.put(R.id.tv_total_price, 44);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityBuyDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    public ActivityBuyDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order. Slot 1 (bg_price_detail) is taken as a plain View, and
        // slots 2, 4, 35, 37 and 44 as WSTextView. A cast that disagrees with the inflated view
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (WSTextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (WSTextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (TitleNoStatusBarBinding) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (AppCompatCheckBox) bindings[25]
            , (LinearLayout) bindings[26]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (WSTextView) bindings[35]
            , (TextView) bindings[36]
            , (WSTextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (WSTextView) bindings[44]
            );
        // Ties the title binding to this one before invalidateAll runs, so the invalidation below
        // reaches a title that already reports here.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout after mapping has used it. The keyed tag
        // written by setRootTag is separate.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers everything, since there are no variables to track separately.
            mDirtyFlags = 1L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock guards only the flag read. The title is asked after the monitor is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, as the layout declares no variables to set.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Brings the included title bar's views up to date. This layout has no bound expressions
        // of its own.
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
