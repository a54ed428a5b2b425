/*
 * Binds the resource upload screen: a search field with a clear icon, five category rows, a file
 * list and a confirm card, below an included title layout. mapBindings fills a 22-slot array, with
 * the root at slot 0 and the title include's nested binding at slot 3. Every other slot comes from
 * the id table. The nested title binding shares this binding's lifecycle. Invalidation, the
 * pending check and each binding pass are forwarded to it, so both bindings stay in step. No
 * variables exist, so a pass only clears the dirty flag and then runs the title's pass.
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
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_resources_upload, as the data-binding compiler writes it: 22 views, the root at slot 0.
 */
public class FileSelectBinding extends ResourcesUploadActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count. setIncludes(0, ...) says the root at slot 0 holds one
        // include, layout_title_no_status_bar, whose binding goes to slot 3 and is inflated from
        // that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is missing from this table because the include takes it. Ids fill slots 1, 2 and
        // 4 to 21, so for example ll_apk is read from bindings[4].
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.img_clear_search, 2);
        sViewsWithIds.put(R.id.ll_apk, 4);
        sViewsWithIds.put(R.id.ll_document, 5);
        sViewsWithIds.put(R.id.ll_image, 6);
        sViewsWithIds.put(R.id.ll_others, 7);
        sViewsWithIds.put(R.id.ll_video, 8);
        sViewsWithIds.put(R.id.mcv_confirm, 9);
        sViewsWithIds.put(R.id.rv_file, 10);
        sViewsWithIds.put(R.id.tv_apk, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
        sViewsWithIds.put(R.id.tv_document, 13);
        sViewsWithIds.put(R.id.tv_image, 14);
        sViewsWithIds.put(R.id.tv_others, 15);
        sViewsWithIds.put(R.id.tv_video, 16);
        sViewsWithIds.put(R.id.v_apk, 17);
        sViewsWithIds.put(R.id.v_document, 18);
        sViewsWithIds.put(R.id.v_image, 19);
        sViewsWithIds.put(R.id.v_others, 20);
        sViewsWithIds.put(R.id.v_video, 21);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public FileSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 equals the root, the include and the twenty id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FileSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, while the plain bindings pass 0. Argument order follows
        // the slot numbers, with bindings[3] being the nested title binding rather than a view.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (LayoutTitleNoStatusBarBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (MaterialCardView) bindings[9]
            , (RecyclerView) bindings[10]
            , (WSTextView) bindings[11]
            , (TextView) bindings[12]
            , (WSTextView) bindings[13]
            , (WSTextView) bindings[14]
            , (WSTextView) bindings[15]
            , (WSTextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            );
        // Makes this binding the container of the title binding. Rebind requests from the title
        // then go through this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after layoutTitle is assigned by the super call, since invalidateAll
        // dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The title is marked dirty before requestRebind, so the scheduled pass covers both
        // bindings.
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
        // A pending title counts as pending here, even when this binding's own flag is 0.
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
        // Forwards the owner so the title binding follows the same lifecycle as this screen.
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
        // Runs the title's pending bindings inside this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Overwritten with 1 by invalidateAll in the constructor, which runs after this initializer.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
