/*
 * Binds the activation-code result dialog layout: the root LinearLayout plus two card buttons, a
 * result card, a result list and three text views. With no include, sIncludes stays null, and
 * sViewsWithIds alone tells mapBindings which of the eight slots each view fills. The binding has
 * no variables or observed fields, so its rebind cycle only sets and clears one dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

/**
 * Binding of layout dialog_activation_code_result, as the data-binding compiler writes it: 8 views, the root at slot 0.
 */
public class ActivationCodeResultDialogBindingImpl extends ActivationCodeResultDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there is no included layout to turn into a nested binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id cv_back goes to slot 1 and becomes the first view argument,
        // cast to MaterialCardView.
        sViewsWithIds.put(R.id.cv_back, 1);
        sViewsWithIds.put(R.id.cv_copy_error_code, 2);
        sViewsWithIds.put(R.id.result_cv, 3);
        sViewsWithIds.put(R.id.rv_result, 4);
        sViewsWithIds.put(R.id.tv_fail_count, 5);
        sViewsWithIds.put(R.id.tv_success_count, 6);
        sViewsWithIds.put(R.id.tv_to_history, 7);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivationCodeResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivationCodeResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (CardView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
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
        // With no included bindings, this binding's own dirty flag is the only pending state.
        synchronized (this) {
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
            // Clears the flag and does nothing else, since no expression binds to these views.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
