/*
 * Binds the resource push record screen: a custom title row with back image, right-hand text and a
 * red-point view. Below it are uploading and complete entries, a history list, and an editing card
 * with choose-all and delete texts. mapBindings fills a 13-slot array, with the root LinearLayout
 * at slot 0 and twelve id slots after it. The constructor casts those slots into the parent's
 * fields. No variables or observed fields exist, so the only state is a dirty flag set at
 * construction and cleared by executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

/**
 * Binding of layout activity_resource_push_record, as the data-binding compiler writes it: 13 views, the root at slot 0.
 */
public class HistoryUploadBindingImpl extends ResourcePushRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: cv_editing is written to bindings[1] and cast to CardView. fl_complete and
        // ll_uploading, at slots 2 and 5, are also cast to CardView.
        sViewsWithIds.put(R.id.cv_editing, 1);
        sViewsWithIds.put(R.id.fl_complete, 2);
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.ll_uploading, 5);
        sViewsWithIds.put(R.id.rv_history, 6);
        sViewsWithIds.put(R.id.tv_choose_all, 7);
        sViewsWithIds.put(R.id.tv_complete, 8);
        sViewsWithIds.put(R.id.tv_delete_record, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
        sViewsWithIds.put(R.id.tv_uploading, 11);
        sViewsWithIds.put(R.id.vRedPoint, 12);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public HistoryUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus the twelve id slots. No include is declared, so sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public HistoryUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers. tv_right at slot 10 is a WSTextView, and
        // vRedPoint at slot 12 is held as a plain View.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (CardView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (WSTextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root. Its plain tag is cleared before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit that hasPendingBindings checks.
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
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, but invalidateAll in the constructor sets it to 1 right after this
     * initializer runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
