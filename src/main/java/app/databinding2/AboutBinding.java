/*
 * Binds the about-screen layout: a root LinearLayout, one included title layout and seventeen
 * id-tagged views are located once by mapBindings and handed to the AboutUsBinding fields. The
 * included title binding is kept in step with this one, because invalidation, pending-binding
 * checks, execution and the lifecycle owner are all forwarded to layoutTitle. No layout variables
 * exist, so the only state is mDirtyFlags, guarded by synchronized(this). invalidateAll sets a bit
 * and requests a rebind, and executeBindings later clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.iaiphone.app.R;

public class AboutBinding extends AboutUsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 19 matches the array length passed to mapBindings below: one slot for the
        // root, one for the include, and one for each id view.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root (index 0) holds the include whose binding lands in slot 1, which the
        // constructor casts to TitleNoStatusBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_no_status_bar});
        // Each entry maps a view id to its slot in bindings; for example, icon_iv goes to slot 2,
        // which is later cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 2);
        sViewsWithIds.put(R.id.version_tv, 3);
        sViewsWithIds.put(R.id.channel_tv, 4);
        sViewsWithIds.put(R.id.ll_protocol, 5);
        sViewsWithIds.put(R.id.check_tv, 6);
        sViewsWithIds.put(R.id.v_protocol_divider_1, 7);
        sViewsWithIds.put(R.id.tv_protocol1, 8);
        sViewsWithIds.put(R.id.v_protocol_divider_2, 9);
        sViewsWithIds.put(R.id.tv_protocol2, 10);
        sViewsWithIds.put(R.id.v_protocol_divider_feedback, 11);
        sViewsWithIds.put(R.id.tv_feedback, 12);
        sViewsWithIds.put(R.id.company_name_llyt, 13);
        sViewsWithIds.put(R.id.icp_tv, 14);
        sViewsWithIds.put(R.id.ai_icp_tv, 15);
        sViewsWithIds.put(R.id.ai_law_tip_tv, 16);
        sViewsWithIds.put(R.id.sdk_tv, 17);
        sViewsWithIds.put(R.id.tv_official_website, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order, so the slots appear
     * permuted. The 1 is the local field count, and the single observed field is layoutTitle as
     * field 0.
     */
    public AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[2]
            , (TextView) bindings[14]
            , (TitleNoStatusBarBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[11]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only flag 1 set; a pending layoutTitle bit
                // is dropped, but the child is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title may have work pending even when this binding's own flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((TitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeLayoutTitle(TitleNoStatusBarBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated here; only the included title's pending bindings
        // run.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
