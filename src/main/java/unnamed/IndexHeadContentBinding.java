/*
 * Binds a horizontally scrolling list to a RecyclerView from a view model and an adapter, redoing
 * only the parts whose inputs changed. Setters and observable-change callbacks record each change
 * as a bit in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the view model, and re-registers listeners on its list and its int. It
 * then applies the snap helper value and the adapter. The layout manager is installed only on a
 * full invalidation, which the constructor triggers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexHeadContentItemViewModel;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexHeadContentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class IndexHeadContentBinding extends IndexHeadBindingBase  {

    /**
     * Both null: the layout has no included layouts and no views found only by ID, so mapBindings
     * yields just the two tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final RecyclerView recyclerView;

    /**
     * One bit per input: 1 list contents, 2 snap value, 4 adapter, 8 view model, 16 full rebind.
     * The value -1 marks everything dirty until the constructor's invalidateAll narrows it to 16.
     */
    private long dirtyFlags = -1L;
    public IndexHeadContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IndexHeadContentBinding(    DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: slot 0 watches the item list and slot 1 the snap int, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any dirty bit is set; the check uses the same lock as the setters.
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
                // Assigns rather than ORs, because bit 16 alone is enough: every mask tested in
                // executeBindings includes it.
                dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is taken as the adapter and id 3 as the view model; any other id returns false,
        // telling the caller it was not handled.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            setViewModel((IndexHeadContentViewModel) variable);
        }
        return true;
    }

    @Override
    public void setAdapter(BindingRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
                dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(IndexHeadContentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
                dirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only a change reported with field id 0 sets the snap bit and returns true to request a
     * rebind; other ids change nothing.
     */
    private boolean onChangeViewModelRecycleViewLinearSnapHelper(ObservableInt ViewModelRecycleViewLinearSnapHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipItems(ObservableList<IndexHeadContentItemViewModel> ViewModelVipItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipItems((ObservableList<IndexHeadContentItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelRecycleViewLinearSnapHelper((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int intRecycleViewLinearSnapHelperInt0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelVipItemItemView = null;
        BindingRecyclerViewAdapter androidxDatabindingViewAdapterRecyclerViewItemViewAdapterItemBindingItemBinding = mAdapter;
        IndexHeadContentViewModel viewModel = mViewModel;
        // 0x1d is bits 1, 4, 8 and 16, so the adapter call is redone for a list, adapter, view
        // model or full change, but not for a snap-only change (bit 2).
        long adapterDirtyFlags = dirtyFlags & 0x1dL;
        ObservableInt viewModelRecycleViewLinearSnapHelper = null;
        ObservableList viewModelVipItems = null;

        if ((dirtyFlags & 0x1f) != 0) {
            if (adapterDirtyFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.vipItemBinding
                    viewModelVipItemItemView = viewModel.vipItemBinding;
                    // read viewModel.vipItems
                    viewModelVipItems = viewModel.vipItems;
                }
                // Re-registering on each pass moves the slot 0 listener onto the current view
                // model's list; with no view model, null is registered and no list is watched.
                updateRegistration(0, viewModelVipItems);
            }
            // 0x1a is bits 2, 8 and 16: a snap change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1a) != 0) {
                if (viewModel != null) {
                    // read viewModel.recycleView_linear_snap_helper
                    viewModelRecycleViewLinearSnapHelper = viewModel.recycleView_linear_snap_helper;
                }
                updateRegistration(1, viewModelRecycleViewLinearSnapHelper);
                // A missing view model or field gives a snap value of 0.
                intRecycleViewLinearSnapHelperInt0 = viewModelRecycleViewLinearSnapHelper != null ? viewModelRecycleViewLinearSnapHelper.get() : 0;
            }
        }
        // Bit 16 is set only by invalidateAll, so the horizontal, non-reversed linear layout
        // manager is set once per full rebind, not on every change.
        if ((dirtyFlags & 0x10) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1a) != 0) {
            IndexHeadContentViewModel.recycleViewLinearSnapHelper(this.recyclerView, intRecycleViewLinearSnapHelperInt0);
        }
        if (adapterDirtyFlags != 0) {
            // The item binding, the list and the adapter are handed over together, so a change to
            // any of the three redoes this whole call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelVipItemItemView, viewModelVipItems, androidxDatabindingViewAdapterRecyclerViewItemViewAdapterItemBindingItemBinding, null, null, null);
        }
    }
}
