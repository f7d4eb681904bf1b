/*
 * Declares the abstract binding type for the discount voucher layout, which subclasses complete by
 * implementing setAdapter and setViewModel. Those implementations must store the values in
 * mAdapter and mViewModel, because the getters return these fields. The static inflate and bind
 * methods supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which inflate or attach R.layout.activity_discount_voucher and return the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type for the activity_discount_voucher layout. It exposes the refresh layout, the list and
 * the tabLayout as fields, and holds the bindable adapter and view model.
 */
public abstract class ActivityDiscountVoucherBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from views the subclass maps out of the inflated layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvIndexGoods;
    @NonNull
    public final TabLayout tabLayout;
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected DiscountVoucherViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected ActivityDiscountVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView rvIndexGoods, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvIndexGoods = rvIndexGoods;
        this.tabLayout = tabLayout;
    }
    /**
     * Implementations should mark the bindings dirty so the list is rebound with the new adapter.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable DiscountVoucherViewModel viewModel);
    @Nullable
    public DiscountVoucherViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityDiscountVoucherBinding>inflateInternal(inflater, R.layout.activity_discount_voucher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityDiscountVoucherBinding>inflateInternal(inflater, R.layout.activity_discount_voucher, null, false, bindingComponent);
    }

    public static ActivityDiscountVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityDiscountVoucherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_discount_voucher layout.
        return (ActivityDiscountVoucherBinding)bind(bindingComponent, view, R.layout.activity_discount_voucher);
    }
}
