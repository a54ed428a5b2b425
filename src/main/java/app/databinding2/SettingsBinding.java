/*
 * Binds a settings layout of 26 views that has no variables. The constructor finds the views
 * through the static tables and keeps the root LinearLayout. Invalidation, the lifecycle owner and
 * rebind passes are passed on to the included title binding. The dirty bits only track a title
 * change (0x1) or a full invalidation (0x2), and executeBindings just clears them and runs the
 * title's pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.iaiphone.app.R;

public class SettingsBinding extends SystemSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The title layout is included inside the root view at slot 0. Its binding fills slot 1,
        // which goes to the superclass as the title binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_no_status_bar"},
            new int[] {1},
            new int[] {com.iaiphone.app.R.layout.layout_title_no_status_bar});
        // Slots 2 to 25 are all found by view id. No view here is tagged for a bound value, so
        // nothing besides the title is refreshed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Section1, 2);
        sViewsWithIds.put(R.id.llyt_permission_manager, 3);
        sViewsWithIds.put(R.id.llyt_authorization_management, 4);
        sViewsWithIds.put(R.id.llyt_transfer_management, 5);
        sViewsWithIds.put(R.id.llyt_my_shares, 6);
        sViewsWithIds.put(R.id.llyt_shot_rate, 7);
        sViewsWithIds.put(R.id.tv_shot_rate, 8);
        sViewsWithIds.put(R.id.llyt_shot_quality, 9);
        sViewsWithIds.put(R.id.tv_shot_quality, 10);
        sViewsWithIds.put(R.id.llyt_push_link, 11);
        sViewsWithIds.put(R.id.tv_push_link, 12);
        sViewsWithIds.put(R.id.llyt_local_input_method, 13);
        sViewsWithIds.put(R.id.siv_local_input_method, 14);
        sViewsWithIds.put(R.id.vPushLink, 15);
        sViewsWithIds.put(R.id.llImageQuality, 16);
        sViewsWithIds.put(R.id.Section2, 17);
        sViewsWithIds.put(R.id.llyt_launcher_widget, 18);
        sViewsWithIds.put(R.id.line_launcher_widget, 19);
        sViewsWithIds.put(R.id.llyt_login_manager, 20);
        sViewsWithIds.put(R.id.llyt_cache, 21);
        sViewsWithIds.put(R.id.llyt_upload_log, 22);
        sViewsWithIds.put(R.id.llyt_internal_log, 23);
        sViewsWithIds.put(R.id.llytAboutUs, 24);
        sViewsWithIds.put(R.id.cardLogout, 25);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local observer id, 0, that onFieldChange uses for the included
        // title.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (TitleNoStatusBarBinding) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (com.smart.oem.client.view.SwitchIconView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 and invalidates the title, so the first pass binds the title too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Also reports work still pending in the title binding, even when this binding's own bits
        // are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing. No variable is read in
        // executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included title binding as well as keeping it here.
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

    public final boolean onChangeLayoutTitle(TitleNoStatusBarBinding LayoutTitle, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; other ids return false and change
        // nothing.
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
        // No values are bound here, so the pass clears the bits under the lock and lets the title
        // binding run its own pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
