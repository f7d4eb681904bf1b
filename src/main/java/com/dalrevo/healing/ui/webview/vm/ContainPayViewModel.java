/*
 * Creates a payment for an order and then starts whatever flow the chosen pay type needs.
 * createPay builds an order body, posts it as JSON with the user's SSO token, and shows a progress
 * dialog until a result or an error arrives. On a successful response, pay types 4, 5 and 15 open
 * the payment web-view screen with a bundle, 12 sends a WeChat app payment request, and 13 passes
 * the result to observers through payEntity. On a failed response, code 401 returns the user to
 * login, and the business codes 30001 to 30003 and 500 show toasts.
 */
package com.dalrevo.healing.ui.webview.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.OrderEntity;
import com.dalrevo.healing.entity.PayEntity;
import com.dalrevo.healing.entity.WechatAppEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.webview.KuPayWVActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.SpUtils2;
import unnamed.ToastUtils2;

public class ContainPayViewModel extends BaseViewModel<HealingRepository> {

    /**
     * Emitted only for pay type 13, so the observer must start that payment itself.
     */
    public SingleLiveEvent<PayEntity> payEntity = new SingleLiveEvent<>();

    public ContainPayViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    /**
     * 创建支付项
     * payType 支付方式 1微信 2支付宝 3花呗 4京东 5库分期 6惠分期 7乐百分 8对公转账 9微信h5 10支付宝h5 12微信APP支付 13支付宝APP支付 15惠分期APP支付
     */
    public void createPay(final int orderId, final int payType, final String orderNum, final int goodsId, final int orderType,
                          final String totalAmount, final IWXAPI wxAPI) {
        LogUtils.e("nan", "// 支付方式 1微信 2支付宝 3花呗 4京东  5库分期 6惠分期 7乐百分 8对公转账 9微信h5 10支付宝h5 12微信APP支付 13支付宝APP支付 15惠分期APP支付 h5createPay-->" + payType);
        // orderId is not sent in the body; it is only stored locally once a response arrives.
        OrderEntity obj = new OrderEntity();
        obj.setOrderNum(orderNum);
        obj.setGoodsId(goodsId);
        obj.setOrderType(orderType);
        obj.setPayType(payType);
        obj.setTotalAmount(totalAmount);

        // Only pay type 15 gets a different return URL; every other type shares the second one.
        if (payType == 15) {
            obj.setReturnUrl("https://bridging.example/#/payHui");
        } else {
            obj.setReturnUrl("https://bridging.example/#/pay");
        }

        String json = new Gson().toJson(obj);
        LogUtils.e("nan", "createPay---------obj-->" + json);
        // The JSON string is sent as a UTF-8 application/json body.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The dialog opens on subscribe and is dismissed in both the success and error callbacks,
        // so it never stays open after either outcome.
        addSubscribe(model.createPay(model.getUserSSOToken(), formBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(payResEntity -> {
                    dismissDialog();
                    LogUtils.e("nan", "-->" + payResEntity.getItem());
                    // This is written before isOk is checked, so every response, failed or not,
                    // replaces the stored order id with this one.
                    SpUtils2.getInstance().put("orderId_pay_result", orderId);
                    if (payResEntity.isOk()) {
                        PayEntity item = payResEntity.getItem();
                        // Successful responses for pay types that are not listed here, such as 1
                        // or 2, do nothing beyond dismissing the dialog.
                        switch (payType) {
                            case 4:
                                //京东支付
                                Bundle jdBundle = new Bundle();
                                jdBundle.putString("url", item.getPayUrl());
                                // The value stored under "type" is not the pay type: 4 sends 4, 5
                                // sends 3 and 15 sends 7. The receiving screen reads these values.
                                jdBundle.putInt("type", 4);
                                jdBundle.putParcelable("order", item);
                                startActivity(KuPayWVActivity.class, jdBundle);
                                break;
                            case 5:
                                //库分期
                                LogUtils.e("nan", "-->" + (item.getSecretData() != null));
                                LogUtils.e("nan", "-->" + item.getThirdGatewayUrl());
                                Bundle kuBundle = new Bundle();
                                // Unlike 4 and 15, this case loads a bundled asset page instead of
                                // the server's pay URL, and still passes the whole item as a
                                // parcelable.
                                kuBundle.putString("url", "file:///android_asset/kupay.html");
                                kuBundle.putInt("type", 3);
                                kuBundle.putParcelable("order", item);
                                startActivity(KuPayWVActivity.class, kuBundle);
                                break;
                            case 12:
                                WechatAppEntity wechatAppEntity = payResEntity.getItem().getWechatAPP();

                                // The installed WeChat's supported API level is compared with a
                                // fixed threshold. Any lower value gets the install prompt instead
                                // of a payment request.
                                int wxSdkVersion = wxAPI.getWXAppSupportAPI();
                                LogUtils.e("nan", "createPay-->" + wxSdkVersion);
                                if (wxSdkVersion >= 620823808) {
                                    //支付
                                    LogUtils.e("nan", "createPay-->1111");
                                    // Every request field is copied as is from the server's
                                    // WechatAppEntity. The boolean from sendReq is only logged.
                                    PayReq req = new PayReq();
                                    req.appId = wechatAppEntity.getAppid();
                                    req.partnerId = wechatAppEntity.getPartnerid();
                                    req.prepayId = wechatAppEntity.getPrepayid();
                                    req.packageValue = wechatAppEntity.getPackageX();
                                    req.nonceStr = wechatAppEntity.getNoncestr();
                                    req.timeStamp = wechatAppEntity.getTimestamp();
                                    req.sign = wechatAppEntity.getSign();
                                    req.signType = wechatAppEntity.getSignType();
                                    boolean flagWX = wxAPI.sendReq(req);
                                    LogUtils.e("nan", "createPay--bbbb -->>" + flagWX);
                                } else {
                                    ToastUtils2.showShort("请安装微信，进行支付");
                                }

                                break;
                            case 13:
                                // For pay type 13 the payment is not started here; the full item
                                // is handed to the observer.
                                payEntity.setValue(payResEntity.getItem());
                                break;
                            case 15:
                                //惠分期
                                Bundle huiBundle = new Bundle();
                                huiBundle.putString("url", item.getPayUrl());
                                huiBundle.putInt("type", 7);
                                huiBundle.putParcelable("order", item);
                                startActivity(KuPayWVActivity.class, huiBundle);//HUI_PAY
                                break;
                        }
                    } else {
                        // The token is cleared before the login screen starts and this screen
                        // finishes.
                        if (payResEntity.getCode() == 401) {
                            model.clearSaveUserToken();
                            startActivity(LoginActivity.class);
                            finish();
                        } else if (payResEntity.getCode() == 30001) {
                            ToastUtils2.showShort("暂时不能参加当前考期，无法支付");
                        } else if (payResEntity.getCode() == 30002) {
                            ToastUtils2.showShort("请在报考中心确认考期考点后进行支付");
                        } else if (payResEntity.getCode() == 30003) {
                            ToastUtils2.showShort("考试费缴纳时间已截止，不能再支付！");
                        } else if (payResEntity.getCode() == 500) {
                            // Failure codes not listed here produce no message, only the dismissed
                            // dialog.
                            ToastUtils2.showShort(payResEntity.getMsg());
                        }
                    }
                }, throwable -> {
                    // A thrown error is only logged after the dialog closes, so the user gets no
                    // message.
                    dismissDialog();
                    LogUtils.e("创建订单" + throwable.toString());
                }));
    }
}
