/*
 * Activity that hosts an order page in a web view and carries out payments the page asks for. The
 * launching intent gives a type, goods id and order id; initWebView builds the order URL from them
 * and loads it through a Sonic session. Order events arrive over RxBus: event 20000 turns a
 * MemberOrderEntity into a createPay call on the view model, and event 20001 opens an order detail
 * popup. When the view model publishes a pay entity, its Alipay order string is paid on a
 * background thread and the result is posted to mHandler.
 */
package com.dalrevo.healing.ui.webview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.HostSonicRuntime;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicJavaScriptInterface;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicSessionClientImpl;
import com.dalrevo.healing.ui.webview.vm.ContainPayViewModel;
import com.dalrevo.healing.widget.PayOrderDetailPopup;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ContainPayWebViewBinding;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.SpUtils2;
import unnamed.SubscriptionManager;
import unnamed.AppContext;

/**
 * 包含 支付的 webView
 */
public class ContainPayWVActivity extends BaseActivity<ContainPayWebViewBinding,ContainPayViewModel> {


    /**
     * WeChat API handle, created and registered in initData and passed to every createPay call.
     */
    private IWXAPI api;
    private int type=-1;
    /**
     * Read from the intent and used only in the type 1 URL.
     */
    private int goodsId=0;

    LoadService loadService;

    SonicSession sonicSession = null;

    /**
     * Subscription to order events. It is added to SubscriptionManager when made and removed from
     * it in onDestroy.
     */
    private Disposable mSubscription;

    /**
     * Message code that tags Alipay results sent to mHandler.
     */
    private final int SDK_PAY_FLAG=1;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new PayResultHandler(this);

    /**
     * Set from the intent and overwritten by each 20000 event, so a later reload of a type 2 page
     * shows the order from that event.
     */
    int orderId=0;

    private String formatSizeDecimal(double number) {
        // Rounds half up to two places from the double's exact binary value, so 89.9 becomes
        // "89.90" and 5 becomes "5.00".
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toString();
    }

    private void getOrderInformation(){
        // Events are delivered on the main thread, so the handlers below can touch views and start
        // payment directly.
        mSubscription = RxBus.getDefault().toObservable(EventEntity.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(eventEntity -> {
                final MemberOrderEntity memberOrderEntity = eventEntity.getMemberOrderEntity();
                switch (eventEntity.getType()){
                    case 20000:
                        LogUtils.e("ContainPayWVActivity","getOrderInformation-->"+memberOrderEntity);
                        //将支付方式转换为下单使用的类型
                        if (memberOrderEntity != null){
                            // Pay type 1 becomes 12 and 2 becomes 13 for ordering; any other value
                            // is passed on unchanged.
                            int payType = memberOrderEntity.getPayType();
                            if (payType == 1) {
                                payType = 12;
                            } else if (payType == 2) {
                                payType = 13;
                            }
                            String payAmount;
                            // Order type 0 pays the total minus the discount. Other types also
                            // subtract the entity's pay amount, so 100 - 10 - 30 gives "60.00".
                            if (memberOrderEntity.getType() == 0) {
                                payAmount = formatSizeDecimal(memberOrderEntity.getTotalAmount() - memberOrderEntity.getDiscountAmount());
                            } else {
                                payAmount = formatSizeDecimal(memberOrderEntity.getTotalAmount() - memberOrderEntity.getDiscountAmount() - memberOrderEntity.getPayAmount());
                            }

                            // The id is kept so that a reload of the type 2 page uses this order.
                            orderId = memberOrderEntity.getId();
                            ((ContainPayViewModel)viewModel).createPay(memberOrderEntity.getId(),payType,memberOrderEntity.getOrderNum(),memberOrderEntity.getGoodsId(),
                                    memberOrderEntity.getType(),payAmount,api);
                        }
                        break;
                    case 20001:
                        LogUtils.e("ContainPayWVActivity","getOrderInformation-->");
                        // Event 20001 shows the entity's details in a popup over this activity.
                        new XPopup.Builder(this)
                                .asCustom(new PayOrderDetailPopup(this)
                        .setData(memberOrderEntity))
                        .show();
                        break;
                    default:
                        break;
                }
            });
        // Registered here so it can be removed again in onDestroy.
        SubscriptionManager.add(mSubscription);
    }


    /**
     * 根据 type 拼接要加载的订单页地址
     */
    private String initWebType(){
      // The token is read again on each call, so a reload picks up a changed token.
      String token= SpUtils2.getInstance().getString("userWEBToken");
        String url="";
        // Type 1 opens order creation for goodsId and type 2 the detail page of orderId; any other
        // type returns an empty URL.
        switch (type){
            case 1:
                url="https://pay.app.example/#/createOrder?goodsId="+goodsId+"&source=android&token="+token;
                break;
            case 2:
                url="https://pay.app.example/#/orderDetail?orderId="+orderId+"&source=android&token="+token;
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * 初始化 webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){

        Intent intent = getIntent();

        // 地址中带有用户 token，日志中只记录类型
        LogUtils.e("nan", "initWebView-->" + type);
        String url = initWebType();

        binding.webView.setWebChromeClient(new ContainPayChromeClient(this));
        SonicSessionClientImpl sonicSessionClient = null;

        // The Sonic engine is created once per process; later calls reuse it.
        if(!SonicEngine.isGetInstanceAllowed()){
            SonicEngine.createInstance(new HostSonicRuntime(getApplication()), new SonicConfig.Builder().build());
        }
        // The previous session is destroyed so a reload never leaves two sessions alive.
        if (null != sonicSession) {
            sonicSession.destroy();
        }
        sonicSession = SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());

        //会话创建成功时绑定客户端，否则直接加载url
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        } else {
            LogUtils.e("nan","create session fail!-->");
        }

        binding.webView.setWebViewClient(new ContainPayWebViewClient(this));

        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);   //设置工具访问文件数据
        settings.setAllowFileAccessFromFileURLs(false);   //设置js 获取文件优先级
        settings.setAllowUniversalAccessFromFileURLs(false); //设置js 获取非 同源优先级
        settings.setSavePassword(false);       // 是否保存密码
        settings.setJavaScriptEnabled(true); //设置js可用

        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // The load time goes onto the intent before the intent is given to the JavaScript
        // interface.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());

