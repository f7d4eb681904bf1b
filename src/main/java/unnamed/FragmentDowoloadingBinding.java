/*
 * Binds the downloading list: the view model's items and itemBinding, plus an optional adapter, go
 * into the RecyclerView through BindingRecyclerViewAdapters. Setters and list callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and redoes just the steps they select. The bits are 0x1 adapter, 0x2 view model,
 * 0x4 full invalidation and 0x8 a change in the registered list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.ui.download.vm.DownloadingItemViewModel;
import com.dalrevo.healing.ui.download.vm.DownloadingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

/**
 * Binding of fragment_dowoloading: finds the views of DownloadingBinding by id; the list shows the view model's downloading rows (items, itemBinding) through the adapter.
 */
public class FragmentDowoloadingBinding extends DownloadingBinding {
    /**
     * Slots 1 and 2 receive the list and the refresh layout; slot 0 is the view whose tag the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentDowoloadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDowoloadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the items list, which executeBindings registers under id 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 3 are the adapter and viewModel variables; any other id returns false.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            return true;
        }
        if (3 == variableId) {
            setViewModel((DownloadingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DownloadingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from the registered list only sets 0x8; returning true is what makes
        // ViewDataBinding schedule the rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a setter running at the same time leaves
        // its bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadingViewModel viewModel = this.viewModel;
        ObservableList<DownloadingItemViewModel> items = null;
        ItemBinding<DownloadingItemViewModel> itemBinding = null;
        if (viewModel != null) {
            items = viewModel.items;
            itemBinding = viewModel.itemBinding;
        }
        // Mask 0xe re-registers the list after a view-model change, a full invalidation or a list
        // change; a new adapter alone (0x1) skips this step.
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Every bit reaches here. After setViewModel only 0x2 is set, so the list is re-registered
        // and the adapter updated, while the layout manager, set only on 0x4, is kept.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, this.adapter, null, null, null);
        }
    }
}
