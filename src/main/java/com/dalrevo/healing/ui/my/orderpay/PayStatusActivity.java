/*
 * Shows the outcome of a payment from the type and orderId extras, then fetches the order detail
 * to decide whether the paper-material section is visible. Type 0 means success, 1 failure and 2
 * retry. Back reuses the same type: on success it posts event 8000 on RxBus and closes
 * OrderPayActivity and ContainPayWVActivity through ActivityManager; otherwise it just finishes.
 * The material button opens ContainPayWVActivity for the same order with type 2 and closes this
 * screen.
 */
package com.dalrevo.healing.ui.my.orderpay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.data.source.http.service.HealingApiService;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.ui.webview.ContainPayWVActivity;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BaseContentBinding;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.RxTransformers;

/**
 * 支付状态的页面
 */

public class PayStatusActivity extends BaseActivity<BaseContentBinding, BaseViewModel> {
    /**
     * Sets both the status shown and what the back button does in finishActivity.
     */
    private int mType;
    private int orderId;
    private Disposable mTimerDisposable;

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras read as 0, so an absent type shows success and the detail request
            // uses order 0.
            mType = bundle.getInt("type");
            orderId = bundle.getInt("orderId");//订单id
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public void initData() {
        super.initData();
        //添加到Activity容器中
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        // Values outside 0 to 2 leave the layout's default text and image.
        switch (mType) {
            case 0:
                LogUtils.e("nan", "onResp-->" + "成功");
                //成功
                binding.statusText.setText("支付成功");
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_pay_success));
                break;
            case 1:
                //失败
                LogUtils.e("nan", "onResp-->" + "失败");
                binding.statusText.setText("支付失败，请重新支付");
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_pay_fail));
                break;
            case 2:
                //重新支付
                binding.statusText.setText("重新支付");
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_pay_fail));

                break;
        }
        // Requested whatever the type is, using orderId from the bundle.
        getMemberOrderDetail();
        //返回
        binding.backButton.setOnClickListener(v -> finishActivity(mType));

        // Opens the web container for this order with type 2.
        binding.materialButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            bundle.putInt("type", 2);
            Intent intentQuestion = new Intent(this, ContainPayWVActivity.class);
            intentQuestion.putExtras(bundle);
            startActivity(intentQuestion);
            // Closing this screen means back from the web view skips it.
            finish();


        });


    }

    @Override
    public void onDestroy() {
        // Null check because nothing in this screen has to create the disposable before it is
        // destroyed.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        super.onDestroy();

    }

    @Override
    public void finishActivity(int type) {
        LogUtils.e("nan", "finishActivity-->" + type);

        switch (type) {
            case 0:
                // 支付流程结束，发送刷新事件并关闭支付相关页面
                RxBus.getDefault().post(8000);
                // ActivityManager can close these because each screen adds itself to it in
                // initData.
                ActivityManager.getInstance().finishActivity(OrderPayActivity.class);
                ActivityManager.getInstance().finishActivity(ContainPayWVActivity.class);
                finish();
                break;
            case 1:
            case 2:
                finish();
                break;
            // Other values do nothing, so the screen stays open.
            default:

                break;


        }

    }

    private void getMemberOrderDetail() {
        // A new data source is built on each call from a fresh Retrofit service.
        HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(HealingApiService.class))
                .getMemberOrderDetail(orderId)
                .compose(RxTransformers.schedulersTransformerIO())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(memberOrderEntityBaseResponse -> {
                    LogUtils.e("nan", "addAdvUv-2->" + memberOrderEntityBaseResponse);
                    // A response that is not OK leaves the section at its layout default.
                    if (memberOrderEntityBaseResponse.isOk()) {
                        MemberOrderEntity orderEntity = memberOrderEntityBaseResponse.getItem();
                        // Only the value 1 shows the section; any other value hides it.
                        if (orderEntity.getPaperMaterial() == 1) {

                            binding.paperMaterialLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.paperMaterialLayout.setVisibility(View.GONE);
                        }
                    }

                }, throwable -> {
                    // Failures are only logged, and the section keeps its layout default.
                    LogUtils.e("addAdvUv Throwable22->" + throwable);

                });
    }


}
