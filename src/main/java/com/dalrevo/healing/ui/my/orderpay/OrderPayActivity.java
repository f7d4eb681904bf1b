/*
 * Payment screen for either a course order or an exam order received in the launch bundle.
 * initParam sets type from whichever entity is present. initData shows the amount due and the
 * visible pay options. The pay button maps the checked radio button to a numeric pay type and
 * calls viewModel.createPay with the formatted amount and the WeChat API object. When the view
 * model emits a payment entity, its Alipay order string goes to the Alipay SDK on a worker thread,
 * and the result map comes back to mHandler as an SDK_PAY_FLAG message.
 */
package com.dalrevo.healing.ui.my.orderpay;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.ExamOrderEntity;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.ui.my.orderpay.vm.OrderPayViewModel;
import com.dalrevo.healing.utils.PriceSpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppContext;
import unnamed.LogUtils;
import unnamed.OrderPayBinding;
import unnamed.SpUtils2;

public class OrderPayActivity extends BaseActivity<OrderPayBinding, OrderPayViewModel> {
    private MemberOrderEntity orderEntity;
    private ExamOrderEntity examOrder;
    private int type = 0;//type=0表示课程订单，type=1表示考试订单
    private boolean allowPayTypes = false;//为true时显示惠支付选项
    /**
     * Tags Alipay result messages so the handler can tell them apart.
     */
    private final int SDK_PAY_FLAG = 1;
    private IWXAPI api;

    //将价格保留两位小数
    private String formatSizeDecimal(double totalAmount) {
        // Rounds half-up to two places, for example 12.5 becomes 12.50 and 3.456 becomes 3.46.
        BigDecimal b = new BigDecimal(totalAmount);
        BigDecimal roundOff = b.setScale(2, RoundingMode.HALF_UP);
        return roundOff.toString();
    }

