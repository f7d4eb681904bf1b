/*
 * Decides which pop-up advertisement the tab bar screen shows, and also checks the app version,
 * registers the push registration id and refreshes the login token. getPopUpAdList keeps only
 * type-2 activity details and matches them against the list saved under "advPupUpList". The saved
 * list is dropped when its ids or its day no longer match the server. The first entry not yet
 * shown is then marked, saved and passed to downloadImage. The image path is published either at
 * once, if the file is already on disk, or later by ImageDownloadObserver. The view observes
 * showAdvertising, imagePath and activityId, which this class and that observer both write.
 */
package com.dalrevo.healing.ui.tab_bar.tabbar.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.os.Environment;

import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.AdvDetailEntity;
import com.dalrevo.healing.entity.AdvEntity;
import com.dalrevo.healing.entity.AppVersionInfoEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.utils.PreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.DateFormatter;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.StringUtils;

/**
 * 此类是标签导航的ViewModel
 */

public class TabBarViewModel extends BaseViewModel<HealingRepository> {
    /**
     * Set to false on every path where nothing will be shown, and to true only once an image path
     * is available.
     */
    public SingleLiveEvent<Boolean> showAdvertising = new SingleLiveEvent<>();
    /**
     * Holds the parent activity id of the advertisement being shown, copied from the detail in
     * setAdvInfoToDownloadImg.
     */
    public ObservableInt activityId = new ObservableInt();

    public SingleLiveEvent<AppVersionInfoEntity> versionInfo = new SingleLiveEvent<>();

    public SingleLiveEvent<String> imagePath = new SingleLiveEvent<>();

    public TabBarViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    /**
     * 检查版本信息
     */

