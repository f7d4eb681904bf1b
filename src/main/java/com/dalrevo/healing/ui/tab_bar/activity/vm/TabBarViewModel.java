/*
 * Backs the tab bar screen by checking the app version, refreshing login tokens, uploading the
 * push registration id, re-copying the encrypted player assets and choosing which pop-up
 * advertisement to show. Results reach the view through observable fields: versionInfo for an
 * update, activityId and imagePath for the ad, and popUpVisible to show or hide it. The ad path
 * runs from getPopUpAdList to setAdvInfoToDownloadImg to downloadImage, which either publishes a
 * cached image at once or hands the download to ImageDownloadCallback. A list stored under the key
 * advPupUpList records which ads were already shown on the current server day, so each call moves
 * on to the next unshown ad.
 */
package com.dalrevo.healing.ui.tab_bar.activity.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.os.Environment;

import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.aliyun.vodplayerview.utils.Common;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.AdvDetailEntity;
import com.dalrevo.healing.entity.AdvEntity;
import com.dalrevo.healing.entity.AppVersionInfoEntity;
import com.dalrevo.healing.ui.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.AppContext;
import unnamed.SpUtils2;
import unnamed.DateFormatter;
import unnamed.FileUtils;
import unnamed.LogUtils;

public class TabBarViewModel extends BaseViewModel<HealingRepository> {

    /**
     * Kept after the first asset copy, so later calls to deleteEncryptedApp do not set up another
     * copy.
     */
    private Common common;
    /**
     * Set to false when no ad should be shown, that is on no data, a request error or every stored
     * ad already shown. downloadImage sets it to true when the image file already exists.
     */
    public SingleLiveEvent<Boolean> popUpVisible = new SingleLiveEvent<Boolean>();
    public ObservableInt activityId = new ObservableInt();
    public SingleLiveEvent<AppVersionInfoEntity> versionInfo = new SingleLiveEvent<AppVersionInfoEntity>();
    public SingleLiveEvent<String> imagePath = new SingleLiveEvent<>();

