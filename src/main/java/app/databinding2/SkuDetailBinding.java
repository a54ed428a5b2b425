/*
 * Binds activity_agent_center_buy_activationcode, a LinearLayout root with an included title bar
 * and 53 other views that have ids: price lists, delivery-mode rows, coupon, promotion, rebate and
 * batch sections, and totals. The constructor maps 55 slots, passes slots 1 to 54 to the parent in
 * slot order and registers the title include as a child binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all reach that child too. This
 * binding's own executeBindings only clears its flag.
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

/**
 * Binding of layout activity_agent_center_buy_activationcode, as the data-binding compiler writes it: 55 views, the root at slot 0.
 */
public class SkuDetailBinding extends BrariViaCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The include is a direct child of the root at slot 0. Its binding is stored in slot 14,
        // between fl_sku at 13 and ll_add at 15.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {14},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids are listed alphabetically with ascending slots. Slot 14 is skipped because the
        // include occupies it, so 53 ids plus the root and the include fill all 55 slots.
        sViewsWithIds.put(R.id.bottom_llyt, 1);
        sViewsWithIds.put(R.id.bug_device_add_tv, 2);
        sViewsWithIds.put(R.id.bug_device_price_rv, 3);
        sViewsWithIds.put(R.id.buy_count_ev2, 4);
        sViewsWithIds.put(R.id.buy_total_count_tv, 5);
        sViewsWithIds.put(R.id.confirm_btn, 6);
        sViewsWithIds.put(R.id.delivery_mode1_iv, 7);
        sViewsWithIds.put(R.id.delivery_mode1_llyt, 8);
        sViewsWithIds.put(R.id.delivery_mode2_iv, 9);
        sViewsWithIds.put(R.id.delivery_mode2_llyt, 10);
        sViewsWithIds.put(R.id.device_type_rv, 11);
        sViewsWithIds.put(R.id.fl_price_detail, 12);
        sViewsWithIds.put(R.id.fl_sku, 13);
        sViewsWithIds.put(R.id.ll_add, 15);
        sViewsWithIds.put(R.id.ll_batch, 16);
        sViewsWithIds.put(R.id.ll_container, 17);
        sViewsWithIds.put(R.id.ll_coupon, 18);
        sViewsWithIds.put(R.id.ll_delivery_mode, 19);
        sViewsWithIds.put(R.id.ll_detail, 20);
        sViewsWithIds.put(R.id.ll_detail_parent, 21);
        sViewsWithIds.put(R.id.ll_game_parent, 22);
        sViewsWithIds.put(R.id.ll_game_support, 23);
        sViewsWithIds.put(R.id.ll_promotion, 24);
        sViewsWithIds.put(R.id.ll_promotion_info, 25);
        sViewsWithIds.put(R.id.ll_rebate, 26);
        sViewsWithIds.put(R.id.ll_spu, 27);
        sViewsWithIds.put(R.id.ll_spu_empty, 28);
        sViewsWithIds.put(R.id.ll_system_type, 29);
        sViewsWithIds.put(R.id.ll_tiered_pricing, 30);
        sViewsWithIds.put(R.id.su_detail_rv, 31);
        sViewsWithIds.put(R.id.system_type_rv, 32);
        sViewsWithIds.put(R.id.tiered_pricing_data_rv, 33);
        sViewsWithIds.put(R.id.total_price_tv, 34);
        sViewsWithIds.put(R.id.tv_add2, 35);
        sViewsWithIds.put(R.id.tv_all_rebate, 36);
        sViewsWithIds.put(R.id.tv_batch_name, 37);
        sViewsWithIds.put(R.id.tv_batch_price, 38);
        sViewsWithIds.put(R.id.tv_batch_tip, 39);
        sViewsWithIds.put(R.id.tv_coupon_count, 40);
        sViewsWithIds.put(R.id.tv_coupon_more, 41);
        sViewsWithIds.put(R.id.tv_coupon_price, 42);
        sViewsWithIds.put(R.id.tv_detail_close, 43);
        sViewsWithIds.put(R.id.tv_detail_total_price, 44);
        sViewsWithIds.put(R.id.tv_discount_price, 45);
        sViewsWithIds.put(R.id.tv_discount_total_price, 46);
        sViewsWithIds.put(R.id.tv_minus2, 47);
        sViewsWithIds.put(R.id.tv_package_name, 48);
        sViewsWithIds.put(R.id.tv_package_price, 49);
        sViewsWithIds.put(R.id.tv_promotion_name, 50);
        sViewsWithIds.put(R.id.tv_promotion_price, 51);
        sViewsWithIds.put(R.id.tv_rebate, 52);
        sViewsWithIds.put(R.id.tv_title_count, 53);
        sViewsWithIds.put(R.id.tv_total_price, 54);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public SkuDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 55-entry array, placing each view and
        // the include at the slot given by the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    public SkuDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: bindings[i] must match the parent's i-th view parameter. Any
        // edit to the slot table needs the same edit here, or a ClassCastException follows when
        // the layout is inflated.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (WSTextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (EditText) bindings[4]
            , (WSTextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[13]
            , (TitleNoStatusBarBinding) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (View) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[33]
            , (TextView) bindings[34]
            , (ImageView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (ImageView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (WSTextView) bindings[44]
            , (TextView) bindings[45]
            , (WSTextView) bindings[46]
            , (ImageView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (WSTextView) bindings[54]
            );
        // Makes the title binding send its rebind requests through this binding instead of
        // scheduling its own.
        setContainedBinding(this.layoutTitle);
        // Slot 0 is the root itself. It has no id entry, so it is reached only through this field
        // or getRoot().
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets this flag to 1 and dirties the title, so the first rebind covers both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The title keeps its own dirty flags, so invalidating this binding must also invalidate
        // the include.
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
        // Checked outside the lock, after this binding's own flag. Pending work from either source
        // returns true.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so any LiveData it binds follows this screen's lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is bound at this level, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings. This is the only binding work done, because no
        // expressions are bound at this level.
        executeBindingsOn(layoutTitle);
    }

    /**
     * All ones at field initialization means pending. The constructor's invalidateAll replaces it
     * with 1, and executeBindings with 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
