/*
 * Builds the concrete binding for the promotion center screen: a LinearLayout root with channel
 * views, a copy-link view, two ConstraintLayout sections and an included title bar that has its
 * own binding. The included binding is created during mapBindings and passed to the base like the
 * other views. It is then registered as contained, after which invalidation, pending checks, the
 * lifecycle owner and binding passes are each forwarded to it. The dirty flag covers only this
 * binding, but hasPendingBindings also reports work left in the title binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_promotion_center, as the data-binding compiler writes it: 9 views, the root at slot 0.
 */
public class PromotionLinkBindingImpl extends PromotionLinkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine is the slot count for the whole layout. The include entry says that under the root
        // at index 0, the view included as layout_title_no_status_bar gets its own binding, which
        // is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {6},
            new int[] {R.layout.layout_title_no_status_bar});
        // Slot 6 is left out here because the include entry fills it; the other ids take slots 1
        // to 5, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_iv, 1);
        sViewsWithIds.put(R.id.channel_llyt, 2);
        sViewsWithIds.put(R.id.channel_rv, 3);
        sViewsWithIds.put(R.id.channel_tv, 4);
        sViewsWithIds.put(R.id.copy_promotion_link_tv, 5);
        sViewsWithIds.put(R.id.pre_installed_llyt, 7);
        sViewsWithIds.put(R.id.promotion_center_create_llyt, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public PromotionLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PromotionLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here, where the layouts in this package without an include
        // pass zero.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (WSTextView) bindings[4]
            , (ShapeTextView) bindings[5]
            , (TitleNoStatusBarBinding) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            );
        // Makes this binding the container of the title binding. It must run before the
        // invalidateAll below, since that call reaches layoutTitle, which the base constructor has
        // just set.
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
        // Marks the title binding dirty too, so one invalidateAll refreshes both.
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
        // The title binding can have work pending even when this binding's own flag is clear.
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
        // Passes the same owner down, so the title binding follows the same lifecycle.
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
        // Runs the title binding's pass after this binding's flag is cleared.
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
