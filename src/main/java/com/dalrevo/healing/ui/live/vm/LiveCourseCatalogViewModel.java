/*
 * Backs the live course catalog screen by loading the user's chapters and sections for one order
 * and caching them, with per-section download records, in the local database. Results reach the
 * view through SingleLiveEvent fields: pageType, chapters, and the fields of uc. Each network call
 * goes through the repository, passes through the two RxTransformers for scheduling and error
 * mapping, and is registered with addSubscribe. The comment flow shares state:
 * getCourseCommentInfo or echoLessonComment stores the current section, and updateComment later
 * marks that same section as commented. A 401 in the webcast and comment calls closes the screen,
 * clears the saved token and opens login.
 */
package com.dalrevo.healing.ui.live.vm;

import com.dalrevo.healing.R;
import io.reactivex.functions.Consumer;

import com.dalrevo.healing.entity.BaseResponse;
import com.dalrevo.healing.entity.CommentSubmitEntity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.dao.CourseChapterEntityDao;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.PlayAuthEntity;
import com.dalrevo.healing.entity.SectionEvaluateBodyEntity;
import com.dalrevo.healing.entity.SectionEvaluateEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.webview.BlockingShareWVActivity;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

/**
 * Holds the catalog screen's state; the repository is reached through the inherited model field.
 */
public class LiveCourseCatalogViewModel extends BaseViewModel<HealingRepository> {

    public SingleLiveEvent<Class> pageType = new SingleLiveEvent<>();//界面状态 加载中、无网络、课程为空

    /**
     * Emitted only after every chapter and section of a successful response has been written to
     * the database.
     */
    public SingleLiveEvent<List<CourseChapterEntity>> chapters = new SingleLiveEvent<>();

    //当前课程实体
    private CourseSectionEntity courseSectionEntity;

    public LiveCourseCatalogViewModel(Application application, HealingRepository model) {
        super(application, model);
    }


