/*
 * Maps the batch-rename screen's 22 views into the typed fields of ActivityBatchRenameBinding.
 * These are the confirm button, four EditTexts for connector, prefix, start sequence and suffix,
 * the option rows, arrows, labels, a divider and the included title bar. The static tables assign
 * each id a slot. The public constructor has mapBindings fill a 22-slot array, and the second
 * constructor casts slots 1 to 21 in slot order. As the layout binds no variables, the remaining
 * methods only track one dirty flag and keep the included title bar in step.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_batch_rename, as the data-binding compiler writes it: 22 views, the root at slot 0.
 */
public class ActivityBatchRenameBinding2 extends ActivityBatchRenameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 14 is the title include, placed between layout_suffix (13) and tv_digits (15). The
        // superclass argument order follows the same slot numbers.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {14},
            new int[] {R.layout.layout_title_no_status_bar});
        // The id-mapped slots are 1 to 13 and 15 to 21. Slot 14 is missing because the include
        // holds it, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.et_connector, 2);
        sViewsWithIds.put(R.id.et_prefix, 3);
        sViewsWithIds.put(R.id.et_start_sequence, 4);
        sViewsWithIds.put(R.id.et_suffix, 5);
        sViewsWithIds.put(R.id.iv_digits_arrow, 6);
        sViewsWithIds.put(R.id.iv_selected_arrow, 7);
        sViewsWithIds.put(R.id.layout_connector, 8);
        sViewsWithIds.put(R.id.layout_digits, 9);
        sViewsWithIds.put(R.id.layout_prefix, 10);
        sViewsWithIds.put(R.id.layout_selected_phones, 11);
        sViewsWithIds.put(R.id.layout_sequence, 12);
        sViewsWithIds.put(R.id.layout_suffix, 13);
        sViewsWithIds.put(R.id.tv_digits, 15);
        sViewsWithIds.put(R.id.tv_digits_label, 16);
        sViewsWithIds.put(R.id.tv_name_limit, 17);
        sViewsWithIds.put(R.id.tv_required, 18);
        sViewsWithIds.put(R.id.tv_selected_count, 19);
        sViewsWithIds.put(R.id.tv_start_label, 20);
        sViewsWithIds.put(R.id.view_divider, 21);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityBatchRenameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActivityBatchRenameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. Slots 8 and 10 to 13 are
        // ShapeConstraintLayout, but slot 9 is a plain ConstraintLayout, and slot 21 is taken as a
        // plain View.
        super(bindingComponent, root, 1
            , (ShapeTextView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ShapeConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ShapeConstraintLayout) bindings[10]
            , (ShapeConstraintLayout) bindings[11]
            , (ShapeConstraintLayout) bindings[12]
            , (ShapeConstraintLayout) bindings[13]
            , (TitleNoStatusBarBinding) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (View) bindings[21]
            );
        // Registers layoutTitle as a contained binding, so its own rebind requests are routed to
        // this binding.
        setContainedBinding(this.layoutTitle);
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
        // Passing the owner on keeps the title binding's lifecycle-aware observation tied to the
        // same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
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
        // The screen has no expressions of its own, so running the title's pending bindings is all
        // the work done here.
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
