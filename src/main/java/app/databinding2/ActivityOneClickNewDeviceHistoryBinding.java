/*
 * Maps the 14 views of activity_one_click_new_device_history into the fields of
 * OneClickDeviceHistoryBinding, with the title bar binding in slot 2 and the root kept here. The
 * constructors run mapBindings with the two static tables, cast slots 1 to 13 in order, link
 * layoutTitle as a contained binding and mark the binding dirty. Afterwards one flag, read and
 * written under this object's lock, decides whether a pass is pending. Every pass also refreshes
 * layoutTitle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_one_click_new_device_history, as the data-binding compiler writes it: 14 views, the root at slot 0.
 */
public class ActivityOneClickNewDeviceHistoryBinding extends OneClickDeviceHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: root 0, include 2, and twelve id-mapped views at 1 and 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0 hosts the include, whose binding goes to slot 2, so the id table below skips 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aira_image_back, 1);
        sViewsWithIds.put(R.id.ll_tab, 3);
        sViewsWithIds.put(R.id.page_container, 4);
        sViewsWithIds.put(R.id.rv_history, 5);
        sViewsWithIds.put(R.id.tab_help_indicator, 6);
        sViewsWithIds.put(R.id.tab_record_indicator, 7);
        sViewsWithIds.put(R.id.top_content, 8);
        sViewsWithIds.put(R.id.tv_help, 9);
        sViewsWithIds.put(R.id.tv_help_container, 10);
        sViewsWithIds.put(R.id.tv_help_content, 11);
        sViewsWithIds.put(R.id.tv_record, 12);
        sViewsWithIds.put(R.id.tv_refresh, 13);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityOneClickNewDeviceHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityOneClickNewDeviceHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 are cast to plain View, and slots 9, 11, 12 and 13 are all TextView, so
        // order mistakes among them would not fail at runtime.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TitleNoStatusBarBinding) bindings[2]
            , (ShapeLinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (ScrollView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Links the title bar as a child binding, so its rebinds go through this binding.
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
            // Unfinished work here or in the title bar counts as pending.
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
        // This layout has no variables, so every id is rejected.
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
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after this binding's flag is cleared.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Every bit is set (-1L) at construction; invalidateAll then sets 1L, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