    /**
     * The WeChat button and the header view are always shown or hidden together.
     */
    private void kuHuiVisibility(int visibility) {
        binding.wechatPayButton.setVisibility(visibility);
        binding.headerView.setVisibility(visibility);
    }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        LogUtils.e("nan", "initParam-->" + bundle);
        // With no bundle both entities stay null and type stays 0, so initData leaves the price
        // empty.
        if (bundle != null) {
            orderEntity = (MemberOrderEntity) bundle.getSerializable("memberOrder");
            examOrder = (ExamOrderEntity) bundle.getParcelable("examOrder");
            allowPayTypes = bundle.getBoolean("allowPayTypes", false);

            // The course order is checked first, so if both are present the screen treats it as a
            // course order.
            if (orderEntity != null) {

                type = 0;
            } else if (examOrder != null) {

                type = 1;
            }
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_pay;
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
         api = WXAPIFactory.createWXAPI(AppContext.getContext(), "YOUR_WECHAT_APP_ID", false);
        // The registration result is only logged; payment goes ahead either way.
        Boolean isRegisterOk =api.registerApp("YOUR_WECHAT_APP_ID");
        LogUtils.e("nan","createPay-是否注册成功->"+isRegisterOk);
        //获取Toolbar 并加上标题
        viewModel.initToolbar();
        String price = "";
        LogUtils.e("nan", "initData-orderEntity->" + orderEntity);
        LogUtils.e("nan", "initData-examOrder->" + examOrder);
        // Course orders show one of three labels depending on the order type; exam orders show
        // their total.
        if (orderEntity != null && type == 0) {//课程购买的订单
            //设置钱
            if (orderEntity.getType() == 0) {
                // Example: total 100 and discount 20 show "   ￥80.00"; the extra pay options stay
                // hidden.
                price = "   ￥" + formatSizeDecimal(orderEntity.getTotalAmount() - orderEntity.getDiscountAmount());
                kuHuiVisibility(View.GONE);

            } else if (orderEntity.getType() == 13 || orderEntity.getType() == 12) {

                // Types 12 and 13 show the balance still owed, for example 100 − 20 − 30 paid = 尾款
                // ￥50.00.
                price="尾款 ￥"+formatSizeDecimal(orderEntity.getTotalAmount()-orderEntity.getDiscountAmount()-orderEntity.getPayAmount());
                LogUtils.e("nan","initData-->" +allowPayTypes);
                // Only here can allowPayTypes reveal the WeChat button and header.
                if(allowPayTypes){
                    kuHuiVisibility(View.VISIBLE);

                }else {
                    //进行隐藏
                    binding.wechatPayButton.setVisibility(View.GONE);
                    binding.headerView.setVisibility(View.GONE);
                }
            } else {
                // Any other course type shows total minus discount as the deposit, and hides the
                // extra options.
                price = "定金 ￥" + formatSizeDecimal(orderEntity.getTotalAmount() - orderEntity.getDiscountAmount());
                kuHuiVisibility(View.GONE);
            }
        } else if (examOrder != null && type == 1) {//考试信息
            // Exam orders hide only the header; the WeChat button keeps the visibility it already
            // has.
            binding.headerView.setVisibility(View.GONE);
            price = "   ￥" + formatSizeDecimal(examOrder.getTotalAmount());

        }
        LogUtils.e("nan","initData-->" +price);
        //设置价格样式
        SpannableString spannableString = PriceSpanUtils.getPayPriceSpannableString(this, price);
        binding.priceText.setText(spannableString);
        // 设置默认为余额支付
        binding.balancePayButton.setChecked(true);
        //初始化箭头图标
        Drawable checkedDrawable = ContextCompat.getDrawable(this, R.drawable.icon_check_arrow);
        // Arrow and method icons are loaded once and reused by the listener below.
        Drawable unCheckedDrawable = ContextCompat.getDrawable(this, R.drawable.icon_uncheck_arrow);
        Drawable balanceDrawable = ContextCompat.getDrawable(this, R.drawable.icon_balance_pay);
        Drawable aliPayDrawable = ContextCompat.getDrawable(this, R.drawable.icon_ali_pay);
        Drawable wechatDrawable = ContextCompat.getDrawable(this, R.drawable.icon_wechat_pay);
        // 设置左右侧图标
        binding.balancePayButton.setCompoundDrawablesWithIntrinsicBounds(balanceDrawable, null, checkedDrawable, null);
        // 给选中项改变左右侧图标
        binding.payMethodGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // All three buttons are first reset to the unchecked arrow, so only the newly checked
            // one ends with the checked arrow.
            binding.balancePayButton.setCompoundDrawablesWithIntrinsicBounds(balanceDrawable, null, unCheckedDrawable, null);
            binding.aliPayButton.setCompoundDrawablesWithIntrinsicBounds(aliPayDrawable, null, unCheckedDrawable, null);
            binding.wechatPayButton.setCompoundDrawablesWithIntrinsicBounds(wechatDrawable, null, unCheckedDrawable, null);
            if (i == binding.balancePayButton.getId()) {
                binding.balancePayButton.setCompoundDrawablesWithIntrinsicBounds(balanceDrawable, null, checkedDrawable, null);
            } else if (i == binding.aliPayButton.getId()) {
                binding.aliPayButton.setCompoundDrawablesWithIntrinsicBounds(aliPayDrawable, null, checkedDrawable, null);
            } else if (i == binding.wechatPayButton.getId()) {
                binding.wechatPayButton.setCompoundDrawablesWithIntrinsicBounds(wechatDrawable, null, checkedDrawable, null);
            }
        });
        // 点击支付
        binding.payButton.setOnClickListener(v -> {
            // Stays 1 when no button is checked; balance maps to 12 and Alipay to 13.
            int orderType = 1;
            //支付方式id
            int id = binding.payMethodGroup.getCheckedRadioButtonId();
            if (id == binding.balancePayButton.getId()) {
                orderType = 12;
            } else if (id == binding.aliPayButton.getId()) {
                orderType = 13;
            } else if (id == binding.wechatPayButton.getId()) {
                //将微信支付类型保存起来
                SpUtils2.getInstance().put("payHuiType_" + orderEntity.getId(), 0);
                // WeChat maps to 15; the preference saved just above is keyed by the course order
                // id, for example payHuiType_42 holding 0.
                orderType = 15;

            }

            // The amount sent is recomputed rather than parsed from the label.
            if (orderEntity != null && type == 0) {
                double deShowPrice;
                if (orderEntity.getType() == 0) {
                    deShowPrice = orderEntity.getTotalAmount() - orderEntity.getDiscountAmount();
                } else {
                    // Any type other than 0 subtracts payAmount here, including the types shown
                    // above as a deposit of total minus discount.
                    deShowPrice = orderEntity.getTotalAmount() - orderEntity.getDiscountAmount() - orderEntity.getPayAmount();
                }
                String CurrentPrice = formatSizeDecimal(deShowPrice);
                viewModel.createPay(orderType, orderEntity.getOrderNum(), orderEntity.getGoodsId(), orderEntity.getType(), CurrentPrice,api);
            } else if (examOrder != null && type == 1) {
                String  CurrentPrice = formatSizeDecimal(examOrder.getTotalAmount());
                // Exam orders have no goods id, so -1 is passed.
                viewModel.createPay(orderType, examOrder.getOrderNum(), -1, examOrder.getType(), CurrentPrice,api);

            }


        });

    }

    @Override
    public void initViewObservable() {
        // Each payment entity the view model posts is sent on to the Alipay flow.
        viewModel.payLiveData.observe(this, payEntity -> {
            getAlipayIshar(payEntity.getAliPayAPP());

        });
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new PayResultHandler(this);

    public void getAlipayIshar(String payInfo) {
        LogUtils.e("nan", "getAlipayIshar-->" + payInfo);
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread instead of the UI
        // thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(OrderPayActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            LogUtils.e("nan", "run-->" + result);
            // The result map travels in msg.obj, tagged by SDK_PAY_FLAG, to mHandler.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public OrderPayViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The provider returns the same view model across configuration changes; the factory
        // supplies its constructor arguments.
        return new ViewModelProvider(this, factory).get(OrderPayViewModel.class);
    }


}
