/*
 * Declares the typed view references for the activity_authori_code layout and the static factories
 * that create an instance or attach one to a view. The constructor only stores the views it is
 * given; the concrete subclass supplies them. Every factory ends in bind or inflateInternal with
 * the same layout id and casts the result. The short overloads fill in DataBindingUtil's default
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public abstract class AuthoriCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityAgreementTv;
    @NonNull
    public final LinearLayout activityAuthorAgreementTip1Llyt;
    @NonNull
    public final AppCompatCheckBox authorAgreementTip1Cb;
    @NonNull
    public final WSTextView authoriCodeStatueTv;
    @NonNull
    public final WSTextView authorizedDayTv;
    @NonNull
    public final WSTextView authorizedExpiretimeTv;
    @NonNull
    public final WSTextView codeValueTv;
    @NonNull
    public final CardView cvBeGrantDetail;
    @NonNull
    public final MaterialCardView cvClear;
    @NonNull
    public final MaterialCardView cvCopy;
    @NonNull
    public final CardView cvDeviceDetail;
    /**
     * Holds another binding object for a nested layout rather than a view, so that layout's views
     * are reached through it.
     */
    @NonNull
    public final TitleNoStatusBarBinding layoutTitle;
    @NonNull
    public final LinearLayout llytRemainTime;
    @NonNull
    public final MaterialCardView mcvAddDuration;
    @NonNull
    public final WSTextView nameTv;
    @NonNull
    public final WSTextView phoneIdTv;
    @NonNull
    public final WSTextView remainTimeTv;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding may watch.
     * All other arguments are kept as given and none are null-checked here.
     */
    public AuthoriCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView activityAgreementTv, LinearLayout activityAuthorAgreementTip1Llyt,
            AppCompatCheckBox authorAgreementTip1Cb, WSTextView authoriCodeStatueTv,
            WSTextView authorizedDayTv, WSTextView authorizedExpiretimeTv, WSTextView codeValueTv,
            CardView cvBeGrantDetail, MaterialCardView cvClear, MaterialCardView cvCopy,
            CardView cvDeviceDetail, TitleNoStatusBarBinding layoutTitle,
            LinearLayout llytRemainTime, MaterialCardView mcvAddDuration, WSTextView nameTv,
            WSTextView phoneIdTv, WSTextView remainTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAgreementTv = activityAgreementTv;
        this.activityAuthorAgreementTip1Llyt = activityAuthorAgreementTip1Llyt;
        this.authorAgreementTip1Cb = authorAgreementTip1Cb;
        this.authoriCodeStatueTv = authoriCodeStatueTv;
        this.authorizedDayTv = authorizedDayTv;
        this.authorizedExpiretimeTv = authorizedExpiretimeTv;
        this.codeValueTv = codeValueTv;
        this.cvBeGrantDetail = cvBeGrantDetail;
        this.cvClear = cvClear;
        this.cvCopy = cvCopy;
        this.cvDeviceDetail = cvDeviceDetail;
        this.layoutTitle = layoutTitle;
        this.llytRemainTime = llytRemainTime;
        this.mcvAddDuration = mcvAddDuration;
        this.nameTv = nameTv;
        this.phoneIdTv = phoneIdTv;
        this.remainTimeTv = remainTimeTv;
    }

    /**
     * Attaches to an already inflated root view through the deprecated overload, using the default
     * component.
     */
    public static AuthoriCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthoriCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. When root is given it supplies layout parameters,
        // and attachToRoot decides whether the new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthoriCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthoriCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding mapper to return a subclass of this type for
        // activity_authori_code. The component argument is passed through untyped.
        return (AuthoriCodeBinding) bind(component, view, R.layout.activity_authori_code);
    }

    @Deprecated
    @NonNull
    public static AuthoriCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and creation of the binding for the fixed layout id are handed to
        // ViewDataBinding.inflateInternal.
        return (AuthoriCodeBinding) inflateInternal(inflater, R.layout.activity_authori_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AuthoriCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false, so the
        // returned root has no parent yet.
        return (AuthoriCodeBinding) inflateInternal(inflater, R.layout.activity_authori_code, null, false, component);
    }
}
