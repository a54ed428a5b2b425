/*
 * Binds the views of the expire-phone dialog. A static table maps six view ids to slots 1 to 6,
 * and mapBindings fills a seven-slot array from the inflated tree. The constructor casts those
 * slots into the parent's fields: a card, a frame, two material cards, a list and a title. The
 * root LinearLayout stays at slot 0. With no variables or observed fields, binding reduces to one
 * dirty flag that the constructor raises and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

/**
 * Binding of layout dialog_expire_phone, as the data-binding compiler writes it: 7 views, the root at slot 0.
 */
public class ExpirePhoneBinding extends DialogExpirePhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id cvContent is stored in bindings[1] and cast to CardView in the
        // constructor.
        sViewsWithIds.put(R.id.cvContent, 1);
        sViewsWithIds.put(R.id.llParent, 2);
        sViewsWithIds.put(R.id.mcv_batch_renewal, 3);
        sViewsWithIds.put(R.id.mcv_close, 4);
        sViewsWithIds.put(R.id.rv_expire_phone, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ExpirePhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus the six id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ExpirePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says this binding observes no fields. The casts must follow the slot numbers
        // above, because a mismatched type throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (FrameLayout) bindings[2]
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is always the root that mapBindings was given. Its plain tag is cleared before
        // setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that requestRebind runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one flag bit. hasPendingBindings reports true until the next executeBindings.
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
        // No variables exist in this layout, so every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 1 during construction, because field initializers run before invalidateAll in
     * the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
