/*
 * Shows an app-update dialog that fills in version text from an AppVersionInfoEntity, downloads
 * the new APK with a progress ring and then opens the system installer. setData must be called
 * before the popup content is built, because initPopupContent reads the entity once to fill the
 * text and wire the buttons. On Android O and later the download button first checks whether this
 * app may install packages. If it may not, the button dismisses the dialog and requests the
 * permission, either downloading once it is granted or sending the user to system settings.
 * Download progress, errors and completion all come back through the ProgressCallBack in
 * downloadFile, which updates the shared progressDownloadApk view and finally calls install.
 */
package com.dalrevo.healing.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.entity.AppVersionInfoEntity;
import com.dalrevo.healing.widget.circleprogress.DonutProgress;

import java.io.File;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils2;

public class CustomDownloadAPKPopupView extends CenterPopupView {
    private DonutProgress progressDownloadApk;
    private FragmentActivity mContext;
    /**
     * Request code passed to startActivityForResult when opening the unknown-sources settings
     * screen, so the host activity can match the result in its own onActivityResult.
     */
    public static int GET_UNKNOWN_APP_SOURCES = 1003;
    /**
     * Starts as an empty entity rather than null, so the popup has an object to read even if
     * setData is never called; setData(null) makes initPopupContent return early with no listeners
     * wired.
     */
    private AppVersionInfoEntity appVersionInfoEntity = new AppVersionInfoEntity();

