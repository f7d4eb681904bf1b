/*
 * Backs the course playback screen: it fetches playback credentials, records viewing progress,
 * loads a lesson's questions and submits the user's answers as a batch. Results reach the view
 * through the two single-use events in uc. The lesson last passed to getCourseCommentInfo is kept
 * so that updateComment can mark it as commented after a successful submit, which means the load
 * must come before the submit. On either comment call, a 401 response finishes the screen, clears
 * the saved token and opens the login screen. The comment and visit-log calls pass the stored SSO
 * token to the HealingRepository model.
 */
package com.dalrevo.healing.ui.mycourse.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.PlayAuthEntity;
import com.dalrevo.healing.entity.SectionEvaluateBodyEntity;
import com.dalrevo.healing.entity.SectionEvaluateEntity;
import com.dalrevo.healing.ui.login.LoginActivity;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import com.dalrevo.healing.entity.BaseResponse;
import com.dalrevo.healing.entity.CommentSubmitEntity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.RxBus;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

public class MyCoursePlayListViewModel extends BaseViewModel<HealingRepository> {
    public ObservableField<String> videoTitle = new ObservableField<>();
    /**
     * Events the view observes. SingleLiveEvent delivers each value once instead of replaying it
     * to new observers.
     */
    public UiLiveData uc = new UiLiveData();

    /**
     * The lesson whose questions were loaded last. updateComment sets its ifComment flag to 1
     * after a successful submit.
     */
    private CourseSectionEntity courseSectionEntity;

    public CourseSectionEntity getCourseSectionEntity() {
        return courseSectionEntity;
    }

    public void setCourseSectionEntity(CourseSectionEntity courseSectionEntity) {
        this.courseSectionEntity = courseSectionEntity;
    }

    public MyCoursePlayListViewModel(@NonNull Application application, HealingRepository repository) {
        super(application, repository);
    }


    public long getServerTime() {
        return model.getServerTime();
    }

    /**
     * 获取视频播放凭证
     */

    public void getVideoPlayAuth(String videoId){
        // Registered through addSubscribe so it is held with the view model's other subscriptions.
        addSubscribe(model.getVideoPlayAuth(videoId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<PlayAuthEntity>>() {
                    @Override
                    public void accept(BaseResponse<PlayAuthEntity> stringBaseResponse) throws Exception {
                        LogUtils.e("nan","getVideoPlayAuth-->"+stringBaseResponse.getCode());
                        // Only code 200 delivers the item. Any other code, and any error below,
                        // posts null, so observers must treat null as failure.
                        if(stringBaseResponse.getCode()==200){
                            uc.playAuthLiveData.setValue(stringBaseResponse.getItem());
                        }else {
                            uc.playAuthLiveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uc.playAuthLiveData.setValue(null);
                    }
                }));
    }

    /**
     * 保存课程观看记录
     */
    public void saveCourseVisitLog(int isSec,long courseId,long lessonId,int currSec){
        // Both outcomes are only logged. The repository takes courseId before isSec, while this
        // method takes isSec first, so the arguments are reordered here.
        model.saveCourseVisitLog(courseId,isSec,lessonId,currSec,model.getUserSSOToken())
                .compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformerIO())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        LogUtils.e("nan","保存观看记录-->"+baseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("nan","保存观看记录1-->"+throwable.toString());
                    }
                });
    }


    /**
     * 获取评价
     */
    public void getCourseCommentInfo(CourseSectionEntity courseSectionEntity){
        // The lesson is stored before the request, so a later updateComment can mark it even if
        // this load fails.
        setCourseSectionEntity(courseSectionEntity);
        addSubscribe(
                model.getQuestionsByCourseId(courseSectionEntity.getCourseLessonId(),model.getUserSSOToken())
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .doOnSubscribe(disposable -> showDialog())
                        .subscribe((Consumer<BaseResponse<SectionEvaluateEntity>>) listBaseResponse -> {
                            LogUtils.e("nan","APP端获取课节问题-->"+listBaseResponse);
                            // A successful response with a null or empty list only shows a retry
                            // toast and posts nothing, so observers receive only non-empty lists.
                            // Failures other than 401 produce no message.
                            if(listBaseResponse.isOk()) {
                                List<SectionEvaluateEntity> commentList = listBaseResponse.getList();

                                if (commentList == null || commentList.size() <= 0) {
                                    //数据异常
                                    ToastUtils2.showShort("请刷新再试~");
                                } else {
                                    uc.commentListLiveData.setValue(commentList);
                                }
                            }else {
                                // A 401 finishes this screen, clears the stored token and sends
                                // the user to login.
                                if(listBaseResponse.getCode()==401){
                                    finish();
                                    model.clearSaveUserToken();
                                    startActivity(LoginActivity.class);
                                }
                            }
                        }, throwable -> {
                            LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                            dismissDialog();
                            ToastUtils2.showShort("网络错误，请稍后再试~");
                        }, ()-> {
                            //执行正常
                            dismissDialog();
                            LogUtils.e("tag", "到这了 new Action()");
                        }));
    }

    /**
     * 更新课程评价
     */
    public void updateComment(List<SectionEvaluateBodyEntity> sectionEvaluateEntities){
            // The whole list is serialised as one JSON array and sent as the request body with a
            // UTF-8 JSON content type.
            Gson gson = new Gson();
            String obj = gson.toJson(sectionEvaluateEntities);
        LogUtils.e("nan", "createPay---------obj-->" + obj);


        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj);

        addSubscribe(
                model.updateBatchComment(body,model.getUserSSOToken())
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .doOnSubscribe(disposable -> showDialog())
                        .subscribe((Consumer<BaseResponse<CommentSubmitEntity>>) stringListBaseResponse -> {
                            LogUtils.e("nan","APP端用户评价新增-->"+stringListBaseResponse.toString());
                            // On success, an EventEntity is posted on RxBus for other listeners
                            // and the stored lesson's ifComment is set to 1. getCourseCommentInfo
                            // must have run first, or getCourseSectionEntity returns null.
                            if(stringListBaseResponse.isOk()) {
                                RxBus.getDefault().post(new EventEntity(10060));
                                getCourseSectionEntity().setIfComment(1);
                            }else {
                                // A 401 is handled as in getCourseCommentInfo; any other failure
                                // shows a submit-failed toast.
                                if(stringListBaseResponse.getCode() == 401){
                                    finish();
                                    model.clearSaveUserToken();
                                    startActivity(LoginActivity.class);
                                }else {
                                    ToastUtils2.showShort("提交失败");
                                }
                            }
                        }, throwable -> {
                            LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                            dismissDialog();
                            ToastUtils2.showShort("网络错误，请稍后再试~");
                        }, ()-> {
                            //执行正常
                            dismissDialog();
                            LogUtils.e("tag", "到这了 new Action()");
                        }));


    }

    /**
     * A non-static inner holder, so each view model instance has its own pair of events.
     */
    public class UiLiveData {
        public SingleLiveEvent<PlayAuthEntity> playAuthLiveData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<SectionEvaluateEntity>> commentListLiveData = new SingleLiveEvent<>();
    }

}
