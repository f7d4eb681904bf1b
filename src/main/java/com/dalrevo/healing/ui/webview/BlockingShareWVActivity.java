/*
 * Shows a course web page in a WebView, with loading and error overlays and full-screen video. The
 * URL comes from the intent extras. If it is empty, it is requested through
 * getFreeLoginWebcastUrl, and the webcastUrl observer then calls initWebView. errorState drives
 * the overlay: null shows the page, and a callback class shows that overlay. Time on the page is
 * measured from onResume to onStop and reported in seconds through saveCourseVisitLog. Back first
 * leaves full-screen video, then closes the screen.
 */
package com.dalrevo.healing.ui.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.mobstat.StatService;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.webview.vm.BlockingShareWVViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.LogUtils;
import unnamed.ShareWebViewBinding;
import unnamed.StringUtils;

/**
 * 展示课程网页的WebView界面
 */

public class BlockingShareWVActivity extends BaseActivity<ShareWebViewBinding, BlockingShareWVViewModel> {


    /**
     * Stays empty until a URL arrives from the extras or from webcastUrl; it can also become null
     * when the extras have no "url" key.
     */
    private String url = "";

    private String courseName = "";
    private long classScheduleId = 0;
    private int orderId = 0;
    /**
     * Start of the current visit interval in milliseconds; -1 or 0 means no interval is open.
     */
    private long lastPlayTime = -1;

    /**
     * Passed to saveCourseVisitLog with each visit; falls back to device time whenever it is still
     * 0.
     */
    private long serverTime = 0;
    /**
     * 全屏容器界面
     */
    private FrameLayout fullscreenContainer;

    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * 视频View
     */
    private View customView;
    /**
     * 回调
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    LoadService loadService;

    /**
     * Holds the full-screen video view over the whole window, on a black background.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch that reaches the container, so taps never fall through to the
            // views underneath.
            return true;
        }
    }


    /**
     * 全屏播放配置
     */
    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is always the mask, so visible passes 0 and clears the flag, while
        // hidden sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * 初始化webview
     */
    private void initWebView() {
        // The same client is passed to the statistics tracker and set on the WebView below.
        WebChromeClient chromeClient = new WebChromeClient();

        //统计WebView页面访问
        StatService.trackWebView(this, binding.webView, chromeClient);
        WebSettings webSettings = binding.webView.getSettings();

        //允许 file 协议相互访问
        webSettings.setAllowFileAccessFromFileURLs(true);
        //允许通过 file 协议加载的 Javascript 访问其他来源
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        //不保存密码
        webSettings.setSavePassword(false);

        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; AndroidAPP");


        //允许无需用户手势播放媒体
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptEnabled(true);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(false);
        // AppCache最多5M
        webSettings.setAppCacheMaxSize(5242880);
        //true 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        // 支持插件Plugin
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setBlockNetworkImage(false);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        binding.webView.setWebChromeClient(chromeClient);//注意设置顺序
        // Checks for the empty string first, then for null, since the extras may leave url null.
        // Either case posts ErrorCallback so the error overlay appears.
        if(!"".equals(url) && url != null){
            binding.webView.loadUrl(url);
        }else{
            viewModel.errorState.setValue(ErrorCallback.class);
        }
        // Set after loadUrl has been called.
        BlockingShareWebViewClient webViewClient = new BlockingShareWebViewClient(this);
        binding.webView.setWebViewClient(webViewClient);

        int[] chromeState = {0};
        // Replaces the chrome client set above; it gets this activity and a one-element state
        // array starting at 0.
        binding.webView.setWebChromeClient(new BlockingShareChromeClient(this, chromeState));
    }

