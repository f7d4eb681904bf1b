/*
 * Declares the binding for the fragment_order layout. It holds three final view references: an
 * AddressListView list, a SmartRefreshLayout and a TabLayout. It also holds two bindable
 * variables, a view model and a BindingRecyclerViewAdapter, whose setters the concrete subclass
 * supplies. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_order and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the fuller overload.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.order.fragment.vm.OrderViewModel;
import com.dalrevo.healing.widget.AddressListView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentOrderBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; only the subclass setter writes it, and the subclass does not
     * push it into any view.
     */
    @Bindable
    protected OrderViewModel mViewModel;
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    @NonNull
    public final AddressListView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabs;


    /**
     * Receives views the subclass has already located; _localFieldCount sizes the base class's
     * observer slots, and the subclass passes 0 because it observes nothing.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AddressListView recyclerView
            , SmartRefreshLayout refreshLayout
            , TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;

    }

    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);


    /**
     * With attachToRoot false, the root view takes layout params from root but is not added to it,
     * as with LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }

    /**
     * With no parent, the root view is returned detached and any layout params a parent would
     * supply are not applied.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_order layout, because the result is cast
     * to this type.
     */
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
    }

}
