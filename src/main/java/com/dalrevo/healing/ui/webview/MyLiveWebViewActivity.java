/*
 * Plays a live lesson in a WebView and reports how long it was watched. initParam reads the lesson
 * from the intent. initData lays loading and error pages over the WebView and calls loadLive,
 * which either loads the given URL or asks the view model for a free-login URL that arrives
 * through urlLiveData. callbackLiveData switches the LoadSir page, and page progress reaching 100
 * percent shows the content. onResume and onStop bracket the viewing time that tryToAddTimes
 * reports through saveCourseVisitLog.
 */
package com.dalrevo.healing.ui.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.webview.vm.MyLiveWebViewViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityMyLiveWebviewBinding;
import unnamed.LogUtils;

/**
 * 直播网页：课表中的直播课（url、课程名、服务器时间、课表id 由课表传入），记录观看时长
 */
public class MyLiveWebViewActivity extends BaseActivity<ActivityMyLiveWebviewBinding, MyLiveWebViewViewModel> {

    /**
     * Empty means no address was passed, so loadLive fetches one before the WebView is set up.
     */
    private String url = "";
    private String courseName = "";
    private long classScheduleId = 0;
    private int orderId = 0;
    private long serverTime = 0;
    /**
     * Holds -1 while not timing; otherwise it holds the wall-clock millisecond at which the
     * current viewing span began.
     */
    private long lastPlayTime = -1;
    LoadService loadService;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_live_webview;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MyLiveWebViewViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MyLiveWebViewViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing url key leaves null here, which TextUtils.isEmpty in loadLive treats the
            // same as empty.
            url = bundle.getString("url");
            courseName = bundle.getString("courseName");
            classScheduleId = bundle.getLong("classScheduleId", 0);
            orderId = bundle.getInt("orderId", 0);
            serverTime = bundle.getLong("serverTime", 0);
        }
        // Without a server time from the caller, the device clock at start is used instead.
        if (serverTime == 0) {
            serverTime = System.currentTimeMillis();
        }
    }

    @Override
    public void initData() {
        super.initData();
        ActivityManager.getInstance().addActivity(this);
        binding.imageView.setOnClickListener(view -> finish());
        binding.titleText.setText(viewModel.initToolBar(courseName));
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .build()
                .register(binding.webView, (Callback.OnReloadListener) v -> {
                    // A retry from the error page shows the loading page and runs the same path as
                    // the first load.
                    loadService.showCallback(LoadingCallback.class);
                    loadLive();
                });
        loadService.showCallback(LoadingCallback.class);
        loadLive();
    }

    /**
     * 有地址直接加载，没有则先获取免登录的直播地址
     */
    private void loadLive() {
        if (TextUtils.isEmpty(url)) {
            viewModel.getFreeLoginWebcastUrl(orderId, classScheduleId);
        } else {
            initWebView();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Lets the live stream start playing without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Every load goes to the network, never to the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A plain WebViewClient makes links open inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress switches to the content; any page shown earlier stays until
                // then.
                if (newProgress == 100) {
                    loadService.showSuccess();
                }
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public void initViewObservable() {
        viewModel.urlLiveData.observe(this, liveUrl -> {
            url = liveUrl;
            // An empty URL leaves the current page shown; only callbackLiveData can change it
            // then.
            if (!TextUtils.isEmpty(url)) {
                initWebView();
            }
        });
        viewModel.callbackLiveData.observe(this, callback -> {
            if (callback == null) {
                loadService.showSuccess();
            } else {
                // Any non-null value is taken to be a LoadSir Callback class.
                loadService.showCallback((Class<? extends Callback>) callback);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
        // The first resume starts the clock; see tryToAddTimes.
        tryToAddTimes();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.webView.onPause();
        // Reports the time since the clock started, then clears it so the next resume starts a new
        // span.
        tryToAddTimes();
        lastPlayTime = -1;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * 第一次调用开始计时，之后每次调用上报从开始到现在的观看秒数
     */
    private void tryToAddTimes() {
        // Trace: a resume at 10,000 ms sets the start, and a stop at 105,600 ms reports (105,600 -
        // 10,000) / 1000 = 95 seconds, dropping the remainder. A resume that follows a pause
        // without a stop finds the clock set, so it reports the span so far and leaves the start
        // unchanged.
        if (lastPlayTime <= 0) {
            lastPlayTime = System.currentTimeMillis();
        } else {
            int times = (int) ((System.currentTimeMillis() - lastPlayTime) / 1000);
            LogUtils.e("nan", "tryToAddTimes-->" + times);
            viewModel.saveCourseVisitLog(classScheduleId, serverTime, times);
        }
    }
}
