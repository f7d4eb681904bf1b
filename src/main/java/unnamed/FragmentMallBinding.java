/*
 * Pushes MallViewModel's goods list and item binding into the RecyclerView, with an optional
 * adapter. Setters and list callbacks only raise bits in dirtyFlags and request a rebind.
 * executeBindings swaps the flags for zero under the lock and applies what they select, so several
 * changes before a frame cost one pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.mall.vm.MallGoodsItemViewModel;
import com.dalrevo.healing.ui.mall.vm.MallViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds fragment_mall: the goods of MallViewModel in a linear list inside the refresh layout.
 * Bits: 0x1 goods list, 0x2 adapter, 0x4 view model, 0x8 full invalidation.
 */
public class FragmentMallBinding extends MallBinding {
    /**
     * Only the content and refresh layouts are found by id. Slots 0 and 1 are filled with the root
     * layout and the list, whose tags the constructor then clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.content_layout, 2);
        viewsWithIds.put(R.id.refresh_layout, 3);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x8.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final RecyclerView recyclerView;

    public FragmentMallBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private FragmentMallBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 covers the goods list registered under id 0.
        super(bindingComponent, view, 1, (SmartRefreshLayout) bindings[3], (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the goods list is registered, under local id 0. A change with field id 0 marks 0x1,
        // and the true result tells ViewDataBinding to rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ObservableList<MallGoodsItemViewModel> items = null;
        ItemBinding<MallGoodsItemViewModel> itemBinding = null;
        // Mask 0xF matches every bit, so any pending change re-reads both values. A null view
        // model leaves items and itemBinding null, and those nulls are still passed on below.
        if ((flags & 0xFL) != 0 && mallViewModel != null) {
            items = mallViewModel.goodsItems;
            itemBinding = mallViewModel.goodsItemBinding;
        }
        if ((flags & 0xFL) != 0) {
            updateRegistration(0, items);
        }
        // The layout manager is set only on full invalidation, as on the constructor's first pass.
        // A change to just the view model (0x4) or the adapter (0x2) doesn't set it.
        if ((flags & 0x8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((flags & 0xFL) != 0) {
            // No item ids, view holder factory or differ config are supplied.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, adapter,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 3 match the ids that setAdapter and setViewModel pass to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((MallViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MallViewModel viewModel) {
        // Stored in the inherited mallViewModel field, which executeBindings reads.
        this.mallViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
