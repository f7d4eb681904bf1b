/*
 * Shows the member's orders in an expandable list under status tabs, with pull-to-refresh and
 * LoadSir loading, error and empty states. The status field is the filter every reload sends to
 * viewModel.getListMemberOrder: OrderTabListener writes it, OrderRefreshListener and the reload
 * view read it, and the RxBus handler resets it to 0. Each orderList emission rebuilds the adapter
 * and may append 分期中 and 待补费 tabs after the three fixed ones, and OrderTabListener recognizes
 * those tabs by their text. The bus subscription lives from initData until onDestroy.
 */
package com.dalrevo.healing.ui.my.order.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.ui.my.order.fragment.vm.OrderViewModel;
import com.dalrevo.healing.widget.OrderPdfPopup;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.LogUtils;
import unnamed.OrderActionListener;
import unnamed.OrderExpandableAdapter;
import unnamed.OrderListBinding;
import unnamed.RxBus;
import unnamed.SubscriptionManager;

public class OrderFragment extends BaseFragment<OrderListBinding, OrderViewModel> {
    private OrderExpandableAdapter myOrderAdapter;
    private OrderActionListener renewClickListener;
    /**
     * Holds the status filter for reloads and is package-private for OrderTabListener and
     * OrderRefreshListener. 0 is 全部, and the appended tabs map to 3 (分期中) and 4 (待补费).
     */
    int status = 0;
    private LoadService loadService;
    private Disposable mSubscription;

    @Override
    public void initData() {
        /*1.1.初始化*/
        Callback.OnReloadListener bounceHeader = v -> {
            loadService.showCallback(LoadingCallback.class);
            viewModel.getListMemberOrder(status);
        };

        HintCallback subHintCallback = new HintCallback.Builder()
                .setSubTitle("暂无订单")
                .setHintImg(R.drawable.no_data)
                .build();

        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(subHintCallback)
                .build()
                .register(binding.refreshLayout, bounceHeader);

        /*2.1.发起请求*/
        loadService.showCallback(LoadingCallback.class);
        viewModel.getListMemberOrder(status);

        binding.refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));

        // These three tabs sit at positions 0 to 2, and those positions double as status values.
        // Extra tabs are only ever appended after them.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已支付"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("未支付"));
        binding.tabLayout.addOnTabSelectedListener(new OrderTabListener(this));

        // Handed to every adapter built from orderList: OrderItemListener turns the row actions
        // into screens, popups and view-model calls.
        renewClickListener = new OrderItemListener(this);
        refreshOrder();
    }

    /**
     * 刷新页面
     */
    private void refreshOrder() {
        // Only 8000 reloads. status drops back to 0 and the 全部 tab is selected to match.
        mSubscription = RxBus.getDefault().toObservable(Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flag -> {
                    LogUtils.e("nan", "flag-->" + flag);
                    if (flag == 8000) {
                        loadService.showCallback(LoadingCallback.class);
                        status = 0;
                        // select() on an already selected tab fires onTabReselected, which is
                        // empty, so status is set to 0 directly above.
                        binding.tabLayout.getTabAt(0).select();
                        viewModel.getListMemberOrder(status);
                    }
                });
        SubscriptionManager.add(mSubscription);
    }

    @Override
    public void initViewObservable() {
        /*界面状态变化的观察者*/
        viewModel.enabledFlag.observe(this, aBoolean -> {
            // Only a true value opens the PDF popup, built from the view model's pOrder and
            // cOrder. A false value does nothing.
            if (aBoolean) {
                new XPopup.Builder(getContext())
                        .asCustom(new OrderPdfPopup(getContext())
                                .setData(viewModel.getpOrder(), viewModel.getcOrder(), 0, 1))
                        .show();
            }
        });

        viewModel.pageState.observe(this, c -> {
            // null means success. Anything else is the LoadSir callback class to show, and the
            // refresh is then marked failed.
            if (c == null) {
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();
            } else {
                loadService.showCallback(c);
                binding.refreshLayout.finishRefresh(false);
            }
        });

        /*订单页面 套餐中有分期和补费的改变*/
        viewModel.orderList.observe(this, memberOrderEntities -> {
            LogUtils.e("nan", "initViewObservable-->" + memberOrderEntities.size());
            //设置adapter
            myOrderAdapter = new OrderExpandableAdapter(getContext(), memberOrderEntities, renewClickListener);
            binding.addressListView.setAdapter(myOrderAdapter);

            //设置参数，包含补费和分期
            boolean repayFlag = false;
            boolean installmentFlag = false;
            // The loop records whether any order has status 4 (分期中) or status 5 (待补费). The !
            // checks only skip setting a flag that is already true.
            for (MemberOrderEntity orderEntity : memberOrderEntities) {
                if (orderEntity.getStatus() == 4 && !installmentFlag) {
                    //分期中
                    installmentFlag = true;
                }
                if (orderEntity.getStatus() == 5 && !repayFlag) {
                    //补费
                    repayFlag = true;
                }
            }

            if (installmentFlag) {
                //分期中
                if (binding.tabLayout.getTabAt(3) == null) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("分期中"));
                }
            }
            LogUtils.e("nan", "initViewObservable-->" + binding.tabLayout.getTabCount());
            if (repayFlag) {
                TabLayout.Tab tabAt;
                //补费
                if (binding.tabLayout.getTabCount() <= 4) {
                    tabAt = binding.tabLayout.getTabAt(3);
                } else {
                    tabAt = binding.tabLayout.getTabAt(4);
                }
                if (tabAt == null) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("待补费"));
                } else if (!TextUtils.equals("待补费", tabAt.getText()))
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("待补费"));
            }
            // This observer only adds tabs; none are removed when a later load has no orders with
            // status 4 or 5.
            binding.tabLayout.setVisibility(View.VISIBLE);
        });
    }

    final String formatSizeDecimal(double price) {
        BigDecimal bd = new BigDecimal(price);
        //四舍五入
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe();
    }

    public void unsubscribe() {
        SubscriptionManager.remove(mSubscription);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public OrderViewModel initViewModel() {
        AppViewModelFactory instance = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, instance).get(OrderViewModel.class);
    }
}
