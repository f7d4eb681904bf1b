/*
 * Binds a class-schedule layout to a ClassScheduleViewModel and a RecyclerView adapter, and drives
 * an included toolbar binding alongside it. Setters and change callbacks set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs changed. The view model's lesson list is registered as an
 * observed field, so list changes also mark the binding dirty. The toolbar binding is invalidated,
 * rebound and given the same lifecycle owner together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.classschedule.vm.ClassScheduleViewModel;
import com.dalrevo.healing.ui.classschedule.vm.LessonItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassScheduleBinding extends IncludedBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// The bindings array has 11 slots; slot 0, the root, includes the toolbar layout into slot
		// 2.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
		// These ids fill slots 3 to 10 of the array that mapBindings returns; slots 0 to 2 are not
		// in this table.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_date, 3);
		sViewsWithIds.put(R.id.calendar_layout, 4);
		sViewsWithIds.put(R.id.calendar_view, 5);
		sViewsWithIds.put(R.id.view_20a, 6);
		sViewsWithIds.put(R.id.view_21d, 7);
		sViewsWithIds.put(R.id.iv_loading, 8);
		sViewsWithIds.put(R.id.view_21b, 9);
		sViewsWithIds.put(R.id.view_215, 10);
	}

	// views
	private final LinearLayout rootLayout;

	/**
	 * Starts at -1 so every bit is set until the constructor calls invalidateAll. Bits are 0x1 for
	 * a toolbar include change, 0x2 for the lesson list, 0x4 for the adapter, 0x8 for the view
	 * model and 0x10 for a full invalidate.
	 */
	private long mDirtyFlags = -1L;

	public ClassScheduleBinding(DataBindingComponent bindingCom, View root) {
		this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 11, sIncludes, sViewsWithIds));
	}
	private ClassScheduleBinding(DataBindingComponent bindingCom, View root, Object bindings[]) {
		// Two local observed fields: slot 0 is the toolbar include and slot 1 is the lesson list,
		// matching the cases in onFieldChange.
		super(bindingCom, root, 2
			, (ImageView) bindings[8]
			, (CalendarLayout) bindings[4]
			, (CalendarView) bindings[5]
			, (ToolbarBinding) bindings[2]
			, (LinearLayout) bindings[6]
			, (LinearLayout) bindings[10]
			, (LinearLayout) bindings[9]
			, (LinearLayout) bindings[7]
			, (RecyclerView) bindings[1]
			, (TextView) bindings[3]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		// Sets the 0x10 bit, so the first executeBindings also installs the layout manager.
		invalidateAll();
	}


	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, which is enough because every mask in executeBindings
				// (0x1e, 0x18, 0x10) contains 0x10.
				mDirtyFlags = 0x10L;
		}
		includeToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the registration slot. Returning true reports that a rebind is needed;
		// unknown slots return false.
		switch (localFieldId) {
			case 0 :
				return onChangeInclude((ToolbarBinding) object, fieldId);
			case 1 :
				return onChangeViewModelItems((ObservableList<LessonItemViewModel>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInclude(ToolbarBinding toolbar
		, int fieldId) {
		// Only fieldId 0 marks the binding dirty; any other property id is ignored.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelItems(ObservableList<LessonItemViewModel> viewModelLessonItems
		, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includeToolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Variable id 2 is the adapter and 3 is the view model; any other id leaves state alone
		// and returns false.
		if (2 == variableId) {
			setAdapter((BindingRecyclerViewAdapter) variable);
		}
		else if (3 == variableId) {
			setViewModel((ClassScheduleViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setAdapter(BindingRecyclerViewAdapter adapter) {
		this.mAdapter = adapter;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	public void setViewModel(ClassScheduleViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and then clearing under the lock means a setter that runs during binding
			// sets fresh bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BindingRecyclerViewAdapter adapter = this.mAdapter;
		ClassScheduleViewModel viewModel = this.mViewModel;
		ObservableList<LessonItemViewModel> viewModelLessonItems = null;
		ToolbarViewModel viewModelToolbarViewModel = null;
		ItemBinding<LessonItemViewModel> viewModelItemBinding = null;

		// 0x1e covers the list, adapter, view model and invalidate bits, so a toolbar-only change
		// (0x1) skips reading the model.
		if ((dirtyFlags & 0x1eL) != 0) {

				if (viewModel != null) {
					// read viewModel.lessonItems
					viewModelLessonItems = viewModel.lessonItems;
					// read viewModel.itemBinding
					viewModelItemBinding = viewModel.itemBinding;
				}
				// With a null view model this registers null in slot 1, so no list is observed.
				updateRegistration(1, viewModelLessonItems);

				if (viewModel != null) {
					// read viewModel.toolbarViewModel
					viewModelToolbarViewModel = viewModel.self;
				}
		}
		// 0x18 is the view model or invalidate bit; for example, setAdapter alone (0x4) leaves the
		// toolbar untouched.
		if ((dirtyFlags & 0x18L) != 0) {

			this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// Runs only on a full invalidate, which normally happens once, right after
			// construction.
			ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
		}
		if ((dirtyFlags & 0x1eL) != 0) {

			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelLessonItems, adapter, null, null, null);
		}
		// Runs the toolbar's pending bindings last, after its view model has been set above.
		ViewDataBinding.executeBindingsOn(includeToolbar);
	}
}
