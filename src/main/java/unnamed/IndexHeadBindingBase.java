/*
 * Declares the binding contract for a layout that carries a recycler adapter and a view model.
 * Subclasses keep them in mAdapter and mViewModel through the two abstract setters. The
 * constructor passes the root and the count of observed fields straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexHeadContentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract binding of the index tab's course row (index_head_content): the adapter and viewModel
 * variables.
 */
public abstract class IndexHeadBindingBase extends ViewDataBinding {

    protected BindingRecyclerViewAdapter mAdapter;

    protected IndexHeadContentViewModel mViewModel;

    protected IndexHeadBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(IndexHeadContentViewModel viewModel);
}
