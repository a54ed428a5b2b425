/*
 * Binding for a layout whose only view is the root ShapeTextView, found by its tag. With no ids to
 * map, viewIdIndex is null and mapBindings fills a one-slot array. executeBindings writes nothing,
 * so the dirty flag only records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuggestMsgBinding extends AbstractSuggestMsgBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdIndex = null;

	public SuggestMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array has one slot, index 0, which holds the root found by tag.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndex));
	}
	public SuggestMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.hjq.shape.view.ShapeTextView) bindings[0]
			);
		// Clears the view's tag once mapBindings has read it; setRootTag then stores this binding
		// on root.
		this.tvSuggestMsg.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The single invalidate-all bit stays set until executeBindings clears it.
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
