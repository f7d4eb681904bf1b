/*
 * Keeps a LinearLayout root and its TextView in step with a LeftItemViewModel: the text comes from
 * the model's observable text field and root clicks go to its click command. Dirty bits record
 * what changed, 0x1 for the text field, 0x2 for a new view model and 0x4 for invalidateAll;
 * setters and field callbacks set bits and request a rebind. executeBindings takes and clears the
 * bits under the lock, then reapplies only the parts whose bits are set.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TextBinding extends MainBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final LinearLayout rootLayout;
	private final TextView textView;
	private long dirtyFlags = -1;

	public TextBinding(androidx.databinding.DataBindingComponent bindingComponent,
			View root) {

		// mapBindings fills a two-slot array, root layout at index 0 and text view at index 1,
		// which the private constructor casts in that order.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 1 // localFieldCount

		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textView = (TextView) bindings[1];
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, but 0x4 lies in both masks checked in executeBindings, so
			// the text and the click handler are both rebound.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelText(
						(androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelText(
			androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (3 == variableId) {
			setViewModel((com.dalrevo.healing.ui.main.LeftItemViewModel) variable);
		}

		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(com.dalrevo.healing.ui.main.LeftItemViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.dalrevo.healing.ui.main.LeftItemViewModel ViewModel = this.viewModel;
		java.lang.String viewModelBindingAdapterString = null;
		BindingCommand ViewModelClickCommand = null;
		androidx.databinding.ObservableField<java.lang.String>
				viewModelText = null;

		// Example: a change to the text field alone gives flags 0x1, so 0x1 & 0x7 rebinds the text
		// while 0x1 & 0x6 is 0 and leaves the click handler alone.
		if ((dirtyFlags & 0x7L) != 0) {

			if (ViewModel != null) {

				viewModelText = ViewModel.text;
			}
			// Called even when the field is null, so a replaced view model drops the listener on
			// the old field in slot 0.
			updateRegistration(0, viewModelText);

			if (viewModelText != null) {

				viewModelBindingAdapterString = viewModelText.get();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			if (ViewModel != null) {

				ViewModelClickCommand = ViewModel.clickCommand;
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			ViewBindingAdapter.onClickCommand(this.rootLayout, ViewModelClickCommand, false);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextBindingAdapter.setText(this.textView, viewModelBindingAdapterString);
		}
	}

}
