/*
 * Binds the login screen. The constructor maps the inflated tree into 25 slots, casts slots 1 to
 * 24 to the view types LoginBinding expects and keeps the root LinearLayout. Slot 18 holds the
 * included title bar binding, not a view, so the lifecycle calls here also reach it: invalidateAll
 * and executeBindings cover both bindings, hasPendingBindings reports work in either one, and
 * setLifecycleOwner hands the owner on. setVariable refuses every id, so no data flows into the
 * views through this class.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.PasswordInputView;

/**
 * Binding of layout activity_login, as the data-binding compiler writes it: 25 views, the root at slot 0.
 */
public class LoginActivityBinding extends LoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the root at 0, the 23 id views listed below and the title include at 18, which the
        // id table skips.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The 0 places the include under the root view; slot 18 receives its
        // TitleNoStatusBarBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {18},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_agreement_cb, 1);
        sViewsWithIds.put(R.id.activity_agreement_tv, 2);
        sViewsWithIds.put(R.id.activity_code_login_agreement_llyt, 3);
        sViewsWithIds.put(R.id.activity_forget_pwd_tv, 4);
        sViewsWithIds.put(R.id.activity_get_code_tv, 5);
        sViewsWithIds.put(R.id.activity_login_btn, 6);
        sViewsWithIds.put(R.id.activity_login_code_cyt, 7);
        sViewsWithIds.put(R.id.activity_login_code_edt, 8);
        sViewsWithIds.put(R.id.activity_login_invite_edt, 9);
        sViewsWithIds.put(R.id.activity_login_pwd_clt, 10);
        sViewsWithIds.put(R.id.activity_login_pwd_edt, 11);
        sViewsWithIds.put(R.id.activity_login_switch_iv, 12);
        sViewsWithIds.put(R.id.activity_login_type_tv, 13);
        sViewsWithIds.put(R.id.activity_phone_num_edt, 14);
        sViewsWithIds.put(R.id.invite_llyt, 15);
        sViewsWithIds.put(R.id.iv_clear, 16);
        sViewsWithIds.put(R.id.iv_select, 17);
        // Numbering resumes at 19, after the include slot.
        sViewsWithIds.put(R.id.ll_login_type_switch, 19);
        sViewsWithIds.put(R.id.mcv_login, 20);
        sViewsWithIds.put(R.id.parent_llyt, 21);
        sViewsWithIds.put(R.id.tv_country_code, 22);
        sViewsWithIds.put(R.id.tv_login_sub_title, 23);
        sViewsWithIds.put(R.id.tv_login_title, 24);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings create the title binding for slot 18 instead of
        // storing its root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the base class's observed-field table. The 24 casts must follow the
        // superclass parameter order, so slot 11 must be a PasswordInputView and slot 24 a
        // WSTextView.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[10]
            , (PasswordInputView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (TitleNoStatusBarBinding) bindings[18]
            , (LinearLayout) bindings[19]
            , (MaterialCardView) bindings[20]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (WSTextView) bindings[24]
            );
        // Makes the title binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, so the flag ends at 1 and
        // the title is marked dirty too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The title is invalidated before the rebind request, so the one scheduled pass finds both
        // bindings dirty.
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
        // though this binding's flag is 0.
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
        // The include needs the owner as well; without this line only this binding would receive
        // it.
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
        // The title's pending work runs inside this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Holds all ones until the constructor body runs; any nonzero value means pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
