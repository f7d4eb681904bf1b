/*
 * Shows one web page in a WebView, picked from the launch extras, with a title from the view model
 * and loading and error placeholders around it. initParam reads the extras first, initData then
 * sets up the window, title and placeholder, and calls initWebView. initWebView builds the Chrome
 * client, a Sonic session, the settings and the JS bridge, then starts the load. The type extra
 * changes behaviour in several places: 1 and 2 skip the placeholder, 6 hides the divider and asks
 * the page whether back should close the activity. Full-screen video moves the page's custom view
 * into a black overlay on the decor view, and customView records while that overlay is showing.
 */
package com.dalrevo.healing.ui.webview;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.PayEntity;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.HostSonicRuntime;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicJavaScriptInterface;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicSessionClientImpl;
import com.dalrevo.healing.ui.webview.vm.MyWebViewViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.CommonWebViewBinding;
import unnamed.LogUtils;

public class MyWebViewActivity extends BaseActivity<CommonWebViewBinding, MyWebViewViewModel> {

    public MyWebViewActivity() {
    }

    /**
     * Defaults apply when the activity starts without extras; type -1 matches none of the type
     * checks below.
     */
    private String courseName = "";
    private long classScheduleId = 0;
    private String url = "";
    PayEntity payEntity;
    int type = -1;
    LoadService loadService;

