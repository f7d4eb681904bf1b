/*
 * Abstract binding for the fragment_multi_rv layout that carries two variables, a
 * MultiRecycleViewModel and a BindingRecyclerViewAdapter. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with that layout id and casts the result. When
 * no component is given, DataBindingUtil's default component is used. Subclasses supply the
 * setters for both variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.main.MultiRecycleViewModel;

public abstract class MultiRecycleBinding extends ViewDataBinding {
    /**
     * getViewModel and getAdapter return whatever was last stored in these fields, which is null
     * before any assignment.
     */
    protected MultiRecycleViewModel viewModel;
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

    protected MultiRecycleBinding(final Object component, final View root, final int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static MultiRecycleBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MultiRecycleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    public MultiRecycleViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MultiRecycleViewModel viewModel);

    @Deprecated
    public static MultiRecycleBinding bind(final View view, final Object component) {
        // The layout id selects which binding class is created for the view, so the view must come
        // from fragment_multi_rv for the cast to hold.
        return (MultiRecycleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_multi_rv);
    }

    @Deprecated
    public static MultiRecycleBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return (MultiRecycleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_rv, root, attachToRoot, component);
    }

    public static MultiRecycleBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiRecycleBinding inflate(final LayoutInflater inflater, final Object component) {
        // The layout is inflated without a parent (null root, attachToRoot false), so the returned
        // root is not attached to any container.
        return (MultiRecycleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_rv, null, false, component);
    }
}