    @Override
    public BlockingShareWVViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(BlockingShareWVViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.share_web_view;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        //将此activity添加到管理类中
        ActivityManager.getInstance().addActivity(this);

        binding.imageView.setOnClickListener(view -> finish());

        binding.button.setOnClickListener(view -> LogUtils.e("nan", "onClick-->" + view));

        SoftKeyboardResizer.assistActivity(this,-60);

        ImmersionBar.with(this)
                //设置状态栏字体为暗色
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .init();
        String courseName = viewModel.initToolBar(this.courseName);
        binding.titleText.setText(courseName);
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .build()
                .register(binding.webView, (Callback.OnReloadListener) v -> {
            //重新加载当前页面
            loadService.showCallback(LoadingCallback.class);
            if (StringUtils.isEmpty(url)) {
                viewModel.getFreeLoginWebcastUrl(orderId, classScheduleId);
                // Only fills in serverTime when neither the extras nor an earlier step supplied
                // one.
                if (serverTime == 0) {
                    serverTime = System.currentTimeMillis();
                }
            } else {
                initWebView();
            }
        });
        // The loading overlay stays up until errorState posts null or an error class.
        loadService.showCallback(LoadingCallback.class);
        if (StringUtils.isEmpty(url)) {
            viewModel.getFreeLoginWebcastUrl(orderId, classScheduleId);
            if (serverTime == 0) {
                serverTime = System.currentTimeMillis();
            }
        } else {
            initWebView();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = this.getIntent().getExtras();
        // With no extras, the field defaults stay in place: an empty url, zero ids and zero
        // serverTime.
        if (bundle != null) {
            url = bundle.getString("url");
            courseName = bundle.getString("courseName");
            classScheduleId = bundle.getLong("classScheduleId", 0);
            orderId = bundle.getInt("orderId", 0);
            serverTime = bundle.getLong("serverTime", 0);
            // A missing or zero "serverTime" extra is replaced with the device clock.
            if (serverTime == 0) {
                serverTime = System.currentTimeMillis();
            }
        }
    }
    @Override
    public void initViewObservable() {
        //监听网页地址
        viewModel.webcastUrl.observe(this, o -> {
            // Every new URL posted by the view model rebuilds and reloads the WebView; an empty
            // value is ignored.
            url = (String) o;
            if (!StringUtils.isEmpty(url)) {
                initWebView();
            }
        });
        //监听页面加载状态
        viewModel.errorState.observe(this, o -> {
            // A null state means the page loaded, so the overlay is removed; any other value is
            // taken as a LoadSir callback class.
            if (o == null) {
                loadService.showSuccess();
            } else {
                loadService.showCallback((Class<? extends Callback>) o);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears down the rest of the activity.
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        LogUtils.e("nan", "onKeyUp-->" + keyCode + "---");
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 如果触发了返回键
                // Back is always consumed here, whether it leaves full-screen video or finishes
                // the activity.
                if (customView != null) { //如果全屏播放
                    hideCustomView();    //退出全屏
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    final void hideCustomView() {
        // Returns early when nothing is full screen, so calling this twice is harmless.
        if (customView == null) {
            return;
        }

        // 恢复状态
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);

        fullscreenContainer = null;
        customView = null;
        // Tells the WebView the custom view is gone, only after the container is detached and the
        // status bar restored.
        customViewCallback.onCustomViewHidden();
        binding.webView.setVisibility(View.VISIBLE);
    }

    /**
     * 全屏播放
     */
    final void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one full-screen view is allowed at a time.
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();

        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        // The holder goes on the window's decor view, so it covers the toolbar and the WebView
        // alike.
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Timers resume before the WebView itself, and the visit interval opens here.
        binding.webView.resumeTimers();
        binding.webView.onResume();
        tryToAddTimes();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.webView.onPause();
        // pauseTimers pauses timers for all WebViews in the process, not only this one.
        binding.webView.pauseTimers();
        tryToAddTimes();
        // Reset after reporting, so the next onResume opens a new interval instead of counting the
        // time spent stopped.
        lastPlayTime = -1;
    }

    public void tryToAddTimes() {
        // The first call of an interval only records the start time.
        if (lastPlayTime <= 0) {
            lastPlayTime = System.currentTimeMillis();
        } else {
            // Whole seconds, rounded down: a start at 1,000,000 ms and a stop at 1,090,500 ms
            // gives 90.
            int times = (int) ((System.currentTimeMillis() - lastPlayTime) / 1000);
            LogUtils.e("nan", "tryToAddTimes-->" + times);
            viewModel.saveCourseVisitLog(classScheduleId, serverTime, times);
        }
    }
}
