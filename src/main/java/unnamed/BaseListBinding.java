/*
 * Keeps the course comment list's views and the two variables bound to them: the adapter that
 * draws the rows and the EvaluateViewModel that supplies the data. The constructor stores the
 * views once. Both variables stay null here until the subclass's setters store them, and that
 * subclass decides how they reach the RecyclerView and the refresh layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.ui.mycourse.vm.EvaluateViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base of the course comment list binding (fragment_video_evaluate): the list, its refresh layout
 * and the text view, in the order EvaluateListBinding passes them.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView textView;
    /**
     * Protected and without getters, so only subclasses and same-package code read the adapter and
     * the view model.
     */
    protected BindingRecyclerViewAdapter mAdapter;
    protected EvaluateViewModel mViewModel;

    /**
     * The view arguments must come in list, refresh layout, text view order, matching the fields
     * they fill.
     */
    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
                              SmartRefreshLayout refreshLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }

    public abstract void setAdapter(BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(EvaluateViewModel viewModel);
}
