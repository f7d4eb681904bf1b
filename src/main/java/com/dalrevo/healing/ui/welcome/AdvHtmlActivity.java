/*
 * Displays an activity detail page whose HTML body comes from the view model. The screen can be
 * entered in ways that inType tells apart, one of them a push notification. initParam reads the
 * entry type, the ad id and the push extras; for inType 3 the id is taken from the push extras
 * JSON instead. initData registers a loading state on the web view, requests the detail, records a
 * visit and sets up the WebView. initViewObservable wraps the returned fragment in a full HTML
 * page and switches the load state. Long-pressing an image offers to save it under external
 * storage, on a background thread.
 */
package com.dalrevo.healing.ui.welcome;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.JPushExtras;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.tab_bar.tabbar.TabBarActivity;
import com.dalrevo.healing.ui.welcome.vm.AdvHtmlViewModel;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.DownLoadManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdvHtmlBinding;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils2;

public class AdvHtmlActivity extends BaseActivity<AdvHtmlBinding, AdvHtmlViewModel> {

    private String htmlString = "";
    private int inType = 0;
    private int mainAdvId = 0;

    /**
     * Holds the raw JSON string stored under the JPush extra key. It is parsed only when inType is
     * 3.
     */
    private String notificationExtras = "";

    /**
     * Assigned in initData. The reload listener reads this field later, so it must be assigned
     * before any reload can fire.
     */
    private LoadService loadService;

    /**
     * These are the key names that handleOpenClick reads from the notification message JSON.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_adv_html;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // inType is read as an int, so a missing key gives 0.
            inType = bundle.getInt("inType");
            LogUtils.e("nan", "initParam-s->" + bundle.getString("inType"));
            LogUtils.e("nan", "initParam-i->" + bundle.getInt("inType"));
            mainAdvId = bundle.getInt("mainAdvId");
            notificationExtras = bundle.getString("cn.jpush.android.EXTRA");
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)       //状态栏字体是深色，不写默认为亮色
                .autoDarkModeEnable(true)      //自动状态栏深色字体与浅色字体切换
                .fitsSystemWindows(true)       //使用该属性必须指定状态栏颜色,不然状态栏透明,不写默认不处理
                .statusBarColor(R.color.white) //状态栏颜色
                .init();
        LogUtils.e("nan", "initData-->" + notificationExtras);
        LogUtils.e("nan", "inType-->" + inType);

        // 使用 Gson 将返回的 json 字符串转为对象
        if (inType == 3) {
            Gson gson = new Gson();
            JPushExtras extras = gson.fromJson(notificationExtras, JPushExtras.class);
            mainAdvId = extras.getActivityId();
            LogUtils.e("nan", "initData-->" + extras);
        }

        // A reload shows the loading state again and repeats the request with the current
        // mainAdvId.
        loadService = LoadSir.getDefault().register(binding.webView, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            viewModel.getDetailActivity(mainAdvId);
        });
        // The first load starts in the loading state. It ends when loadSirCallback emits either
        // null or a callback class.
        loadService.showCallback(LoadingCallback.class);
        viewModel.getDetailActivity(mainAdvId);

        viewModel.setInType(inType);
        // The visit is recorded with the same id and entry type as the detail request.
        viewModel.addAdvUv(mainAdvId, inType);
        showDetailActivity();
        initWebView();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.content.observe(this, htmlContent -> {
            htmlString = htmlContent;
            // The fragment is placed inside a minimal UTF-8 page with a device-width viewport.
            htmlString = "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title></title></head><body>" +
                    htmlString +
                    "</body></html>";
            // Entities are replaced in order, and &amp; is turned into & first. For
            // example, "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>".
            htmlString = htmlString.replaceAll("&amp;", "&").replaceAll("&quot;", "\"").replaceAll("&lt;", "<").replaceAll("&gt;", ">");
            // With a null base URL, relative links and image paths in the fragment resolve against
            // no site.
            binding.webView.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
        });
        // Null means the content loaded and the page is shown; any other class switches to that
        // load state.
        viewModel.uc.loadSirCallback.observe(this, aClass -> {
            if (aClass == null) {
                loadService.showSuccess();
            } else {
                loadService.showCallback(aClass);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // For entry types 2 and 3, a logged-out user is sent to login and anyone else to the tab
        // screen. super.onBackPressed then closes this screen.
        if (inType == 2 || inType == 3) {
            startActivity(TextUtils.isEmpty(viewModel.getUserToken()) ? LoginActivity.class : TabBarActivity.class);
        }
        super.onBackPressed();
    }

    @Override
    public AdvHtmlViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AdvHtmlViewModel.class);
    }

    private void showDetailActivity() {
    }

    private void initWebView() {
        // The page gets DOM storage and a database, and nothing is taken from the cache. Wide
        // viewport and overview mode fit the content to the screen width.
        WebSettings mWebSettings = binding.webView.getSettings();

        mWebSettings.setAllowFileAccess(true); //设置可以訪问文件
        //把属性setTextZoom 设置为100，强制不让文字变大
        mWebSettings.setTextZoom(100);

        // Pages loaded from file URLs cannot read other files or make cross-origin requests.
        mWebSettings.setAllowFileAccessFromFileURLs(false);   //不允许file协议页面访问其他文件
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);// 不允许file协议跨域访问

        mWebSettings.setSavePassword(false);

        mWebSettings.setSupportZoom(true); // 支持缩放

        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
        mWebSettings.setAllowContentAccess(true); // 支持訪问本地文件
        mWebSettings.setDatabaseEnabled(true); // 開啓数据库
        mWebSettings.setDomStorageEnabled(true); // 開啓 DOM Storage存储模式
        mWebSettings.setAppCacheEnabled(true); // 启用缓存
        mWebSettings.setSavePassword(false); // 关闭webview中密码保存提醒
        mWebSettings.setSaveFormData(false); // 不保存表单数据

        mWebSettings.setUseWideViewPort(true);// 让图片自适应屏幕,将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true);// 让图片自适应屏幕,将图片调整到适合webview的大小

        // Only images get the save dialog; returning false for anything else leaves other
        // long-press handling in place.
        binding.webView.setOnLongClickListener(v -> {
            WebView.HitTestResult hitTestResult = binding.webView.getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                AlertDialog.Builder builder = new AlertDialog.Builder(AdvHtmlActivity.this);
                builder.setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                    // For the image hit types, getExtra holds the image URL that gets downloaded.
                    final String _uri = hitTestResult.getExtra();
                    LogUtils.e("AdvHtmlActivity", "initWebView-->" + _uri);
                    switch (which) {
                        case 0:
                            // The file check and the download start on a new thread, off the UI
                            // thread.
                            new Thread(() -> downloadImage(_uri)).start();
                            break;
                    }

                });
                builder.show();
                return true;
            }
            return false;
        });
    }

    // 保存图片到相册，并且刷新相册
    final void addImageToGallery(final Context context, final File file) {
        // First a media-scan broadcast is sent for the file, then a MediaStore row is inserted
        // with its path and a JPEG type. Any failure is only logged.
        try {
            // 通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (final Exception e) {
            LogUtils.e("nan", "addImageToGallery-->" + e.toString());
        }
    }

    private void downloadFile(String _uri, String dirPath, String fileNm, File file) {
        // The callback gets this activity, the target folder, the file name and the File, so it
        // can finish the save.
        DownLoadManager.getInstance().load(_uri, new AdvHtmlDownloadCallback(this, dirPath, fileNm, file));
    }

    private void downloadImage(final String _uri) {

        // Images go into a fixed folder under external storage, named by FileUtils.getImgName from
        // the URL.
        final String dirPath = Environment.getExternalStorageDirectory() + "/MFAd/adv/";
        final String fileName = FileUtils.getImgName(_uri);
        final File file = new File(dirPath + fileName);

        LogUtils.e("nan", "downloadImage-->" + !file.exists());
        // An existing file with the same name counts as already saved, so the download is skipped
        // and the user is told to check the gallery.
        if (file.exists()) {
            ToastUtils2.showShort("图片已下载,可在相册中查看");
        } else {
            this.downloadFile(_uri, dirPath, fileName, file);
        }
    }

    /**
     * Maps a push channel number to a name; for example, 2 gives "huawei". Zero, 7 and any
     * unlisted value give "jpush".
     */
    private String getPushSDKName(byte sdk) {
        String whichPushSDK;
        switch (sdk) {
            case 1:
                whichPushSDK = "xiaomi";
                break;
            case 2:
                whichPushSDK = "huawei";
                break;
            case 3:
                whichPushSDK = "meizu";
                break;
            case 4:
                whichPushSDK = "oppo";
                break;
            case 5:
                whichPushSDK = "vivo";
                break;
            case 6:
                whichPushSDK = "asus";
                break;
            case 8:
                whichPushSDK = "fcm";
                break;
            default:
                whichPushSDK = "jpush";
        }
        return whichPushSDK;
    }

