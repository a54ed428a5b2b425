/*
 * Builds the binding for a layout whose root contains two include layouts, each with its own child
 * binding. The tables below place ten id-bearing views and the two child bindings into a 13-slot
 * array. The constructor hands slots 1 to 12 to the superclass, then adopts both child bindings.
 * Invalidating, checking for pending work, setting a lifecycle owner and executing are each done
 * for this binding and then passed on to both children.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_phone_mock_model_selection, as the data-binding compiler writes it: 13 views, the root at slot 0.
 */
public class BrandModelFilterBindingImpl extends PhoneMockModelSelectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Under the root at index 0, the include layout_empty_search_result fills slot 5 and
        // layout_title_no_status_bar fills slot 7, each with a binding object rather than a view.
        // That is why 5 and 7 are absent from the id table and are cast to binding types below.
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_search_result", "layout_title_no_status_bar"},
            new int[] {5, 7},
            new int[] {R.layout.layout_empty_search_result, R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_reset, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_clear_edit, 4);
        sViewsWithIds.put(R.id.layout_selection_content, 6);
        sViewsWithIds.put(R.id.llyt_search, 8);
        sViewsWithIds.put(R.id.rv_brands, 9);
        sViewsWithIds.put(R.id.rv_models, 10);
        sViewsWithIds.put(R.id.tv_no_brand_summary, 11);
        sViewsWithIds.put(R.id.tv_selection_summary, 12);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public BrandModelFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public BrandModelFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ShapeTextView) bindings[1]
            , (ShapeTextView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (EmptyLayoutBinding) bindings[5]
            , (ShapeConstraintLayout) bindings[6]
            , (TitleNoStatusBarBinding) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Makes this binding the container of each included binding, so a rebind that a child
        // requests is routed through this one.
        setContainedBinding(this.layoutEmptySearch);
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
        // The children are invalidated too, so one requestRebind pass refreshes all three
        // bindings.
        layoutEmptySearch.invalidateAll();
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
        // A child with pending work makes the whole binding report pending, even when this
        // binding's own flag is clear.
        if (layoutEmptySearch.hasPendingBindings()) {
            return true;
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the included bindings to the same lifecycle as this one.
        layoutEmptySearch.setLifecycleOwner(lifecycleOwner);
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
        // Runs each child's pending bindings inside this pass, after this binding's own flag has
        // been cleared.
        executeBindingsOn(layoutEmptySearch);
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
