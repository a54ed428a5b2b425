/*
 * Binds a LinearLayout-rooted tree of thirty-one slots into typed superclass fields: switches,
 * edit texts, many text views and an included title layout. This is the only binding shown here
 * whose include uses layout_title and TitleLayoutBinding rather than the no-status-bar title. The
 * first constructor maps the slots and the second casts them in order. A single dirty flag,
 * combined with the title's own state, governs rebinding, and executeBindings only runs the title.
 * Any value shown in the switches or fields is therefore set elsewhere, not by this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.iaiphone.app.R;

/**
 * Binding of layout activity_test, as the data-binding compiler writes it: 31 views, the root at slot 0.
 */
public class ActivityTestBinding extends TestActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-one slots: 0 the root, 22 the title include, and 1 to 21 and 23 to 30 matched by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include comes from layout_title, so slot 22 holds a TitleLayoutBinding. Casting it
        // to the no-status-bar binding used by sibling layouts would fail.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {22},
            new int[] {R.layout.layout_title});
        // Twenty-nine ids map to slots. Slot 22 is skipped between icp_tv at 21 and prod_btn at 23
        // because the include table fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_confirm_btn, 1);
        sViewsWithIds.put(R.id.activity_log_switch, 2);
        sViewsWithIds.put(R.id.activity_ng_switch, 3);
        sViewsWithIds.put(R.id.activity_url_edt, 4);
        sViewsWithIds.put(R.id.activity_websocket_switch, 5);
        sViewsWithIds.put(R.id.aopen_api_edt, 6);
        sViewsWithIds.put(R.id.api_title_tv, 7);
        sViewsWithIds.put(R.id.client_aila_btn, 8);
        sViewsWithIds.put(R.id.client_c32qcw_btn, 9);
        sViewsWithIds.put(R.id.client_didi_btn, 10);
        sViewsWithIds.put(R.id.client_no22_btn, 11);
        sViewsWithIds.put(R.id.client_test01_btn, 12);
        sViewsWithIds.put(R.id.client_test1_btn, 13);
        sViewsWithIds.put(R.id.client_test2_btn, 14);
        sViewsWithIds.put(R.id.client_testdi_btn, 15);
        sViewsWithIds.put(R.id.client_xiaodi_btn, 16);
        sViewsWithIds.put(R.id.client_xixi_btn, 17);
        sViewsWithIds.put(R.id.client_zero_btn, 18);
        sViewsWithIds.put(R.id.dev_btn, 19);
        sViewsWithIds.put(R.id.dev_out_btn, 20);
        sViewsWithIds.put(R.id.icp_tv, 21);
        sViewsWithIds.put(R.id.prod_btn, 23);
        sViewsWithIds.put(R.id.shanghu_id_edt, 24);
        sViewsWithIds.put(R.id.shanghu_id_tv, 25);
        sViewsWithIds.put(R.id.test_btn, 26);
        sViewsWithIds.put(R.id.test_out_btn, 27);
        sViewsWithIds.put(R.id.url_title_tv, 28);
        sViewsWithIds.put(R.id.version_code_tv, 29);
        sViewsWithIds.put(R.id.version_tv, 30);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ActivityTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 here must match the IncludedLayouts size, or the include or id slots would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public ActivityTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow slot order. For example, slots 2, 3 and 5 must be SwitchCompat and 4,
        // 6 and 24 EditText, or construction throws ClassCastException. An id absent from the
        // inflated layout leaves its slot, and so its field, null.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (SwitchCompat) bindings[2]
            , (SwitchCompat) bindings[3]
            , (EditText) bindings[4]
            , (SwitchCompat) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TitleLayoutBinding) bindings[22]
            , (TextView) bindings[23]
            , (EditText) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            );
        // Registers the title as a child, so that the title's rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is found through its layout tag, which is removed once slot 0 is filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, because the layout has no variables to track one by one.
            mDirtyFlags = 1L;
        }
        // Marks the title dirty too, so one invalidateAll refreshes both bindings.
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
        // Checked outside this object's lock, so the lock is not held while the title takes its
        // own.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, because none are declared.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner, even a null one, to the title, so that both bindings observe under the
        // same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so an invalidation during the run is not lost.
            mDirtyFlags = 0;
        }
        // The only bind work here is to run the title's pending bindings.
        executeBindingsOn(layoutTitle);
    }

    /**
     * All bits set from construction until invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
