/*
 * Binds an order-screen layout of 57 views to an order view model, writing six of its strings into
 * text views and passing rebinds on to an included title binding. The constructor finds the views
 * through the two static tables and hands most of them to the superclass. It then calls
 * invalidateAll so the first pass writes everything. setViewModel and the observer callbacks
 * (routed through onFieldChange to the onChange methods) only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later snapshots and clears those bits and refreshes just the views
 * whose bits are set, with mDirtyFlags always touched under the object's lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.iaiphone.app.R;

public class DeviceOrderBinding extends RenewSingleDeviceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // Slot 1 is the LinearLayout later kept in llRoot, so the title layout is looked up inside
        // it. Its binding lands in slot 9, which the constructor passes to the superclass as the
        // title binding and then registers with setContainedBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {9},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Maps view resource ids to slots in the 57-entry bindings array. Slots 0 to 7 and 9 are
        // not listed: 0 and 1 are the root views, 9 is the included title, and 2 to 7 belong to
        // the six text views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_spu_empty, 8);
        sViewsWithIds.put(R.id.ll_spu, 10);
        sViewsWithIds.put(R.id.device_detail_llyt, 11);
        sViewsWithIds.put(R.id.renew_device_name_tv, 12);
        sViewsWithIds.put(R.id.ll_system_version, 13);
        sViewsWithIds.put(R.id.tv_system_version_title, 14);
        sViewsWithIds.put(R.id.device_time_notenouth_tv, 15);
        sViewsWithIds.put(R.id.renew_single_device_llyt, 16);
        sViewsWithIds.put(R.id.tv_product, 17);
        sViewsWithIds.put(R.id.renew_device_type_tv, 18);
        sViewsWithIds.put(R.id.ll_coupon_countdown, 19);
        sViewsWithIds.put(R.id.img_coupon_countdown, 20);
        sViewsWithIds.put(R.id.tv_countdown_discount_price, 21);
        sViewsWithIds.put(R.id.fl_sku, 22);
        sViewsWithIds.put(R.id.bug_device_price_rv, 23);
        sViewsWithIds.put(R.id.ll_game_support, 24);
        sViewsWithIds.put(R.id.ll_game_parent, 25);
        sViewsWithIds.put(R.id.bg_price_detail, 26);
        sViewsWithIds.put(R.id.fl_price_detail, 27);
        sViewsWithIds.put(R.id.ll_detail_parent, 28);
        sViewsWithIds.put(R.id.tv_total_price, 29);
        sViewsWithIds.put(R.id.tv_package_name, 30);
        sViewsWithIds.put(R.id.tv_package_price, 31);
        sViewsWithIds.put(R.id.ll_promotion, 32);
        sViewsWithIds.put(R.id.tv_discount_total_price, 33);
        sViewsWithIds.put(R.id.ll_promotion_info, 34);
        sViewsWithIds.put(R.id.tv_promotion_name, 35);
        sViewsWithIds.put(R.id.tv_promotion_price, 36);
        sViewsWithIds.put(R.id.ll_batch, 37);
        sViewsWithIds.put(R.id.tv_batch_name, 38);
        sViewsWithIds.put(R.id.tv_batch_price, 39);
        sViewsWithIds.put(R.id.ll_coupon, 40);
        sViewsWithIds.put(R.id.tv_coupon_price, 41);
        sViewsWithIds.put(R.id.tv_coupon_count, 42);
        sViewsWithIds.put(R.id.tv_coupon_more, 43);
        sViewsWithIds.put(R.id.tv_detail_total_price, 44);
        sViewsWithIds.put(R.id.ll_detail, 45);
        sViewsWithIds.put(R.id.bug_device_add_tv, 46);
        sViewsWithIds.put(R.id.buy_total_count_tv, 47);
        sViewsWithIds.put(R.id.tv_batch_tip, 48);
        sViewsWithIds.put(R.id.tv_discount_price, 49);
        sViewsWithIds.put(R.id.tv_detail_close, 50);
        sViewsWithIds.put(R.id.tv_minus, 51);
        sViewsWithIds.put(R.id.buy_count_ev, 52);
        sViewsWithIds.put(R.id.tv_add, 53);
        sViewsWithIds.put(R.id.tv_title_count, 54);
        sViewsWithIds.put(R.id.total_price_tv, 55);
        sViewsWithIds.put(R.id.confirm_btn, 56);
    }
    /**
     * Root view from slot 0. It and llRoot are the only views this class keeps itself; every other
     * view is handed to the superclass.
     */
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @NonNull
    public final android.widget.LinearLayout llRoot;

    /**
     * Builds the bindings array from the inflated root using both static tables, then delegates to
     * the array constructor. The count 57 must match the size given to sIncludes, or slot lookups
     * fall outside the array.
     */
    public DeviceOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    public DeviceOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observer ids, 0 to 6, that onFieldChange dispatches on. The
        // argument order must follow the superclass parameters, and each cast must match the real
        // view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[26]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.EditText) bindings[52]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (TitleNoStatusBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[33]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[29]
            );
        // Clearing the tags of the bound text views and both roots, then setting the root tag,
        // leaves the views ready for the first pass.
        this.deviceLeftTimeTv.setTag(null);
        // Registers the title binding as a child of this one, so changes it reports come back
        // through onFieldChange under local id 2.
        setContainedBinding(this.layoutTitle);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.tvCouponDay.setTag(null);
        this.tvCouponHour.setTag(null);
        this.tvCouponMinute.setTag(null);
        this.tvCouponSecond.setTag(null);
        this.tvSystemVersion.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll touches layoutTitle and schedules a pass that reads
        // the view fields, which must all be assigned by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The 0x100 bit alone refreshes everything, because every mask tested in executeBindings
        // includes it. For example 0x181 & 0x100 is nonzero, so each view-model read and each
        // setText runs. The title binding is invalidated too, and then one rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set, or when the included title
     * binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 1 is accepted and routed to setViewModel. Any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.smart.oem.client.order.OrderViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.smart.oem.client.order.OrderViewModule ViewModel) {
        // Bit 0x80 is in every view-model mask (0x181, 0x182, 0x188, 0x190, 0x1a0, 0x1c0), so a
        // new view model re-reads all six strings on the next pass. A null view model makes that
        // pass read null for each string and register null under each id.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding as well. The LiveData fields registered in
        // executeBindings are observed only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by the local id the object was registered under: 0, 1, 3 and 4 for
        // the observable fields, 5 and 6 for the LiveData, and 2 for the title. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownMinutes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountDownMillis((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((TitleNoStatusBarBinding) object, fieldId);
            case 3 :
                return onChangeCountDownHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCountDownSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDeviceLeftTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSystemVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange method marks its own bit only when the change comes with field id 0, and
     * returns true so a rebind follows. Any other field id returns false and leaves the flags
     * alone. A change here sets 0x1, which on the next pass matches only the 0x181 mask, so just
     * one view is read and rewritten.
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
     * Sets 0x4, a bit no view mask in executeBindings contains. The pass that follows only runs
     * executeBindingsOn for the title.
     */
    public final boolean onChangeLayoutTitle(TitleNoStatusBarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountDownHour(androidx.databinding.ObservableField<java.lang.String> CountDownHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountDownSecond(androidx.databinding.ObservableField<java.lang.String> CountDownSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the field handlers. 0x20 matches only the 0x1a0 mask, and 0x40 in the next method
     * only 0x1c0.
     */
    public final boolean onChangeDeviceLeftTime(androidx.lifecycle.MutableLiveData<java.lang.String> DeviceLeftTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSystemVersion(androidx.lifecycle.MutableLiveData<java.lang.String> SystemVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving during the pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDownMinutes = null;
        androidx.databinding.ObservableField<java.lang.String> CountDownMinutes = null;
        java.lang.String countDownMillis = null;
        androidx.databinding.ObservableField<java.lang.String> CountDownMillis = null;
        java.lang.String countDownHour = null;
        androidx.databinding.ObservableField<java.lang.String> CountDownHour = null;
        java.lang.String countDownSecond = null;
        androidx.databinding.ObservableField<java.lang.String> CountDownSecond = null;
        java.lang.String deviceLeftTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> DeviceLeftTime = null;
        // The view model is read once into a local, so a setViewModel call from elsewhere mid-pass
        // cannot mix two models in one pass.
        com.smart.oem.client.order.OrderViewModule viewModel = mViewModel;
        java.lang.String systemVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SystemVersion = null;

        // 0x1fb is every bit except the title's 0x4. If only the title changed, no view-model
        // field is read.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // Each block takes one field from the view model and re-registers it under its local
            // id, so a replaced field object is observed instead of the old one. It then unwraps
            // the current value. A null view model or field leaves both locals null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownMinutes
                        CountDownMinutes = viewModel.countDownMinutes;
                    }
                    updateRegistration(0, CountDownMinutes);


                    if (CountDownMinutes != null) {
                        // read viewModel.countDownMinutes.get()
                        countDownMinutes = CountDownMinutes.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownMillis
                        CountDownMillis = viewModel.countDownMillis;
                    }
                    updateRegistration(1, CountDownMillis);


                    if (CountDownMillis != null) {
                        // read viewModel.countDownMillis.get()
                        countDownMillis = CountDownMillis.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownHour
                        CountDownHour = viewModel.countDownHour;
                    }
                    updateRegistration(3, CountDownHour);


                    if (CountDownHour != null) {
                        // read viewModel.countDownHour.get()
                        countDownHour = CountDownHour.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownSecond
                        CountDownSecond = viewModel.countDownSecond;
                    }
                    updateRegistration(4, CountDownSecond);


                    if (CountDownSecond != null) {
                        // read viewModel.countDownSecond.get()
                        countDownSecond = CountDownSecond.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceLeftTime
                        DeviceLeftTime = viewModel.deviceLeftTime;
                    }
                    // The two LiveData fields use the lifecycle-aware registration instead of
                    // updateRegistration, which is why the lifecycle owner matters.
                    updateLiveDataRegistration(5, DeviceLeftTime);


                    if (DeviceLeftTime != null) {
                        // read viewModel.deviceLeftTime.getValue()
                        deviceLeftTime = DeviceLeftTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.systemVersion
                        SystemVersion = viewModel.systemVersion;
                    }
                    updateLiveDataRegistration(6, SystemVersion);


                    if (SystemVersion != null) {
                        // read viewModel.systemVersion.getValue()
                        systemVersion = SystemVersion.getValue();
                    }
            }
        }
        // Each setText uses the same mask as its read block. A view is written only when its
        // string was just read; otherwise the local would still be null and blank the view.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLeftTimeTv, deviceLeftTime);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponDay, countDownHour);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponHour, countDownMinutes);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponMinute, countDownSecond);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponSecond, countDownMillis);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemVersion, systemVersion);
        }
        // The title binding runs its own pass last, after this binding's views are written.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countDownMinutes
        flag 1 (0x2L): viewModel.countDownMillis
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): viewModel.countDownHour
        flag 4 (0x10L): viewModel.countDownSecond
        flag 5 (0x20L): viewModel.deviceLeftTime
        flag 6 (0x40L): viewModel.systemVersion
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
