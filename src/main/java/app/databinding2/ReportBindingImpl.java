/*
 * Builds the concrete binding for a report screen: a LinearLayout root with a submit card, a text
 * field with a counter, six reason cards, two reason rows, an other-content section and an
 * included title bar. mapBindings fills a fourteen-slot array from the id table and the include
 * entry. The long constructor casts each slot for the base, and the title binding is then tied to
 * this one. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding's dirty flag or base state and then on the title binding. setVariable
 * and onFieldChange always return false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_influencer_report, as the data-binding compiler writes it: 14 views, the root at slot 0.
 */
public class ReportBindingImpl extends InfluencerReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root, twelve ids and the included title at slot 3. The title is
        // bound from the view included as layout_title_no_status_bar under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_no_status_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_no_status_bar});
        // Ids skip slot 3, which the include fills. reason1 to reason6 take slots 5 to 10 and
        // reach the base as six MaterialCardViews in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.et_report, 2);
        sViewsWithIds.put(R.id.llt_other_content, 4);
        sViewsWithIds.put(R.id.reason1, 5);
        sViewsWithIds.put(R.id.reason2, 6);
        sViewsWithIds.put(R.id.reason3, 7);
        sViewsWithIds.put(R.id.reason4, 8);
        sViewsWithIds.put(R.id.reason5, 9);
        sViewsWithIds.put(R.id.reason6, 10);
        sViewsWithIds.put(R.id.rv_reason1, 11);
        sViewsWithIds.put(R.id.rv_reason2, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, where the layouts in this package without an include pass zero.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[1]
            , (EditText) bindings[2]
            , (TitleNoStatusBarBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[7]
            , (MaterialCardView) bindings[8]
            , (MaterialCardView) bindings[9]
            , (MaterialCardView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            );
        // Has to come before invalidateAll, which calls into layoutTitle.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root view.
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
        // Reports pending work in the title binding even after this binding's own pass has run.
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
        // Clears this binding's flag first, then lets the title binding run its own pass.
        executeBindingsOn(layoutTitle);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
