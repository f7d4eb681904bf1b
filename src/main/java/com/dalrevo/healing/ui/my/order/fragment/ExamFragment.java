/*
 * Shows the member's exam orders in a list with three status tabs, pull-to-refresh and LoadSir
 * loading, error and empty states. The status field is the filter every reload passes to
 * viewModel.getListMemberOrder: ExamTabListener writes it, and the RxBus handler resets it.
 * pageState both swaps the LoadSir state and ends the refresh, and selectedExam opens a detail
 * popup. The bus subscription is added to SubscriptionManager in initData and removed in
 * onDestroy.
 */
package com.dalrevo.healing.ui.my.order.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.order.fragment.vm.ExamViewModel;
import com.dalrevo.healing.widget.OrderExamDetailPopup;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.ExamBinding;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.SubscriptionManager;

public class ExamFragment extends BaseFragment<ExamBinding, ExamViewModel> {
   /**
    * Holds the status filter used for reloads. It is package-private so ExamTabListener can set
    * it, and it starts at 0, the 全部 tab.
    */
   int status = 0;
    private Disposable mSubscription;
    private LoadService loadService;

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

        // Registers on refreshLayout, so the loading, error and empty views take its place. Taps
        // on those views go to bounceHeader.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(subHintCallback)
                .build()
                .register(binding.refreshLayout, bounceHeader);

        /*2.1.发起请求*/
        loadService.showCallback(LoadingCallback.class);
        // The first load starts before any tab exists, using status 0.
        viewModel.getListMemberOrder(status);

        binding.refreshLayout.setOnRefreshListener((layout) -> viewModel.getListMemberOrder(status));
        /*初始化*/
        viewModel.initToolbar();
        binding.setAdapter(new BindingRecyclerViewAdapter<>());

        // Tab order fixes the status values: position 0 is 全部, 1 is 已支付 and 2 is 未支付.
        // ExamTabListener passes the position on as the status.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已支付"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("未支付"));
        binding.tabLayout.addOnTabSelectedListener(new ExamTabListener(this));

        refreshOrder();
    }

    @Override
    public void initViewObservable() {
        /*界面状态变化的观察者*/
        viewModel.selectedExam.observe(this, examEntity ->
                new XPopup.Builder(getContext())
                        .asCustom(new OrderExamDetailPopup(getContext())
                                .setData(examEntity))
                        .show()
        );

        // A null state means the load succeeded. Any other value is the LoadSir callback class to
        // show, and the refresh is then finished as failed.
        viewModel.pageState.observe(this, c -> {
            if (c == null) {
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();
            } else {
                loadService.showCallback(c);
                binding.refreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * 刷新页面
     */
    private void refreshOrder() {
        // Only the value 8000 from the bus triggers a reload. It resets status to 0 and selects the
        // 全部 tab to match.
        mSubscription = RxBus.getDefault().toObservable(Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flag->{
                    LogUtils.e("nan","flag-->"+flag);
                    if (flag==8000){
                        loadService.showCallback(LoadingCallback.class);
                        status = 0;
                        // If tab 0 is already selected, select() fires onTabReselected, which is
                        // empty. That is why status is reset directly above rather than left to
                        // ExamTabListener.
                        binding.tabLayout.getTabAt(0).select();
                        viewModel.getListMemberOrder(status);
                    }
                });
        SubscriptionManager.add(mSubscription);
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
        return R.layout.fragment_exam_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }



    @Override
    public ExamViewModel initViewModel() {
        AppViewModelFactory instance = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, instance).get(ExamViewModel.class);
    }
}
