/*
 * Builds the concrete binding for the modify-password screen: a LinearLayout root with account and
 * phone texts, a code field and its get-code view, two password inputs with a tip, a confirm view
 * and an included title bar. mapBindings fills ten slots from the id table and the include entry.
 * The long constructor casts them for the base, registers the title binding as contained and then
 * invalidates both. After that, invalidateAll and executeBindings act on this binding's dirty flag
 * and on the title binding, while hasPendingBindings checks both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.PasswordInputView;

/**
 * Binding of layout activity_modify_pwd, as the data-binding compiler writes it: 10 views, the root at slot 0.
 */
public class ResetPasswordBinding extends ActivityModifyPwdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root, eight ids and the included title at slot 5. The title is taken from
        // the view included as layout_title_no_status_bar under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {5},
            new int[] {R.layout.layout_title_no_status_bar});
        // Slot 5 is absent because the include fills it. new_pwd_edt in slot 6 and pwd_again_edt
        // in slot 8 both reach the base as PasswordInputView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_id_tv, 1);
        sViewsWithIds.put(R.id.code_edt, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
        sViewsWithIds.put(R.id.get_code_tv, 4);
        sViewsWithIds.put(R.id.new_pwd_edt, 6);
        sViewsWithIds.put(R.id.phone_num_tv, 7);
        sViewsWithIds.put(R.id.pwd_again_edt, 8);
        sViewsWithIds.put(R.id.tvPwdTip, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order, so slot 5 arrives as the title binding, not as a view.
        super(bindingComponent, root, 1
            , (WSTextView) bindings[1]
            , (EditText) bindings[2]
            , (WSTextView) bindings[3]
            , (WSTextView) bindings[4]
            , (TitleNoStatusBarBinding) bindings[5]
            , (PasswordInputView) bindings[6]
            , (TextView) bindings[7]
            , (PasswordInputView) bindings[8]
            , (TextView) bindings[9]
            );
        // Registers this binding as the title binding's container. It needs layoutTitle, which the
        // base constructor has just set.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after the contained binding is registered, so the title binding is marked
        // dirty as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner as this one.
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
        // The title binding runs its own pass after this one, since its views are not touched
        // here.
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
