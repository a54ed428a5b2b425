/*
 * Connects the inflated views of activity_modify_password_main to the fields of
 * ActivityModifyPasswordMainBinding. These are two cards, a FrameLayout, two text views and the
 * included title bar. mapBindings reads the slot tables, the long constructor casts each slot and
 * registers llTitle as a contained binding, and invalidateAll arms the first pass. Later passes
 * clear mDirtyFlags and refresh llTitle, since no variable of this layout feeds a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_modify_password_main, as the data-binding compiler writes it: 7 views, the root at slot 0.
 */
public class ActivityModifyPasswordMainBinding2 extends ActivityModifyPasswordMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, cv_ogpwd 1, cv_phone_setting 2, fl_email_setting 3, include 4, and
        // the two text views 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {4},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_ogpwd, 1);
        sViewsWithIds.put(R.id.cv_phone_setting, 2);
        sViewsWithIds.put(R.id.fl_email_setting, 3);
        sViewsWithIds.put(R.id.tv_email_setting, 5);
        sViewsWithIds.put(R.id.tv_phone_setting, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityModifyPasswordMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityModifyPasswordMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both CardView slots (1, 2) and both TextView slots (5, 6) share a type, so a mixed-up
        // order here would compile and run but fill the wrong fields.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TitleNoStatusBarBinding) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The parent constructor stores the title bar binding in llTitle, so it can only be
        // registered after super returns.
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
        // Invalidates the title bar so its content is redone in the pass requested next.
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
        // Passes the owner on so the title bar follows the same lifecycle.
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
