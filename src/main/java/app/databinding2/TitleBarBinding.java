/*
 * Binds a title bar layout to the TitleLayoutBinding fields. The layout is a ConstraintLayout root
 * with a status-bar spacer view, a back image, and title and right-hand texts. mapBindings fills a
 * five-slot array once, and the constructor casts and passes the slots. invalidateAll then marks
 * the binding dirty and requests a rebind. Nothing is observed and no variables exist, so
 * executeBindings only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;

public class TitleBarBinding extends TitleLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_status_bar is cast to a plain View in the constructor, not to a text view.
        sViewsWithIds.put(R.id.tv_status_bar, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, taking slots 2, 4, 1 and then 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (WSTextView) bindings[4]
            , (View) bindings[1]
            , (WSTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Any id returns true, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
