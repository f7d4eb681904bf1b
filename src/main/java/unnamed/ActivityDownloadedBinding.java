/*
 * Holds the data binding for the fragment_dowoloaded layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields set once in the constructor. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view model is stored by a concrete
 * subclass through the abstract setter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.download.vm.DownloadedViewModel;

public abstract class ActivityDownloadedBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Written only by subclasses in setViewModel, so getViewModel returns null until that has been
     * called.
     */
    protected DownloadedViewModel viewModel;

    protected ActivityDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyclerView,
                                        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(DownloadedViewModel viewModel);

    public DownloadedViewModel getViewModel() {
        return viewModel;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; root may be null only when
     * it is false.
     */
    public static ActivityDownloadedBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDownloadedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
     */
    @Deprecated
    public static ActivityDownloadedBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for this layout id is an instance of this
        // class.
        return (ActivityDownloadedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dowoloaded, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link #inflate(LayoutInflater) }
     */
    @Deprecated
    public static ActivityDownloadedBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        // Inflates without a parent, so layout params that depend on a parent are not applied.
        return (ActivityDownloadedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dowoloaded, null, false, component);
    }

    public static ActivityDownloadedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link #bind(View) }
     */
    @Deprecated
    public static ActivityDownloadedBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the view must come from the same layout id or the
        // cast fails.
        return (ActivityDownloadedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dowoloaded);
    }
}
