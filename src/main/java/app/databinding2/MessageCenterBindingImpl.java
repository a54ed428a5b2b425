/*
 * Turns the inflated message-center view tree into typed fields and keeps the included title bar
 * in step with it. The constructor chain fills a 23-slot array through mapBindings, passes slots 1
 * to 22 up to the parent, then links layoutTitle, tags the root and marks everything dirty. With
 * no variables or observed fields, invalidation, pending checks and rebinds only touch mDirtyFlags
 * and forward to layoutTitle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_message_main, as the data-binding compiler writes it: 23 views, the root at slot 0.
 */
public class MessageCenterBindingImpl extends MessageMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 must equal the count passed to mapBindings; the include lives inside the
        // root at slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_no_status_bar});
        // Ids take slots 2 to 22 without gaps, so with the root at 0 and the include at 1 every
        // slot below 23 is claimed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_activity, 2);
        sViewsWithIds.put(R.id.ll_all_message, 3);
        sViewsWithIds.put(R.id.ll_cloud_machine, 4);
        sViewsWithIds.put(R.id.ll_news, 5);
        sViewsWithIds.put(R.id.ll_notice, 6);
        sViewsWithIds.put(R.id.rv_message, 7);
        sViewsWithIds.put(R.id.tv_activity, 8);
        sViewsWithIds.put(R.id.tv_all_message, 9);
        sViewsWithIds.put(R.id.tv_cloud_machine, 10);
        sViewsWithIds.put(R.id.tv_news, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.v_activity, 13);
        sViewsWithIds.put(R.id.v_activity_red_point, 14);
        sViewsWithIds.put(R.id.v_all_message, 15);
        sViewsWithIds.put(R.id.v_all_red_point, 16);
        sViewsWithIds.put(R.id.v_cloud_machine, 17);
        sViewsWithIds.put(R.id.v_cloud_machine_red_point, 18);
        sViewsWithIds.put(R.id.v_news, 19);
        sViewsWithIds.put(R.id.v_news_red_point, 20);
        sViewsWithIds.put(R.id.v_notice, 21);
        sViewsWithIds.put(R.id.v_notice_red_point, 22);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public MessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public MessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so a slot holding another view type throws
        // ClassCastException here; the 1 is the local field count.
        super(bindingComponent, root, 1
            , (TitleNoStatusBarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            );
        // Registers layoutTitle as a child binding so this binding drives its rebinds.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag used during mapping; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer already ran when super returned; invalidateAll overwrites
        // it with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The child is flagged before requestRebind so the scheduled pass finds both dirty.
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
        // Checked after the lock is released, so this monitor is never held while the child takes
        // its own.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
            // Nothing in this layout is bound to data, so clearing the flag and running the
            // title's pending bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }

    /**
     * Starts with all 64 bits set, a nonzero value that reads as pending; in this class only
     * invalidateAll (to 1) and executeBindings (to 0) change it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
