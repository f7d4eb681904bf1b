/*
 * Activity that shows a general web page, taking its URL, type, title and order from the launching
 * intent and falling back to a default agreement page when no URL arrives. initParam fills the
 * fields; initData then sets up the keyboard resizer, status bar, toolbar and loading state before
 * initWebView loads the page through a Sonic session, or directly when no session can be made. The
 * chrome client calls back into showCustomView and hideCustomView to move video into and out of a
 * fullscreen container on the decor view. For type 6, both the toolbar back button and the back
 * key let the page decide whether to close.
 */
package com.dalrevo.healing.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.PayEntity;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.HostSonicRuntime;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicJavaScriptInterface;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicSessionClientImpl;
import com.dalrevo.healing.ui.webview.vm.CommonWVViewModel;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.CommonWebViewBinding;
import unnamed.LogUtils;

/**
 * 通用的WebView
 */
public class CommonWVActivity extends BaseActivity<CommonWebViewBinding, CommonWVViewModel> {

    /**
     * Shared layout params that make both the fullscreen holder and the video view inside it fill
     * their parent.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * The fullscreen video view. It is non-null exactly while video is shown fullscreen, and the
     * back key and both show and hide methods use it as the flag for that state.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    /**
     * Set in the same call as customView, so it is non-null whenever hideCustomView gets past its
     * null check.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Stays null for types 1 and 2, because initData registers it only for other types.
     */
    LoadService loadService;

    /**
     * Can become null when the bundle lacks the key, since initParam stores getString's result
     * directly.
     */
    private String courseName = ""; //传输过来的标题
    private String url = "";

    PayEntity payEntity;
    int type = -1;


    /**
     * The current Sonic session. It is destroyed and replaced on every initWebView call, including
     * reloads, and destroyed again in onDestroy.
     */
    SonicSession sonicSession = null;


    /**
     * 隐藏视频全屏
     */
    final void hideCustomView() {
        // Nothing to undo when no video is fullscreen, so a repeated call returns at once.
        if (customView == null) {
            return;
        }
        // Undoes showCustomView step by step: the status bar comes back, the holder leaves the
        // decor view, the fields are cleared so a later showCustomView is accepted, then the page
        // is told and the web view shown.
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        binding.webView.setVisibility(View.VISIBLE);
    }

    /**
     * 沉浸式状态栏
     */
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * 返回要加载的地址，未传入时使用默认的协议页面
     */
    private String initWebType() {
        String url = "https://bridging.app.example/#/seeAgreement";

        // A null or empty URL, for example when the bundle had no url key, keeps the default page;
        // any other value is used as given.
        if (!"".equals(this.url) && this.url != null) {
            url = this.url;
        }

        return url;
    }