    @Override
    public void initParam() {
        super.initParam();
        // Bundle.getString returns null for a missing key, so url and courseName can end up null
        // even though they start as "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            type = bundle.getInt("type", -1);
            courseName = bundle.getString("courseName");
            classScheduleId = bundle.getLong("classScheduleId", 0);
            payEntity = bundle.getParcelable("order");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_webview;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    // 判断加载哪个webView
    private String initWebType() {
        // A null or empty url falls back to the bundled protocol page in assets.
        if (!"".equals(url) && url != null) {
            return url;
        } else {
            return "file:///android_asset/protocol.html";
        }
    }

    /**
     * Black full-screen frame that holds the video view; it consumes every touch so taps never
     * reach the page underneath.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Non-null only while a custom full-screen view is shown; showCustomView and hideCustomView
     * both test it to decide what to do.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared match-parent params, used both for the video inside the holder and for the holder
     * inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private void setStatusBarVisibility(boolean visible) {
        // The mask is FLAG_FULLSCREEN, so passing 0 clears only that flag and passing the flag
        // sets it; other window flags are left alone.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /*
    全屏播放配置
  */

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while one view is already shown is refused by telling the WebView at
        // once that the new view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Adds the overlay straight onto the decor view, so it covers the title bar and the
        // WebView without changing the layout.
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Reverses showCustomView: it restores the status bar, removes the overlay, clears the state,
     * and then tells the WebView through the stored callback.
     */
    void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        binding.webView.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        super.initData();
        ActivityManager.getInstance().addActivity(this);
        // Type 3 passes 60 to the keyboard resizer and every other type passes -60.
        if (type == 3) {
            SoftKeyboardResizer.assistActivity(this,60);
        } else {
            SoftKeyboardResizer.assistActivity(this,-60);
        }
        //初始化沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_FFEFEC)
                .init();

        // The same title is set again after every back-button round trip to the page, in case the
        // page changed it.
        String webTitle = viewModel.initToolBar(type, courseName);
        binding.titleText.setText(webTitle);

        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .build();

        if (type == 6) {
            binding.divider.setVisibility(View.GONE);
        }

        // Types 1 and 2 never register LoadSir, so loadService stays null for them;
        // onProgressChanged checks the same condition before it touches it.
        if (type != 1 && type != 2) {
            loadService = loadSir.register(binding.webView,
                    view -> {
                        loadService.showCallback(LoadingCallback.class);
                        initWebView();
                    });
            loadService.showCallback(LoadingCallback.class);
        }
        initWebView();

        //关闭Acitivity
        binding.imageView.setOnClickListener(view -> {
            LogUtils.e("nan", "initDatasdfsdf-->");
            //处理链接返回键
            if (type == 6) {
                // Asks the page through onBackBtnClickListener; an empty or "null" result (no such
                // function, or no return value) closes the activity. A result of "1" keeps it open
                // so the page can handle back itself, and "0" closes it.
                binding.webView.evaluateJavascript("javascript:onBackBtnClickListener()", value -> {
                    LogUtils.e("nan", "onReceiveValue-->" + value);

                    binding.titleText.setText(viewModel.initToolBar(type, courseName));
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

    /**
     * Replaced on every initWebView call and destroyed in onDestroy.
     */
    com.tencent.sonic.sdk.SonicSession sonicSession;

    private void initWebView() {
        // The launch intent is handed to the JS bridge after a loadUrlTime extra is added to it.
        Intent intent = getIntent();
        //设置webview
        String url = initWebType();
        LogUtils.e("nan", "initWebView-->" + url);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress counts as loaded: the placeholder gives way to the page, or
                // for types 1 and 2 the divider is hidden.
                if (newProgress == 100) {
                    // gone the progressbar
                    if (type != 1 && type != 2) {
                        loadService.showSuccess();
                    } else {
                        binding.divider.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                MyWebViewActivity.this.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                MyWebViewActivity.this.hideCustomView();
            }
        });

        SonicSessionClientImpl sonicSessionClient = null;
        // The Sonic engine is created once per process; later calls reuse the existing instance.
        if (!com.tencent.sonic.sdk.SonicEngine.isGetInstanceAllowed()) {
            com.tencent.sonic.sdk.SonicEngine.createInstance(new HostSonicRuntime(getApplication()), new SonicConfig.Builder().build());
        }

        //创建会话
        if (null != sonicSession) {
            sonicSession.destroy();
        }
        sonicSession = com.tencent.sonic.sdk.SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());

        // When no session can be created, sonicSessionClient stays null and the page is loaded
        // directly at the end instead.
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        } else {
            LogUtils.e("nan", "create session fail!-->");
        }

        binding.webView.setWebViewClient(new WebViewClient());

        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSavePassword(false);

        // if support javascript
        settings.setJavaScriptEnabled(true);


        // Removes the WebView's built-in searchBoxJavaBridge_ object before the app's own bridge
        // is added.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // init js bridge
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // The page reaches this bridge as AndroidObj; it receives the Sonic client, which may be
        // null, plus the intent carrying the load timestamp.
        binding.webView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent, this), "AndroidObj");

        //支持缩放
        settings.setSupportZoom(true);
        //设置内置的缩放控件
        settings.setBuiltInZoomControls(false);
        // No HTTP cache is used, so every load fetches fresh content; Sonic or a direct load
        // supplies the page.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        /**
         * 设置自适应屏幕，两者合用
         - setUseWideViewPort（true）：将图片调整到适合webview的大小
         - setLoadWithOverviewMode（true）：缩放至屏幕的大小
         */
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Fixes text zoom at 100 percent, so the system font size does not rescale the page text.
        settings.setTextZoom(100);

        // 准备完毕后加载url

        if (null != sonicSessionClient) {
            sonicSessionClient.bindWebView(binding.webView);
            sonicSessionClient.clientReady();
        } else {  // default mode
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        LogUtils.e("nan", "onKeyUp-->" + keyCode + "---");
        // Only the back key is handled here and it is always consumed; all other keys go to the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://点击手机中的返回键
                if (type == 6) {
                    //处理链接返回键
                    binding.webView.evaluateJavascript("javascript:onBackBtnClickListener()", value -> {
                        LogUtils.e("nan", "onBackPressed-->" + value);
                        binding.titleText.setText(viewModel.initToolBar(type, courseName));
                        if (TextUtils.isEmpty(value) || "null".equals(value)) {
                            finish();
                        } else {
                            if (Integer.parseInt(value) != 1) {
                                finish();
                            }
                        }
                    });
                } else {
                    // For other types back first leaves full-screen video, and only a second press
                    // closes the activity.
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
    protected void onDestroy() {
        // The session is destroyed before the WebView it was bound to, then the WebView itself is
        // released.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public MyWebViewViewModel initViewModel() {
        // The app-wide factory supplies the repository that the view model constructor needs.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MyWebViewViewModel.class);
    }
}