    private void handleOpenClick() {
        LogUtils.e("nan", "用户点击打开了通知");

        String msgId = null;
        byte whichPushSDK;
        String title = null;
        String content = null;
        String extras = null;
        String customJson = null;

        //消息内容
        if (this.getIntent().getData() != null) {
            customJson = this.getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(customJson) && null != this.getIntent().getExtras()) {
            customJson = this.getIntent().getExtras().getString("JMessageExtra");
        }

        LogUtils.e("nan", "msg content is " + customJson);
        // With no message JSON there is nothing to report, so the method returns before touching
        // the view model.
        if (TextUtils.isEmpty(customJson)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(customJson);
            msgId = json.optString(KEY_MSGID);
            // optInt returns 0 when the key is missing, and 0 maps to "jpush".
            whichPushSDK = (byte) json.optInt(KEY_WHICH_PUSH_SDK);    //0表示jpush，其他表示厂商通道
            title = json.optString(KEY_TITLE);
            content = json.optString(KEY_CONTENT);
            extras = json.optString(KEY_EXTRAS);

            StringBuilder sb = new StringBuilder();
            sb.append("msgId:").append(msgId).append("\n");
            sb.append("title:").append(title).append("\n");
            sb.append("content:").append(content).append("\n");
            sb.append("extras:").append(extras).append("\n");
            sb.append("platform:").append(getPushSDKName(whichPushSDK));

            // The notification title is set, the detail with id 1 is requested, and the success
            // state is shown straight away. The open is then reported to JPush with the message id
            // and channel.
            viewModel.setAdvTitle(title);
            viewModel.getDetailActivity(1);
            loadService.showSuccess();
            //上报给极光后台
            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);
        } catch (JSONException e) {
            // A parse error is only logged. The view model calls and the JPush report after the
            // failing line are skipped.
            LogUtils.e("nan", "parse notification error");
        }
    }
}
