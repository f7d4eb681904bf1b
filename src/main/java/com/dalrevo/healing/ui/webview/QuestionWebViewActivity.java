/*
 * Hosts the question-bank pages in a WebView. It builds the page address from intent extras and a
 * stored web token. It loads that address through a Sonic session when one can be created, and
 * otherwise loads it directly. A load service wrapped around the WebView shows the loading, error
 * and success states. Back presses ask the page through onBackBtnClickListener whether to close.
 * An event-bus listener tells the page when a payment succeeds, and file-chooser requests are
 * answered after permissions and a picker popup.
 */
package com.dalrevo.healing.ui.webview;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.HostSonicRuntime;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicJavaScriptInterface;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicSessionClientImpl;
import com.dalrevo.healing.widget.HuiPayPopup;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;
import com.zhihu.matisse.Matisse;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.RxBus;
import unnamed.SubscriptionManager;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.SpUtils2;
import unnamed.ToastUtils2;
import unnamed.WebActivityBinding;

/**
 * @Describe 业务测试WebActivity
 * ---------------------------------------------------------------------------------------------
 */
public class QuestionWebViewActivity extends BaseActivity<WebActivityBinding, BaseViewModel> {

    /**
     * Registered in initData before the first load; both client classes switch it between the
     * loading, error and success views.
     */
    LoadService loadService;
    /**
     * Replaced on each initWebView call and destroyed in onDestroy; the view client reads it to
     * serve resources and report page finish.
     */
    SonicSession sonicSession;
    /**
     * Set by the chrome client when the page opens a chooser and cleared after each answer, so
     * each chooser gets one reply.
     */
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    //type 0-错题本；1-收藏夹；2-试题练习；3-真题卷;5-答题报告
    private int type = -1;
    /**
     * Filled from extras in initParam. If the bundle exists but a key is absent, orderId and
     * questionBankId become -1 and the catalogue values 0, and all of them are written into the
     * page address.
     */
    private int orderId = 0;
    private int questionBankId = 0;
    private int cId = 0;
    private int sId = 0;
    /**
     * Becomes null when the bundle lacks sName, and string concatenation then writes the text null
     * into the address.
     */
    private String sName = "";
    private int sTotalSubject = 0;
    private Uri imageUri;
    /**
     * Holds the bus subscription from the most recent refreshOrder call; onDestroy removes it from
     * SubscriptionManager.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.web_activity;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorToolbarBg)
                .init();
        // Retrying from the error view shows the loading state and rebuilds the page, which
        // destroys the old Sonic session and creates a new one.
        loadService = LoadSir.getDefault().register(binding.webView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                initWebView();
            }
        });
        loadService.showCallback(LoadingCallback.class);
        // Relies on type and the ids from initParam, since initWebView builds the address from
        // them.
        initWebView();
        initToolBar();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getInt("type", -1);
            orderId = bundle.getInt("orderId", -1);
            questionBankId = bundle.getInt("questionBankId", -1);
            cId = bundle.getInt("cId", 0);
            sId = bundle.getInt("sId", 0);
            sTotalSubject = bundle.getInt("sTotalSubject", 0);
            sName = bundle.getString("sName");
            LogUtils.e("nan", "initParam--orderId>" + orderId);
            LogUtils.e("nan", "initParam--type>" + type);
            LogUtils.e("nan", "initParam--questionBankId>" + questionBankId);
            LogUtils.e("nan", "initParam--sTotalSubject>" + sTotalSubject);
            LogUtils.e("nan", "initParam--sName>" + sName);
        }
    }

    public void initToolBar() {
        String title = "报考中心";
        // Types 6, -1 and any other value keep the default title.
        if (type == 0) {
            title = "错题本";
        } else if (type == 1) {
            title = "收藏夹";
        } else if (type == 2) {
            title = "试题练习";
        } else if (type == 3) {
            title = "真题卷";
        } else if (type == 5) {
            title = "答题报告";
        }
        binding.titleView.setText(title);
        // The page decides whether to close. An empty or "null" reply closes the screen, 1 keeps
        // it open, and any other number posts 2001 on the bus before closing. A reply that is not
        // a number makes parseInt throw NumberFormatException.
        binding.imageView.setOnClickListener((v) -> binding.webView.evaluateJavascript("javascript:onBackBtnClickListener()", value -> {
            LogUtils.e("nan", "initToolBar-->" + value);
            if (TextUtils.isEmpty(value) || "null".equals(value)) {
                finish();
            } else {
                LogUtils.e("nan", "onReceiveValue-->" + value);
                if (Integer.parseInt(value) != 1) {
                    RxBus.getDefault().post(2001);
                    finish();
                }
            }
        }));
    }

    /**
     * Sets up the chrome client, Sonic session, view client, settings and bridge before anything
     * loads, so the first request already goes through the session.
     */
    private void initWebView() {
        final Intent intent = getIntent();
        LogUtils.e("nan", "initWebView-->" + type);
        String url = initWebType();
        binding.webView.setWebChromeClient(new QuestionWebChromeClient(this));
        SonicSessionClientImpl sonicSessionClient = null;
        // The Sonic engine is created once and reused by later calls, including reloads.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new HostSonicRuntime(getApplication()), new SonicConfig.Builder().build());
        }