    public void checkVersion() {
        // The view only gets versionInfo when the response is OK; a failure is just logged.
        addSubscribe(model.checkVersion(17).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    if (response.isOk()) {
                        versionInfo.setValue(response.getItem());
                    }
                }, throwable -> {
                    LogUtils.e("检查版本错误" + throwable.toString());
                }));
    }


    public void getPopUpAdList() {
        addSubscribe(model.getCurrentActivity().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    // Server time drives both the stored display date and the same-day check, so
                    // the device clock plays no part.
                    long serverTime = response.getServerTime();
                    List<AdvEntity> itemList = response.getList();
                    if (response.isOk() && itemList != null && itemList.size() > 0) {
                        LogUtils.e("nan", "getBanners-->" + itemList);
                        //弹窗广告
                        List<AdvDetailEntity> advPupUpList = new ArrayList<>();
                        for (AdvEntity item : itemList) {
                            List<AdvDetailEntity> details = item.getActivityDetails();
                            if (details != null && details.size() > 0) {
                                for (AdvDetailEntity detail : details) {
                                    // Only details of type 2 are pop-ups; each one is stamped with
                                    // its parent item's id so activityId can be set later.
                                    if (detail.getActivityType() == 2) {
                                        detail.setActivityId(item.getId());
                                        advPupUpList.add(detail);
                                    }
                                }
                            }
                        }
                        // Reads back what was saved by an earlier call; each entry carries its
                        // show flag and display date.
                        List<AdvDetailEntity> advertisement_list = PreferenceUtils.getListData(AppContext.getContext(), "advPupUpList", AdvDetailEntity.class);
                        LogUtils.e("nan", "getPopUpAdList-->" + advertisement_list);
                        if (advertisement_list.size() > 0) {
                            Set<Integer> set1 = new HashSet<>();
                            Set<Integer> set2 = new HashSet<>();
                            for (AdvDetailEntity advertisement : advertisement_list) {
                                set1.add(advertisement.getId());
                            }
                            for (AdvDetailEntity advertisement : advPupUpList) {
                                set2.add(advertisement.getId());
                            }
                            // Compares the saved ids with the fresh ones as sets. For example,
                            // saved {5, 7} against fresh {5, 7, 9} differ, so the record is
                            // removed and the fresh list is used from the start.
                            if (!StringUtils.isEqual(set1, set2)) {
                                //删除记录
                                LogUtils.e("nan", "!StringUtils.isEqual(set1, set2)-->true");
                                PreferenceUtils.remove(AppContext.getContext(), "advPupUpList");
                            }
                        }
                        //同一天判断
                        if (advertisement_list.size() > 0) {
                            AdvDetailEntity advItem = advertisement_list.get(0);
                            if (advItem != null) {
                                String checkDate = DateFormatter.format(response.getServerTime(), "yyyy-MM-dd");
                                int compare = DateFormatter.compareDate(advItem.getDate(), checkDate, "yyyy-MM-dd");
                                // A nonzero result means the first saved entry was recorded on a
                                // different server day, so every entry becomes eligible to show
                                // again.
                                if (compare != 0) {
                                    //删除记录
                                    PreferenceUtils.remove(AppContext.getContext(), "advPupUpList");
                                }
                            }
                        }
                        // Re-read after any removal, so an empty result here means there is no
                        // record, or the record was discarded above.
                        List<AdvDetailEntity> advPupSPList = PreferenceUtils.getListData(AppContext.getContext(), "advPupUpList", AdvDetailEntity.class);
                        LogUtils.e("nan", "getBanners-advPupSPList->" + advPupSPList);
                        if (advPupSPList.size() > 0) {
                            boolean isShow = false;
                            // Picks the first entry whose show flag is false, so each call
                            // advances one advertisement through the saved list.
                            for (AdvDetailEntity advDetailEntity : advPupSPList) {
                                if (!advDetailEntity.isShow()) {
                                    isShow = true;
                                    //下载广告，设置广告id
                                    setAdvInfoToDownloadImg(serverTime, advPupSPList, advDetailEntity);
                                    break;
                                }
                            }
                            // Every saved entry has already been shown today, so nothing is
                            // displayed.
                            if (!isShow) {
                                showAdvertising.setValue(false);
                            }
                        } else {
                            // With no record, the fresh list is saved with its first detail marked
                            // as shown.
                            setAdvInfoToDownloadImg(serverTime, advPupUpList, advPupUpList.get(0));
                        }
                    } else {
                        showAdvertising.setValue(false);
                    }
                }, throwable -> {
                    showAdvertising.setValue(false);
                }));
    }

    /**
     * 记录广告展示日期并下载广告图片
     */
    private void setAdvInfoToDownloadImg(long serverTime, List<AdvDetailEntity> details, AdvDetailEntity advDetailEntity) {
        // Mutates an element of details, so the list saved on the next line holds this entry with
        // its date and show flag set.
        advDetailEntity.setDate(DateFormatter.format(serverTime, "yyyy-MM-dd"));
        advDetailEntity.setShow(true);
        // Saved before the download starts, so the entry counts as shown even if the download
        // later fails.
        PreferenceUtils.putListData(AppContext.getContext(), "advPupUpList", details);
        String image = RetrofitClient.fileHost("https://static.example/") + advDetailEntity.getActivityImg();
        LogUtils.e("nan", "setAdvInfoToDownloadImg-->" + image);
        downloadImage(image, advDetailEntity.getId());
        activityId.set(advDetailEntity.getActivityId());
    }


    public String getUserSSOToken() {
        return model.getUserSSOToken();
    }

    public void loadRegistrationId() {
        String registrationID = JPushInterface.getRegistrationID(AppContext.getContext());
        LogUtils.e("nan", "loadRegistrationId-->" + registrationID);
        // Sends the push registration id together with the current SSO token; the response is only
        // logged and errors are ignored.
        addSubscribe(model.loadRegistrationId(registrationID, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformerIO())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    LogUtils.e("nan", "loadRegistrationId33333-->" + response);
                }, throwable -> {
                }));
    }

    /**
     * 下载广告
     */
    private void downloadImage(String image, int id) {
        // Each advertisement id gets its own folder under external storage, so images from
        // different ads never share a path.
        String sdPath = Environment.getExternalStorageDirectory() + "/MFAd/" + id + "/";
        String name = FileUtils.getImgName(image);
        File file = new File(sdPath + name);
        LogUtils.e("nan", "downloadImage-->" + (!file.exists()));
        // A cached file skips the network and publishes the same two values that
        // ImageDownloadObserver.onCompleted would.
        if (!file.exists()) {
            downloadFile(image, sdPath, name, file);
        } else {
            imagePath.setValue(file.getAbsolutePath());
            showAdvertising.setValue(true);
        }
    }

    private void downloadFile(String image, String sdPath, String name, File file) {
        me.goldze.mvvmhabit.http.DownLoadManager.getInstance().load(image, new ImageDownloadObserver(this, sdPath, name, file));
    }

    public void refreshToken(){
        // On success the SSO token, web token and server time are saved. A login response instead
        // clears the saved token, opens LoginActivity and closes this screen.
        addSubscribe(model.tokenRefresh(model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    if (response.isOk()) {
                        model.saveUserSSOToken(response.getItem().getSsoToken());
                        model.saveUserWEBToken(response.getItem().getWebToken());
                        model.saveServerTime(response.getServerTime());
                    }else if (response.isLogin()){
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                        finish();
                    }
                }, throwable ->{
                    LogUtils.e("nan", "refreshToken-->" + throwable.toString());
                }));
    }
}
