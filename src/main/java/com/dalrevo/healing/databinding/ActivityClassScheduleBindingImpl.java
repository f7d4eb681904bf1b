/*
 * Concrete binding for the class schedule layout that keeps the views in step with the adapter and
 * view model through a bitmask of dirty flags. The constructor maps the inflated tree into six
 * slots and hands them to the parent type. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask, reads items,
 * itemBinding and toolbarViewModel from the view model, and applies only the parts whose bits are
 * set. Two observables are watched: the included toolbar binding as local field 0 and
 * viewModel.items as local field 1.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

public class ActivityClassScheduleBindingImpl extends ActivityClassScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, whose included layout_toolbar binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views that have an id but no expressions. tv_month_day goes to slot 3, calendarLayout to
        // 4 and calendarView to 5, which leaves slot 1 for the tagged RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month_day, 3);
        sViewsWithIds.put(R.id.calendarLayout, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of six entries, one per slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClassScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two local field ids handled in onFieldChange. Slot indices
        // here must agree with the static tables.
        super(bindingComponent, root, 2
            , (com.haibin.calendarview.CalendarLayout) bindings[4]
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (com.dalrevo.healing.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Sets the initial mask so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag for one-time setup. Because it lies inside both masks used
                // later (0x10 & 0x18 and 0x10 & 0x1e are nonzero), a full invalidate also rebinds
                // the toolbar and the adapter.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar binding is invalidated too, so it redraws fully on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if the included binding still has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 3 are the variable ids for adapter and viewModel. A wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x1e, so the next pass calls setAdapter on the
            // RecyclerView again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x18 and 0x1e, so a new view model reaches both the
            // toolbar and the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true marks this binding
        // dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dalrevo.healing.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dalrevo.healing.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 is outside both masks (0x1 & 0x1e == 0), so a toolbar
        // change leads only to executeBindingsOn(include).
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleItemViewModel> ViewModelItems, int fieldId) {
        // A change to the list sets 0x2, inside 0x1e, so the adapter binding is run again with the
        // same list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means bits set while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleItemViewModel> viewModelItemBinding = null;
        com.dalrevo.healing.ui.base.vm.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1e covers the list, adapter, view model and setup bits. For example, a changed adapter
        // alone gives 0x4 & 0x1e = 0x4, so the list values are read again.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the list listener onto the current items. With a null view model, null is
                // passed and the old listener is removed.
                updateRegistration(1, viewModelItems);

            // The toolbar view model is read only when the view model or setup bit is set (mask
            // 0x18), not on a mere list or adapter change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes null to the toolbar when the view model is null.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The linear layout manager is set only on a full invalidate, since only invalidateAll
            // sets 0x10.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With a null view model, both itemBinding and items are null here. The adapter
            // argument may also be null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Runs any pending bindings of the included toolbar after this binding's own.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