        // A session left from an earlier load, as on reload, is destroyed before a new one is made
        // for the freshly built address.
        if (null != sonicSession) {
            sonicSession.destroy();
        }
        sonicSession = SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        } else {
            LogUtils.e("nan", "create session fail!-->");
        }
        binding.webView.setWebViewClient(new QuestionWebViewClient(this));
        WebSettings localSettings = binding.webView.getSettings();
        localSettings.setAllowFileAccess(true);
        localSettings.setAllowFileAccessFromFileURLs(false);
        localSettings.setAllowUniversalAccessFromFileURLs(false);
        localSettings.setSavePassword(false);
        localSettings.setJavaScriptEnabled(true);
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // The load start time is stored on the activity's intent, and the same intent goes to the
        // bridge object below.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // The page reaches this object as AndroidObj; its session client argument is null when no
        // session could be created.
        binding.webView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent, this), "AndroidObj");
        localSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        localSettings.setDatabaseEnabled(true);   //开启database storage API功能
        localSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        localSettings.setAppCacheEnabled(true);//开启application Cache功能
        localSettings.setSavePassword(false);
        localSettings.setSaveFormData(false);//不保存表单数据
        localSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        localSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        localSettings.setTextZoom(100);// 设置文本的缩放倍数为100%
        // With a session, the session client drives the load once it has the WebView and
        // clientReady is called; without one the address loads directly.
        if (null != sonicSessionClient) {
            sonicSessionClient.bindWebView(binding.webView);
            sonicSessionClient.clientReady();
        } else { // default mode
            binding.webView.loadUrl(url);
        }
        //刷新信息
        refreshOrder();
    }

    /**
     * Chooses the page route from type and writes the ids and names as JSON-like text into the
     * query. For example, type 0 with orderId 7 and questionBankId 3 yields
     * data={"orderId":7,"questionBankId":3} with type=1, while type 1 yields type=2. Type 6 and
     * unknown types get the same exam index page.
     */
    private String initWebType() {
        // Read on every build, so a reload uses whatever token is stored at that moment.
        String token = SpUtils2.getInstance().getString("userWEBToken");
        if (type == 0) {
            return "https://www.exam-site.example/h5/#/questionBank/error?data={\"orderId\":" + orderId + ",\"questionBankId\":" + questionBankId + "}&type=1&isMobile=true&mobileToken="+token;
        } else if (type == 1) {
            return "https://www.exam-site.example/h5/#/questionBank/error?data={\"orderId\":" + orderId + ",\"questionBankId\":" + questionBankId + "}&type=2&isMobile=true&mobileToken="+token;
        } else if (type == 2) {
            return "https://www.exam-site.example/h5/#/questionBank/doExercise?data={\"orderId\":" + orderId + ",\"firstCatalogueId\":" + cId + ",\"secondCatalogueId\":" + sId + "}&title={\"questionBankId\":" + questionBankId + ",\"sectionName\":\"" + sName + "\",\"totalSubject\":" + sTotalSubject + "}&isMobile=true&mobileToken="+token;
        } else if (type == 3) {
            return "https://www.exam-site.example/h5/#/questionBank/simulationTest?data={\"orderId\":" + orderId + ",\"questionBankId\":" + questionBankId + "}&isMobile=true&mobileToken="+token;
        } else if (type == 5) {
            return "https://www.exam-site.example/h5/#/questionBank/answerReport?data={\"orderId\":" + orderId + ",\"questionBankId\":" + questionBankId + ",\"firstCatalogueId\":" + cId + ",\"secondCatalogueId\":" + sId + "}&title={\"sectionName\":\"" + sName + "\",\"totalSubject\":" + sTotalSubject + "}&isMobile=true&mobileToken="+token;
        } else if (type == 6) {
            return "https://www.exam-site.example/h5/#/exam/index?terminal=android&mobileToken="+token;
        } else {
            return "https://www.exam-site.example/h5/#/exam/index?terminal=android&mobileToken="+token;
        }
    }

    private void refreshOrder() {
        // Events are observed on the main thread because WebView methods must run on the UI
        // thread. Only 8000 calls the page's paySuccess, and other integers are just logged.
        mSubscription = RxBus.getDefault().toObservable(Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flag -> {
                    LogUtils.e("nan", "flag-->" + flag);
                    if (flag == 8000) {
                        binding.webView.evaluateJavascript("javascript:paySuccess()", value -> {
                            LogUtils.e("nan", "paySuccess-->" + value);

                        });
                    }
                });
        SubscriptionManager.add(mSubscription);
    }


    /*
    获取相机权限弹出拍照对话框
    * */
    final void requestCameraPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    LogUtils.e("nan", "requestCameraPermissions-->" + granted);
                    if (granted) {
                        // 已经申请过权限，做想做的事
                        LogUtils.e("nan", "requestCameraPermissions-->" + "相机权限已经打开");
                        selectImage();
                    } else {
                        // 拒绝权限申请
                        ToastUtils2.showShort("权限被拒绝");
                    }
                });
    }

    private void selectImage() {
        // The popup receives the stored upload callback, so it can answer the page as well.
        new XPopup.Builder(this)
                .asCustom(new HuiPayPopup(this, 1, mUploadCallbackAboveL))
                .show();
    }

    /**
     * UPDATE GALLERY
     */
    private void updatePhotos() {
        // update system gallery
        Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        media.setData(imageUri);
        sendBroadcast(media);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtils.e("nan", "onActivityResult-->" + requestCode);
        if (intent != null) {
            if (requestCode == 1001) {
                LogUtils.e("nan", "onActivityResult-requestCode->" + requestCode);
                LogUtils.e("nan", "onActivityResult-resultCode->" + resultCode);
                LogUtils.e("nan", "onActivityResult-data->" + intent);
                List<Uri> list = Matisse.obtainResult(intent);
                for (Uri u : list) {
                    chooseAbove(resultCode, u);
                }
            }
        } else {
            if (null != mUploadCallbackAboveL) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }

    }

    /**
     * A result code other than RESULT_OK, or a null URI, answers the page with null. A good URI is
     * sent as a one-element array. The callback is cleared at the end so it is answered once.
     */
    private void chooseAbove(int resultCode, Uri uri) {
        LogUtils.e("nan", "返回调用方法--chooseAbove");
        if (RESULT_OK == resultCode) {
            // Broadcasts a media scan for imageUri before the page is answered.
            updatePhotos();
            if (uri != null) {
                LogUtils.e("nan", "chooseAbove-->" + FileUtils.getRealFilePath(this, uri));
                Uri[] results = new Uri[]{uri};
                for (Uri re : results) {
                    LogUtils.e("nan", "系统返回URI：" + re.toString());
                }
                mUploadCallbackAboveL.onReceiveValue(results);
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    @Override
    public void onBackPressed() {
        //回退
        binding.webView.evaluateJavascript("javascript:onBackBtnClickListener()", value -> {
            if (TextUtils.isEmpty(value) || "null".equals(value)) {
                finish();
            } else {
                LogUtils.e("nan", "onReceiveValue-->" + value);
                if (Integer.parseInt(value) != 1) {
                    RxBus.getDefault().post(2001);
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Destroyed and set to null before super.onDestroy so the view clients stop routing
        // through the session.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
        // Removes only the subscription held in mSubscription.
        unsubscribe();
    }

    public void unsubscribe() {
        SubscriptionManager.remove(mSubscription);
    }

}
