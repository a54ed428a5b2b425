/*
 * Fills the fields of ActivitySalesAgentCenterBinding from a single walk of the view tree. The
 * walk yields 27 slots holding the root LinearLayout, an included title layout and 25 views found
 * by id. The root is passed to the parent as parentPlaneLlyt rather than kept in a field of its
 * own. Dirty state lives in mDirtyFlags under synchronized(this): invalidateAll and
 * onLayoutTitleChanged set bits and executeBindings clears them. Each of these, along with the
 * lifecycle owner, is forwarded to layoutTitle.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AgentCenterBinding extends ActivitySalesAgentCenterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_title_no_status_bar once and binds it into slot 1.
        // The 27 here must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Assigns slots 2 to 26 by view id. For instance, tv_withdraw takes slot 4 and is later
        // cast to CardView, so the view in that slot must be one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.iaiphone.app.R.id.yesterday_earnings, 2);
        sViewsWithIds.put(com.iaiphone.app.R.id.yesterday_earnings_money_tv, 3);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_withdraw, 4);
        sViewsWithIds.put(com.iaiphone.app.R.id.registered_user_tv, 5);
        sViewsWithIds.put(com.iaiphone.app.R.id.cumulative_return_tv, 6);
        sViewsWithIds.put(com.iaiphone.app.R.id.total_withdrawal_tv, 7);
        sViewsWithIds.put(com.iaiphone.app.R.id.agent_center_entry_llyt, 8);
        sViewsWithIds.put(com.iaiphone.app.R.id.promotion_center_llyt, 9);
        sViewsWithIds.put(com.iaiphone.app.R.id.activation_code_mall_llyt, 10);
        sViewsWithIds.put(com.iaiphone.app.R.id.promotion_center_expand_llyt, 11);
        sViewsWithIds.put(com.iaiphone.app.R.id.promotion_center_expand_title_tv, 12);
        sViewsWithIds.put(com.iaiphone.app.R.id.promotion_center_expand_iv, 13);
        sViewsWithIds.put(com.iaiphone.app.R.id.member_center_tv, 14);
        sViewsWithIds.put(com.iaiphone.app.R.id.member_center_view, 15);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_center_tv, 16);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_center_view, 17);
        sViewsWithIds.put(com.iaiphone.app.R.id.search_llyt, 18);
        sViewsWithIds.put(com.iaiphone.app.R.id.search_user_phone_edt, 19);
        sViewsWithIds.put(com.iaiphone.app.R.id.member_title_llyt, 20);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_center_title_llyt, 21);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_status_llyt, 22);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_status_tv, 23);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_time_llyt, 24);
        sViewsWithIds.put(com.iaiphone.app.R.id.order_time_iv, 25);
        sViewsWithIds.put(com.iaiphone.app.R.id.record_data_rv, 26);
    }

    /**
     * Maps the view tree into 27 slots in one pass and delegates to the array constructor.
     */
    public AgentCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields, and id 0 is the title binding. The casts are
     * listed in the parent's parameter order, not slot order. For example, the root from slot 0
     * appears fifteenth, as a LinearLayout, between slot 24 and slot 13.
     */
    public AgentCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[6]
            , (app.databinding2.TitleNoStatusBarBinding) bindings[1]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[3]
            );
        this.setContainedBinding(this.layoutTitle);
        // parentPlaneLlyt is the root from slot 0. Clearing its tag removes the mapping marker,
        // and setRootTag then attaches this binding to root.
        this.parentPlaneLlyt.setTag(null);
        setRootTag(root);
        // Called only after layoutTitle is set, since invalidateAll resets it.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, discarding bit 0x1, then resets the title binding and
     * requests a rebind.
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
     * Checks this binding's flags under the lock first, then asks the title binding; either being
     * dirty returns true.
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

    /**
     * Forwarded so that the included title observes with the same lifecycle owner as this screen.
     */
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
     * Routes only local field 0 to onLayoutTitleChanged; anything else is ignored and returns
     * false.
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
     * A notification with field id 0 marks bit 0x1 and reports true; other field ids report false.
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
     * Resets all bits before the title binding runs, so changes flagged during that run survive.
     * No view here is written; only the title binding's pending bindings are executed.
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
