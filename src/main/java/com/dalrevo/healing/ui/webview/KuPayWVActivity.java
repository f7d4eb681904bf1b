/*
 * Hosts a web page whose url, type and order come from the launch extras. initData sets up
 * keyboard resizing, the status bar, the toolbar and a LoadSir wrapper whose retry re-runs
 * initWebView. initWebView rebuilds the sonic session, configures the WebView and installs
 * KuPayWebViewClient and KuPayWebChromeClient. File choices for the page come back through
 * onActivityResult: images go through a Matisse pick and then a UCrop step, while videos come back
 * directly. Each result is delivered to the pending mUploadCallbackAboveL, which is then cleared.
 */
package com.dalrevo.healing.ui.webview;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mobstat.StatService;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.yalantis.ucrop.UCrop;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.PayEntity;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.HostSonicRuntime;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicJavaScriptInterface;
import com.dalrevo.healing.ui.tab_bar.questionbank.vassonic.SonicSessionClientImpl;
import com.dalrevo.healing.ui.webview.vm.CommonWVViewModel;
import com.dalrevo.healing.widget.HuiPayPopup;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;
import com.zhihu.matisse.Matisse;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils2;
import unnamed.CommonWebViewBinding;

public class KuPayWVActivity extends BaseActivity<CommonWebViewBinding, CommonWVViewModel> {

    private final static int REQUEST_CODE = 1003;
    /**
     * Current sonic session: it is replaced on every initWebView call and destroyed in onDestroy,
     * and it is null when creation failed, which means plain loading.
     */
    SonicSession sonicSession;
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Pending file-chooser callback for the page; each result path sends it one value, possibly
     * null, and then clears it.
     */
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Uri imageUri;
    private String url = "";
    /**
     * Holds -1 until initParam reads the type extra; it selects the keyboard offset and the
     * toolbar setup.
     */
    int type = -1;
    /**
     * Switches the WebView area between the loading, error and success states.
     */
    LoadService loadService;
    PayEntity payEntity;


