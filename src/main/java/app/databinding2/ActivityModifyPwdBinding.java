/*
 * Holds final references to the views of the activity_modify_pwd layout: several WSTextView and
 * TextView fields, an EditText, two PasswordInputView fields and a nested title binding. Instances
 * come from inflate, which builds the layout, or from bind, which wraps an existing tree. Both go
 * through ViewDataBinding, using the default component unless one is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.PasswordInputView;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {

    @NonNull
    public final WSTextView accountIdTv;
    @NonNull
    public final EditText codeEdt;
    @NonNull
    public final WSTextView confirmBtn;
    @NonNull
    public final WSTextView getCodeTv;
    /**
     * A nested binding object, not a View; the title's own views are reached through it.
     */
    @NonNull
    public final TitleNoStatusBarBinding layoutTitle;
    @NonNull
    public final PasswordInputView newPwdEdt;
    @NonNull
    public final TextView phoneNumTv;
    @NonNull
    public final PasswordInputView pwdAgainEdt;
    @NonNull
    public final TextView tvPwdTip;

    /**
     * Arguments are matched by position: accountIdTv, confirmBtn and getCodeTv are all WSTextView,
     * and newPwdEdt and pwdAgainEdt are both PasswordInputView, so a swapped argument compiles but
     * binds the wrong view.
     */
    public ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, WSTextView accountIdTv, EditText codeEdt, WSTextView confirmBtn, WSTextView getCodeTv, TitleNoStatusBarBinding layoutTitle, PasswordInputView newPwdEdt, TextView phoneNumTv, PasswordInputView pwdAgainEdt, TextView tvPwdTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIdTv = accountIdTv;
        this.codeEdt = codeEdt;
        this.confirmBtn = confirmBtn;
        this.getCodeTv = getCodeTv;
        this.layoutTitle = layoutTitle;
        this.newPwdEdt = newPwdEdt;
        this.phoneNumTv = phoneNumTv;
        this.pwdAgainEdt = pwdAgainEdt;
        this.tvPwdTip = tvPwdTip;
    }

    /**
     * With attachToRoot true the tree is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and the default component, leaving the caller to place the returned
     * root view.
     */
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes R.layout.activity_modify_pwd and the component, which may be null, to
        // inflateInternal.
        return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
    }

    /**
     * For an already inflated activity_modify_pwd tree; nothing new is inflated.
     */
    public static ActivityModifyPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to this class, so view must come from that
        // layout.
        return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
    }
}