    public TabBarViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    //检查版本号
    public void checkVersion() {
        // Only response code 200 publishes the version item. Any other code is dropped silently,
        // and failures are only logged.
        addSubscribe(model.checkVersion(3)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        versionInfo.setValue(response.getItem());
                    }
                }, throwable -> {
                    LogUtils.e("检查版本错误" + throwable.toString());
                }));
    }


    public String getUserSSOToken() {
        return model.getUserSSOToken();
    }

    //登录刷新token
    public void refreshToken() {
        // Trades the stored SSO token for new tokens. On 200 both tokens and the server time are
        // saved. On 401 the user is sent to LoginActivity and this screen is finished. Other codes
        // change nothing.
        addSubscribe(model.tokenRefresh(model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                            if (response.getCode() == 200) {
                                model.saveUserSSOToken(response.getItem().getSsoToken());
                                model.saveUserWEBToken(response.getItem().getWebToken());
                                model.saveServerTime(response.getServerTime());
                            } else if (response.getCode() == 401) {
                                startActivity(LoginActivity.class);
                                finish();
                            }
                        },
                        throwable -> {
                            LogUtils.e("nan","refreshToken-->"+throwable.toString());
                        }));
    }

    public void loadRegistrationId() {
        // The id comes from JPush on this device and is sent with the current SSO token. The
        // result is only logged, so nothing else here depends on this call.
        String registrationID = JPushInterface.getRegistrationID(AppContext.getContext());
        LogUtils.e("nan","loadRegistrationId-->" + registrationID);
        addSubscribe(model.loadRegistrationId(registrationID,model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.schedulersTransformerIO())
                .subscribe(o -> {
                    LogUtils.e("nan","loadRegistrationId33333-->" + String.valueOf(o));
                }, throwable -> {
                    LogUtils.e("loadRegistrationId Throwable->" + String.valueOf(throwable));
                }));
    }

    /**
     * 删除加密视频播放组件相关文件
     */
    public void deleteEncryptedApp() {
        // Removes the aliyun folder on external storage, then copies the encrypt assets folder
        // back there. The copy is set up only while common is still null, and progress goes to
        // AssetsCopyCallback. Any exception is logged and swallowed.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/aliyun";
        File file = new File(path);
        try {
            LogUtils.e("nan","deleteEncryptedApp-->"+file.exists());
            if (file.exists()) {
                file.delete();
            }
            if (common == null) {
                common = Common.getInstance(AppApplication.contextApplication).copyAssetsToSD("encrypt", "aliyun");
                common.setFileOperateCallback(new AssetsCopyCallback(this));
            }
        } catch (Exception e) {
            LogUtils.e("nan","deleteEncryptedApp-->"+e.toString());
        }
    }

    public void getPopUpAdList() {
        addSubscribe(model.getCurrentActivity()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                            // The server time, not the device clock, is used to stamp and compare
                            // the dates in the stored list.
                            long serverTime = response.getServerTime();
                            List<AdvEntity> adv = response.getList();
                            // A code other than 200, or a null or empty activity list, hides the
                            // popup.
                            if (response.getCode() == 200 && adv != null && adv.size() > 0) {
                                LogUtils.e("nan","getBanners-->"+adv);
                                // Collects every detail of activity type 2 from all activities and
                                // tags each with its parent activity's id, which later becomes
                                // activityId.
                                List<AdvDetailEntity> advPupUpList = new ArrayList<>();
                                for (AdvEntity advEntity : adv) {
                                    List<AdvDetailEntity> advDetail = advEntity.getActivityDetails();
                                    if (advDetail != null && advDetail.size() > 0) {
                                        for (AdvDetailEntity advDetailEntity : advDetail) {
                                            if (advDetailEntity.getActivityType() == 2) {
                                                advDetailEntity.setActivityId(advEntity.getId());
                                                advPupUpList.add(advDetailEntity);
                                            }
                                        }
                                    }
                                }
                                // The stored list is cleared when its id set is not reported equal
                                // to the fetched one. For example, stored {5,7} against fetched
                                // {5,9} clears it, so changed ads start over.
                                List<AdvDetailEntity> AdvPupUpPSPList = SpUtils2.getListData(AppContext.getContext(), "advPupUpList", AdvDetailEntity.class);
                                LogUtils.e("nan","getPopUpAdList-->"+AdvPupUpPSPList);
                                if (AdvPupUpPSPList.size() > 0) {
                                    Set<Integer> set1 = new HashSet<>();
                                    Set<Integer> set2 = new HashSet<>();
                                    for (AdvDetailEntity entity : AdvPupUpPSPList) {
                                        set1.add(entity.getId());
                                    }
                                    for (AdvDetailEntity advDetailEntity : advPupUpList) {
                                        set2.add(advDetailEntity.getId());
                                    }
                                    if (!StringUtils.isEqual(set1, set2)) {
                                        LogUtils.e("nan","!StringUtils.isEqual(set1, set2)-->"+true);
                                        SpUtils2.remove(AppContext.getContext(), "advPupUpList");
                                    }
                                }
                                // This still checks the list read before any removal. When its
                                // first entry's date compares non-zero against the server day in
                                // yyyy-MM-dd form, the stored list is cleared, so each new day
                                // starts fresh.
                                if (AdvPupUpPSPList.size() > 0) {
                                    AdvDetailEntity advDetailEntity = AdvPupUpPSPList.get(0);
                                    if (advDetailEntity!=null){
                                        int i = DateFormatter.compareDate(advDetailEntity.getDate(),DateFormatter.format(response.getServerTime(),"yyyy-MM-dd"),"yyyy-MM-dd");
                                        if (i!=0){
                                            SpUtils2.remove(AppContext.getContext(), "advPupUpList");
                                        }
                                    }
                                }
                                // The list is read again after the possible removals, so an empty
                                // list here means starting from the fetched ads.
                                List<AdvDetailEntity> AdvPupUpSPList = SpUtils2.getListData(AppContext.getContext(), "advPupUpList", AdvDetailEntity.class);
                                LogUtils.e("nan","getBanners-advPupSPList->"+AdvPupUpSPList);
                                if (AdvPupUpSPList.size() > 0) {
                                    // Picks the first stored ad not yet shown: stored [5 shown, 7
                                    // not shown] picks 7. When every entry is shown, the popup
                                    // stays hidden until the stored list is cleared.
                                    boolean allExist = true;
                                    for (AdvDetailEntity advDetailEntity : AdvPupUpSPList) {
                                        if (!advDetailEntity.isShow()) {
                                            allExist = false;
                                            setAdvInfoToDownloadImg(serverTime, AdvPupUpSPList, advDetailEntity);
                                            break;
                                        }
                                    }
                                    if (allExist) {
                                        popUpVisible.setValue(false);
                                    }
                                } else {
                                    // With no stored list, the fetched list is saved and its first
                                    // ad is used.
                                    setAdvInfoToDownloadImg(serverTime, advPupUpList, advPupUpList.get(0));
                                }
                            } else {
                                popUpVisible.setValue(false);
                            }
                        },
                        throwable -> {
                            popUpVisible.setValue(false);
                        }));
    }

    /**
     * Marks the chosen entry as shown with today's server date and saves the whole list holding
     * that entry, so the next call skips it. It then starts the image fetch and publishes the
     * entry's activity id.
     */
    private void setAdvInfoToDownloadImg(long serverTime, List<AdvDetailEntity> AdvPupUpSPList, AdvDetailEntity advDetailEntity) {
        advDetailEntity.setDate(DateFormatter.format(serverTime, "yyyy-MM-dd"));
        advDetailEntity.setShow(true);
        SpUtils2.putListData(AppContext.getContext(), "advPupUpList", AdvPupUpSPList);
        // The image URL is a fixed CDN prefix followed by the entry's activityImg path.
        String url = "https://cdn.example/" + advDetailEntity.getActivityImg();
        LogUtils.e("nan","setAdvInfoToDownloadImg-->"+url);
        downloadImage(url, advDetailEntity.getId());
        activityId.set(advDetailEntity.getActivityId());
    }

    /**
     * 下载Banner图片
     */
    private void downloadImage(String url, int bannerId) {
        // Images are cached per ad under MFAd/<id>/ on external storage, using the file name
        // FileUtils.getImgName takes from the URL. An existing file is reused without a request.
        String pathString = Environment.getExternalStorageDirectory() + "/MFAd/" + bannerId + "/";
        String imgName = FileUtils.getImgName(url);
        File file = new File(pathString + imgName);
        LogUtils.e("nan","downloadImage-->"+!file.exists());
        if (!file.exists()) {
            downloadFile(url, pathString, imgName, file);
        } else {
            imagePath.setValue(file.getAbsolutePath());
            popUpVisible.setValue(true);
        }
    }

    /**
     * 下载资源
     */
    private void downloadFile(String url, String pathString, String imgName, File file) {
        // The callback receives this view model along with the target directory, file name and
        // File.
        me.goldze.mvvmhabit.http.DownLoadManager.getInstance().load(url, new ImageDownloadCallback(this, pathString, imgName, file));
    }
}