        binding.webView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent, this), "AndroidObj");
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);

        // With a session, Sonic drives the load once the client is bound and ready; otherwise the
        // URL is loaded directly.
        if (null != sonicSessionClient) {
            sonicSessionClient.bindWebView(binding.webView);
            sonicSessionClient.clientReady();
        } else { // default mode
            binding.webView.loadUrl(url);
        }
    }




    public void getAlipayIshar(String aliPayAPP) {
        LogUtils.e("nan","getAlipayIshar-->"+aliPayAPP);
        // PayTask.payV2 blocks until the user finishes paying, so it runs on a new thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ContainPayWVActivity.this);
            Map<String,String> result = alipay.payV2(aliPayAPP,true);
            LogUtils.e("nan","run-->"+result);
            // The result map returns to mHandler tagged with SDK_PAY_FLAG, which moves handling
            // off the worker thread.
            Message msg = new Message();
            msg.what=SDK_PAY_FLAG;
            msg.obj=result;
            mHandler.sendMessage(msg);
        };
        new Thread(payRunnable).start();
    }


    @Override
    public void initData() {
        super.initData();
        ActivityManager.getInstance().addActivity(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();


        // The WeChat API is created and registered before any order event can reach createPay; the
        // registration result is only logged.
        api =  WXAPIFactory.createWXAPI(AppContext.getContext(),"YOUR_WECHAT_APP_ID",false);
        boolean registered = api.registerApp("YOUR_WECHAT_APP_ID");
        LogUtils.e("nan","createPay-是否注册成功->"+registered);




        // A reload shows loading again and rebuilds the web view with a new Sonic session.
        loadService = LoadSir.getDefault().register(binding.webView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                initWebView();
            }
        });


        loadService.showCallback(LoadingCallback.class);

        // The page load, the toolbar and then the event subscription follow the loading state, so
        // order events are received only after the page has been started.
        initWebView();

        initToolBar();

        getOrderInformation();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            type = bundle.getInt("type",-1);
            // A missing goodsId or orderId reads as 0.
            goodsId=bundle.getInt("goodsId");
            orderId=bundle.getInt("orderId");
            LogUtils.e("nan","initParam--type>"+type);
            LogUtils.e("nan","initParam--sName>"+goodsId);
        }
    }

    @Override
    public int initVariableId() {
       return 3;
    }

    public void initToolBar(){
            String title = "";
            // Type 1 titles the page as order confirmation and type 2 as order detail; other types
            // get an empty title.
            if (type == 1) {
                title = "确认订单";
            } else if (type == 2) {
                title = "订单详情";
            }

        binding.titleText.setText(title);
        binding.button.setOnClickListener(v ->{
            finish();
        });
    }

    @Override
    public void initViewObservable() {

        // Each pay entity the view model publishes starts an Alipay payment with its app order
        // string.
        viewModel.payEntity.observe(this,data ->{
            getAlipayIshar(data.getAliPayAPP());
        });
    }

    @Override
    public void onDestroy() {
        // The session is destroyed before the base teardown, and the event subscription is removed
        // after it.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
        unsubscribe();
    }

    public void unsubscribe() {
        SubscriptionManager.remove(mSubscription);
    }

    @Override
    public ContainPayViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ContainPayViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contain_pay_wv;
    }



}
