/*
 * Binds a 62-slot view tree whose expression-driven views are four countdown TextViews, fed from
 * ObservableField<String> values on an OrderViewModule, plus an included title bar. setViewModel
 * or a change in an observed field sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits, re-reads only the fields whose bits are set, re-registers
 * listeners on them and writes the text. The five observed local fields are the four countdown
 * fields and the title binding, numbered as in onFieldChange. Flag reads and writes in the methods
 * hold the lock on this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.smart.oem.client.order.OrderViewModule;

public class OrderDetailBinding extends ActivityBuyDeviceBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout flRoot;
    // dirty flag
    public  long mDirtyFlags = -1L;

    static {
        // Slot layout: 7 is the include, 6 and 8 to 61 are views found by id, and 0 to 5 are left
        // to mapBindings' own lookup.
        sIncludes = new IncludedLayouts(62);
        // The view in slot 1 contains one include, the title layout, and its binding goes to slot
        // 7.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {7},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Each id here fixes the slot the constructor reads. The casts there are only checked at
        // runtime, so a changed number must be matched by its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_spu_empty, 6);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_spu, 8);
        sViewsWithIds.put(com.iaiphone.app.R.id.device_type_rv, 9);
        sViewsWithIds.put(com.iaiphone.app.R.id.su_detail_rv, 10);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_game_type, 11);
        sViewsWithIds.put(com.iaiphone.app.R.id.game_type_rv, 12);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_unfold, 13);
        sViewsWithIds.put(com.iaiphone.app.R.id.llGameChannel, 14);
        sViewsWithIds.put(com.iaiphone.app.R.id.gameChannel, 15);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_custom_category, 16);
        sViewsWithIds.put(com.iaiphone.app.R.id.custom_category_rv, 17);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_system_type, 18);
        sViewsWithIds.put(com.iaiphone.app.R.id.system_type_rv, 19);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_coupon_countdown, 20);
        sViewsWithIds.put(com.iaiphone.app.R.id.img_coupon_countdown, 21);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_countdown_discount_price, 22);
        sViewsWithIds.put(com.iaiphone.app.R.id.fl_sku, 23);
        sViewsWithIds.put(com.iaiphone.app.R.id.bug_device_price_rv, 24);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_tiered_pricing, 25);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_minus2, 26);
        sViewsWithIds.put(com.iaiphone.app.R.id.buy_count_ev2, 27);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_add2, 28);
        sViewsWithIds.put(com.iaiphone.app.R.id.tiered_pricing_data_rv, 29);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_game_support, 30);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_game_parent, 31);
        sViewsWithIds.put(com.iaiphone.app.R.id.bg_price_detail, 32);
        sViewsWithIds.put(com.iaiphone.app.R.id.bottom_llyt, 33);
        sViewsWithIds.put(com.iaiphone.app.R.id.fl_price_detail, 34);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_detail_parent, 35);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_total_price, 36);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_package_name, 37);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_package_price, 38);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_promotion, 39);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_discount_total_price, 40);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_promotion_info, 41);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_batch, 42);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_batch_name, 43);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_batch_price, 44);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_coupon, 45);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_coupon_price, 46);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_coupon_count, 47);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_coupon_more, 48);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_detail_total_price, 49);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_detail, 50);
        sViewsWithIds.put(com.iaiphone.app.R.id.bug_device_add_tv, 51);
        sViewsWithIds.put(com.iaiphone.app.R.id.buy_total_count_tv, 52);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_batch_tip, 53);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_discount_price, 54);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_detail_close, 55);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_minus, 56);
        sViewsWithIds.put(com.iaiphone.app.R.id.buy_count_ev, 57);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_add, 58);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_title_count, 59);
        sViewsWithIds.put(com.iaiphone.app.R.id.total_price_tv, 60);
        sViewsWithIds.put(com.iaiphone.app.R.id.confirm_btn, 61);
    }

    public OrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 62 slots from root before the casts in the next constructor run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields and matches cases 0 to 4 in onFieldChange.
        // Arguments follow the superclass parameter order, so slot numbers jump around, and each
        // cast must match the view type at that slot.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[27]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[52]
            , (android.widget.TextView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (LayoutTitleNoStatusBarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[55]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[40]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[59]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            );
        // Links the title binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.layoutTitle);
        // Clears the tags on the root and on the views bound below once they sit in their slots.
        this.llContainer.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvCouponDay.setTag(null);
        this.tvCouponHour.setTag(null);
        this.tvCouponMinute.setTag(null);
        this.tvCouponSecond.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Sets 0x40, which every mask in executeBindings includes, so the first pass writes all
        // four countdown texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 alone already selects every branch of
                // executeBindings, so other pending bits would add nothing. The bits are 0x1
                // minutes, 0x2 millis, 0x4 title, 0x8 hour, 0x10 second, 0x20 view model and 0x40
                // full invalidation.
                mDirtyFlags = 0x40L;
        }
        // Invalidation cascades to the included title so it also redraws on the next pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has any flag set, or while the title binding still has work
        // pending.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model, and a value of another type fails the cast with
        // ClassCastException. Other ids leave the binding untouched and return false.
        if (1 == variableId) {
            setViewModel((OrderViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderViewModule ViewModel) {
        // The model is stored before its bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every countdown mask, so a new view model re-reads all four fields and
            // moves their listeners to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property id 1, the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        // Schedules the binding pass that consumes the bits set above.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n. For
        // example, slot 3 is the hour field and sets 0x8, while slot 2 is the title and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownMinutes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountDownMillis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((LayoutTitleNoStatusBarBinding) object, fieldId);
            case 3 :
                return onChangeCountDownHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCountDownSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets only its own bit and only for field id 0. Returning true makes
     * the caller request a rebind, and any other id returns false with nothing marked.
     */
    public final boolean onChangeLayoutTitle(LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 selects the mask-0x61 branch, which re-reads minutes.
     */
    public final boolean onChangeCountDownMinutes(androidx.databinding.ObservableField<java.lang.String> CountDownMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the mask-0x62 branch, which re-reads millis.
     */
    public final boolean onChangeCountDownMillis(androidx.databinding.ObservableField<java.lang.String> CountDownMillis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the mask-0x68 branch, which re-reads hour.
     */
    public final boolean onChangeCountDownHour(androidx.databinding.ObservableField<java.lang.String> CountDownHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the mask-0x70 branch, which re-reads seconds.
     */
    public final boolean onChangeCountDownSecond(androidx.databinding.ObservableField<java.lang.String> CountDownSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that lands during this pass then
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null. If the view model or a field is null, the matching TextView gets null
        // text and updateRegistration with null clears that listener slot.
        java.lang.String countDownMinutesGet = null;
        java.lang.String countDownMillisGet = null;
        java.lang.String countDownHourGet = null;
        java.lang.String countDownSecondGet = null;
        com.smart.oem.client.order.OrderViewModule viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownSecond = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownMinutes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownHour = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDownMillis = null;

        // 0x7b is every bit except the title's 0x4, so a title-only change skips all reads and
        // only reaches executeBindingsOn below.
        if ((dirtyFlags & 0x7bL) != 0) {
            // 0x61 is view model, invalidate and minutes. Example: if only countDownSecond
            // changed, dirtyFlags is 0x10. Masking it with 0x61, 0x62 and 0x68 gives zero, so only
            // the 0x70 branch runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownMinutes
                        viewModelCountDownMinutes = viewModel.countDownMinutes;
                    }
                    // Re-registers slot 0 on the current observable and drops any listener on an
                    // earlier model's field. Without this, changes to a new model's minutes would
                    // never set bit 0x1.
                    updateRegistration(0, viewModelCountDownMinutes);


                    if (viewModelCountDownMinutes != null) {
                        // read viewModel.countDownMinutes.get()
                        countDownMinutesGet = viewModelCountDownMinutes.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownMillis
                        viewModelCountDownMillis = viewModel.countDownMillis;
                    }
                    // Slot 1 tracks millis the same way, so its changes set bit 0x2.
                    updateRegistration(1, viewModelCountDownMillis);


                    if (viewModelCountDownMillis != null) {
                        // read viewModel.countDownMillis.get()
                        countDownMillisGet = viewModelCountDownMillis.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownHour
                        viewModelCountDownHour = viewModel.countDownHour;
                    }
                    // Slot 3 is skipped over slot 2, which the title binding holds.
                    updateRegistration(3, viewModelCountDownHour);


                    if (viewModelCountDownHour != null) {
                        // read viewModel.countDownHour.get()
                        countDownHourGet = viewModelCountDownHour.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownSecond
                        viewModelCountDownSecond = viewModel.countDownSecond;
                    }
                    // Slot 4 tracks seconds, so its changes set bit 0x10.
                    updateRegistration(4, viewModelCountDownSecond);


                    if (viewModelCountDownSecond != null) {
                        // read viewModel.countDownSecond.get()
                        countDownSecondGet = viewModelCountDownSecond.get();
                    }
            }
        }
        // Each write reuses the mask of its read, so a view is written only when its value was
        // read in this pass. tvCouponDay shows countDownHour, tvCouponHour shows countDownMinutes,
        // tvCouponMinute shows countDownSecond and tvCouponSecond shows countDownMillis.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponDay, countDownHourGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponHour, countDownMinutesGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponMinute, countDownSecondGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponSecond, countDownMillisGet);
        }
        // Runs the title binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(layoutTitle);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countDownMinutes
        flag 1 (0x2L): viewModel.countDownMillis
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): viewModel.countDownHour
        flag 4 (0x10L): viewModel.countDownSecond
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
