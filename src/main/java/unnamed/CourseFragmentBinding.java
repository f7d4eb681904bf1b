/*
 * Binds the course fragment's views to a CourseViewModel and a BindingRecyclerViewAdapter. The two
 * setters and the items-list callback OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the view model's
 * commands, item binding and items, and re-registers the items list as observed field 0. It
 * applies only the view updates whose mask matches: 0x1 marks an items change, 0x2 the adapter,
 * 0x4 the view model and 0x8 a full invalidate.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseFragmentBinding extends FragmentCourseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Views that have ids but no bound expressions; each value is a slot in the bindings
        // array, matching bindings[4] and bindings[5] in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_20a, 4);
        VIEW_IDS.put(R.id.view_2fe, 5);
    }

    private final LinearLayout rootLayout;
    // pending change bits, cleared on each executeBindings pass
    private long dirtyFlags = -1L;

    public CourseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private CourseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only field 0, the view model's items list, is
        // ever registered.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.scheduleText.setTag(null);
        this.downloadText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once all views are captured.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are replaced by 0x8; every mask tested
                // in executeBindings includes 0x8, so no view update is skipped.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 select the adapter and viewModel variables; any other id returns false so
        // the caller knows it was not handled here.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        // Storing the field does not touch any view; the dirty bit plus requestRebind defer that
        // work to executeBindings.
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CourseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // Only property id 0 marks the items dirty and returns true, which makes the binding
        // schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes arriving while views update set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BindingRecyclerViewAdapter Adapter = this.adapter;
        final CourseViewModel ViewModel = this.viewModel;

        BindingCommand ViewModelScheduleCommand = null;
        ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItemBinding = null;
        BindingCommand ViewModelDownloadCommand = null;
        ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model every local stays null, and those nulls are what the
                // adapter and click bindings below receive.
                if (ViewModel != null) {
                    // read ViewModel.scheduleCommand
                    ViewModelScheduleCommand = ViewModel.scheduleCommand;
                    // read ViewModel.downloadCommand
                    ViewModelDownloadCommand = ViewModel.downloadCommand;
                }
                if (ViewModel != null) {
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = ViewModel.itemBinding;
                    // read ViewModel.items
                    ViewModelItems = ViewModel.items;
                }
                // Runs even when ViewModelItems is null; registration moves to the current list,
                // so changes to a previously bound list stop setting 0x1.
                updateRegistration(0, ViewModelItems);
        }
        // Only a full invalidate sets 0x8, so the linear layout manager is installed on the first
        // bind and is not replaced on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any bit because the list, its item binding and the adapter are all passed
            // here together.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelItems, Adapter, null, null, null);
        }
        // 0xc is the view model bit or the invalidate bit; an items or adapter change leaves the
        // click commands as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.scheduleText, ViewModelScheduleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.downloadText, ViewModelDownloadCommand, false);
        }
    }
}
