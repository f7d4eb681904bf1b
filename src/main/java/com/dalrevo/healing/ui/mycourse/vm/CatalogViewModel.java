/*
 * Loads a purchased course's chapter and section catalog and saves it to the local database. Each
 * chapter and section is stamped with the order, course and user phone, and every video section
 * gets a download record, either reused or newly created. Results reach the view through
 * SingleLiveEvent fields: loadCallback picks the load-state page, chapterList carries the saved
 * chapters, and uc carries play-auth and evaluation events. getCourseCommentInfo and
 * echoLessonComment store the section being rated in courseSectionEntity. updateComment later
 * marks that same section as commented, so the section must be set before a submit. A failed
 * response flagged by isLogin or code 401 clears the stored token and opens LoginActivity.
 */
package com.dalrevo.healing.ui.mycourse.vm;

import io.reactivex.functions.Consumer;

import com.dalrevo.healing.entity.BaseResponse;
import com.dalrevo.healing.entity.CommentSubmitEntity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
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
import com.dalrevo.healing.utils.BitmapUtils;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.ToastUtils2;

public class CatalogViewModel extends BaseViewModel<HealingRepository> {

    /**
     * Holds the callback class for the load-state layout. null shows the content, HintCallback
     * shows an empty catalog, and ErrorCallback (or whatever ErrorCallbackResolver returns) shows
     * a failure.
     */
    public SingleLiveEvent<Class> loadCallback = new SingleLiveEvent<>();

    /**
     * Emitted only after every chapter and section has been written. Observers receive the same
     * objects that were saved, with the order, course, phone and play position filled in.
     */
    public SingleLiveEvent<List<CourseChapterEntity>> chapterList = new SingleLiveEvent<>();
    public ObservableField<String> title = new ObservableField<>();
    public UiEvents uc = new UiEvents();
    /**
     * The section being rated. The two evaluation loaders set it, and updateComment reads it to
     * flag the section as commented after a successful submit.
     */
    private CourseSectionEntity courseSectionEntity;

    public CatalogViewModel(Application application, HealingRepository model) {
        super(application, model);
    }


