/*
 * Implements HttpDataSource as a process-wide singleton that hands every call to a
 * HealingApiService. getInstance creates the instance on first use with double-checked locking and
 * keeps the service passed at that moment. destroyInstance drops the instance so the next
 * getInstance builds a fresh one. One method name differs from its service counterpart:
 * getArticleTitle calls getAllArticleTitle. Apart from the service reference an instance keeps no
 * state, so its methods may be called in any order.
 */
package com.dalrevo.healing.data.source.http;

import com.dalrevo.healing.data.source.HttpDataSource;
import com.dalrevo.healing.data.source.http.service.HealingApiService;
import com.dalrevo.healing.entity.AdvEntity;
import com.dalrevo.healing.entity.AppVersionInfoEntity;
import com.dalrevo.healing.entity.ArticleDetailEntity;
import com.dalrevo.healing.entity.ArticleEntity;
import com.dalrevo.healing.entity.ArticleTitleEntity;
import com.dalrevo.healing.entity.CalendarEntity;
import com.dalrevo.healing.entity.ClassificationAvailableActivitiesEntity;
import com.dalrevo.healing.entity.CommentSubmitEntity;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.DiscountVoucherEntity;
import com.dalrevo.healing.entity.ExamOrderEntity;
import com.dalrevo.healing.entity.JPushRegisterInfoEntity;
import com.dalrevo.healing.entity.LiveEntity;
import com.dalrevo.healing.entity.MallEntity;
import com.dalrevo.healing.entity.MallGoodsEntity;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.entity.MessageContentEntity;
import com.dalrevo.healing.entity.MyCourseEntity;
import com.dalrevo.healing.entity.MyCourseResponseEntity;
import com.dalrevo.healing.entity.PayEntity;
import com.dalrevo.healing.entity.PlayAuthEntity;
import com.dalrevo.healing.entity.ProjectDetailEntity;
import com.dalrevo.healing.entity.ProjectEntity;
import com.dalrevo.healing.entity.QuestionBankEntity;
import com.dalrevo.healing.entity.QuestionBankExercisesEntity;
import com.dalrevo.healing.entity.RecommendGoodsEntity;
import com.dalrevo.healing.entity.SectionCommentEntity;
import com.dalrevo.healing.entity.SectionEvaluateEntity;
import com.dalrevo.healing.entity.TeacherWXEntity;
import com.dalrevo.healing.entity.UnReadCountEntity;
import com.dalrevo.healing.entity.UserInfoEntity;

import io.reactivex.Observable;

import com.dalrevo.healing.entity.BaseResponse;

import okhttp3.RequestBody;

