/*
 * Abstract data binding base for the index head layout: it holds the viewModel field, and
 * subclasses implement setViewModel to store it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexHeadViewModel;

/**
 * Abstract binding of the index tab's group head (index_head): the viewModel variable.
 */
public abstract class AbstractIndexHeadBinding extends ViewDataBinding {

    protected IndexHeadViewModel viewModel;

    protected AbstractIndexHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(IndexHeadViewModel viewModel);
}
