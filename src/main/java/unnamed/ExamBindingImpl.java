/*
 * Keeps a four-bit dirty mask: setAdapter and setViewModel set their bits, a change in the
 * registered items list sets 0x1, and invalidateAll sets the initial bit. executeBindings takes
 * and clears the mask, re-registers viewModel.items under local id 0, sets a linear layout manager
 * only on the initial pass, and hands item binding, items and adapter to
 * BindingRecyclerViewAdapters.setAdapter whenever any bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.order.fragment.vm.ExamOrderItemViewModel;
import com.dalrevo.healing.ui.my.order.fragment.vm.ExamViewModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of fragment_exam_list (ExamFragment): the list shows the view model's exam order items
 * with its item binding, through the adapter the fragment sets.
 */
public class ExamBindingImpl extends ExamBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }

    private final RecyclerView mboundView1;
    // 0x1 viewModel.items, 0x2 adapter, 0x4 viewModel, 0x8 initial bindings
    private long mDirtyFlags = -1L;

    public ExamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root and 1 the RecyclerView, both found by binding tag, while 2 and
        // 3 come from the id map; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable, id 0, used for viewModel.items.
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[2], (TabLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: only the initial bit remains, and the 0xf test still
            // runs the adapter block.
            mDirtyFlags = 0x8L;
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
        // Variable ids 2 and 3 are the adapter and the view model; the setters pass the same
        // numbers to notifyPropertyChanged.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((ExamViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(BindingRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ExamViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // List events arrive with field id 0, and only local id 0 is registered; anything else is
        // ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamViewModel viewModel = mViewModel;
        ObservableList<ExamOrderItemViewModel> items = null;
        ItemBinding<ExamOrderItemViewModel> itemBinding = null;
        // A null view model leaves items and itemBinding null, so null is registered, dropping the
        // old list's observer.
        if (viewModel != null) {
            items = viewModel.items;
            itemBinding = viewModel.itemBinding;
        }
        // Runs on every pass whatever the bits; registering the list already registered keeps its
        // listener instead of adding another.
        updateRegistration(0, items);
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the initial pass; later passes keep the layout manager already set.
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        // 0xf covers all four bits, so any change, for example setAdapter setting 0x2, hands item
        // binding, items and mAdapter to the library again.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, items, mAdapter,
                    (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (AsyncDifferConfig) null);
        }
    }
}
