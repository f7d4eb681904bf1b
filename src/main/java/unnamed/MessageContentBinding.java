/*
 * Binding base for the fragment_message_content layout, holding an included toolbar binding, a
 * list and a refresh layout, plus an adapter and view model that subclasses bind through the
 * abstract setters. Each static bind or inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, defaulting to the component from DataBindingUtil.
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
import com.dalrevo.healing.ui.my.message.vm.MessageContentViewModel;

public abstract class MessageContentBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;
    protected MessageContentViewModel viewModel;

    protected MessageContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarBinding, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Links the included toolbar binding to this one, so rebind requests from the toolbar
        // binding are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Binds an already-inflated view using the default component from DataBindingUtil.
     */
    public static MessageContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    public MessageContentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MessageContentViewModel vm);

    @Deprecated
    public static MessageContentBinding bind(View view, Object component) {
        return (MessageContentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_message_content);
    }

    @Deprecated
    public static MessageContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MessageContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_content, root, attachToRoot, component);
    }

    public static MessageContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageContentBinding inflate(LayoutInflater inflater, Object component) {
        return (MessageContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_content, null, false, component);
    }
}
