/*
 * Binds the collected-articles list screen: a LinearLayout root holding one RecyclerView, whose
 * items come from the view model's observable list and whose adapter is supplied separately.
 * Setters and list changes only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes the flags, re-registers the list observer, sets up the layout and line managers on a
 * full pass, and hands the list and adapter to the recycler view. Every flag bit leads to that
 * adapter call, so any change refreshes the list wiring.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CollectionArticleBindingImpl extends CollectionArticleBinding {

	/**
	 * There are no included layouts and no id-only views, so mapBindings finds the two views
	 * through their binding tags alone.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final LinearLayout rootLayout;
	private final RecyclerView recyclerView;
	/**
	 * Bits: 0x1 list changed, 0x2 adapter set, 0x4 view model set, 0x8 full rebind. The field
	 * starts with every bit set, and the constructor's invalidateAll narrows it to 0x8.
	 */
	private long dirtyFlags = -1;

	public CollectionArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root) {

		// The array has two slots: index 0 is the root layout and index 1 is the recycler view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private CollectionArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// There is one observed local field, id 0, which holds the view model's observable list.
		super(bindingComponent, root, 1 // localFieldCount

				);
		this.rootLayout = (LinearLayout) bindings[0];
		// The mapping tags are no longer needed once the views are found, so they are cleared;
		// setRootTag then records this binding on the root.
		this.rootLayout.setTag(null);
		this.recyclerView = (RecyclerView) bindings[1];
		this.recyclerView.setTag(null);
		setRootTag(root);
		// Requests a rebind with 0x8 set, so the first pass configures the layout and line
		// managers.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Read under the same lock that every writer of the flags takes.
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
			// Replaces the flags rather than ORing into them; 0x8 alone is enough because every
			// check in executeBindings also passes on a full rebind.
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local id 0 is the only registration made, for the list in executeBindings.
				return onChangeViewModelObservableList(
						(androidx.databinding.ObservableList) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelObservableList(
			androidx.databinding.ObservableList ViewModelObservableList, int fieldId) {
		// Only field id 0 marks the list dirty. Returning true lets the base class schedule a
		// rebind.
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
		// Ids 2 and 3 match the notifyPropertyChanged calls in the setters. Any other id returns
		// false.
		if (2 == variableId) {
			setAdapter(
					(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable
			);
		}

		else if (3 == variableId) {
			setViewModel((com.dalrevo.healing.ui.my.collection.article.CollectionArticleViewModel) variable);
		}

		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
		this.adapter = Adapter;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		// Id 2 tells property listeners the adapter changed; requestRebind then schedules
		// executeBindings rather than running the bindings here.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setViewModel(
			com.dalrevo.healing.ui.my.collection.article.CollectionArticleViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		// Same as the adapter setter, but with bit 0x4 and id 3.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copy and clear the flags under the lock, so a change that arrives mid-binding sets fresh
		// bits and gets its own pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter = this.adapter;
		// Stays null when there is no view model, and that null goes on to the adapter call below.
		androidx.databinding.ObservableList
				ViewModelObservableList = null;
		com.dalrevo.healing.ui.my.collection.article.CollectionArticleViewModel ViewModel = this.viewModel;

		if ((dirtyFlags & 0xfL) != 0) {

			if (ViewModel != null) {

				// Read again on every pass, so a view model that returns a different list has the
				// new list picked up and observed.
				ViewModelObservableList = ViewModel.getObservableList();
			}
			// When the view model is null this passes null, which drops the observer on the
			// previous list.
			updateRegistration(0, ViewModelObservableList);
		}
		// Layout and line managers are set only on a full rebind. For example, flags 0x2 from a
		// new adapter skip this block but still reach the call below.
		if ((dirtyFlags & 0x8L) != 0) {

			me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());

			me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
		}
		if ((dirtyFlags & 0xfL) != 0) {
			// Runs on every pass whichever bit is set, passing the list read above and the adapter
			// field; the remaining arguments are null.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, null, ViewModelObservableList, Adapter, null, null, null);
		}
	}

}
