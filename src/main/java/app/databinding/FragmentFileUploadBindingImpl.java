/*
 * Builds a FragmentFileUploadBinding from an inflated root. viewIdIndex assigns the seventeen ids
 * to slots 1 to 17 in layout order, and mapBindings fills an eighteen-slot array with slot 0 as
 * the root FrameLayout. The three-argument constructor then picks the slots out in the
 * superclass's field-name order. The layout declares no variables, so binding reduces to
 * dirtyFlags under this object's lock: invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings checks it for nonzero and executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class FragmentFileUploadBindingImpl extends FragmentFileUploadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each group takes three consecutive slots, ll then tv then v: image 1 to 3, video 4 to 6,
     * document 7 to 9 and apk 10 to 12. The search and confirm views follow at 13 to 17.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ViewIds.ll_image, 1);
        viewIdIndex.put(ViewIds.tv_image, 2);
        viewIdIndex.put(ViewIds.v_image, 3);
        viewIdIndex.put(ViewIds.ll_video, 4);
        viewIdIndex.put(ViewIds.tv_video, 5);
        viewIdIndex.put(ViewIds.v_video, 6);
        viewIdIndex.put(ViewIds.ll_document, 7);
        viewIdIndex.put(ViewIds.tv_document, 8);
        viewIdIndex.put(ViewIds.v_document, 9);
        viewIdIndex.put(ViewIds.ll_apk, 10);
        viewIdIndex.put(ViewIds.tv_apk, 11);
        viewIdIndex.put(ViewIds.v_apk, 12);
        viewIdIndex.put(ViewIds.et_search, 13);
        viewIdIndex.put(ViewIds.imgClearSearch, 14);
        viewIdIndex.put(ViewIds.rv_file, 15);
        viewIdIndex.put(ViewIds.mcvConfirm, 16);
        viewIdIndex.put(ViewIds.tvConfirm, 17);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;
    public FragmentFileUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
                includes, viewIdIndex));
    }
    public FragmentFileUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, llApk is the third argument but slot 10, and vVideo is last but slot 6; any
        // change to viewIdIndex has to be matched in these indices.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[8]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[2]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has run, and setRootTag then associates
        // this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing it; there are no variables for
        // executeBindings to apply.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