/**
 * 网络数据的实现层
 */

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Assigned only in the private constructor. If getInstance first receives null, each method
     * below throws a NullPointerException when called, not when the instance is created.
     */
    private HealingApiService apiService;

    /**
     * volatile makes the fully built object visible to other threads once it is assigned, which
     * the unlocked first check in getInstance relies on.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * Private, so getInstance is the only way to create an instance from outside this class.
     */
    private HttpDataSourceImpl(HealingApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 销毁实例
     */
    public static void
    destroyInstance() {
        // Clears the field without taking the class lock. Callers already holding the old instance
        // keep using its service. Example: after getInstance(a), destroyInstance() and
        // getInstance(b), new callers get an instance backed by b, while earlier references still
        // use a.
        INSTANCE = null;
    }

    /**
     * apiServer is used only when no instance exists. Example: getInstance(a) followed by
     * getInstance(b) returns the same object both times, still backed by a, until destroyInstance
     * runs.
     */
    public static HttpDataSourceImpl getInstance(HealingApiService apiServer) {
        // Fast path: once the instance exists, it is returned without locking.
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Re-check under the lock. Two threads may both pass the first check, and only the
                // first to enter here constructs the instance.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiServer);
                }
            }
        }

        // Returns the shared instance, whose service is whatever the creating call supplied.
        return INSTANCE;
    }

    /**
     * Apart from getBanners, each method below forwards its arguments unchanged and in the same
     * order. None adds retries or error handling, so failures surface through the returned Observable.
     */
    @Override
    public Observable<BaseResponse<UserInfoEntity>> userLogin(String phone, String code) {
        return apiService.userLogin(phone, code);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> userRegister(String phone, String code, String referralCode) {
        return apiService.userRegister(phone, code, referralCode);
    }

    @Override
    public Observable<BaseResponse<AppVersionInfoEntity>> checkVersion(int versionCode) {
        return apiService.checkVersion(versionCode);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> verificationCodeLogin(String sso, String type, String code) {
        return apiService.verificationCodeLogin(sso, type, code);
    }

    @Override
    public Observable<BaseResponse<String>> updatePassword(String code, String phone, String password, String sso) {
        return apiService.updatePassword(code, phone, password, sso);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> tokenRefresh(String s) {
        return apiService.tokenRefresh(s);
    }

    @Override
    public Observable<BaseResponse<String>> sendSms(String accessToken, String phone) {
        return apiService.sendSms(accessToken, phone);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> selectOneByPhone(String accessToken) {
        return apiService.selectOneByPhone(accessToken);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> updateMemberInfo(String accessToken, RequestBody requestBody) {
        // The RequestBody goes to the service exactly as the caller built it; this layer adds no
        // fields or headers.
        return apiService.updateMemberInfo(accessToken, requestBody);
    }

    @Override
    public Observable<BaseResponse<ArticleEntity>> getAllArticle(String keyword, int page, int size) {
        return apiService.getAllArticle(keyword, page, size);
    }

    @Override
    public Observable<BaseResponse<ArticleEntity>> getAllIndexMessage() {
        return apiService.getAllIndexMessage();
    }

    @Override
    public Observable<BaseResponse<ArticleTitleEntity>> getArticleTitle() {
        // The service method is named getAllArticleTitle, so renaming either side requires
        // updating this line.
        return apiService.getAllArticleTitle();
    }

    @Override
    public Observable<BaseResponse<SectionCommentEntity>> commentList(int courseId, int pageSize, int currentPage, String sso) {
        return apiService.commentList(courseId, pageSize, currentPage, sso);
    }

    @Override
    public Observable<BaseResponse<PlayAuthEntity>> getVideoPlayAuth(String videoId) {
        return apiService.getVideoPlayAuth(videoId);
    }

    @Override
    public Observable<BaseResponse<ProjectEntity>> getProjectList() {
        return apiService.getProjectList();
    }

    @Override
    public Observable<BaseResponse<ExamOrderEntity>> getListMemberExamOrder(String accessToken, int page) {
        // The parameter is named page here, but it travels as the second service argument, the
        // slot the interface calls memberId.
        return apiService.getListMemberExamOrder(accessToken,page);
    }



    @Override
    public Observable<BaseResponse<String>> like(int commentId, String accessToken) {
        return apiService.like(commentId, accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> unlike(int commentId, String accessToken) {
        return apiService.unlike(commentId, accessToken);
    }

    @Override
    public Observable<BaseResponse<MessageContentEntity>> getMessageCenter(String accessToken) {
        return apiService.getMessageCenter(accessToken);
    }

    @Override
    public Observable<BaseResponse<ArticleDetailEntity>> getArticleDetailById(int id) {
        return apiService.getArticleDetailById(id);
    }

    @Override
    public Observable<BaseResponse<MyCourseEntity>> listGoodsByMemberId(String accessToken) {
        return apiService.listGoodsByMemberId(accessToken);
    }


    @Override
    public Observable<BaseResponse<UnReadCountEntity>> getUnReadCountInfo(String accessToken) {
        return apiService.getUnReadCountInfo(accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> readMessage(int id, String accessToken) {
        return apiService.readMessage(id, accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> readByType(int type, String accessToken) {
        return apiService.readByType(type, accessToken);
    }

    @Override
    public Observable<BaseResponse<SectionEvaluateEntity>> getQuestionsByCourseId(long courseId, String sso) {
        // courseId stays a long all the way through; no narrowing happens here.
        return apiService.getQuestionsByCourseId(courseId, sso);
    }

    @Override
    public Observable<BaseResponse<CommentSubmitEntity>> saveComment(RequestBody body, String sso) {
        return apiService.saveComment(body, sso);
    }

    @Override
    public Observable<BaseResponse<CommentSubmitEntity>> echoCourseComment(int courseId, String sso) {
        return apiService.echoCourseComment(courseId, sso);
    }

    @Override
    public Observable<BaseResponse<CommentSubmitEntity>> updateComment(RequestBody body, String sso) {
        return apiService.updateComment(body, sso);
    }

    @Override
    public Observable<BaseResponse<CommentSubmitEntity>> updateBatchComment(RequestBody body, String sso) {
        return apiService.updateBatchComment(body, sso);
    }

    @Override
    public Observable<BaseResponse<String>> saveCourseVisitLog(long courseId, int browseType, long inTime, int duration, String accessToken) {
        // browseType is the interface's type parameter under another name. Its position, not its
        // name, ties it to the service call.
        return apiService.saveCourseVisitLog(courseId, browseType, inTime, duration, accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> addActivityUv(int installId, int type, String token) {
        return apiService.addActivityUv(installId, type, token);
    }

    @Override
    public Observable<BaseResponse<CalendarEntity>> listCalendar(long startTime, long finalTime, String sso) {
        return apiService.listCalendar(startTime, finalTime, sso);
    }

    @Override
    public Observable<BaseResponse<MallEntity>> getDirectoryList() {
        return apiService.getDirectoryList();
    }

    @Override
    public Observable<BaseResponse<AdvEntity>> getBanners() {
        // Passes the fixed value 1 as the service's only argument, so every caller gets the same
        // request and the interface offers no way to change it.
        return apiService.getBanners(1);
    }

    @Override
    public Observable<BaseResponse<MallGoodsEntity>> getGoodsList(int mall,int page, int size) {
        // Page goes before size here, the reverse of commentList. Both are ints, so a swap would
        // compile.
        return apiService.getGoodsList(mall,page, size);
    }

    @Override
    public Observable<BaseResponse<MallGoodsEntity>> getGoodsMall(int mallId) {
        return apiService.getGoodsMall(mallId);
    }

    @Override
    public Observable<BaseResponse<TeacherWXEntity>> getHeaderTeacher(String accessToken) {
        return apiService.getHeaderTeacher(accessToken);
    }

    @Override
    public Observable<BaseResponse<ProjectDetailEntity>> getIssueListByProjectId(int id) {
        return apiService.getIssueListByProjectId(id);
    }

    @Override
    public Observable<BaseResponse<AdvEntity>> detailActivity(int activityId) {
        return apiService.detailActivity(activityId);
    }

    @Override
    public Observable<BaseResponse<String>> getOssConfig(String token) {
        return apiService.getOssConfig(token);
    }

    @Override
    public Observable<BaseResponse<MemberOrderEntity>> getListMemberOrderByPage(String accessToken, int memberId) {
        return apiService.getListMemberOrderByPage(accessToken, memberId);
    }

    @Override
    public Observable<BaseResponse<MemberOrderEntity>> getMemberOrderDetail(int id) {
        return apiService.getMemberOrderDetail(id);
    }

    @Override
    public Observable<BaseResponse<DiscountVoucherEntity>> couponTicketShow(String sso) {
        return apiService.couponTicketShow(sso);
    }

    @Override
    public Observable<BaseResponse<AdvEntity>> getCurrentActivity() {
        return apiService.getCurrentActivity();
    }

    @Override
    public Observable<BaseResponse<RecommendGoodsEntity>> listRecommendGoods() {
        return apiService.listRecommendGoods();
    }

    @Override
    public Observable<BaseResponse<SectionEvaluateEntity>> echoLessonComment(long courseId, String sso) {
        return apiService.echoLessonComment(courseId, sso);
    }

    @Override
    public Observable<BaseResponse<String>> getFreeLoginWebcastUrl(int goodId, long courseId, String sso) {
        // The int goods id and the long course id go through in that order, with their widths
        // unchanged.
        return apiService.getFreeLoginWebcastUrl(goodId, courseId, sso);
    }

    @Override
    public Observable<BaseResponse<ClassificationAvailableActivitiesEntity>> getActivityAvailable(int goodId, String sso) {
        return apiService.getActivityAvailable(goodId, sso);
    }

    @Override
    public Observable<BaseResponse<Integer>> getUnReadCount(String token) {
        // Returns a bare Integer, while getUnReadCountInfo returns an UnReadCountEntity; both take
        // only the token.
        return apiService.getUnReadCount(token);
    }

    @Override
    public Observable<BaseResponse<LiveEntity>> getCourseLiveInfo(long courId, String token) {
        return apiService.getCourseLiveInfo(courId, token);
    }

    @Override
    public Observable<BaseResponse<String>> userSignIn(String userPhone, String JPushID, String token, String shareCode, String assessToken) {
        // All five Strings keep their positions. Because they share one type, a mix-up between
        // token and assessToken would compile unnoticed.
        return apiService.userSignIn(userPhone, JPushID, token, shareCode, assessToken);
    }

    @Override
    public Observable<BaseResponse<JPushRegisterInfoEntity>> loadRegistrationId(String registrationId, String token) {
        return apiService.loadRegistrationId(registrationId, token);
    }

    @Override
    public Observable<BaseResponse<String>> feedbackSave(String describe, String equipmentMsg, String appVersion, int source, String token) {
        // The int source sits among the Strings, so the compiler checks that slot; the four String
        // slots are not distinguished by type.
        return apiService.feedbackSave(describe,equipmentMsg,appVersion,source,token);
    }

    @Override
    public Observable<BaseResponse<MyCourseResponseEntity>> myCoursesR(String token) {
        return apiService.myCoursesR(token);
    }

    @Override
    public Observable<BaseResponse<CourseChapterEntity>> getMyCourseListByOrderId(int bigType, int orderId, String sso) {
        return apiService.getMyCourseListByOrderId(bigType, orderId, sso);
    }

    @Override
    public Observable<BaseResponse<QuestionBankEntity>> getListQuestionBanks(String token) {
        return apiService.getListQuestionBanks(token);
    }

    @Override
    public Observable<BaseResponse<QuestionBankExercisesEntity>> getQuestionBankStatistics(int orderId, int questionBankId, String token) {
        // orderId, then questionBankId, both ints. The order must match the service declaration
        // because nothing here checks it.
        return apiService.getQuestionBankStatistics(orderId, questionBankId, token);
    }

    @Override
    public Observable<BaseResponse<Integer>> countSimualtionTest(int questionBankId, String token) {
        // The interface names the last argument sso; here it is token, and it passes through
        // unchanged.
        return apiService.countSimualtionTest(questionBankId, token);
    }

    @Override
    public Observable<BaseResponse<PayEntity>> createPay(String sso, RequestBody body) {
        // The body is passed as the caller built it; this layer sets no content type or fields.
        return apiService.createPay(sso, body);
    }

}
