/*
 * Fills the fields of ActivityModifyPhoneBinding by mapping the view tree into 21 slots: a
 * LinearLayout root, an included title layout and 19 views found by id. The constructor casts the
 * slots into the parent's fields, links the title binding and marks everything dirty. mDirtyFlags,
 * read and written under synchronized(this), is the only state. invalidateAll and
 * onLayoutTitleChanged set it, and executeBindings clears it and also runs the title binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class BindPhoneBinding extends ActivityModifyPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, layout_title_no_status_bar, sits under the root and is bound into slot 1 of
        // 21. The 21 must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Slots 2 to 20 come from view ids. For example, et_verify_code_step2 takes slot 7 and is
        // cast to EditText, passed third to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_step1, 2);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_phone_num_step1, 3);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_change_phone, 4);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_step2, 5);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_phone_num_step2, 6);
        sViewsWithIds.put(com.iaiphone.app.R.id.et_verify_code_step2, 7);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_get_code_step2, 8);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_contact_custom_service, 9);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_next_step, 10);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_step3, 11);
        sViewsWithIds.put(com.iaiphone.app.R.id.et_new_phone_num, 12);
        sViewsWithIds.put(com.iaiphone.app.R.id.iv_clear, 13);
        sViewsWithIds.put(com.iaiphone.app.R.id.activity_login_code_cyt, 14);
        sViewsWithIds.put(com.iaiphone.app.R.id.iv_icon_code, 15);
        sViewsWithIds.put(com.iaiphone.app.R.id.et_verify_code_step3, 16);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_get_code_step3, 17);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_bind, 18);
        sViewsWithIds.put(com.iaiphone.app.R.id.ll_rebind_success, 19);
        sViewsWithIds.put(com.iaiphone.app.R.id.tv_countdown, 20);
    }
    /**
     * The root LinearLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    public BindPhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order: slot 14 comes first and slot 7
     * third. The 1 counts observed local fields, of which id 0 is the title binding.
     */
    public BindPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (app.databinding2.TitleNoStatusBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.setContainedBinding(this.layoutTitle);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Removes the tag left on the root for mapping, then setRootTag records this binding on
        // root so it can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last so that layoutTitle exists when invalidateAll resets it.
        invalidateAll();
    }

    /**
     * Forces the flags to 0x2 whatever was set before, resets the title binding and schedules a
     * bind.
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
     * Dirty if this binding's flags are nonzero or the title binding has pending work.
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
     * Keeps the included title on the same lifecycle owner as this binding.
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
     * Only local field 0, the title binding, is handled; other ids return false.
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
     * Field id 0 sets bit 0x1 and returns true so a rebind follows; others return false.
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
     * Flags are zeroed before the title binding runs, so a change arriving meanwhile stays
     * recorded for the next pass.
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
