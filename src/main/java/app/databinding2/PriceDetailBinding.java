/*
 * Concrete RenewOrderDetailBinding that locates the views under root and hands all eighteen, the
 * root FrameLayout included, to the superclass constructor. It keeps no rootLayout field of its
 * own; slot 0 goes straight to super. viewIds gives mapBindings the slot for each view id.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and executeBindings
 * only resets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class PriceDetailBinding extends RenewOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slots 1 to 17 here, plus slot 0 for the root, make the eighteen that mapBindings is
        // asked for below. Each number must match the bindings index cast in the second
        // constructor; for example, tv_coupon_more is 16, and bindings[16] is cast to ImageView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_detail_parent, 1);
        viewIds.put(R.id.tv_total_price, 2);
        viewIds.put(R.id.tv_package_name, 3);
        viewIds.put(R.id.tv_package_price, 4);
        viewIds.put(R.id.ll_promotion, 5);
        viewIds.put(R.id.tv_discount_total_price, 6);
        viewIds.put(R.id.ll_promotion_info, 7);
        viewIds.put(R.id.tv_promotion_name, 8);
        viewIds.put(R.id.tv_promotion_price, 9);
        viewIds.put(R.id.ll_batch, 10);
        viewIds.put(R.id.tv_batch_name, 11);
        viewIds.put(R.id.tv_batch_price, 12);
        viewIds.put(R.id.ll_coupon, 13);
        viewIds.put(R.id.tv_coupon_price, 14);
        viewIds.put(R.id.tv_coupon_count, 15);
        viewIds.put(R.id.tv_coupon_more, 16);
        viewIds.put(R.id.tv_detail_total_price, 17);
    }

    public PriceDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    public PriceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[0] first, then
        // 10, 13, 1, 5 and 7. Where neighbouring parameters share a type, as the TextView runs do,
        // reordering these lines still compiles but puts views in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[17]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.smart.oem.basemodule.views.WSTextView) bindings[2]
            );
        // flPriceDetail is inherited. Clearing its tag removes the marker mapBindings used, and
        // setRootTag then ties this binding to root.
        flPriceDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
