/*
 * Builds the binding for the personal-info layout from its inflated view tree: mapBindings fills a
 * 19-entry array, and the constructor passes entries 1 to 18 into PersonalBinding's fields and
 * keeps entry 0 as the root LinearLayout. The only binding work is the included title bar's. So
 * each override that tracks state handles a one-bit dirty flag and then forwards to that child.
 * invalidateAll at the end of construction queues the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_personal, as the data-binding compiler writes it: 19 views, the root at slot 0.
 */
public class ActivityPersonalBinding extends PersonalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is reserved for the title-bar include under the root; with the root at 0 and 17
        // id views at 1 and 3 to 18, the array has exactly 19 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_email, 1);
        sViewsWithIds.put(R.id.ll_certification, 3);
        sViewsWithIds.put(R.id.ll_complaint_feedback, 4);
        sViewsWithIds.put(R.id.ll_phone_num, 5);
        sViewsWithIds.put(R.id.ll_user_header, 6);
        sViewsWithIds.put(R.id.llytAboutUs, 7);
        sViewsWithIds.put(R.id.llyt_account_cancel, 8);
        sViewsWithIds.put(R.id.llyt_account_manage, 9);
        sViewsWithIds.put(R.id.llyt_privacy_settings, 10);
        sViewsWithIds.put(R.id.llyt_pwd_change, 11);
        sViewsWithIds.put(R.id.mine_head_iv, 12);
        sViewsWithIds.put(R.id.mine_modify_name_llyt, 13);
        sViewsWithIds.put(R.id.mine_name_tv, 14);
        sViewsWithIds.put(R.id.tv_certification, 15);
        sViewsWithIds.put(R.id.tv_email, 16);
        sViewsWithIds.put(R.id.tv_password_status, 17);
        sViewsWithIds.put(R.id.tv_phone_num, 18);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPersonalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 19 here sizes the array that the next constructor indexes up to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityPersonalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 sizes the parent's table of watched local fields; each cast must match
        // the view actually inflated at that slot, or a ClassCastException ends construction.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (TitleNoStatusBarBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (WSTextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        // Makes the title bar a child of this binding before the first invalidateAll, which in
        // turn invalidates it.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be read back from that view.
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
        // The own flag is read under the lock; the child is asked only when this binding itself
        // has nothing pending.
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
        // The title bar gets the same owner, so its deferred rebinds wait on the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes are never reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the child's pending bindings run; this layout has no own view updates to apply.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Replaced by 1 in invalidateAll before construction finishes, so this all-ones start value
     * does not survive the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
