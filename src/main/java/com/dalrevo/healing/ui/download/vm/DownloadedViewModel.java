/*
 * Builds the nested list of finished downloads for the current user. initDownloadInfo queries
 * DownloadInfo rows with status 3 for the stored user phone. It looks up each row's chapter, then
 * each chapter's course, and nests them as course, chapter and download beans. The nested list is
 * posted to downloadedItems. target is posted null when some chapter holds at least one download,
 * or HintCallback.class to show the empty hint. Both sets are reused across calls and cleared
 * first.
 */
package com.dalrevo.healing.ui.download.vm;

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
import com.dalrevo.healing.ui.download.bean.DownloadedMultiBean;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LogUtils;
import unnamed.SpUtils2;

public class DownloadedViewModel extends BaseViewModel<HealingRepository> {
    /**
     * Distinct courses that own at least one downloaded chapter; duplicates collapse according to
     * the entity's equals and hashCode.
     */
    private Set<MyCourseEntity> myCourses = new HashSet<>();

    private Set<CourseChapterEntity> chapters = new HashSet<>();//章节

    /**
     * View state signal: null means show the content, HintCallback.class means show the empty
     * hint.
     */
    public SingleLiveEvent<Class> target = new SingleLiveEvent<>();

    public SingleLiveEvent<List<DownloadedMultiBean>> downloadedItems = new SingleLiveEvent<>();

    public DownloadedViewModel(@NonNull Application application) {
        super(application);
    }

    public void initDownloadInfo() {

           // 获取离线下载内容。
        if (chapters != null) {
            chapters.clear();
        } else {
            chapters = new HashSet<>();
        }
        if (myCourses != null) {
            myCourses.clear();
        } else {
            myCourses = new HashSet<>();
        }
        // Every query below filters by this phone, so downloads, chapters and courses are all
        // scoped to the user stored in preferences.
        String userPhone = SpUtils2.getInstance().getString("userPhone");
        // 下载状态 3：下载完成
        List<DownloadInfo> resultDownloadInfo = DB.getDownloadInfoQueryBuilder().where(
                DownloadInfoDao.Properties.DownloadStatus.eq(3),DownloadInfoDao.Properties.UserPhone.eq(userPhone)).list();
        LogUtils.e("nan","initDownloadInfo-->"+resultDownloadInfo);
        if (resultDownloadInfo!=null&&resultDownloadInfo.size()>0){
            for (DownloadInfo downloadInfo : resultDownloadInfo) {
                // Only the first matching chapter is kept; several downloads in one chapter add
                // the same chapter again, which the set collapses if entity equality matches.
                List<CourseChapterEntity> list = DB.getCourseChapterEntityQueryBuilder()
                        .where(CourseChapterEntityDao.Properties.Id.eq(downloadInfo.getChapterId()),
                                CourseChapterEntityDao.Properties.CourseId.eq(downloadInfo.getCourseId()),
                                CourseChapterEntityDao.Properties.UserPhone.eq(userPhone)).list();
            if (list!=null&&list.size()>0){
                chapters.add(list.get(0));
            }
            }
            LogUtils.e("nan","initDownloadInfo22-->"+chapters.size());
            //查询所有有已下载课程的一级目录
            if (chapters != null) {
                LogUtils.e("nan","initDownloadInfo22-->"+chapters);
                for (CourseChapterEntity chapter : chapters) {
                    if (chapter == null) {
                        return;
                    }
                    // The course is looked up by the chapter's courseId, and only the first match
                    // is used.
                    List<MyCourseEntity> result =  DB.getMyCourseEntityQueryBuilder().where(MyCourseEntityDao.Properties.Id.eq(chapter.getCourseId()),
                            MyCourseEntityDao.Properties.UserPhone.eq(userPhone)).list();
                    if (result!=null&&result.size()>0){
                        myCourses.add(result.get(0));
                    }
                }
                LogUtils.e("nan","initDownloadInfo2222222-->"+myCourses.toString());
            }
            // Copied into lists for the nested loops; order follows HashSet iteration, so courses
            // and chapters are not sorted.
            List<MyCourseEntity> resultA = new ArrayList<>(myCourses);
            List<CourseChapterEntity> resultB = new ArrayList<>(chapters);
            LogUtils.e("nan","initDownloadInfo-resultA->"+resultA.size());
            List<DownloadedMultiBean> datas = new ArrayList<>();
            for (MyCourseEntity a : resultA) {
                DownloadedMultiBean downloadedMultiBean = new DownloadedMultiBean();
                List<DownloadedMultiBean.D2Bean> d2Beans = new ArrayList<>();
                // Only chapters whose courseId equals this course's id become children, e.g.
                // course 7 collects every chapter with courseId 7.
                for (CourseChapterEntity b : resultB) {
                    DownloadedMultiBean.D2Bean d2Bean = new DownloadedMultiBean.D2Bean();
                    if (a.getId().longValue() == b.getCourseId()) {
                        d2Bean.setCourseChapterEntity(b);
                        List<DownloadedMultiBean.D2Bean.D3Bean> d3Beans = new ArrayList<>();
                        // Scans all completed downloads again, attaching those whose chapterId
                        // equals this chapter's id.
                        for (DownloadInfo downloadInfo : resultDownloadInfo) {
                            DownloadedMultiBean.D2Bean.D3Bean d3Bean = new DownloadedMultiBean.D2Bean.D3Bean();
                            LogUtils.e("nan","initDownloadInfo-2->"+downloadInfo.getChapterId());
                            LogUtils.e("nan","initDownloadInfo-3->"+b.getId());
                            if (downloadInfo.getChapterId() == b.getId().longValue()) {
                                d3Bean.setDownloadInfo(downloadInfo);
                                d3Beans.add(d3Bean);
                            }
                        }
                        d2Bean.setD3Beans(d3Beans);
                        d2Beans.add(d2Bean);
                    }
                }
                downloadedMultiBean.setD2Beans(d2Beans);
                downloadedMultiBean.setMyCourseEntity(a);
                datas.add(downloadedMultiBean);
            }
            if (datas.size()>0){
                // Becomes true as soon as any chapter under any course has a non-empty download
                // list.
                boolean isClick = false;
                for (DownloadedMultiBean datas1 : datas) {
                    List<DownloadedMultiBean.D2Bean> bs = datas1.getD2Beans();
                    for (DownloadedMultiBean.D2Bean b : bs) {
                        if (b.getD3Beans()!=null&&b.getD3Beans().size()>0){
                            isClick = true;
                        }
                    }
                }
                if (isClick){
                    target.setValue(null);
                }else {
                    target.setValue(HintCallback.class);
                }
            }else {
                target.setValue(HintCallback.class);
            }
            // Posted after target, including when the list is empty.
            downloadedItems.setValue(datas);
        }else {
            // With no completed downloads only the hint is posted, and downloadedItems keeps its
            // previous value.
            target.setValue(HintCallback.class);
        }

    }

}
