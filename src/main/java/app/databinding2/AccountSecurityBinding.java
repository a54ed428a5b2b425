/*
 * Binds the activity_privacy_settings layout: a switch image, the included title bar, three
 * LinearLayouts and a certification text view, plus the root LinearLayout. mapBindings fills seven
 * slots from the include table and the id map, and the constructor passes slots 1 to 6 to
 * ActivityPrivacySettingsBinding in slot order. Every override that manages rebinding also drives
 * the included title binding, because the layout itself binds no variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_privacy_settings, as the data-binding compiler writes it: 7 views, the root at slot 0.
 */
public class AccountSecurityBinding extends ActivityPrivacySettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits at slot 2, between the id-mapped image at 1 and the LinearLayouts at 3
        // to 5, so the super arguments keep that order: bindings[2] is cast to
        // TitleNoStatusBarBinding, not to a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_multi_login_switch, 1);
        sViewsWithIds.put(R.id.ll_certification, 3);
        sViewsWithIds.put(R.id.llyt_account_cancel, 4);
        sViewsWithIds.put(R.id.llyt_login_manage, 5);
        sViewsWithIds.put(R.id.tv_certification, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public AccountSecurityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AccountSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TitleNoStatusBarBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (WSTextView) bindings[6]
            );
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and invalidates the title binding, so both bind on the next rebind.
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
        // Passes the same owner to the title binding so its observers follow this screen's
        // lifecycle.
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
        // Runs the title binding's pending work after clearing this one's flag; the layout itself
        // has no expressions to evaluate.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Declared last but still initialized before the constructor body runs, because field
     * initializers run right after super returns; invalidateAll then overwrites it with 1L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
