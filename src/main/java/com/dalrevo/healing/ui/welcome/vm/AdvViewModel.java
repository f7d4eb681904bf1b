/*
 * Drives the launch advert screen. The constructor starts a five-step, one-second countdown. When
 * the countdown completes, it sends the user to login or the tab bar based on the stored SSO
 * token, unless tapping the advert or skip already cleared autoJump and navigated. initAdvImage
 * turns a local image path into the advBitmap event. wifiEnvironmentSaveActivityImg prefetches
 * advert images over Wi-Fi into the same /MFAd/<id>/ folders that SplashViewModel checks before it
 * downloads. The timer subscription is kept outside addSubscribe and is disposed in onDestroy.
 */
package com.dalrevo.healing.ui.welcome.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.AdvDetailEntity;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.entity.AdvEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.tab_bar.tabbar.TabBarActivity;
import com.dalrevo.healing.ui.welcome.AdvHtmlActivity;
import com.dalrevo.healing.utils.BitmapUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.NetworkUtil;

import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.AppContext;

public class AdvViewModel extends BaseViewModel<HealingRepository> {
    /**
     * Emits the decoded advert bitmap, or null when the file is missing or cannot be decoded.
     */
    public SingleLiveEvent<Bitmap> advBitmap = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> countdown = new SingleLiveEvent<>();
    private Disposable timerDisposable;
    /**
     * Both commands clear this before they navigate, so the timer's completion does not start a
     * second activity.
     */
    private boolean autoJump = true;
    /**
     * Advert id forwarded as mainAdvId to AdvHtmlActivity; it is 0 until setMainAdvId is called.
     */
    private int mainAdvId = 0;

    /**
     * Opens the advert page with inType 2, which makes AdvHtmlViewModel's finishCommand go on to
     * login or the tab bar when that page closes.
     */
    public BindingCommand jumpAdvHtmlCommand = new BindingCommand<>(() -> {
        autoJump = false;
        Bundle bundle = new Bundle();
        bundle.putInt("inType", 2);
        bundle.putInt("mainAdvId", getMainAdvId());
        startActivity(AdvHtmlActivity.class, bundle);
        finish();
    });

    public BindingCommand skipCommand = new BindingCommand<>(() -> {
        autoJump = false;
        startActivity(TextUtils.isEmpty(model.getUserSSOToken()) ? LoginActivity.class : TabBarActivity.class);
        finish();
    });


    public AdvViewModel(Application application, HealingRepository repository) {
        super(application, repository);
        // The countdown starts as soon as the view model is created, before initAdvImage or
        // setMainAdvId can be called.
        timer();
    }


    private void timer() {
        // intervalRange(0, 5, 0, 1, SECONDS) emits 0 at once and then 1 to 4 one second apart, so
        // countdown shows 5, 4, 3, 2, 1 and completion comes about four seconds after the start.
        timerDisposable = Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(number -> {
                    countdown.setValue((int) (5 - number));
                })
                .doOnComplete(() -> {
                    // Read only at completion, so a command tapped at any point during the
                    // countdown suppresses this navigation.
                    if (autoJump) {
                        startActivity(TextUtils.isEmpty(model.getUserSSOToken()) ? LoginActivity.class : TabBarActivity.class);
                        finish();
                    }
                })
                .subscribe();
    }