    public CustomDownloadAPKPopupView(FragmentActivity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        // A non-zero bindLayoutId from CenterPopupView overrides the default update layout.
        return bindLayoutId != 0 ? bindLayoutId : R.layout.activity_apkdownload;
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tv_update_version_name = findViewById(R.id.tvUpdateVersionName);
        final TextView tvUpdateVersion = findViewById(R.id.tvUpdateVersion);
        SuperTextView ivCloseDownloadApk = findViewById(R.id.btn_update_version_cancel);
        SuperTextView tv_download_new_APK = findViewById(R.id.btn_update_version_onclick);
        ImageView cancelBigNet = findViewById(R.id.iv_cancel_downloadapk);
        LinearLayout llCloseMaDownloadapk = findViewById(R.id.ll_cancel_downloadapk);
        progressDownloadApk = findViewById(R.id.progressDownloadApk);

        // The views have already been looked up here, but returning skips all text and click
        // wiring, so the buttons do nothing.
        if (appVersionInfoEntity == null) return;
        // Turns literal backslash-n sequences from the server text into real line breaks by way of
        // a temporary "@!" token, so "a\nb" as typed characters shows as two lines; any "@!"
        // already in the text also becomes a line break.
        tvUpdateVersion.setText(appVersionInfoEntity.getVersionDescribe().replace("\\n", "@!").replace("@!", "\n"));
        tv_update_version_name.setText(appVersionInfoEntity.getVersionName());

        ivCloseDownloadApk.setOnClickListener(view -> {
            // isCompel 0 means the update is optional and the dialog just closes; any other value
            // never dismisses and calls finishAllActivity instead.
            if (appVersionInfoEntity.getIsCompel() == 0) {
                //不强制更新
                dismiss();
            } else {
                //强制更新
                ActivityManager.getInstance().finishAllActivity();
            }

        });

        // The icon close button follows the same optional or compelled rule as the text close
        // button.
        cancelBigNet.setOnClickListener(view -> {

            if (appVersionInfoEntity.getIsCompel() == 0) {
                //不强制更新
                dismiss();
            } else {
                //强制更新
                ActivityManager.getInstance().finishAllActivity();
            }
        });

        tv_download_new_APK.setOnClickListener(view -> {
            LogUtils.e("nan", "onClick-->点击了下载");
            LogUtils.e("nan", "onClick-->" + Thread.currentThread());

            // Any exception from the install-permission check falls through to a direct download,
            // so a failed check never blocks the update.
            try {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = mContext.getPackageManager().canRequestPackageInstalls();
                    if (b) {
                        downloadImage(appVersionInfoEntity.getDownloadLink());
                    } else {
                        //关闭弹窗
                        dismiss();
                        //调用系统方法去申请安装权限
                        requestCameraPermissions();

                    }
                } else {
                    downloadImage(appVersionInfoEntity.getDownloadLink());
                }
            } catch (Exception e) {
                //如果出现异常就直接进行下载
                LogUtils.e("nan", ":[install exception]");
                downloadImage(appVersionInfoEntity.getDownloadLink());
            }
            // These visibility changes run after every branch, even when the dialog was just
            // dismissed to ask for permission; they swap the close row for the progress ring and
            // the icon close button.
            progressDownloadApk.setVisibility(VISIBLE);
            llCloseMaDownloadapk.setVisibility(GONE);
            cancelBigNet.setVisibility(VISIBLE);

        });
        // The listener removes itself first so it runs only once, then pins the description's
        // height to its first measured value so later layout passes keep that height.
        tvUpdateVersion.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //调整高度
                tvUpdateVersion.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = tvUpdateVersion.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = tvUpdateVersion.getLayoutParams();
                layoutParams.height = height;
                tvUpdateVersion.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 文件下载
     */
    private void downloadFile(String url, final String ad_path, final String destFileName) {
        // ad_path is a directory that ends with a slash and destFileName is the bare file name;
        // onCompleted joins them with plain string concatenation to get the path to install.
        DownLoadManager.getInstance()
                .load(url, new ProgressCallBack<ResponseBody>(ad_path, destFileName) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("nan", "onError-->" + e.getMessage());
                        LogUtils.e("nan", "onSuccess-->文件下载失败！");
                        ToastUtils2.showShort("下载失败，请重试");
                        // On failure the ring is reset and hidden and the close row is shown
                        // again, so the user can retry or leave.
                        progressDownloadApk.setProgress(0);
                        progressDownloadApk.setVisibility(GONE);
                        findViewById(R.id.ll_cancel_downloadapk).setVisibility(VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        String path = ad_path + destFileName;
                        LogUtils.e("nan", "onCompleted-->" + path);
                        install(path);
                    }


                    @Override
                    public void progress(long progress, long total) {
                        // Converts to float before dividing so the ratio is not truncated to 0 by
                        // long division; for example 512 of 2048 bytes gives 25.0, and the int
                        // cast then drops any fraction, so 99.9 shows as 99.
                        float v1 = progress;
                        float v2 = total;
                        float pro = (v1 / v2) * 100;
                        LogUtils.e("nan", "progress-->" + pro);
                        progressDownloadApk.setProgress((int) pro);
                    }


                    @Override
                    public void onSuccess(ResponseBody responseBody) {

                        LogUtils.e("nan", "onSuccess-->文件下载完成！");
                        // Forces the ring to 100 on success even if the last progress call landed
                        // below it because of truncation.
                        progressDownloadApk.setProgress(100);

                    }
                });
    }


    //下载apk
    private void downloadImage(String pic_address) {
        // The APK is saved in the same fixed folder on external storage, under a name taken from
        // the download link.
        String apk_name = FileUtils.getImgName(pic_address);
        String ad_path = Environment.getExternalStorageDirectory() + "/Yujian/";
        File mImgFile = new File(Environment.getExternalStorageDirectory(), "/Yujian/" + apk_name);
        try {
            //如果该路径已经有文件，则先删除,再重新下载
            if (mImgFile.exists()) {
                FileUtils.deleteFile(mImgFile);
            }
            downloadFile(pic_address, ad_path, apk_name);

        } catch (Exception e) {
            // Errors here are only logged; no toast is shown and the progress ring stays visible.
            LogUtils.e("nan", ":[file Exception]" + e.toString());
        }
    }

    /**
     * 下载完成  安装
     */
    private void install(String path) {
        LogUtils.e("nan", "下载apk 的 path:[$path]" + path);
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogUtils.e("nan", "install-->1");
            Uri apkUri = FileProvider.getUriForFile(mContext, "com.dalrevo.healing.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            LogUtils.e("nan", "install-->2");
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    /**
     * 申请未知应用权限
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermissions() {
        // Requests REQUEST_INSTALL_PACKAGES through RxPermissions; when it is granted the download
        // starts, otherwise the user is sent to the system screen to enable it by hand.
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions
                .request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .subscribe(aBoolean -> {

                    if (aBoolean) {
                        LogUtils.e("nan", "requestCameraPermissions-->读写权限已经打开");
                        downloadImage(appVersionInfoEntity.getDownloadLink());
                    } else {
                        //需要弹出对话框让用户手动赋值权限
                        startInstallPermissionSettingActivity(mContext);
                    }
                });
    }

    private void startInstallPermissionSettingActivity(Activity activity) {

        Intent intent = new Intent();
        // The package: URI makes the settings screen open on this app's own entry rather than on a
        // general list.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0以上跳转到未知应用安装权限界面
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            //8.0以下跳转到安全设置界面
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        activity.startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
        ToastUtils2.showShort("请开启未知应用安装权限");
    }

    /**
     * Returns this so it can be chained while building the popup; it has to run before
     * initPopupContent for the new entity to show.
     */
    public CustomDownloadAPKPopupView setData(AppVersionInfoEntity appVersionInfoEntity) {
        this.appVersionInfoEntity = appVersionInfoEntity;
        LogUtils.e("nan", "setData appVersionInfoEntity=====-->" + this.appVersionInfoEntity);
        return this;
    }
}
