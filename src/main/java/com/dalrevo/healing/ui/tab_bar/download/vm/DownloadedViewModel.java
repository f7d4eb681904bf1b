/*
 * Builds a three-level list of downloaded content for the user whose phone is stored under
 * "userPhone": courses, their chapters, and each chapter's download records. initDownloadInfo
 * takes the download records with status 3, looks up the chapter for each record, then the course
 * for each chapter, and nests them into DownloadedMultiBean objects. The result goes out through
 * two SingleLiveEvents: callbackClass chooses between the hint page and the content, and
 * downloadedItems carries the built list.
 */
package com.dalrevo.healing.ui.tab_bar.download.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;

import androidx.annotation.NonNull;

import com.dalrevo.healing.dao.CourseChapterEntityDao;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.dao.MyCourseEntityDao;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.MyCourseEntity;
import com.dalrevo.healing.ui.tab_bar.download.bean.DownloadedMultiBean;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.SpUtils;
import unnamed.LogUtils;

public class DownloadedViewModel extends BaseViewModel<HealingRepository> {
    /**
     * Both sets are fields that are cleared at the start of each initDownloadInfo call, so only
     * the courses and chapters of the current call are kept.
     */
    private Set<MyCourseEntity> myCourses = new HashSet<>();
    private Set<CourseChapterEntity> downloadedChapters = new HashSet<>();
    /**
     * Holds null when at least one chapter has a download record, and HintCallback.class
     * otherwise.
     */
    public SingleLiveEvent<Class> callbackClass = new SingleLiveEvent<>();
    /**
     * Set only when the download query returns records; when it returns none, only callbackClass
     * fires.
     */
    public SingleLiveEvent<List<DownloadedMultiBean>> downloadedItems = new SingleLiveEvent<>();

    public DownloadedViewModel(@NonNull Application application) {
        super(application);
    }


    //加载数据
    public void initDownloadInfo() {
        // The phone scopes all three queries, so rows stored for other users never enter the
        // result.
        String phone = SpUtils.getInstance().getString("userPhone");
        myCourses.clear();
        downloadedChapters.clear();
        // Both conditions must hold, so a record appears only if it has status 3 and belongs to
        // this phone.
        List<DownloadInfo> downloadInfo =DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.DownloadStatus.eq(3),DownloadInfoDao.Properties.UserPhone.eq(phone)).list();
        LogUtils.e("nan","initDownloadInfo-->"+downloadInfo);
        if(downloadInfo !=null && downloadInfo.size()>0){
            for (DownloadInfo di:downloadInfo) {
                // A chapter is matched by the record's chapter id, order id and phone. Only the
                // first match is kept, and a record with no matching chapter is skipped.
                List<CourseChapterEntity> courseChapterList =DB.getCourseChapterEntityQueryBuilder()
                        .where(CourseChapterEntityDao.Properties.Id.eq(di.getChapterId()),CourseChapterEntityDao.Properties.OrderId.eq(di.getOrderId()),CourseChapterEntityDao.Properties.UserPhone.eq(phone)).list();
                if(courseChapterList != null && courseChapterList.size()>0){
                    downloadedChapters.add(courseChapterList.get(0));

                }
            }
            LogUtils.e("nan","initDownloadInfo22-->"+downloadedChapters.size());
            if(downloadedChapters != null){
                LogUtils.e("nan","initDownloadInfo22-->"+downloadedChapters);
                for (CourseChapterEntity cc:downloadedChapters){
                    if(cc ==null){
                        return;
                    }
                    // A course is found by the chapter's order id. Several chapters of one order
                    // repeat the same lookup, and a chapter with no course adds nothing.
                    List<MyCourseEntity> myCourseList =DB.getMyCourseEntityQueryBuilder()
                            .where(MyCourseEntityDao.Properties.OrderId.eq(cc.getOrderId()),MyCourseEntityDao.Properties.UserPhone.eq(phone)).list();
                    if(myCourseList != null && myCourseList.size()>0){
                        myCourses.add(myCourseList.get(0));
                    }
                }
                LogUtils.e("nan","initDownloadInfo2222222-->"+myCourses.toString());
            }
            // The copies follow HashSet iteration order, so the output order is not the query
            // order.
            List<MyCourseEntity> resultMy = new ArrayList<>(myCourses);
            List<CourseChapterEntity> resultCA = new ArrayList<>(downloadedChapters);
            LogUtils.e("nan","initDownloadInfo-resultA->"+resultMy.size());
            List<DownloadedMultiBean> downloadedMultiBeans = new ArrayList<>();
            // Chapters are grouped under a course by order id. Example: a course with order 7 and
            // chapters A (order 7) and B (order 9) gives a single D2Bean, for A.
            for (MyCourseEntity my:resultMy){
                DownloadedMultiBean dmb = new DownloadedMultiBean();
                List<DownloadedMultiBean.D2Bean> d2Beans = new ArrayList<>();
                for (CourseChapterEntity ca:resultCA){
                    // A D2Bean is created for every chapter, but it is added only when the order
                    // ids match.
                    DownloadedMultiBean.D2Bean d2Bean = new DownloadedMultiBean.D2Bean();
                        if(my.getOrderId()==ca.getOrderId()){
                            d2Bean.setCourseChapterEntity(ca);
                            List<DownloadedMultiBean.D2Bean.D3Bean> d3Beans = new ArrayList<>();
                            // Every download record is scanned for each matched chapter, so the
                            // work grows as courses × chapters × records.
                            for (DownloadInfo di:downloadInfo){
                                DownloadedMultiBean.D2Bean.D3Bean d3Bean = new DownloadedMultiBean.D2Bean.D3Bean();
                                LogUtils.e("nan","initDownloadInfo-2->"+di.getChapterId());
                                LogUtils.e("nan","initDownloadInfo-3->"+ca.getId());
                                // Records attach to a chapter by chapter id, compared as long
                                // values after unboxing the chapter's Long id.
                                if(di.getChapterId() == ca.getId().longValue()){
                                    d3Bean.setDownloadInfo(di);
                                    d3Beans.add(d3Bean);
                                }
                            }
                            d2Bean.setD3Beans(d3Beans);
                            d2Beans.add(d2Bean);
                        }
                }
                dmb.setD2Beans(d2Beans);
                dmb.setMyCourseEntity(my);
                downloadedMultiBeans.add(dmb);
                LogUtils.e("nan","initDownloadInfo-->"+downloadedMultiBeans);
            }
            // The list is empty when no chapter found a course, and that case falls to the hint
            // page.
            if(downloadedMultiBeans != null && downloadedMultiBeans.size()>0){
                boolean isExistV = false;

                // The scan does not stop early, and a single chapter with one or more records
                // anywhere is enough to set isExistV.
                for (int i = 0; i < downloadedMultiBeans.size(); i++) {
                    for (DownloadedMultiBean.D2Bean d2:downloadedMultiBeans.get(i).getD2Beans()){
                        if(d2.getD3Beans() != null && d2.getD3Beans().size()>0 ){
                            isExistV = true;
                        }
                    }
                }

                if (isExistV) {
                    callbackClass.setValue(null);
                } else {
                    callbackClass.setValue(HintCallback.class);
                }

            }else {
                callbackClass.setValue(HintCallback.class);
            }
            // The list is published after callbackClass, even when it is empty or has no records.
            downloadedItems.setValue(downloadedMultiBeans);
        }else{
                callbackClass.setValue(HintCallback.class);
        }


    }
}
