/*
 * Resolves three views from an inflated tree and hands them to AbstractAddDeviceItemBinding. The
 * remaining methods only keep a dirty flag, because executeBindings writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class AddDeviceItemBinding2 extends AbstractAddDeviceItemBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdIndex;
	static {
		// Gives the two non-root ids slots 1 and 2 in the bindings array; slot 0 is the root,
		// which is found by its tag rather than by id.
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.adapter_add, 1);
		viewIdIndex.put(R.id.add_device_iv, 2);
	}

	public AddDeviceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndex));
	}
	public AddDeviceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent takes the views in its own parameter order, so slot 1 (the CardView) goes
		// first and the root in slot 0 goes last.
		super(bindingComponent, root, 0
			, (androidx.cardview.widget.CardView) bindings[1]
			, (android.widget.ImageView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			);
		this.ctlParent.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1L is the single invalidate-all bit. It stays set until executeBindings clears
				// it, so hasPendingBindings reports true in between.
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
