/*
 * Connects the dialog_device_share_qrcode view tree to the DeviceShareQrcodeDialogBinding fields.
 * mapBindings uses the static id table to place thirteen views into slots 1 to 13 of a
 * fourteen-slot array, keeping the root in slot 0. Those views include a ConstraintLayout
 * background, a Space, a plain View, a circular header image, the QR image, several rows and
 * several text views. With no variables or observed fields, binding never writes to these views;
 * it only sets and clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.CircleImage;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout dialog_device_share_qrcode, as the data-binding compiler writes it: 14 views, the root at slot 0.
 */
public class DialogDeviceShareQrcodeBinding extends DeviceShareQrcodeDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_llyt, 1);
        sViewsWithIds.put(R.id.center_margin, 2);
        // The empty id is typed as a plain View, so the constructor casts slot 3 to View and any
        // widget in the layout fits.
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.iv_qrcode, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.ll_copy, 7);
        sViewsWithIds.put(R.id.ll_poster, 8);
        sViewsWithIds.put(R.id.ll_save_picture, 9);
        sViewsWithIds.put(R.id.tv_back, 10);
        sViewsWithIds.put(R.id.tvToMyShare, 11);
        sViewsWithIds.put(R.id.tv_userid, 12);
        sViewsWithIds.put(R.id.tv_username, 13);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public DialogDeviceShareQrcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogDeviceShareQrcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bg_llyt at slot 1 is a ConstraintLayout and ll_poster at slot 8 is a FrameLayout, not
        // LinearLayouts, so these casts must change if the layout changes those elements.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Space) bindings[2]
            , (View) bindings[3]
            , (CircleImage) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (WSTextView) bindings[12]
            , (WSTextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