    private void chooseAbove(int resultCode, Intent data) {
        LogUtils.e("nan", "返回调用方法--chooseAbove");
        // Any result other than RESULT_OK reports null further down, which ends the page's chooser
        // with no file.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                // This is the cropped image URI from UCrop; it is wrapped in a one-element array
                // because this callback takes Uri[].
                Uri imageUri1 = UCrop.getOutput(data);
                LogUtils.e("nan", "chooseAbove-->" + FileUtils.getRealFilePath(this, imageUri1));
                if (imageUri1 == null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                } else {
                    Uri[] results = new Uri[]{imageUri1};
                    for (Uri item : results) {
                        LogUtils.e("nan", "系统返回URI：" + item.toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                }

            } else {
                LogUtils.e("nan", "自定义结果：" + imageUri.toString());
                Uri[] results = new Uri[]{imageUri};
                mUploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared so a later result cannot reach a chooser that has already been answered.
        mUploadCallbackAboveL = null;
    }


    /**
     * 选择照片后结果
     */
    private void chooseBelow(int resultCode, Intent data) {
        LogUtils.e("nan", "返回调用方法--chooseBelow");
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result == null) {
                    mUploadCallbackBelow.onReceiveValue(null);
                } else {
                    LogUtils.e("nan", "系统返回URI：" + result.toString());
                    mUploadCallbackBelow.onReceiveValue(result);
                }
            } else {
                LogUtils.e("nan", "自定义结果：" + imageUri.toString());
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }


    /**
     * Same shape as chooseAbove, but for the video request: the picked URI comes straight from the
     * intent data, with no crop step.
     */
    private void chooseVideo(int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                LogUtils.e("nan", "onActivityResult: " + data.getData());
                Uri result = data.getData();

                if (result == null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                } else {
                    Uri[] results = new Uri[]{result};
                    for (Uri item : results) {
                        LogUtils.e("nan", "系统返回video  URI：" + item.toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                }

            } else {
                LogUtils.e("nan", "自定义结果：" + imageUri.toString());
                Uri[] results = new Uri[]{imageUri};
                mUploadCallbackAboveL.onReceiveValue(results);
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }


    private void initWebView() {
        Intent intent = getIntent();
        // A plain client, used so StatService can track the page; it is replaced by
        // KuPayWebChromeClient at the end of this method.
        WebChromeClient mWebChromeClient = new WebChromeClient();
        // Creates the sonic engine only when no instance exists yet.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new HostSonicRuntime(getApplication()), new SonicConfig.Builder().build());
        }
        SonicSessionClientImpl sonicSessionClient = null;
        // create sonic session and run sonic flow
        if (null != sonicSession) {
            // initWebView runs again on every retry from the error view, so the previous session
            // is destroyed before a new one is made for the same url.
            sonicSession.destroy();
        }
        // createSession can return null; sonicSessionClient then stays null and the page is loaded
        // directly further down.
        sonicSession = SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());
        if (null != sonicSession) {
            sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
        } else {
            LogUtils.e("nan", "create session fail!-->");
        }
        // 百度clog
        StatService.trackWebView(this, binding.webView, mWebChromeClient);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Scripts on file URLs get no access to other files or to other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSavePassword(false);

        webSettings.setJavaScriptEnabled(true);

        // Removes the search box bridge that some older WebView versions expose to page script.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");

        // Stamps the intent with the load start time before it is handed to the JavaScript
        // interface.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        SonicJavaScriptInterface javascriptInterface = new SonicJavaScriptInterface(sonicSessionClient, intent, this);
        // Page script reaches this interface under the name AndroidObj.
        binding.webView.addJavascriptInterface(javascriptInterface, "AndroidObj");

        //支持缩放，但不显示缩放控件
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //是否需要缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //设置缓存模式


        binding.webView.setWebChromeClient(mWebChromeClient);
        // With a session, binding the WebView and calling clientReady lets the sonic flow load the
        // page; without one, the URL is loaded directly.
        if (null != sonicSessionClient) {
            sonicSessionClient.bindWebView(binding.webView);
            sonicSessionClient.clientReady();
        } else {
            // default mode
            binding.webView.loadUrl(url);
        }
        binding.webView.setWebViewClient(new KuPayWebViewClient(this));
        // A fresh flag array is made on every call, so each retry starts from 0.
        int[] progressFlag = new int[]{0};
        binding.webView.setWebChromeClient(new KuPayWebChromeClient(this, progressFlag));
    }


    /**
     * 动态申请摄像头选择权限
     */
     final void requestCameraPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits one boolean for the whole set, which is true only if all four
        // permissions are granted.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    LogUtils.e("nan", "requestCameraPermissions-->" + granted);
                    if (granted) {
                        LogUtils.e("nan", "requestCameraPermissions-->相机权限已经打开");
                        selectImage();
                    } else {
                        ToastUtils2.showShort("权限被拒绝");
                    }
                });
    }


    private void selectImage() {
        HuiPayPopup popup = new HuiPayPopup(this, 0, null);
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    private void updatePhotos() {
        // 通知系统扫描媒体文件
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Asks the system to scan imageUri so the media store picks up the file.
        mediaScanIntent.setData(imageUri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    protected void onDestroy() {
        // Releases the session and clears the field, so a later null check finds no session.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_webview;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        ActivityManager.getInstance().addActivity(this);
        binding.imageView.setOnClickListener(v -> {
            KuPayWVActivity.this.finish();
        });

        // type must already be set here, so initParam has to run before initData; type 3 gets
        // offset 60 and every other type gets -60.
        if (type == 3) {
            SoftKeyboardResizer.assistActivity(this, 60);
        } else {
            SoftKeyboardResizer.assistActivity(this, -60);
        }
        ImmersionBar.with(this).statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(true).statusBarColor(R.color.color_FFFFFF).init();
        viewModel.initToolBar(type, "");
        // LoadSir wraps the WebView; tapping the error view shows loading again and rebuilds the
        // web view and sonic session from scratch.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .build()
                .register(binding.webView, v -> {
                    loadService.showCallback(LoadingCallback.class);
                    initWebView();
                });

        // The first load starts in the loading state.
        loadService.showCallback(LoadingCallback.class);
        initWebView();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Without extras, url stays empty, type stays -1 and payEntity stays null.
        if (bundle != null) {
            url = bundle.getString("url");
            type = bundle.getInt("type", -1);
            payEntity = bundle.getParcelable("order");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("nan", "onActivityResult-->" + requestCode);
        // Only results that carry an intent are dispatched; a result with none cancels the pending
        // chooser below.
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    LogUtils.e("nan", "onActivityResult-requestCode->" + requestCode);
                    LogUtils.e("nan", "onActivityResult-resultCode->" + resultCode);
                    LogUtils.e("nan", "onActivityResult-data->" + data);
                    // The crop output goes to a new JPEG in the app's files directory, named by
                    // the current time in milliseconds.
                    Uri imgUri = Uri.fromFile(new File(getFilesDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg"));
                    UCrop.Options options = new UCrop.Options();
                    options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                    options.setToolbarColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                    // Crops the first picked image to a 1:1 square of at most 600 by 600; the crop
                    // comes back with UCrop.REQUEST_CROP and is handled by the next case.
                    UCrop.of(Matisse.obtainResult(data).get(0), imgUri)
                            .withOptions(options)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(600, 600)
                            .start(this);
                    break;
                case UCrop.REQUEST_CROP:
                    LogUtils.e("nan", "onActivityResult-data->" + data);
                    LogUtils.e("nan", "onActivityResult-resultCode->" + resultCode);
                    chooseAbove(resultCode, data);
                    break;

                case 1002:
                    chooseVideo(resultCode, data);
                    break;
            }
        } else {
            // Answering null releases the page's file input so it can be used again.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }
    }


    @Override
    public CommonWVViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CommonWVViewModel.class);
    }
}
