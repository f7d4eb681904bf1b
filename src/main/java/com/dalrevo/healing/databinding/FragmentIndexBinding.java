/*
 * Typed handle for the fragment_index layout: it exposes the refresh container, two RecyclerViews
 * and the tab strip as fields, and holds the adapter and IndexViewModel variables. The inflate
 * overloads and bind all resolve R.layout.fragment_index through the data-binding runtime, which
 * builds the concrete subclass. That subclass implements setAdapter and setViewModel so that
 * storing a value also marks it dirty and schedules a rebind.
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
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIndexCourse;

  @NonNull
  public final RecyclerView rvIndexGoods;

  @NonNull
  public final TabLayout tabs;

  /**
   * Read through getAdapter; it should change only via setAdapter, because assigning it directly
   * would skip the dirty bit and leave the lists on the old adapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected IndexViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * values that subclass tracks.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvIndexCourse, RecyclerView rvIndexGoods,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvIndexCourse = rvIndexCourse;
    this.rvIndexGoods = rvIndexGoods;
    this.tabs = tabs;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable IndexViewModel viewModel);

  @Nullable
  public IndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so binding adapters registered through DataBindingUtil
    // also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params are applied and the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_index layout; the runtime's
    // result is cast to this type.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
