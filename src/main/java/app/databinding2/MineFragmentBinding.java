/*
 * Binding for a layout of 40 views with no bound variables. The static table gives each view id a
 * slot from 1 to 39, and mapBindings fills an array of that size from the inflated tree. The
 * constructor passes the slots to AbstractMineFragmentBinding in that class's parameter order and
 * keeps slot 0, the root FrameLayout, in its own field. After construction only a dirty flag
 * changes: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class MineFragmentBinding extends AbstractMineFragmentBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdIndex;
	static {
		// Slot 0 is absent because the root is found by its tag. An id added to the layout needs a
		// slot here, a larger array size in the constructor, and the slot passed on to the parent.
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.ll_fragment, 1);
		viewIdIndex.put(R.id.personal_cllt, 2);
		viewIdIndex.put(R.id.mine_head_iv, 3);
		viewIdIndex.put(R.id.mine_name_tv, 4);
		viewIdIndex.put(R.id.mine_phone_num_tv, 5);
		viewIdIndex.put(R.id.cvSign, 6);
		viewIdIndex.put(R.id.tvSign, 7);
		viewIdIndex.put(R.id.imgScan, 8);
		viewIdIndex.put(R.id.fl_message, 9);
		viewIdIndex.put(R.id.imgMsgRedPoint, 10);
		viewIdIndex.put(R.id.cvMsgRedPoint, 11);
		viewIdIndex.put(R.id.v_msg_red_point, 12);
		viewIdIndex.put(R.id.llyt_buy_menu, 13);
		viewIdIndex.put(R.id.llyt_bug_device, 14);
		viewIdIndex.put(R.id.llyt_bug_renew, 15);
		viewIdIndex.put(R.id.llyt_upgrade_device, 16);
		viewIdIndex.put(R.id.llyt_active_code, 17);
		viewIdIndex.put(R.id.tv_active_code, 18);
		viewIdIndex.put(R.id.llyt_help, 19);
		viewIdIndex.put(R.id.ali_im_help_llyt, 20);
		viewIdIndex.put(R.id.ali_im_help_bg, 21);
		viewIdIndex.put(R.id.ali_im_help_tv, 22);
		viewIdIndex.put(R.id.agency_center_llyt, 23);
		viewIdIndex.put(R.id.agency_center_tv, 24);
		viewIdIndex.put(R.id.flMenuList, 25);
		viewIdIndex.put(R.id.ll_invite, 26);
		viewIdIndex.put(R.id.tv_invite, 27);
		viewIdIndex.put(R.id.ll_function, 28);
		viewIdIndex.put(R.id.sbv, 29);
		viewIdIndex.put(R.id.llyt_bug_record, 30);
		viewIdIndex.put(R.id.llyt_authorization_code, 31);
		viewIdIndex.put(R.id.llyt_coupon, 32);
		viewIdIndex.put(R.id.llyt_net_check, 33);
		viewIdIndex.put(R.id.llyt_cache, 34);
		viewIdIndex.put(R.id.llyt_uesr_protocol, 35);
		viewIdIndex.put(R.id.user_protocol_name_tv, 36);
		viewIdIndex.put(R.id.llyt_privacy_protocol, 37);
		viewIdIndex.put(R.id.privacy_protocol_name_tv, 38);
		viewIdIndex.put(R.id.tv_login_out, 39);
	}
	@NonNull
	public final android.widget.FrameLayout frameRoot;

	public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 40 must exceed every slot in viewIdIndex, because mapBindings writes each view it finds
		// into bindings at that view's slot.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includedLayouts, viewIdIndex));
	}
	public MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: first comes slot 23
		// (agency_center_llyt), then slot 24 (agency_center_tv), then slot 21 (ali_im_help_bg).
		// Each cast must match the view's real class, or construction throws a ClassCastException.
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[23]
			, (android.widget.TextView) bindings[24]
			, (com.smart.oem.basemodule.views.blurview.ShapeBlurView) bindings[21]
			, (android.widget.FrameLayout) bindings[20]
			, (android.widget.TextView) bindings[22]
			, (androidx.cardview.widget.CardView) bindings[11]
			, (androidx.cardview.widget.CardView) bindings[6]
			, (android.widget.FrameLayout) bindings[25]
			, (android.widget.RelativeLayout) bindings[9]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.LinearLayout) bindings[1]
			, (androidx.cardview.widget.CardView) bindings[28]
			, (android.widget.LinearLayout) bindings[26]
			, (android.widget.LinearLayout) bindings[17]
			, (android.widget.LinearLayout) bindings[31]
			, (android.widget.LinearLayout) bindings[14]
			, (android.widget.LinearLayout) bindings[30]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.LinearLayout) bindings[34]
			, (android.widget.LinearLayout) bindings[32]
			, (android.widget.LinearLayout) bindings[19]
			, (android.widget.LinearLayout) bindings[33]
			, (android.widget.LinearLayout) bindings[37]
			, (android.widget.LinearLayout) bindings[35]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.TextView) bindings[38]
			, (com.smart.oem.basemodule.views.blurview.ShapeBlurView) bindings[29]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[27]
			, (android.widget.TextView) bindings[39]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[36]
			, (android.widget.TextView) bindings[12]
			);
		// Slot 0 is not among the parent's arguments, so this class keeps it. Its tag is cleared
		// after mapBindings has read it, and setRootTag then attaches this binding to root.
		this.frameRoot = (android.widget.FrameLayout) bindings[0];
		this.frameRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the all-ones initial value with the single invalidate-all bit;
				// hasPendingBindings stays true until executeBindings runs.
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
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Zero local fields were given to super, so no observable is tracked and no field change
		// can trigger a rebind here.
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
