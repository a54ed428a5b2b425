/*
 * Binds the widget settings screen. A LinearLayout root holds three widget cards with their add
 * buttons, a phone list, a course list with an input and a confirm image, an add-course row, and
 * an included title bar. Views are gathered into a 26-slot array from the id map, the include
 * table and the remaining card views, then passed to the base class. The title binding is adopted
 * as a child, and invalidation, pending checks, lifecycle and rebinding reach it as well as this
 * binding's dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.views.WSTextView;
import com.smart.oem.client.view.FullVerticalRecyclerView;

public class WidgetSettingsBinding extends WidgetSettingsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits inside the root in slot 0 and its binding goes to slot 7, which is why
        // the id map skips 7.
        sIncludes.setIncludes(0, new String[]{"layout_title_no_status_bar"},
                new int[]{7}, new int[]{R.layout.layout_title_no_status_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are not in this map; they hold the three MaterialCardViews whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.layout_ai_agent, 4);
        sViewsWithIds.put(R.id.layout_statistic, 5);
        sViewsWithIds.put(R.id.layout_attention, 6);
        sViewsWithIds.put(R.id.cl_widget_type_1, 8);
        sViewsWithIds.put(R.id.tv_big_title, 9);
        sViewsWithIds.put(R.id.tv_sub_title, 10);
        sViewsWithIds.put(R.id.tv_ai_add, 11);
        sViewsWithIds.put(R.id.tv_add_widget_statistic, 12);
        sViewsWithIds.put(R.id.tv_add_widget_attention, 13);
        sViewsWithIds.put(R.id.cl_widget_type_2, 14);
        sViewsWithIds.put(R.id.tv_widget_phone, 15);
        sViewsWithIds.put(R.id.tv_add_widget_phone, 16);
        sViewsWithIds.put(R.id.phone_list_rv, 17);
        sViewsWithIds.put(R.id.cl_ai_add, 18);
        sViewsWithIds.put(R.id.tv_title_course, 19);
        sViewsWithIds.put(R.id.tv_course_add, 20);
        sViewsWithIds.put(R.id.rv_course, 21);
        sViewsWithIds.put(R.id.et_course, 22);
        sViewsWithIds.put(R.id.course_confirm_iv, 23);
        sViewsWithIds.put(R.id.ll_widget_add_course, 24);
        sViewsWithIds.put(R.id.tv_widget_add_course, 25);
    }

    public WidgetSettingsBinding(@Nullable DataBindingComponent t, @NonNull View arg) {
        this(t, arg, ViewDataBinding.mapBindings(t, arg, 26, sIncludes, sViewsWithIds));
    }

    public WidgetSettingsBinding(DataBindingComponent t, View arg, Object[] args) {
        // Slots 4 to 6 are passed as plain View. The order is set by the base constructor's
        // parameters, so slot 18 comes first and slot 7, the title binding, comes twelfth.
        super(t, arg, 1, (ConstraintLayout) args[18], (ConstraintLayout) args[8], (ConstraintLayout) args[14], (ImageView) args[23], (MaterialCardView) args[1], (MaterialCardView) args[3], (MaterialCardView) args[2], (EditText) args[22], (View) args[4], (View) args[6], (View) args[5], (LayoutTitleNoStatusBarBinding) args[7], (LinearLayout) args[24], (RecyclerView) args[17], (FullVerticalRecyclerView) args[21], (TextView) args[13], (TextView) args[16], (TextView) args[12], (TextView) args[11], (WSTextView) args[9], (TextView) args[20], (TextView) args[10], (WSTextView) args[19], (WSTextView) args[25], (WSTextView) args[15]);
        // These card fields are set only by the super call, so their tags can be cleared only
        // after it.
        this.cvAiAgent.setTag(null);
        this.cvWidgetItemAttention.setTag(null);
        this.cvWidgetItemStatistic.setTag(null);
        this.mboundView0 = (LinearLayout) args[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.layoutTitle);
        this.setRootTag(arg);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; bit 0x1 is kept for title changes reported through
            // onTitleBindingChanged.
            mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Delegates to the title, so a pending included rebind keeps this binding pending too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the one observed field counted in the constructor;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((LayoutTitleNoStatusBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBindingChanged(LayoutTitleNoStatusBarBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets only bit 0x1, so a pending 0x2 stays: 0x2 becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings right after clearing this binding's flags, whether or
        // not bit 0x1 was set.
        executeBindingsOn(layoutTitle);
    }
}
