/*
 * Builds the concrete binding for a weak-password reset dialog: account and code fields, a
 * country-code text, a get-code text, two password inputs, a rule text and a confirm view inside a
 * LinearLayout root. The short constructor maps the ten tagged views into an array by id. The long
 * constructor casts slots 1 to 9 for the base, keeps slot 0 as the root, tags the root with this
 * binding and marks it dirty. No variables or observed fields are handled, so the binding's only
 * state is the dirty flag.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;
import com.smart.oem.client.view.PasswordInputView;

/**
 * Binding of layout dialog_weak_password_reset, as the data-binding compiler writes it: 10 views, the root at slot 0.
 */
public class ResetPasswordBinding2 extends DialogWeakPasswordResetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include here, so every slot except the root comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in alphabetical order. edt_reset_account in slot 3 and
        // edt_reset_code in slot 4 reach the base as its two EditTexts.
        sViewsWithIds.put(R.id.edt_new_password, 1);
        sViewsWithIds.put(R.id.edt_new_password_again, 2);
        sViewsWithIds.put(R.id.edt_reset_account, 3);
        sViewsWithIds.put(R.id.edt_reset_code, 4);
        sViewsWithIds.put(R.id.ll_reset_account, 5);
        sViewsWithIds.put(R.id.tv_country_code, 6);
        sViewsWithIds.put(R.id.tv_get_reset_code, 7);
        sViewsWithIds.put(R.id.tv_password_rule, 8);
        sViewsWithIds.put(R.id.tv_reset_confirm, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ResetPasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ResetPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (PasswordInputView) bindings[1]
            , (PasswordInputView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ShapeLinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ShapeTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones start value and the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
    }

    /**
     * All bits are set at start. The initializer runs after the base constructor returns, and the
     * constructor's invalidateAll then lowers the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