    public void initAdvImage(String path) {
        File file = new File(path);
        LogUtils.e("nan", "onCreate-->" + file.getAbsolutePath());
        LogUtils.e("nan", "onCreate1-->" + file.exists());
        // A missing file still emits, with null, so each call produces exactly one advBitmap
        // value.
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            LogUtils.e("nan", "onCreate11-->" + bitmap);
            advBitmap.setValue(bitmap);
        } else {
            advBitmap.setValue(null);
        }
    }

    @Override
    public void onDestroy() {
        //如果计时器没有结束，则取消计时，避免内存泄漏
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }

    public int getMainAdvId() {
        return mainAdvId;
    }

    public void setMainAdvId(int mainAdvId) {
        this.mainAdvId = mainAdvId;
    }

    private void downloadFile(String url, String destFileDir, String destFileName, File file) {
        DownLoadManager.getInstance().load(url, new AdvImageDownloadCallback(this, destFileDir, destFileName, file));
    }

    private void downloadImage(String url, int id) {
        // Each advert id gets its own folder under external storage; for example, id 12 and a
        // getImgName result of a.jpg give <external>/MFAd/12/a.jpg.
        String destFileDir = Environment.getExternalStorageDirectory() + "/MFAd/" + id + "/";
        String fileName = FileUtils.getImgName(url);
        File file = new File(destFileDir + fileName);
        LogUtils.e("nan", "downloadImage-->" + !file.exists());
        // A file already on disk skips the download; nothing else is done for it here.
        if (!file.exists()) {
            downloadFile(url, destFileDir, fileName, file);
        }
    }



    public void wifiEnvironmentSaveActivityImg() {
        // Prefetching only happens on Wi-Fi; on any other connection nothing is requested.
        if (!NetworkUtil.isWifi(AppContext.getContext())) {
            return;
        }
        addSubscribe(model.getCurrentActivity()
                .compose(RxTransformers.schedulersTransformerIO())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    List<AdvEntity> list = response.getList();
                    // Gathers activity details of type 1 across all activities, the same type
                    // SplashViewModel picks from at launch.
                    if (response.isOk() && list != null && list.size() > 0) {
                        List<AdvDetailEntity> popAdvList = new ArrayList<>();
                        for (AdvEntity adv : list) {
                            List<AdvDetailEntity> activityDetails = adv.getActivityDetails();
                            if (activityDetails != null && activityDetails.size() > 0) {
                                for (AdvDetailEntity advDetail : activityDetails) {
                                    if (advDetail.getActivityType() == 1) {
                                        popAdvList.add(advDetail);
                                    }
                                }
                            }
                        }
                        LogUtils.e("nan", "getCurrentActivity-->" + popAdvList);
                        if (popAdvList.size() > 0) {
                            for (AdvDetailEntity advDetail : popAdvList) {
                                String activityImg = advDetail.getActivityImg();
                                // Details without an image are skipped; each image URL is the file
                                // host followed by the relative activityImg path.
                                if (!StringUtils.isEmpty(activityImg)) {
                                    String imgUrl = RetrofitClient.fileHost("https://cdn.example/") + activityImg;
                                    LogUtils.e("nan", "setAdvInfoToDownloadImg-->" + imgUrl);
                                    downloadImage(imgUrl, advDetail.getId());
                                }
                            }
                        }
                    }
                }, throwable -> LogUtils.e("nan", "wifiEnvironmentSaveActivityImg-->" + throwable.toString())));
    }


    /**
     * Builds a webpage share message with a fixed URL, title, description and a thumbnail decoded
     * from R.mipmap.end_img, and sends it to the session scene through IWXAPI.
     */
    private void ShareFileToWeiXin(){
        //1>new微信app对象
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(AppContext.getContext(), "YOUR_WX_APP_ID", true);

        //2>把分享的类容添加到对象
        WXWebpageObject msg = new WXWebpageObject();
        msg.webpageUrl = "https://cdn.example/lubo-file/business/user_83/1605544980877/示例演示模板-课程.rar";
        //3>new微信消息管理器，封装成整个消息，
        WXMediaMessage wxMediaMsg = new WXMediaMessage(msg);
        wxMediaMsg.title = "示例演示模板";
        wxMediaMsg.description = "示例演示模板进行下载";
        Bitmap thumb = BitmapFactory.decodeResource(AppContext.getContext().getResources(),R.mipmap.end_img);
        byte[]bytes = BitmapUtils.bmpToByteArray(thumb,true);
        wxMediaMsg.thumbData = bytes;
        //4>封装成第三方请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = wxMediaMsg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //6>调用叫相应的api把消息发送了
        iwxapi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Makes the request's transaction tag unique per call by appending the current time in
        // milliseconds, e.g. "webpage" followed by the millisecond digits; a null type gives the
        // digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
