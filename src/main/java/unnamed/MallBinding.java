/*
 * Abstract data binding for the fragment_mall layout. It exposes the refresh layout and the
 * content layout, and holds an adapter and a view model whose setters a subclass implements. The
 * static factories inflate or bind this layout and cast the result. The overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones take it as an
 * argument.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.mall.vm.MallViewModel;

public abstract class MallBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Filled only by the subclass's setAdapter, and null until that is called.
     */
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

    protected MallViewModel mallViewModel;

    /**
     * Views arrive already resolved from the inflated layout. The local field count tells the base
     * class how many observables to track.
     */
    protected MallBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setViewModel(MallViewModel mallViewModel);

    public MallViewModel getViewModel() {
        return mallViewModel;
    }

    public static MallBinding inflate(LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes on the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallBinding inflate(LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails if the layout's generated binding is not a MallBinding.
        return (MallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall,
            root, attachToRoot, component);
    }

    public static MallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the view is inflated detached, and layout params from a parent are not
        // applied.
        return (MallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall,
            null, false, component);
    }

    public static MallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallBinding bind(View view, Object component) {
        // The view must be the root of a fragment_mall layout for this to bind.
        return (MallBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mall);
    }
}
