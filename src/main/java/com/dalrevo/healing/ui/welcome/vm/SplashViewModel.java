/*
 * Picks which launch advert to show and exposes it through imagePath and countdown.
 * getCurrentActivity fetches the current activities, keeps details of type 1, and rotates through
 * them with the advWelcomeList preference. That preference stores the list with a per-item show
 * flag and the server date of the last pick. setAdvInfoToDownloadImg marks and saves the pick,
 * then downloadImage either sets imagePath from a file already under /MFAd/<id>/ or starts a
 * download and leaves imagePath to SplashImageDownloadCallback. An empty imagePath with a
 * countdown of 0 is the no-advert state.
 */
package com.dalrevo.healing.ui.welcome.vm;

import android.app.Application;
import android.os.Environment;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.AdvDetailEntity;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.entity.AdvEntity;
import com.dalrevo.healing.utils.PreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.DownLoadManager;

import unnamed.DateFormatter;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.AppContext;

public class SplashViewModel extends BaseViewModel<HealingRepository> {
    /**
     * Absolute path of the advert image to show; empty means none.
     */
    public ObservableField<String> imagePath = new ObservableField<>("");
    /**
     * Set to the chosen detail's activityId, which getCurrentActivity copies from the parent
     * activity's id; 0 means no advert.
     */
    public ObservableInt countdown = new ObservableInt(0);
    public SplashViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public void getCurrentActivity() {
        addSubscribe(model.getCurrentActivity()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    long serverTime = response.getServerTime();
                    List<AdvEntity> list = response.getList();
                    // A failed or empty response returns without touching imagePath or countdown,
                    // so both keep their previous values.
                    if (!response.isOk() || list == null || list.size() <= 0) {
                        return;
                    }
                    List<AdvDetailEntity> activityList = new ArrayList<>();
                    for (AdvEntity adv : list) {
                        List<AdvDetailEntity> activityDetails = adv.getActivityDetails();
                        if (activityDetails != null && activityDetails.size() > 0) {
                            for (AdvDetailEntity advDetail : activityDetails) {
                                if (advDetail.getActivityType() == 1) {
                                    // Tags each detail with its parent activity id;
                                    // setAdvInfoToDownloadImg later puts that value into
                                    // countdown.
                                    advDetail.setActivityId(adv.getId());
                                    activityList.add(advDetail);
                                }
                            }
                        }
                    }
                    LogUtils.e("nan", "getCurrentActivity-->" + activityList);
                    // Read before any removal below, so list1 still holds the old cache even after
                    // the preference is cleared.
                    List<AdvDetailEntity> list1 = PreferenceUtils.getListData(AppContext.getContext(), "advWelcomeList", AdvDetailEntity.class);
                    if (activityList.size() > 0) {
                        // A single detail is always shown, and the cache is overwritten with a
                        // list holding just that detail, skipping the rotation checks.
                        if (activityList.size() == 1) {
                            AdvDetailEntity advDetail = activityList.get(0);
                            setAdvInfoToDownloadImg(serverTime, activityList, advDetail);
                        } else {
                            if (list1.size() > 0) {
                                Set<Integer> set1 = new HashSet<>();
                                Set<Integer> set2 = new HashSet<>();
                                for (AdvDetailEntity advDetail : list1) {
                                    int id = advDetail.getId();
                                    set1.add(id);
                                }
                                for (AdvDetailEntity advDetail : activityList) {
                                    int id = advDetail.getId();
                                    set2.add(id);
                                }
                                // The cache is discarded when isEqual reports its detail ids
                                // differ from the server's, e.g. cached {4, 7} against {4, 9}.
                                if (!StringUtils.isEqual(set1, set2)) {
                                    LogUtils.e("nan", "!StringUtils.isEqual(set1, set2)-->true");
                                    PreferenceUtils.remove(AppContext.getContext(), "advWelcomeList");
                                }
                            }
                            if (list1.size() > 0) {
                                AdvDetailEntity advDetail = list1.get(0);
                                if (advDetail != null) {
                                    String date = advDetail.getDate();
                                    // The first cached item's date must match the server's day: a
                                    // missing date, or any non-zero compareDate result, clears the
                                    // cache, so the rotation restarts on a new server day.
                                    if (StringUtils.isEmpty(date)) {
                                        PreferenceUtils.remove(AppContext.getContext(), "advWelcomeList");
                                    } else {
                                        int i = DateFormatter.compareDate(date, DateFormatter.format(serverTime, "yyyy-MM-dd"), "yyyy-MM-dd");
                                        if (i != 0) {
                                            LogUtils.e("nan", "i != 0-->true");
                                            PreferenceUtils.remove(AppContext.getContext(), "advWelcomeList");
                                        }
                                    }
                                }
                            }
                            // Re-read after the removals, so list2 is empty whenever either check
                            // cleared the cache.
                            List<AdvDetailEntity> list2 = PreferenceUtils.getListData(AppContext.getContext(), "advWelcomeList", AdvDetailEntity.class);
                            if (list2.size() > 0) {
                                boolean b = false;
                                // Shows the first item not yet shown. For example, with ids 4 and
                                // 7 on one day, the first launch has no cache and shows 4, the
                                // second finds 7 unshown and shows it, and the third finds every
                                // item shown.
                                for (AdvDetailEntity advDetail : list2) {
                                    if (!advDetail.isShow()) {
                                        b = true;
                                        setAdvInfoToDownloadImg(serverTime, list2, advDetail);
                                        break;
                                    }
                                }
                                if (!b) {
                                    // Once every item has been shown, all flags are reset and the
                                    // first item is shown again, starting a new cycle.
                                    for (AdvDetailEntity advDetail : list2) {
                                        advDetail.setShow(false);
                                    }
                                    AdvDetailEntity advDetail1 = list2.get(0);
                                    setAdvInfoToDownloadImg(serverTime, list2, advDetail1);
                                }
                            } else {
                                // With no usable cache, the server's first detail is shown and the
                                // whole server list is saved as the new cache.
                                AdvDetailEntity advDetail2 = activityList.get(0);
                                setAdvInfoToDownloadImg(serverTime, activityList, advDetail2);
                            }
                        }
                    } else {
                        // Every detail was filtered out, so the no-advert state is set.
                        imagePath.set("");
                        countdown.set(0);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getCurrentActivity-->" + throwable.toString());
                    imagePath.set("");
                    countdown.set(0);
                }));
    }

    private void setAdvInfoToDownloadImg(long serverTime, List<AdvDetailEntity> activityList, AdvDetailEntity advDetail) {
        // The date and show flag are set on the object inside the list before it is saved, so the
        // stored list records this pick.
        String date = DateFormatter.format(serverTime, "yyyy-MM-dd");
        advDetail.setDate(date);
        advDetail.setShow(true);
        PreferenceUtils.putListData(AppContext.getContext(), "advWelcomeList", activityList);
        String imgUrl = RetrofitClient.fileHost("https://cdn.example/") + advDetail.getActivityImg();
        LogUtils.e("nan", "setAdvInfoToDownloadImg-->" + imgUrl);
        downloadImage(imgUrl, advDetail.getId());
        // Set after downloadImage, so when the file already exists, imagePath changes before
        // countdown does.
        countdown.set(advDetail.getActivityId());
    }

    private void downloadFile(String url, String destFileDir, String destFileName, File file) {
        DownLoadManager.getInstance().load(url, new SplashImageDownloadCallback(this, destFileDir, destFileName, file));
    }

    private void downloadImage(String url, int id) {
        // Same /MFAd/<id>/ layout as AdvViewModel's prefetch, so an image fetched there is found
        // here without a network call.
        String destFileDir = Environment.getExternalStorageDirectory() + "/MFAd/" + id + "/";
        String fileName = FileUtils.getImgName(url);
        File file = new File(destFileDir + fileName);
        LogUtils.e("nan", "downloadImage-->" + file.exists());
        if (file.exists()) {
            imagePath.set(file.getAbsolutePath());
        } else {
            downloadFile(url, destFileDir, fileName, file);
        }
    }
}
