/*
 * Builds the binding for the QR-code scanner layout: mapBindings fills an 8-entry array with the
 * root, six id views and the included title bar. The constructor passes entries 1 to 7 to the
 * parent class. With no variables, the remaining methods keep a one-bit dirty flag and forward
 * each call to the title bar's binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Binding of layout activity_qrcode_scanner, as the data-binding compiler writes it: 8 views, the root at slot 0.
 */
public class ActivityQrcodeScannerBinding extends QrcodeScannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include takes slot 3 under the root, the number absent from sViewsWithIds, so slots
        // 0 to 7 are all filled.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_scan_error_toast, 1);
        sViewsWithIds.put(R.id.imgScan, 2);
        sViewsWithIds.put(R.id.ll_album, 4);
        sViewsWithIds.put(R.id.scan_error_toast, 5);
        sViewsWithIds.put(R.id.tv_flash, 6);
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 7);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityQrcodeScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityQrcodeScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entry 7 is cast to BarcodeView, so the layout must inflate that view class under that id
        // or construction throws.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (TitleNoStatusBarBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (BarcodeView) bindings[7]
            );
        // Registering the child before invalidateAll lets that call invalidate it as part of the
        // first pass.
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
        // Returns true as soon as either this flag or the child reports work pending.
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
        // Keeps the title bar on the same lifecycle owner so its rebinds are deferred alike.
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
        // No own view updates exist; running the child's pending bindings is the whole pass.
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
