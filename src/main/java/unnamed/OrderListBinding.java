/*
 * Holds typed references to the order_list layout's address list view, refresh layout and tab
 * layout, plus two bound variables: a bindingcollectionadapter2 RecyclerView adapter and an
 * OrderViewModel. Both getters only return protected fields, which stay null until a subclass's
 * abstract setter stores them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.order_list. The bind overloads wrap a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.order.fragment.vm.OrderViewModel;
import com.dalrevo.healing.widget.AddressListView;

public abstract class OrderListBinding extends ViewDataBinding {
  @NonNull
  public final AddressListView addressListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  protected OrderViewModel mViewModel;

  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressListView addressListView, SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    // _localFieldCount sizes the base class's observable slots; the three views arrive already
    // located, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressListView = addressListView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached, without parent-derived
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_list, null, false, component);
  }

  public static OrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from order_list.
    return (OrderListBinding)ViewDataBinding.bind(component, view, R.layout.order_list);
  }
}
