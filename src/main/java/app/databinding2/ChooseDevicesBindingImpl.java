/*
 * Binds activity_device_transfer: twenty slots, one of them the included title bar's own binding,
 * and no variables or expressions. mapBindings walks the inflated tree once and fills the slot
 * array from the include table and the id table. The constructor passes slots 1 to 19 to the
 * parent in order and adopts the title binding as a child. From then on, invalidation, pending
 * checks, lifecycle owner and execution are each forwarded to the title bar as well as handled for
 * this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_device_transfer, as the data-binding compiler writes it: 20 views, the root at slot 0.
 */
public class ChooseDevicesBindingImpl extends ChooseDevicesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table size matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Index 0 means the root view, slot 0, holds an include of layout_title_no_status_bar. Its
        // inflated binding goes into slot 8 and is built from that layout id, which is why the
        // constructor casts bindings[8] to TitleNoStatusBarBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {8},
            new int[] {R.layout.layout_title_no_status_bar});
        // Views without a binding tag are found by id: for example, tv_confirm_transfer maps to
        // slot 14, which the constructor casts to WSTextView. Slot 8 is missing here because the
        // include table fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_login_code_cyt, 1);
        sViewsWithIds.put(R.id.cb_not_recover_check, 2);
        sViewsWithIds.put(R.id.cb_recover_check, 3);
        sViewsWithIds.put(R.id.et_receive_no, 4);
        sViewsWithIds.put(R.id.et_verify_code, 5);
        sViewsWithIds.put(R.id.iv_icon_code, 6);
        sViewsWithIds.put(R.id.iv_icon_tel, 7);
        sViewsWithIds.put(R.id.ll_choose_devices, 9);
        sViewsWithIds.put(R.id.ll_not_recover, 10);
        sViewsWithIds.put(R.id.ll_recover, 11);
        sViewsWithIds.put(R.id.ll_recover_factory, 12);
        sViewsWithIds.put(R.id.tv_choose_count, 13);
        sViewsWithIds.put(R.id.tv_confirm_transfer, 14);
        sViewsWithIds.put(R.id.tv_get_verify_code, 15);
        sViewsWithIds.put(R.id.tv_restore_factory_desc, 16);
        sViewsWithIds.put(R.id.tv_restore_factory_title, 17);
        sViewsWithIds.put(R.id.tv_transfer_rule, 18);
        sViewsWithIds.put(R.id.tv_transfer_title, 19);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ChooseDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 for the root, 1 to 19 for the views named in the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ChooseDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's constructor parameters exactly, since each slot
        // is cast to that parameter's type. A changed layout that moves a view to another slot
        // fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatCheckBox) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TitleNoStatusBarBinding) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[13]
            , (WSTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        // Registers the title binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag mapBindings needed, then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Also marks the title bar, so the next execution rebinds both.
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
        // Pending work in the title bar counts as pending here, so executePendingBindings on this
        // binding still runs when only the child is dirty.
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
        // The title bar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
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
        // There are no expressions of its own to evaluate, so execution only runs the title bar's
        // pending bindings.
        executeBindingsOn(layoutTitle);
    }

    /**
     * All bits are set by this initializer; the constructor's invalidateAll then leaves only bit
     * 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
