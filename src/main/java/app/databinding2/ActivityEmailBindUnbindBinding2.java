/*
 * Builds the binding for an inflated activity_email_bind_unbind tree. mapBindings fills an
 * eleven-slot array from the include table and the id table. The long constructor then casts slots
 * 1 to 10 in the parent's parameter order, with the title bar binding in slot 6 among plain views.
 * After setup, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on
 * this binding and then forward to llTitle; nothing else is bound.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_email_bind_unbind, as the data-binding compiler writes it: 11 views, the root at slot 0.
 */
public class ActivityEmailBindUnbindBinding2 extends ActivityEmailBindUnbindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root 0, include 6, and views 1 to 5 and 7 to 10 from the id table. One more
        // id-mapped view would need 12 here and in the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include lives under the root (slot 0) and its binding takes slot 6, so slot 6 is
        // absent from the id table below.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {6},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_op, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.et_verify_code, 3);
        sViewsWithIds.put(R.id.img_clear, 4);
        sViewsWithIds.put(R.id.ll_bind, 5);
        sViewsWithIds.put(R.id.ll_un_bind, 7);
        sViewsWithIds.put(R.id.tv_current_email, 8);
        sViewsWithIds.put(R.id.tv_op, 9);
        sViewsWithIds.put(R.id.tv_verify_code, 10);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityEmailBindUnbindBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityEmailBindUnbindBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to TitleNoStatusBarBinding rather than a View, because mapBindings stores
        // the included layout's binding there.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TitleNoStatusBarBinding) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Done before invalidateAll, so the title bar already reports to this binding when the
        // first rebind is requested.
        setContainedBinding(this.llTitle);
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
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending refresh in the title bar alone is enough to report true.
        if (llTitle.hasPendingBindings()) {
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
        // Forwarded so the included title bar observes the same lifecycle as this binding.
        llTitle.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(llTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
