/*
 * Maps the eleven id-bearing views of the layout, plus its root, into a 12-slot array and passes
 * them to the superclass in slot order. The layout has no variables, includes or observed fields,
 * so the rest of the class only keeps the dirty flag that tells the library whether a rebind is
 * still due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_chat_layout, as the data-binding compiler writes it: 12 views, the root at slot 0.
 */
public class ChatBindingImpl extends ChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are keys in this class's own SparseIntArray, so the same id in another layout's
        // table maps independently. Slots 1 to 11 are passed to the superclass in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_chat, 1);
        sViewsWithIds.put(R.id.cv_send, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.iv_audio, 4);
        sViewsWithIds.put(R.id.iv_online, 5);
        sViewsWithIds.put(R.id.iv_send, 6);
        sViewsWithIds.put(R.id.ll_chat_container, 7);
        sViewsWithIds.put(R.id.ll_msg_input, 8);
        sViewsWithIds.put(R.id.llTextInput, 9);
        sViewsWithIds.put(R.id.tv_course, 10);
        sViewsWithIds.put(R.id.tv_new_session, 11);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the view mapped into that slot. If the layout changes a view's type,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (CardView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, which is how DataBindingUtil.getBinding(root) finds it
        // later.
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first rebind, so hasPendingBindings reports true
        // until that pass runs.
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
