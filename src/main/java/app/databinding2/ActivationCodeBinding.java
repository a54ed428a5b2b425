/*
 * Fills the fields of ActivationCodeMallBinding from one walk of the view tree. That walk yields
 * 30 slots: a FrameLayout root, an included title layout and 28 views found by id. The static
 * tables tell mapBindings which slot each view takes, and the second constructor casts the slots
 * into the parent's fields. mDirtyFlags, guarded by synchronized(this), records pending work.
 * invalidateAll and onLayoutTitleChanged set bits, executeBindings clears them, and each step is
 * passed on to layoutTitle.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivationCodeBinding extends ActivationCodeMallBinding  {

    /**
     * Slot 0, the root, holds one include, layout_title_no_status_bar, whose binding goes to slot
     * 1. The size 30 must equal the count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Gives each view id its slot, 2 through 29. For example, copy_btn takes slot 29 and is
        // cast to TextView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.iaiphone.app.R.id.CoordinatorLayout, 2);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_top, 3);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_code, 4);
        sViewsWithIds.put(com.iaiphone.app.R.id.activation_code_total_llyt, 5);
        sViewsWithIds.put(com.iaiphone.app.R.id.activation_code_total_tv, 6);
        sViewsWithIds.put(com.iaiphone.app.R.id.activation_code_activated_llyt, 7);
        sViewsWithIds.put(com.iaiphone.app.R.id.activation_code_activated_tv, 8);
        sViewsWithIds.put(com.iaiphone.app.R.id.incentive_rank_llyt, 9);
        sViewsWithIds.put(com.iaiphone.app.R.id.incentive_rank_title_tv, 10);
        sViewsWithIds.put(com.iaiphone.app.R.id.incentive_rank_tv, 11);
        sViewsWithIds.put(com.iaiphone.app.R.id.myWalletLlyt, 12);
        sViewsWithIds.put(com.iaiphone.app.R.id.activation_code_mall_llyt, 13);
        sViewsWithIds.put(com.iaiphone.app.R.id.activation_code_tv, 14);
        sViewsWithIds.put(com.iaiphone.app.R.id.activation_view, 15);
        sViewsWithIds.put(com.iaiphone.app.R.id.activation_code_order_tv, 16);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_view, 17);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_gradle_llyt, 18);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_gradle_tv, 19);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_gradle_iv, 20);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_status_llyt, 21);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_status_tv, 22);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_status_iv, 23);
        sViewsWithIds.put(com.iaiphone.app.R.id.choose_date_llyt, 24);
        sViewsWithIds.put(com.iaiphone.app.R.id.choose_date_tv, 25);
        sViewsWithIds.put(com.iaiphone.app.R.id.choose_date_iv, 26);
        sViewsWithIds.put(com.iaiphone.app.R.id.empty_view, 27);
        sViewsWithIds.put(com.iaiphone.app.R.id.record_data_rv, 28);
        sViewsWithIds.put(com.iaiphone.app.R.id.copy_btn, 29);
    }
    @NonNull
    public final android.widget.FrameLayout rootView;

    /**
     * mapBindings walks root once and returns the 30 filled slots, which go to the other
     * constructor.
     */
    public ActivationCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments after 1 follow the parent constructor's order, not slot order, and each cast must
     * fit the view in its slot. For example, slot 7, activation_code_activated_llyt, goes second
     * as a LinearLayout. The 1 is the number of observed local fields, and id 0 is the title
     * binding.
     */
    public ActivationCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[6]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[27]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[11]
            , (app.databinding2.TitleNoStatusBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            );
        this.setContainedBinding(this.layoutTitle);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view now that mapping is done. setRootTag then stores this
        // binding on root so the library can find it from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Must run last, after layoutTitle is assigned, because it resets the title binding and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of adding a bit, resets the title binding as well,
     * then asks for executeBindings to be scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while any dirty bit is set or the title binding still has work; false only when both
     * are clear.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Only local field 0, the title binding, is routed. Other ids return false and leave the flags
     * alone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChanged((app.databinding2.TitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so that a rebind is requested. Any other field id
     * returns false.
     */
    public final boolean onLayoutTitleChanged(app.databinding2.TitleNoStatusBarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the bits under the lock first, so a change flagged while the title binds stays set
     * for the next pass. This binding writes no views itself and only runs the title binding's
     * pending work.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // Dirty bits: 0x1 = layoutTitle changed, 0x2 = full rebind requested.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
