/*
 * Binds the image-quality screen's views to fields. The constructor maps the inflated tree into a
 * 7-slot array, hands slots 1 to 6 to the superclass and keeps the root LinearLayout. The layout
 * has no variables, so the only state is mDirtyFlags plus the included title binding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on both, which
 * keeps the title in step with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_image_quality_management, as the data-binding compiler writes it: 7 views, the root at slot 0.
 */
public class ImageQualityBinding extends ActivityImageQualityManagementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the five id views at 1, 2, 4, 5 and 6, and the title include
        // at 3, which is why the id table below skips 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument, 0, puts the include inside the root view; slot 3 then receives the
        // include's binding object rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.fl_empty, 2);
        sViewsWithIds.put(R.id.mcv_save, 4);
        sViewsWithIds.put(R.id.rv_image_quality_phone, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ImageQualityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array by slot; a listed id that isn't found in the
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ImageQualityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException; the 1 sizes the base class's table of observed fields.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (FrameLayout) bindings[2]
            , (TitleNoStatusBarBinding) bindings[3]
            , (MaterialCardView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        // Links the title binding to this one, so rebind requests from the title go through this
        // binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran right after super returned, so this replaces all-ones
        // with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The title is marked dirty before the rebind request, so the one scheduled pass finds
        // both bindings dirty.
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
        // Checked after the lock is released: this returns true when the title has work even
        // though this binding's own flag is 0.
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
        // This binding has nothing of its own to set; running the title's pending work here lets
        // one pass cover both bindings.
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