    /**
     * Fetches the order's chapter list, copies orderId, courseId and the user's phone onto each
     * chapter and section, numbers playable sections, saves everything, then publishes the list or
     * a status page class.
     */
    public void getMyCourseListByOrderId(int orderId, int courseId) {
        addSubscribe(model.getMyCourseListByOrderId(orderId, courseId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((Consumer<BaseResponse<CourseChapterEntity>>) response -> {
                    if (response.getCode() == 200) {
                        if (response.getList() != null && response.getList().size() > 0) {
                            LogUtils.e("nan", "getMyCourseListByOrderId-->" + response.getList());
                            // A null class means no status page applies, unlike the HintCallback
                            // and ErrorCallback branches below.
                            pageType.setValue(null);
                            // The counter is not reset per chapter, so play positions run across
                            // the whole course.
                            int n = 0;
                            for (CourseChapterEntity entity : response.getList()) {
                                entity.setOrderId(orderId);
                                entity.setCourseId(courseId);
                                entity.setUserPhone(model.getUserPhone());
                                List<CourseChapterEntity> courseChapterList = DB.getCourseChapterEntityQueryBuilder().where(
                                        CourseChapterEntityDao.Properties.Id.eq(entity.getId()),
                                        CourseChapterEntityDao.Properties.OrderId.eq(orderId)
                                ).list();
                                // A chapter is inserted only when no row with the same id and
                                // orderId exists, so an existing row is never updated here.
                                if (courseChapterList == null || courseChapterList.size() <= 0) {
                                    DB.getCourseChapterEntityDao().insertOrReplace(entity);
                                }
                                for (int i = 0; i < entity.getCourseList().size(); i++) {
                                    CourseSectionEntity sectionEntity = entity.getCourseList().get(i);
                                    if (sectionEntity.getId() != 0) {
                                        sectionEntity.setUserPhone(model.getUserPhone());
                                        sectionEntity.setOrderId(orderId);
                                        // Type-0 sections get a position only when their status is
                                        // 2; other types always do. For example, sections (type 0,
                                        // status 2), (type 0, status 1), (type 1) get positions 1,
                                        // none, 2.
                                        if (sectionEntity.getCourseType() == 0) {
                                            if (sectionEntity.getCourseStatus() == 2) {
                                                n++;
                                                sectionEntity.setPlayPosition(n);
                                            }
                                        } else {
                                            n = n + 1;
                                            sectionEntity.setPlayPosition(n);
                                        }
                                        // Only type-0 sections get a download record.
                                        if (sectionEntity.getCourseType() == 0) {
                                            if (sectionEntity.getId() == null) {
                                                continue;
                                            }
                                            // The lookup matches on section id and user phone, not
                                            // on order, so one record is shared by every order
                                            // that holds that section.
                                            List<DownloadInfo> downloadInfoList = DB.getDownloadInfoQueryBuilder().where(
                                                    DownloadInfoDao.Properties.SectionId.eq(sectionEntity.getId()),
                                                    DownloadInfoDao.Properties.UserPhone.eq(model.getUserPhone())
                                            ).list();

                                            DownloadInfo downloadInfo = new DownloadInfo();
                                            // An existing record keeps its download status and
                                            // other fields; only a new record gets the initial
                                            // values, with status 0.
                                            if (downloadInfoList != null && downloadInfoList.size() > 0) {
                                                downloadInfo = downloadInfoList.get(0);
                                            } else {
                                                downloadInfo.setChapterId(sectionEntity.getParentLessonsId());
                                                downloadInfo.setSectionId(sectionEntity.getId());
                                                downloadInfo.setCourseId(courseId);
                                                downloadInfo.setDownloadStatus(0);
                                                downloadInfo.setTitle(sectionEntity.getCourseName());
                                                downloadInfo.setCourseType(sectionEntity.getCourseType());
                                                downloadInfo.setDownload(true);
                                                downloadInfo.setOrderId(orderId);
                                                downloadInfo.setUserPhone(model.getUserPhone());
                                            }

                                            // The loop leaves vurl holding the last URL in the
                                            // list; a null or empty list leaves it as the empty
                                            // string.
                                            List<String> vurls = sectionEntity.getEeoVurls();
                                            String vurl = "";
                                            if (vurls != null && vurls.size() > 0) {
                                                for (String s : vurls) {
                                                    vurl = s;
                                                }
                                            }

                                            // The file name joins the section id with the URL. For
                                            // section 42 and URL u, that is the default save path
                                            // for "42u", so a changed URL gives a different file.
                                            String path = FileDownloadUtils.getDefaultSaveFilePath(String.valueOf(sectionEntity.getId()) + vurl);

                                            // The task id is derived from both the URL and the
                                            // path, so it changes whenever either one changes.
                                            downloadInfo.setTaskId(FileDownloadUtils.generateId(vurl, path));
                                            downloadInfo.setLocalPath(path);
                                            downloadInfo.setVideoPath(vurl);
                                            // Even a reused record gets its task id, local path
                                            // and video URL overwritten before it is saved.
                                            DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                                        }

                                        // Unlike chapters, sections are always insert-or-replaced,
                                        // so server changes to a section reach the cache.
                                        DB.getCourseSectionEntityDao().insertOrReplace(sectionEntity);
                                    }
                                }
                            }
                            chapters.setValue(response.getList());
                        } else {
                            // A successful response with a null or empty list shows the hint page
                            // built in getLoadSir.
                            pageType.setValue(HintCallback.class);
                        }
                    } else {
                        // Any non-200 code shows the error page.
                        pageType.setValue(ErrorCallback.class);
                    }

                }, throwable -> {
                    LogUtils.e("nan", "getMyCourseListByOrderId-->" + throwable.toString());
                    // Stream failures are mapped by ErrorCallbackResolver to the status page class
                    // to show.
                    pageType.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                }));
    }

    /**
     * Builds a fresh LoadSir with loading, error and hint pages; the hint page says the course has
     * not started yet and shows the no-content image.
     */
    public LoadSir getLoadSir() {
        HintCallback hintCallback = new HintCallback.Builder().setSubTitle("当前课程暂未开课~").setHintImg(R.mipmap.ic_no_content).build();
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build();
        return loadSir;
    }


    /**
     * Exposes the cached phone the repository also uses to tag rows, so callers can query the same
     * records.
     */
    public String getUserPhone() {
        return model.getUserPhone();
    }

    /**
     * Requests the webcast URL for one scheduled class and, on code 200, opens the web view screen
     * with the URL, course name, server time and schedule id.
     */
    public void getFreeLoginWebcastUrl(int roomSourceType, long classScheduleId, String courseName) {
        addSubscribe(model.getFreeLoginWebcastUrl(roomSourceType, classScheduleId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((Consumer<BaseResponse<String>>) response -> {
                    LogUtils.e("nan", "获取直播地址接口返回的code-->" + response.getCode());
                    if (response.getCode() == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", response.getItem());
                        bundle.putString("courseName", courseName);
                        bundle.putLong("serverTime", response.getServerTime());
                        bundle.putLong("classScheduleId", classScheduleId);
                        startActivity(BlockingShareWVActivity.class, bundle);
                    } else if (response.getCode() == 401) {
                        // The screen is finished first, then the token is cleared, then login
                        // starts; the same order is used in each 401 branch of this class.
                        finish();
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    }
                }, throwable -> {
                    // Other codes and stream failures are only logged, so the user gets no
                    // feedback here.
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                }));
    }

    /**
     * Groups the one-shot events the view observes for play auth, comment lists and comment
     * submission.
     */
    public class UiEvents {

        public SingleLiveEvent<PlayAuthEntity> playAuth = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> commentSubmitted = new SingleLiveEvent<>();//题目提交完成

        public SingleLiveEvent<List<SectionEvaluateEntity>> comments = new SingleLiveEvent<>();

    }

    public UiEvents uc = new UiEvents();

    /**
     * Requests play auth for a video URL and emits it on uc.playAuth.
     */
    public void getVideoDownloadAuth(String vurl) {
        addSubscribe(model.getVideoPlayAuth(vurl)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((Consumer<BaseResponse<PlayAuthEntity>>) response -> {
                    LogUtils.e("nan", "getVideoPlayAuth-->" + response.getCode());
                    if (response.getCode() == 200) {
                        uc.playAuth.setValue(response.getItem());
                    } else {
                        // A null value stands for failure both here and in the error callback, so
                        // observers must handle null.
                        uc.playAuth.setValue(null);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getVideoDownloadAuth-->" + throwable.toString());
                    uc.playAuth.setValue(null);
                }));
    }

    /**
     * Set by getCourseCommentInfo and echoLessonComment; updateComment reads it back, so one of
     * them must run first.
     */
    public void setCourseSectionEntity(CourseSectionEntity entity) {
        this.courseSectionEntity = entity;
    }

    public CourseSectionEntity getCourseSectionEntity() {
        return courseSectionEntity;
    }

    //关闭界面的按钮
    public BindingCommand finisher = new BindingCommand(this::finish);

    /**
     * Stores the section, then loads its questions and emits them on uc.comments.
     */
    public void getCourseCommentInfo(long id, CourseSectionEntity entity) {
        setCourseSectionEntity(entity);
        addSubscribe(model.getQuestionsByCourseId(id, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // The dialog opens on subscribe and is dismissed in both the error and
                    // completion callbacks, so a 401 or an empty list still closes it once the
                    // stream ends.
                    showDialog();
                })
                .subscribe((Consumer<BaseResponse<SectionEvaluateEntity>>) response -> {
                    LogUtils.e("nan", "APP端获取课节问题-->" + response);
                    if (response.isOk()) {
                        List<SectionEvaluateEntity> responseList = response.getList();
                        if (responseList != null && responseList.size() > 0) {
                            uc.comments.setValue(responseList);
                        } else {
                            // An OK response with no questions emits nothing and only shows a
                            // "please refresh and try again" toast.
                            ToastUtils2.showShort("请刷新再试~");
                        }
                    } else if (response.getCode() == 401) {//登录过期
                        finish();
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                    dismissDialog();
                    ToastUtils2.showShort("网络错误，请稍后再试~");
                }, () -> {
                    dismissDialog();
                    LogUtils.e("tag", "到这了 new Action()");
                }));
    }

    /**
     * Stores the section, then loads that lesson's comment data from a separate endpoint and emits
     * it on uc.comments, with the same dialog, empty-list and 401 handling as
     * getCourseCommentInfo.
     */
    public void echoLessonComment(long id, CourseSectionEntity entity) {
        setCourseSectionEntity(entity);
        addSubscribe(model.echoLessonComment(id, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe((Consumer<BaseResponse<SectionEvaluateEntity>>) response -> {
                    LogUtils.e("nan", "APP端获取课节问题-->" + response);
                    if (response.isOk()) {
                        List<SectionEvaluateEntity> responseList = response.getList();

                        if (responseList != null && responseList.size() > 0) {
                            uc.comments.setValue(responseList);
                        } else {
                            ToastUtils2.showShort("请刷新再试~");
                        }
                    } else if (response.getCode() == 401) {//登录过期
                        finish();
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                    dismissDialog();
                    ToastUtils2.showShort("网络错误，请稍后再试~");
                }, () -> {
                    dismissDialog();
                    LogUtils.e("tag", "到这了 new Action()");
                }));
    }


    /**
     * Submits all answers as one JSON array. On success it broadcasts an event, marks the stored
     * section as commented and emits commentSubmitted.
     */
    public void updateComment(List<SectionEvaluateBodyEntity> data) {
        Gson gson = new Gson();
        String obj = gson.toJson(data);
        LogUtils.e("nan", "createPay---------obj-->" + obj);
        // Gson serializes the whole list, so the body is a JSON array with one object per answer.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj);

        addSubscribe(model.updateBatchComment(body, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe((Consumer<BaseResponse<CommentSubmitEntity>>) response -> {
                    LogUtils.e("nan", "APP端用户评价新增-->" + response.toString());
                    if (response.isOk()) {//提交成功
                        // Sent on the app-wide RxBus so other screens can react to the new
                        // comment.
                        RxBus.getDefault().post(new EventEntity(10060));
                        // Updates the cached entity in memory only; nothing here writes the flag
                        // to the database.
                        getCourseSectionEntity().setIfComment(1);
                        uc.commentSubmitted.setValue(true);
                    } else if (response.getCode() == 401) {//登录过期
                        finish();
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    } else {
                        // Any other non-OK code shows a "submission failed" toast and leaves the
                        // section unmarked.
                        ToastUtils2.showShort("提交失败");
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                    dismissDialog();
                    // Network failures show a "network error, please try again later" toast;
                    // commentSubmitted is not emitted.
                    ToastUtils2.showShort("网络错误，请稍后再试~");
                }, () -> {
                    dismissDialog();
                    LogUtils.e("tag", "到这了 new Action()");
                }));
    }
}
