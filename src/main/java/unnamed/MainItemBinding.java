/*
 * Binds a list item's root LinearLayout to a HeadItemViewModel, using the model's head command as
 * the root's click handler. setViewModel sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * lock and applies the click command again when either bit is set. There are no observed fields,
 * so onFieldChange always returns false.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.main.HeadItemViewModel;

public class MainItemBinding extends MainItemBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	private final LinearLayout rootLayout;

	/**
	 * Starts at -1 so the binding counts as pending until the constructor's invalidateAll replaces
	 * it with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public MainItemBinding(DataBindingComponent bindingCom, View root) {
		this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 1, sIncludes, sViewsWithIds));
	}
	private MainItemBinding(DataBindingComponent bindingCom, View root, Object bindings[]) {
		super(bindingCom, root, 0
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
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
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Variable id 3 is the view model; any other id returns false without changing anything.
		if (3 == variableId) {
			setViewModel((HeadItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setViewModel(HeadItemViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BindingCommand viewModelHeadCommand = null;
		HeadItemViewModel viewModel = this.mViewModel;

		if ((dirtyFlags & 0x3L) != 0) {

				// A null view model leaves the command null, and that null is still passed to
				// onClickCommand below.
				if (viewModel != null) {
					// read viewModel.headCommand
					viewModelHeadCommand = viewModel.headCommand;
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			ViewBindingAdapter.onClickCommand(this.rootLayout, viewModelHeadCommand, false);
		}
	}
}
