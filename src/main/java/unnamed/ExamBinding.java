/*
 * Declares the refresh layout and tab layout as public final views fixed by the constructor. The
 * adapter and view model are protected fields that ExamBindingImpl's setters assign before
 * requesting a rebind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.my.order.fragment.vm.ExamViewModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract base for the exam order list binding (ExamFragment): the refresh layout, the status
 * tabs, and the adapter and view model the concrete binding stores.
 */
public abstract class ExamBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    protected BindingRecyclerViewAdapter mAdapter;
    protected ExamViewModel mViewModel;

    protected ExamBinding(Object bindingComponent, View root, int localFieldCount,
            SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * ExamBindingImpl routes variable id 2 here, and the next bindings pass hands this adapter to
     * the list.
     */
    public abstract void setAdapter(BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(ExamViewModel viewModel);
}
