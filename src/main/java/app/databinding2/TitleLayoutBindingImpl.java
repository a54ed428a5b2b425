/*
 * Binding for a layout of five views: a LinearLayout root in slot 0, plus an ImageView, two
 * WSTextViews and a ProgressBar mapped by id to slots 1 to 4. The constructor resolves them
 * through mapBindings and hands them to AbstractTitleLayoutBinding. After that, the dirty flag
 * only marks a rebind as pending until executeBindings clears it, with no view updates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iaiphone.app.R;

public class TitleLayoutBindingImpl extends AbstractTitleLayoutBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	public static final SparseIntArray viewIdIndex;
	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(R.id.image_back, 1);
		viewIdIndex.put(R.id.tv_title, 2);
		viewIdIndex.put(R.id.tv_right, 3);
		viewIdIndex.put(R.id.progressBar, 4);
	}

	public TitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root at 0 and the four ids above at 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndex));
	}
	public TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent's parameter order differs from slot order: slot 3 (tv_right) is passed before
		// slot 2 (tv_title), so swapping the two would bind the wrong text view.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.ProgressBar) bindings[4]
			, (com.smart.oem.basemodule.views.WSTextView) bindings[3]
			, (com.smart.oem.basemodule.views.WSTextView) bindings[2]
			);
		this.llTitle.setTag(null);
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
