/*
 * Binds a layout whose root LinearLayout holds an included title bar and 22 id-tagged views, and
 * hands those views to the superclass as typed fields. The static tables drive mapBindings, which
 * fills a 24-slot array. The constructor casts each slot, links the title binding and marks
 * everything dirty. Dirty state lives in mDirtyFlags and is guarded by this binding's monitor: a
 * title field change sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears both and
 * then runs the title binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class AuthorAgreementBinding extends ActivityAuthorPhoneBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2, so
     * the all-ones value only lasts during construction.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 24 slots are index 0 for the root, 1 for the included title and 2 through 23 from
        // sViewsWithIds. The same count must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Declares that the view in slot 0 contains one include of layout_title_no_status_bar,
        // whose binding mapBindings stores in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title_no_status_bar"}, new int[]{1}, new int[]{R.layout.layout_title_no_status_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot index. The casts in the three-argument constructor read
        // these indices, so changing one needs the matching cast changed too.
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.phone_id_tv, 3);
        sViewsWithIds.put(R.id.llyt_remain_time, 4);
        sViewsWithIds.put(R.id.remain_time_tv, 5);
        sViewsWithIds.put(R.id.ll_authorize_type_account, 6);
        sViewsWithIds.put(R.id.tv_authorize_type_account, 7);
        sViewsWithIds.put(R.id.v_authorize_type_account, 8);
        sViewsWithIds.put(R.id.ll_authorize_type_code, 9);
        sViewsWithIds.put(R.id.tv_authorize_type_code, 10);
        sViewsWithIds.put(R.id.v_authorize_type_code, 11);
        sViewsWithIds.put(R.id.author_account_plane_llyt, 12);
        sViewsWithIds.put(R.id.author_account_edt, 13);
        sViewsWithIds.put(R.id.set_author_day_edt, 14);
        sViewsWithIds.put(R.id.tv_unit_spanner, 15);
        sViewsWithIds.put(R.id.tvAllDuration, 16);
        sViewsWithIds.put(R.id.activity_author_agreement_tip1_llyt, 17);
        sViewsWithIds.put(R.id.author_agreement_tip1_cb, 18);
        sViewsWithIds.put(R.id.activity_agreement_tv, 19);
        sViewsWithIds.put(R.id.activity_author_agreement_tip2_llyt, 20);
        sViewsWithIds.put(R.id.author_agreement_tip2_cb, 21);
        sViewsWithIds.put(R.id.activity_agreement2_tv, 22);
        sViewsWithIds.put(R.id.confirm_btn, 23);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AuthorAgreementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public AuthorAgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 22
        // (activity_agreement2_tv) is passed first and slot 23 (confirm_btn) ninth. The 1 is the
        // number of observed local fields, and field 0 is the title binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[19],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.LinearLayout) bindings[20],
                (android.widget.EditText) bindings[13],
                (android.widget.LinearLayout) bindings[12],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[18],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[21],
                (com.smart.oem.basemodule.views.WSTextView) bindings[23],
                (TitleNoStatusBarBinding) bindings[1],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[4],
                (com.smart.oem.basemodule.views.WSTextView) bindings[2],
                (com.smart.oem.basemodule.views.WSTextView) bindings[3],
                (com.smart.oem.basemodule.views.WSTextView) bindings[5],
                (android.widget.EditText) bindings[14],
                (android.widget.TextView) bindings[16],
                (com.smart.oem.basemodule.views.WSTextView) bindings[7],
                (com.smart.oem.basemodule.views.WSTextView) bindings[10],
                (android.widget.TextView) bindings[15],
                (android.view.View) bindings[8],
                (android.view.View) bindings[11]
        );
        // Runs after super has assigned layoutTitle from slot 1, marking the title binding as
        // contained in this one.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root view, then setRootTag attaches
        // this binding to root so lookups by view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced by the full-invalidate
            // bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the title as well, so a full rebind refreshes both bindings.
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
        // Checked outside the lock. A pending title rebind counts as pending here even when this
        // binding's own flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the title binding follows this binding's lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleModel((TitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleModel(TitleNoStatusBarBinding LayoutTitleModel, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit first, then executeBindingsOn runs the title binding's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
}