    /**
     * Fetches the catalog for one order and course, using the user's SSO token. The subscription
     * is registered through addSubscribe, like every other request in this class.
     */
    public void getMyCourseListByOrderId(int orderId, int courseId) {

        addSubscribe(model.getMyCourseListByOrderId(orderId, courseId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((Consumer<BaseResponse<CourseChapterEntity>>) response -> {
                    if (response.isOk()) {
                        ((HealingRepository) model).saveServerTime(response.getServerTime());
                        List<CourseChapterEntity> list = response.getList();
                        if (list != null && list.size() > 0) {
                            loadCallback.setValue(null);
                            // playPosition runs across all chapters, not per chapter, so every
                            // section gets a course-wide index. With chapters of 3 and 2 sections,
                            // the second chapter's sections get 3 and 4.
                            int playPosition = 0;
                            for (final CourseChapterEntity item : list) {
                                item.setOrderId(orderId);
                                item.setCourseId(courseId);
                                item.setUserPhone(model.getUserPhone());
                                // insertOrReplace means a reload overwrites the row with the same
                                // key instead of adding another one.
                                DB.getCourseChapterEntityDao().insertOrReplace(item);
                                List<CourseSectionEntity> courseList = item.getCourseList();
                                // courseList is iterated without a null check, so each chapter
                                // must arrive with a section list.
                                for (int j = 0; j < courseList.size(); j++) {
                                    CourseSectionEntity courseSectionEntity = courseList.get(j);
                                    courseSectionEntity.setUserPhone(model.getUserPhone());
                                    courseSectionEntity.setOrderId(orderId);
                                    courseSectionEntity.setPlayPosition(playPosition);
                                    courseSectionEntity.setBigCourseId(courseId);
                                    playPosition++;
                                    // Only sections with a nonzero id and course type 0 get a
                                    // download record. Every section, including the others, is
                                    // still saved below.
                                    if (courseSectionEntity.getId() != 0 && courseSectionEntity.getCourseType() == 0) {
                                        String videoPath = "";
                                        String localPath = "";
                                        String taskList = "";
                                        // Looks up an existing record for this section and this
                                        // user. A section seen before keeps its stored status and
                                        // other fields, and only its paths and task ids are
                                        // rewritten below.
                                        List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.SectionId.eq(courseSectionEntity.getId()), DownloadInfoDao.Properties.UserPhone.eq(model.getUserPhone())).list();
                                        DownloadInfo downloadInfo = new DownloadInfo();
                                        // When several records match, the first one returned is
                                        // reused.
                                        if (downloadInfos != null && downloadInfos.size() > 0) {
                                            downloadInfo = downloadInfos.get(0);
                                        } else {
                                            // A new record starts with download status 0 and the
                                            // download flag set. Its chapter id comes from the
                                            // section's parent lesson id.
                                            downloadInfo.setChapterId(courseSectionEntity.getParentLessonsId());
                                            downloadInfo.setSectionId(courseSectionEntity.getId());
                                            downloadInfo.setCourseId(courseId);
                                            downloadInfo.setDownloadStatus(0);
                                            downloadInfo.setTitle(courseSectionEntity.getCourseName());
                                            downloadInfo.setCourseType(courseSectionEntity.getCourseType());
                                            downloadInfo.setDownload(true);
                                            downloadInfo.setOrderId(orderId);
                                            downloadInfo.setUserPhone(model.getUserPhone());
                                        }
                                        // several video parts are stored as serialized lists, a single one as a plain path
                                        List<String> vodUrl = courseSectionEntity.getEeoVurls();
                                        String videoUrl = "";
                                        // With two or more URLs, each URL gets its own default
                                        // save path and FileDownloader task id, and the three
                                        // lists are serialized to strings with
                                        // BitmapUtils.putListData. With exactly one URL, only
                                        // videoUrl is set and localPath stays empty.
                                        if (vodUrl != null && vodUrl.size() > 0) {
                                            if (vodUrl.size() > 1) {
                                                List<String> pathList = new ArrayList<>();
                                                List<Integer> idList = new ArrayList<>();

                                                for (int i = 0; i < vodUrl.size(); i++) {
                                                    String path = FileDownloadUtils.getDefaultSaveFilePath(vodUrl.get(i));
                                                    // generateId is derived from the URL and the path,
                                                    // so the same URL yields the same task id on every
                                                    // reload.
                                                    int id = FileDownloadUtils.generateId(vodUrl.get(i), path);
                                                    pathList.add(path);
                                                    idList.add(id);
                                                }

                                                localPath = BitmapUtils.putListData(pathList);
                                                videoPath = BitmapUtils.putListData(vodUrl);
                                                taskList = BitmapUtils.putListData(idList);
                                            } else {
                                                videoUrl = vodUrl.get(0);
                                            }
                                        }

                                        // An empty localPath means there was a single URL, or none
                                        // at all, in which case videoUrl is still empty. The
                                        // record then gets one path and one task id. In the
                                        // multi-URL branch, taskId is set to 0 and the ids are
                                        // kept in taskIdJson instead.
                                        if (StringUtils.isEmpty(localPath)) {
                                            localPath = FileDownloadUtils.getDefaultSaveFilePath(videoUrl);
                                            int id = FileDownloadUtils.generateId(videoUrl, localPath);
                                            downloadInfo.setTaskId(id);
                                            downloadInfo.setLocalPath(localPath);
                                            downloadInfo.setVideoPath(videoUrl);
                                        } else {
                                            downloadInfo.setLocalPath(localPath);
                                            downloadInfo.setVideoPath(videoPath);
                                            downloadInfo.setTaskIdJson(taskList);
                                            downloadInfo.setTaskId(0);
                                        }
                                        // Saved whether it was reused or new, so refreshed paths
                                        // and ids are persisted before the section row.
                                        DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                                    }
                                    DB.getCourseSectionEntityDao().insertOrReplace(courseSectionEntity);
                                }
                            }
                            chapterList.setValue(list);
                        } else {
                            // An ok response with an empty or null list shows the hint state
                            // instead of the content.
                            loadCallback.setValue(HintCallback.class);
                        }
                    } else {
                        // The token is cleared before LoginActivity starts, and then this screen
                        // is finished. Any other failure code shows the error state.
                        if (response.isLogin()) {
                            ((HealingRepository) model).clearSaveUserToken();
                            startActivity(LoginActivity.class);
                            finish();
                        } else {
                            loadCallback.setValue(ErrorCallback.class);
                        }
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getMyCourseListByOrderId-->" + throwable.toString());
                    // ErrorCallbackResolver maps the throwable to the callback class the view
                    // should show.
                    loadCallback.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                }));
    }

    /**
     * Returns the server time the repository holds. The catalog load updates it on each ok
     * response.
     */
    public long getServerTime() {
        return model.getServerTime();
    }

    /**
     * Requests play authorization for a download. Success is decided by code 200, not isOk. The
     * item, or null on any other code or on an error, goes to uc.videoAuth, so observers must
     * treat null as a failure.
     */
    public void getVideoDownloadAuth(String courseId) {
        addSubscribe(model.getVideoPlayAuth(courseId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe((Consumer<BaseResponse<PlayAuthEntity>>) response -> {
            LogUtils.e("nan", "getVideoPlayAuth-->" + response.getCode());
            if (response.getCode() == 200) {
                uc.videoAuth.setValue(response.getItem());
            } else {
                uc.videoAuth.setValue(null);
            }
        }, throwable -> {
            LogUtils.e("nan", "getVideoDownloadAuth-->" + throwable.toString());
            uc.videoAuth.setValue(null);
        }));
    }

    /**
     * 获取课节问题
     */
    public void getCourseCommentInfo(long courseId, CourseSectionEntity courseSectionEntity) {
        // Stored before the request, so updateComment can mark this section once the user submits.
        this.setCourseSectionEntity(courseSectionEntity);
        // doOnSubscribe shows the progress dialog, and the error and completion handlers each
        // dismiss it.
        addSubscribe(model.getQuestionsByCourseId(courseId, model.getUserSSOToken()).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).doOnSubscribe(disposable -> showDialog()).subscribe((Consumer<BaseResponse<SectionEvaluateEntity>>) response -> {

            LogUtils.e("nan", "APP端获取课节问题-->" + response);
            if (response.isOk()) {
                List<SectionEvaluateEntity> evaluateEntityList = response.getList();
                // An empty list only shows a toast. evaluateList is not emitted, so the view gets
                // no event.
                if (evaluateEntityList != null && evaluateEntityList.size() > 0) {
                    uc.evaluateList.setValue(evaluateEntityList);
                } else {
                    ToastUtils2.showShort("请刷新再试~");
                }
            } else {
                // Non-ok codes other than 401 are dropped without feedback to the user.
                if (response.getCode() == 401) {
                    finish();
                    ((HealingRepository) model).clearSaveUserToken();
                    startActivity(LoginActivity.class);
                }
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
     * 回显课节问题
     */
    public void echoLessonComment(long courseId, CourseSectionEntity courseSectionEntity) {
        // Handles the response exactly as getCourseCommentInfo does and feeds the same
        // uc.evaluateList. Only the repository call differs, so the observer cannot tell the two
        // sources apart.
        this.setCourseSectionEntity(courseSectionEntity);

        addSubscribe(model.echoLessonComment(courseId, model.getUserSSOToken()).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).doOnSubscribe(disposable -> showDialog()).subscribe((Consumer<BaseResponse<SectionEvaluateEntity>>) response -> {

            LogUtils.e("nan", "APP端获取课节问题-->" + response);
            if (response.isOk()) {
                List<SectionEvaluateEntity> evaluateEntityList = response.getList();
                if (evaluateEntityList != null && evaluateEntityList.size() > 0) {
                    uc.evaluateList.setValue(evaluateEntityList);
                } else {
                    ToastUtils2.showShort("请刷新再试~");
                }
            } else {
                if (response.getCode() == 401) {
                    finish();
                    ((HealingRepository) model).clearSaveUserToken();
                    startActivity(LoginActivity.class);
                }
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
     * 提交用户评价
     */
    public void updateComment(List<SectionEvaluateBodyEntity> sectionEvaluateBody) {

        // The whole list is serialized as one JSON array and sent as the body, with the UTF-8 JSON
        // media type.
        Gson gs = new Gson();
        String obj = gs.toJson(sectionEvaluateBody);
        LogUtils.e("nan", "createPay---------obj-->" + obj);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj);

        addSubscribe(model.updateBatchComment(body, model.getUserSSOToken()).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).doOnSubscribe(disposable -> showDialog()).subscribe((Consumer<BaseResponse<CommentSubmitEntity>>) response -> {

            LogUtils.e("nan", "APP端用户评价新增-->" + response.toString());
            if (response.isOk()) {
                // Posts event 10060 on RxBus so that subscribers elsewhere can react to the
                // submit.
                RxBus.getDefault().post(new EventEntity(10060));
                // Throws if no section was set first. The flag changes only the in-memory object;
                // it is not written to the database here.
                getCourseSectionEntity().setIfComment(1);
                // Fires only on success. A failed submit shows a toast, and a 401 goes to login
                // instead.
                uc.commentSubmitted.setValue(true);
            } else {
                if (response.getCode() == 401) {
                    finish();
                    ((HealingRepository) model).clearSaveUserToken();
                    startActivity(LoginActivity.class);
                } else {
                    ToastUtils2.showShort("提交失败");
                }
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

    public CourseSectionEntity getCourseSectionEntity() {
        return courseSectionEntity;
    }

    public void setCourseSectionEntity(CourseSectionEntity courseSectionEntity) {
        this.courseSectionEntity = courseSectionEntity;
    }

    /**
     * 获得HealingRepository
     */
    public HealingRepository getModel() {
        return model;
    }

    /**
     * Groups the one-shot events the view observes for authorization and evaluation results.
     */
    public class UiEvents {

        public SingleLiveEvent<Boolean> commentSubmitted = new SingleLiveEvent<>();

        public SingleLiveEvent<PlayAuthEntity> playAuth = new SingleLiveEvent<>();
        public SingleLiveEvent<PlayAuthEntity> videoAuth = new SingleLiveEvent<>();
        public SingleLiveEvent<List<SectionEvaluateEntity>> evaluateList = new SingleLiveEvent<>();
    }

}
