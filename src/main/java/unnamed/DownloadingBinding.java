/*
 * View binding base for the fragment_downloading layout: it holds the list and refresh-layout
 * views, plus an adapter and view model that subclasses bind through the abstract setters. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that
 * layout id, using the default component from DataBindingUtil unless one is passed.
 */
package unnamed;

import com.dalrevo.healing.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.ui.download.vm.DownloadingViewModel;

public abstract class DownloadingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;
    protected DownloadingViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected DownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Binds an already-inflated view using the default component from DataBindingUtil.
     */
    public static DownloadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    public DownloadingViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DownloadingViewModel vm);

    @Deprecated
    public static DownloadingBinding bind(View view, Object component) {
        return (DownloadingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_downloading);
    }

    @Deprecated
    public static DownloadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DownloadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_downloading, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * hierarchy itself.
     */
    public static DownloadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadingBinding inflate(LayoutInflater inflater, Object component) {
        return (DownloadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_downloading, null, false, component);
    }
}
