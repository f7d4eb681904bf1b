/*
 * Lists discount coupons under three tabs: unused, used and expired. initData wraps the refresh
 * layout in a LoadService, shows loading and requests coupons for status. Retry taps,
 * pull-to-refresh and tab changes all call couponTicketShow with a status. The status field is
 * shared with DiscountVoucherTabListener, which writes the selected tab index so later refreshes
 * and retries reload the same tab. The view model's pageState ends the refresh indicator and picks
 * the page: null shows content, and any other class shows that callback page.
 */
package com.dalrevo.healing.ui.my.voucherpackage;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.dalrevo.healing.databinding.ActivityDiscountVoucherBinding;

/**
 * 应用描述: 折扣卷
 */

public class DiscountVoucherActivity extends BaseActivity<ActivityDiscountVoucherBinding,DiscountVoucherViewModel> {
    private LoadService loadService;
    private HintCallback hintCallback;
    /**
     * Package-private so the tab listener can write it. It starts at 0, the first tab, and matches
     * tab positions 0 to 2 in the order the tabs are added below.
     */
    int status;

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this).statusBarDarkFont(true).autoDarkModeEnable(true)
                .fitsSystemWindows(true).statusBarColor(R.color.color_white).init();
        viewModel.initToolBar();

        hintCallback = new HintCallback.Builder()
                .setSubTitle("暂无优惠券")
                .setHintImg(R.drawable.forcecontact_class_teacher_default)
                .build();
        // Any class that pageState sends must be one of these three callbacks.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build().register(binding.refreshLayout, v -> {
                    loadService.showCallback(LoadingCallback.class);
                    viewModel.couponTicketShow(status);
                });

        loadService.showCallback(LoadingCallback.class);
        //加载优惠券列表
        viewModel.couponTicketShow(status);
        // A pull-to-refresh reloads without the loading page; pageState closes the indicator when
        // the result arrives.
        binding.refreshLayout.setOnRefreshListener(v -> viewModel.couponTicketShow(status));

        // 手动添加三个tab标签
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("未使用"));
        // Tab positions follow insertion order: 0 unused, 1 used, 2 expired.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已使用"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已过期"));


        // 设置tablayout切换事件
        binding.tabLayout.addOnTabSelectedListener(new DiscountVoucherTabListener(this));

    }

    @Override
    public void initViewObservable() {
        viewModel.pageState.observe(this, c -> {
            if (c == null) {
                binding.refreshLayout.finishRefresh();
                loadService.showSuccess();
            } else {
                // Passing false ends the refresh as failed, so the indicator does not show success
                // on an error or hint page.
                binding.refreshLayout.finishRefresh(false);
                loadService.showCallback(c);
            }
        });
    }

    @Override
    public DiscountVoucherViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(DiscountVoucherViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_discount_voucher;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
