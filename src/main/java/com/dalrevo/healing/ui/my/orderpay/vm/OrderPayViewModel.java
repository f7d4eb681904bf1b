/*
 * Builds a payment-creation request for an order, posts it through the repository and sends the
 * response down the path that fits the pay type. createPay copies its arguments into an
 * OrderEntity, serialises it to JSON with Gson, and subscribes to model.createPay with the stored
 * SSO token while a loading dialog is shown. On success, types 5 and 15 open KuPayWVActivity, type
 * 12 sends a WeChat SDK PayReq, and type 13 publishes the PayEntity on payLiveData for the view to
 * act on. A 401 clears the saved token and moves to login; other failing codes show a toast.
 */
package com.dalrevo.healing.ui.my.orderpay.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.OrderEntity;
import com.dalrevo.healing.entity.PayEntity;
import com.dalrevo.healing.entity.WechatAppEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.webview.KuPayWVActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

public class OrderPayViewModel extends ToolbarViewModel<HealingRepository> {

    /**
     * Carries the PayEntity for pay type 13 to the observing view; as a SingleLiveEvent it is
     * meant to reach the observer once per setValue.
     */
    public SingleLiveEvent<PayEntity> payLiveData = new SingleLiveEvent<>();

    public OrderPayViewModel(Application application, HealingRepository model) {
        super(application, model);
    }

    /**
     * Hides the toolbar's right icon and sets the cashier title.
     */
    public void initToolbar() {
        setRightIconVisible(View.GONE);
        setTitleText("收银台");
    }

    /**
     * payTypeEnum follows the numbering printed in the log below; after a successful response only
     * 5, 12, 13 and 15 lead anywhere, and any other type ends silently. api is only dereferenced
     * for type 12, so the other types do not depend on it.
     */
    public void createPay(int payTypeEnum, String orderNum, int goodId,int orderType,String totalAmount, IWXAPI api) {
        LogUtils.e("nan","// 支付方式 1微信 2支付宝 3花呗 4京东  5库分期 6惠分期 7乐百分 8对公转账 9微信h5 10支付宝h5 12微信APP支付 13支付宝APP支付 15惠分期APP支付 h5createPay-->" + payTypeEnum);

        OrderEntity entity = new OrderEntity();
        entity.setOrderNum(orderNum);
        entity.setGoodsId(goodId);
        entity.setOrderType(orderType);
        entity.setPayType(payTypeEnum);
        entity.setTotalAmount(totalAmount);
        // Type 15 gets its own return page; every other type shares the generic pay return
        // address.
        if (payTypeEnum == 15){
            entity.setReturnUrl("https://bridging.example/#/payHui");
        }else {
            entity.setReturnUrl("https://bridging.example/#/pay");
        }

        String json = new Gson().toJson(entity);//json为String类型的json数据
        LogUtils.e("nan","createPay---------obj-->" + json);
        // The serialised entity is sent as the raw UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // addSubscribe registers the request's Disposable with the base ViewModel; showDialog runs
        // on subscribe, and both the success and error callbacks dismiss it.
        addSubscribe(model.createPay(model.getUserSSOToken(),body)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())                // 网络错误的异常转换
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(response -> {
                    // Dismissed first, so every branch below, including navigation and toasts,
                    // runs with the dialog closed.
                    dismissDialog();
                    LogUtils.e("nan","-->" + response.getItem());
                    if (response.isOk()) {
                        PayEntity payEntity = response.getItem();
                        // Type 5 only logs the gateway URL and loads a bundled asset page instead,
                        // passing the whole PayEntity as the "order" extra; the web activity is
                        // told the mode by "type", 3 here and 7 for type 15.
                        if (payTypeEnum == 5){
                            //库分期
                            LogUtils.e("nan","-->" + payEntity.getThirdGatewayUrl());
                            Bundle bundle = new Bundle();
                            bundle.putString("url","file:///android_asset/kupay.html");
                            bundle.putInt("type", 3);
                            bundle.putParcelable("order",payEntity);
                            startActivity(KuPayWVActivity.class, bundle);

                        }else if (payTypeEnum == 15){
                            Bundle bundle = new Bundle();
                            bundle.putString("url",payEntity.getPayUrl());
                            bundle.putInt("type", 7);
                            bundle.putParcelable("order",payEntity);
                            startActivity(KuPayWVActivity.class, bundle);
                        }else if (payTypeEnum == 12){
                            //微信APP支付
                            WechatAppEntity wechaEntity = response.getItem().getWechatAPP();

                            // The installed app's supported API value must reach 620823808 before
                            // a PayReq is built; a lower value shows the install prompt instead.
                            int wxSdkVersion = api.getWXAppSupportAPI();
                            LogUtils.e("nan","createPay-->" + wxSdkVersion);
                            if (wxSdkVersion >= 620823808) {

                                LogUtils.e("nan","createPay-->1111");
                                PayReq payReq = new PayReq();
                                // All eight request fields, the signature included, come straight
                                // from the server's WechatAppEntity, so the client computes none
                                // of them.
                                payReq.appId = wechaEntity.getAppid();
                                payReq.partnerId = wechaEntity.getPartnerid();
                                payReq.prepayId = wechaEntity.getPrepayid();
                                payReq.packageValue = wechaEntity.getPackageX();
                                payReq.nonceStr = wechaEntity.getNoncestr();
                                payReq.timeStamp = wechaEntity.getTimestamp();
                                payReq.sign = wechaEntity.getSign();
                                payReq.signType = wechaEntity.getSignType();
                                // The returned flag only shows whether the request was dispatched,
                                // not whether payment succeeded, and it is only logged.
                                boolean status = api.sendReq(payReq);
                                LogUtils.e("nan","createPay--bbbb -->>" + status);
                            } else {
                                ToastUtils2.showShort("请安装微信，进行支付");
                            }
                        }else if (payTypeEnum == 13){
                            // For type 13 the rest of the payment is left to whoever observes
                            // payLiveData.
                            payLiveData.setValue(response.getItem());
                        }

                    } else if (response.getCode() == 401) {
                        //token失效，清除缓存，跳转登录
                        model.clearSaveUserToken();
                        // finish closes this screen after opening login, so the user does not land
                        // back on the cashier.
                        startActivity(LoginActivity.class);
                        finish();
                    }else{
                        // Codes 30001 to 30003 get fixed messages; any other failing code shows
                        // the server's msg text.
                        if (response.getCode() == 30001) {
                            //暂时不能参加当前考期
                            ToastUtils2.showShort("暂时不能参加当前考期，无法支付");
                        }else if (response.getCode() == 30002){
                            //30002 请在报考中心确认考期考点后进行支付
                            ToastUtils2.showShort("请在报考中心确认考期考点后进行支付");
                        } else if (response.getCode() == 30003) {
                            //考试费缴纳时间已截止，不能再支付！
                            ToastUtils2.showShort("考试费缴纳时间已截止，不能再支付！");
                        }else {
                            if (response.getCode() == 500) {
                                ToastUtils2.showShort(response.getMsg());
                            }else {
                                ToastUtils2.showShort(response.getMsg());
                            }
                        }
                    }
                }, throwable -> {
                    // Request or conversion errors only close the dialog and log the throwable;
                    // the user sees no message.
                    dismissDialog();
                    LogUtils.e("创建订单" + throwable.toString());
                }));
    }
}
