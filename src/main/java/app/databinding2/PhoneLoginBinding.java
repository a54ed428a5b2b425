/*
 * Binds a 12-slot layout with a LinearLayout root: an included title bar in slot 1 and ten
 * id-tagged views in slots 2 to 11. These include three EditTexts, an ImageView, several
 * TextViews, a LinearLayout and a WSTextView. The constructor hands them to the superclass in its
 * parameter order, links the title binding and marks everything dirty. A title field change sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings clears the flags and runs only the title
 * binding, because nothing else is bound.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class PhoneLoginBinding extends ActivityForgetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Twelve slots are the root, the title include and the ten id-mapped views. The count must
        // match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_title_no_status_bar"}, new int[]{1}, new int[]{R.layout.layout_title_no_status_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPhoneCode, 2);
        sViewsWithIds.put(R.id.activity_phone_num_edt, 3);
        sViewsWithIds.put(R.id.tvSwitch, 4);
        sViewsWithIds.put(R.id.activity_login_code_cyt, 5);
        sViewsWithIds.put(R.id.activity_forget_code_edt, 6);
        sViewsWithIds.put(R.id.activity_get_code_tv, 7);
        sViewsWithIds.put(R.id.activity_new_pwd_edt, 8);
        sViewsWithIds.put(R.id.imgEye, 9);
        sViewsWithIds.put(R.id.tvPwdTip, 10);
        sViewsWithIds.put(R.id.activity_confirm_btn, 11);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PhoneLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots. For example, slot 11
        // (activity_confirm_btn) is first as a WSTextView, slot 6 (activity_forget_code_edt)
        // second as an EditText, and the title from slot 1 eighth. The 1 is the observed field
        // count.
        super(bindingComponent, root, 1, (com.smart.oem.basemodule.views.WSTextView) bindings[11]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (TitleNoStatusBarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
        );
        // Marks the title binding as contained in this one once layoutTitle is set.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root tag mapBindings relied on, then attaches this binding to root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-invalidate bit 0x2 replaces any pending 0x1 rather than adding to it.
            mDirtyFlags = 0x2L;
        }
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
        // A pending title rebind makes this binding report pending bindings as well.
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
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title binding, is handled; other ids return false.
                return onChangeTitleModel((TitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleModel(TitleNoStatusBarBinding LayoutTitleModel, int fieldId) {
        // Field id 0 sets bit 0x1 and requests a rebind; any other field id is ignored.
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
            // Clears all bits, then executeBindingsOn runs the title binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
}
