/*
 * Binds a 34-slot layout with a FrameLayout root and 33 id-tagged views, including four
 * PAGImageView views, and passes them to the superclass as typed fields. It has no included layout
 * and no observed field. So sIncludes is null, the superclass is told there are 0 local fields,
 * and onFieldChange ignores every call. Dirty state is a single bit: invalidateAll sets 0x1 and
 * executeBindings only clears it, since no view property is bound.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

import org.libpag.PAGImageView;

public class MainIndexBinding extends ActivityMainBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * A null table tells mapBindings that there are no include tags to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 through 33. With the root in slot 0 that gives the 34 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.llAIInput, 3);
        sViewsWithIds.put(R.id.llMsgChat, 4);
        sViewsWithIds.put(R.id.imgOnline, 5);
        sViewsWithIds.put(R.id.llTextInput, 6);
        sViewsWithIds.put(R.id.etMsg, 7);
        sViewsWithIds.put(R.id.imgMic, 8);
        sViewsWithIds.put(R.id.imgSend, 9);
        sViewsWithIds.put(R.id.llVoiceInput, 10);
        sViewsWithIds.put(R.id.imgKeyboard, 11);
        sViewsWithIds.put(R.id.cvWave, 12);
        sViewsWithIds.put(R.id.pagWave, 13);
        sViewsWithIds.put(R.id.llTab, 14);
        sViewsWithIds.put(R.id.main_index_cloud, 15);
        sViewsWithIds.put(R.id.pagDevice, 16);
        sViewsWithIds.put(R.id.main_index_cloud_tv, 17);
        sViewsWithIds.put(R.id.ll_ai_assistant, 18);
        sViewsWithIds.put(R.id.pagAi, 19);
        sViewsWithIds.put(R.id.tv_ai_assistant, 20);
        sViewsWithIds.put(R.id.main_index_discovery, 21);
        sViewsWithIds.put(R.id.main_index_discovery_iv, 22);
        sViewsWithIds.put(R.id.main_index_discovery_tv, 23);
        sViewsWithIds.put(R.id.main_index_mine, 24);
        sViewsWithIds.put(R.id.pagMine, 25);
        sViewsWithIds.put(R.id.main_index_mine_tv, 26);
        sViewsWithIds.put(R.id.imgMineRedPoint, 27);
        sViewsWithIds.put(R.id.tvVoiceRecordingTip, 28);
        sViewsWithIds.put(R.id.img_ai_tips, 29);
        sViewsWithIds.put(R.id.llSignDayly, 30);
        sViewsWithIds.put(R.id.imgDaylyClose, 31);
        sViewsWithIds.put(R.id.imgSignDayly, 32);
        sViewsWithIds.put(R.id.fl_mask, 33);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MainIndexBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public MainIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count. Casts follow the superclass parameter order: slot 12
        // (cvWave) comes first as a CardView, then slot 7 (etMsg) as an EditText. Each cast type
        // must match the inflated view, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[12]
                , (android.widget.EditText) bindings[7]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (org.libpag.PAGImageView) bindings[19]
                , (org.libpag.PAGImageView) bindings[16]
                , (org.libpag.PAGImageView) bindings[25]
                , (PAGImageView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[28]
        );
        // Slot 0 is the root FrameLayout. Its tag is cleared because mapBindings used that tag to
        // find it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no included binding, the full-invalidate bit here is 0x1 and there is no child
            // to invalidate.
            mDirtyFlags = 0x1L;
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
        // With no contained binding, pending state comes only from this binding's own flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 in the constructor), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind: no view property is set and no child binding
            // is run.
            mDirtyFlags = 0;
        }
    }
}
