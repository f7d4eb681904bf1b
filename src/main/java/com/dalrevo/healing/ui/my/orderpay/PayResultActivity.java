/*
 * Result screen for a loan-based payment attempt, driven by the payType extra. Value 7 shows a
 * pending-review state whose button just closes the screen. Any other value, including a missing
 * extra that defaults to 0, shows a failure state. That button reopens OrderPayActivity with the
 * same memberOrder and allowPayTypes extras so the user can pay another way. The back arrow always
 * finishes the screen.
 */
package com.dalrevo.healing.ui.my.orderpay;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.entity.MemberOrderEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.TitleBarBinding;

public class PayResultActivity extends BaseActivity<TitleBarBinding, BaseViewModel> {
    private int payType = 0;
    private MemberOrderEntity orderEntity;
    private boolean allowPayTypes = false;

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra reads as 0, which leads to the failure branch.
            payType = bundle.getInt("payType", 0);
            orderEntity = (MemberOrderEntity) bundle.getSerializable("memberOrder");
            allowPayTypes = bundle.getBoolean("allowPayTypes", false);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_result2;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        //添加到Activity容器中
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        // Back always just closes this screen.
        binding.leftImage.setOnClickListener(view -> finish());
        // 7 表示借款审核中
        if (payType == 7) {
            binding.rightImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_pay_wait));
            binding.subtitleText.setText("借款审核中");
            binding.titleText.setText("您已申请惠学习借款支付学费，借款将在1-3个工作日内审核，请留意短信通知");
            binding.actionText.setText("确定");
            binding.actionText.setOnClickListener(view -> finish());

        } else {
            // Every payType other than 7 lands here.
            binding.rightImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_pay_fail));
            binding.subtitleText.setText("支付失败");
            binding.titleText.setText("您申请的惠学习借款审核失败，请选择其他方式重新支付");
            binding.actionText.setText("重新支付");
            binding.actionText.setOnClickListener(view -> {

                // Uses the same keys that OrderPayActivity.initParam reads, so the retry screen
                // shows the order that was passed in; this screen stays open underneath.
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberOrder", orderEntity);
                bundle.putBoolean("allowPayTypes", allowPayTypes);
                startActivity(OrderPayActivity.class, bundle);
            });


        }

    }


}
