/*
 * Abstract data-binding class for the item_multi_rv_left layout that exposes a LeftItemViewModel
 * to the layout's expressions. The bind and inflate overloads that take no component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding and cast the result to this type. The concrete subclass
 * implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.main.LeftItemViewModel;

public abstract class MainBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field as it is, and it reads null until something assigns it.
     */
    protected LeftItemViewModel viewModel;

    protected MainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(LeftItemViewModel viewModel);

    public static MainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public LeftItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static MainBinding bind(View view, Object component) {
        return (MainBinding)ViewDataBinding.bind(component, view, R.layout.item_multi_rv_left);
    }

    @Deprecated
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_rv_left, root, attachToRoot, component);
    }

    @Deprecated
    public static MainBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy.
        return (MainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_rv_left, (ViewGroup)null, false, component);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