    /**
     * 初始化 webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        Intent intent = getIntent();

        LogUtils.e("nan", "initWebView-->" + initWebType());
        String url = initWebType();

        // A fresh zeroed one-element array on every call gives each load, reloads included, its
        // own progress state shared with the chrome client.
        int[] flag = new int[1];
        flag[0] = 0;
        binding.webView.setWebChromeClient(new CommonWVChromeClient(this, flag));
        SonicSessionClientImpl sonicSessionClient = null;

        // The Sonic engine is created once per process; later calls find it already allowed and
        // reuse it.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new HostSonicRuntime(getApplication()), new SonicConfig.Builder().build());

        }

        // Any session from an earlier load is destroyed before a new one is created, so a reload
        // never leaves two sessions alive.
        if (null != sonicSession) {
            sonicSession.destroy();
        }
        sonicSession = SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());

        //会话创建成功时绑定客户端，否则直接加载url
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        } else {
            LogUtils.e("nan", "create session fail!-->");
        }

        binding.webView.setWebViewClient(new CommonWVWebViewClient(this));

        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);   //设置工具访问文件数据
        settings.setAllowFileAccessFromFileURLs(false);   //设置js 获取文件优先级
        settings.setAllowUniversalAccessFromFileURLs(false); //设置js 获取非 同源优先级
        settings.setSavePassword(false);       // 是否保存密码
        settings.setJavaScriptEnabled(true); //设置js可用

        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // The load time is written to the intent before that intent is handed to the JavaScript
        // interface below.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());

        // The interface gets the Sonic client, which is still null when session creation failed.
        binding.webView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent, this), "AndroidObj");
        settings.setSupportZoom(true);

        //不显示内置缩放控件
        settings.setBuiltInZoomControls(false);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置允许访问文件数据
        settings.setAllowContentAccess(true);
        //启用数据库存储
        settings.setDatabaseEnabled(true);
        //启用DOM存储(localStorage)
        settings.setDomStorageEnabled(true);
        //启用应用缓存
        settings.setAppCacheEnabled(true);

        //在webView 输入框中 禁用保存输入密码功能
        settings.setSavePassword(false);
        //禁用缓存表格数据
        settings.setSaveFormData(false);
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //禁止进行文字缩放
        settings.setTextZoom(100);

        // With a session, the client is bound to the web view and clientReady lets Sonic drive the
        // load. Without one, the URL is loaded directly.
        if (null != sonicSessionClient) {
            sonicSessionClient.bindWebView(binding.webView);
            sonicSessionClient.clientReady();
        } else { // default mode
            binding.webView.loadUrl(url);
        }


    }


    /**
     * 设置状态栏的显示状态
     *
     * @param visible 是否显示
     */
    private void setStatusBarVisibility(boolean visible) {
        // Passing FLAG_FULLSCREEN as the mask means only that bit changes: 0 clears it to show the
        // status bar, and the flag itself sets it to hide the bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 视频播放全屏
     *
     * @param view
     * @param callback
     */
    final void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();

        // A black holder covers the whole decor view, so the video plays over the activity's own
        // layout.
        fullscreenContainer = new CommonWVActivity.FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);

        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;


    }

    @Override
    public void initData() {
        super.initData();
        ActivityManager.getInstance().addActivity(this);
        // Type 3 passes 60 to the resizer; every other type, including the default -1, passes -60.
        if (type == 3) {
            SoftKeyboardResizer.assistActivity(this, 60);
        } else {
            SoftKeyboardResizer.assistActivity(this, -60);
        }
        initImmersionBar();

        viewModel.initToolBar(type, courseName);

        LoadSir loadSir = viewModel.getLoadSir();

        if (type == 6) {
            binding.divider.setVisibility(View.GONE);
        }


        // Types 1 and 2 get no loading overlay. For all others the web view is wrapped by LoadSir
        // and starts in the loading state, and a reload shows loading again before rebuilding the
        // web view.
        if (type != 1 && type != 2) {
            loadService = loadSir.register(binding.webView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    loadService.showCallback(LoadingCallback.class);
                    initWebView();
                }
            });

            loadService.showCallback(LoadingCallback.class);
        }

        // Runs for every type, after the loading state is shown where one exists.
        initWebView();

        //返回按钮
        binding.imageView.setOnClickListener(view -> {
            LogUtils.e("nan", "initDatasdfsdf-->");
            if (type == 6) {
                // Type 6 asks the page first. An empty or "null" result closes the activity, a
                // result of 1 keeps it open, and any other number such as 0 closes it; the toolbar
                // is reset in every case.
                binding.webView.evaluateJavascript("javascript:onBackBtnClickListener()", value -> {
                    LogUtils.e("nan", "onReceiveValue-->" + value);
                    viewModel.initToolBar(type, courseName);
                    if (TextUtils.isEmpty(value) || "null".equals(value)) {
                        finish();
                    } else {
                        if (Integer.parseInt(value) != 1) {
                            finish();
                        }
                    }
                });
            } else {
                finish();
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Keys missing from the bundle leave url and courseName null and type -1. With no
            // extras at all, the field defaults stay.
            url = bundle.getString("url");
            type = bundle.getInt("type", -1);
            courseName = bundle.getString("courseName");
            payEntity = bundle.getParcelable("order");
        }
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        LogUtils.e("nan", "onKeyUp-->" + keyCode + "---");
        switch (keyCode) {
            // Handled on key release and always consumed by returning true, so the base class
            // never sees the back key.
            case KeyEvent.KEYCODE_BACK:
                //返回 按键 时的操作
                if (type == 6) {
                    binding.webView.evaluateJavascript("javascript:onBackBtnClickListener()", value -> {
                        LogUtils.e("nan", "onBackPressed-->" + value);
                        viewModel.initToolBar(type, courseName);
                        if (TextUtils.isEmpty(value) || "null".equals(value)) {
                            finish();
                        } else {
                            if (Integer.parseInt(value) != 1) {
                                finish();
                            }
                        }
                    });
                } else {
                    // For types other than 6, the first back press leaves fullscreen video and
                    // only a later one finishes the activity.
                    if (customView != null) {
                        hideCustomView();
                    } else {
                        finish();
                    }
                }

                return true;

        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public CommonWVViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CommonWVViewModel.class);
    }

    /**
     * webView 视频播放
     */
    static class FullscreenHolder extends FrameLayout {


        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Consuming every touch stops events from passing through the holder to the web view
         * behind it.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    @Override
    protected void onDestroy() {
        // The session is released before the base class tears the activity down.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_wv;
    }




}
