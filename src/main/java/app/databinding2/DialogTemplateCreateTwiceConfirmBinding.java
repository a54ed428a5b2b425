/*
 * Connects the dialog_template_create_twice_confirm view tree to the
 * TemplateCreateTwiceConfirmBinding fields and accepts one variable, a DeviceCloneViewModel.
 * mapBindings places a name edit text, two WSTextViews and a rule text into slots 1 to 4 of a
 * five-slot array, with the root at 0. setVariable routes variable id 1 to setViewModel, which
 * only stores the value. executeBindings does not read the value and only clears mDirtyFlags.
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
import com.smart.oem.client.clone.DeviceCloneViewModel;

/**
 * Binding of layout dialog_template_create_twice_confirm, as the data-binding compiler writes it: 5 views, the root at slot 0.
 */
public class DialogTemplateCreateTwiceConfirmBinding extends TemplateCreateTwiceConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_template_name, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_template_rule_content, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DialogTemplateCreateTwiceConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogTemplateCreateTwiceConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (WSTextView) bindings[2]
            , (WSTextView) bindings[3]
            , (TextView) bindings[4]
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceCloneViewModel value) {
        // Stores the value in the inherited mViewModel without touching mDirtyFlags or calling
        // requestRebind, so setting it leaves hasPendingBindings unchanged and changes no views.
        this.mViewModel = value;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 (BR.viewModel) is the view model.
        if (variableId == 1) {
            // A null variable is stored as null; an object of any other type throws
            // ClassCastException here.
            setViewModel((DeviceCloneViewModel) variable);
            return true;
        }
        // Any other id is refused with false, so the caller knows this binding has no such
        // variable.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
