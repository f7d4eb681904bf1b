/*
 * Declares the network operations the data layer can request, each returning an RxJava Observable
 * whose BaseResponse carries a typed entity, a String or an Integer. Credentials travel as
 * explicit String arguments named token, accessToken or sso. They come first in
 * verificationCodeLogin, sendSms, updateMemberInfo, getListMemberExamOrder,
 * getListMemberOrderByPage and createPay, and at the end in the other signed-in calls, except
 * userSignIn, which carries token third and assessToken fifth. The interface holds no state and
 * imposes no call order. HttpDataSourceImpl is the implementation shown, and it passes each call
 * on to HealingApiService.
 */
package com.dalrevo.healing.data.source;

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

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Remote calls used by the data layer. Every method returns an Observable wrapping a BaseResponse. The
 * parameter annotations repeat the field name each value takes in the request. The implementation,
 * though, forwards plain arguments to HealingApiService, so that service's declarations shape the
 * request. Keep argument order in step with it. commentList takes page size before current page.
 * saveComment and the comment updates take the body before the token. createPay takes the token
 * first.
 */
public interface HttpDataSource {

    //登录
    Observable<BaseResponse<UserInfoEntity>> userLogin(String phone, String code);

    //注册
    Observable<BaseResponse<UserInfoEntity>> userRegister(String phone, String code, String referralCode);

    /**
     * The only input is an int version code. No other client detail is passed with it.
     */
    Observable<BaseResponse<AppVersionInfoEntity>> checkVersion(int versionCode);

    //验证码登录
    Observable<BaseResponse<UserInfoEntity>> verificationCodeLogin(String sso, String type, String code);

    /**
     * The order is code, phone, password, sso. All four are Strings, so swapping two still
     * compiles; check call sites against this order.
     */
    Observable<BaseResponse<String>> updatePassword(String code, String phone, String password, String sso);

    /**
     * Takes a single String and answers with a full UserInfoEntity, the same result type as
     * userLogin and verificationCodeLogin.
     */
    Observable<BaseResponse<UserInfoEntity>> tokenRefresh(String s);

    Observable<BaseResponse<String>> sendSms(String accessToken, String phone);

    /**
     * Takes no phone argument; the access token is its only input.
     */
    Observable<BaseResponse<UserInfoEntity>> selectOneByPhone(String accessToken);

    Observable<BaseResponse<UserInfoEntity>> updateMemberInfo(String accessToken, RequestBody requestBody);

    /**
     * Paging order here is page then size, the reverse of commentList; getGoodsList also uses page
     * then size.
     */
    Observable<BaseResponse<ArticleEntity>> getAllArticle(String keyword, int page, int size);

    Observable<BaseResponse<ArticleEntity>> getAllIndexMessage();

    /**
     * 获取所有的标题
     * @return
     */
    Observable<BaseResponse<ArticleTitleEntity>> getArticleTitle();

    /**
     * 获取当前的用户评论列表
     * @return
     */
    Observable<BaseResponse<SectionCommentEntity>> commentList(@Path("courseId") int courseId, @Query("size") int pageSize, @Query("current") int currentPage, @Query("token") String sso);

    /**
     * 获取视频播放凭证
     *
     * @return
     */
    Observable<BaseResponse<PlayAuthEntity>> getVideoPlayAuth(String videoId);

    Observable<BaseResponse<ProjectEntity>> getProjectList();

    /**
     * The implementation names the second int page, but it still reaches the service as the second
     * argument, so the service declaration fixes what the value means.
     */
    Observable<BaseResponse<ExamOrderEntity>> getListMemberExamOrder(String accessToken,int memberId);

    /**
     * like and unlike share one signature, so a caller toggles a comment by choosing the method
     * rather than by passing a flag.
     */
    Observable<BaseResponse<String>> like(@Path("commentId") int commentId, @Query("token") String accessToken);

    Observable<BaseResponse<String>> unlike(@Path("commentId") int commentId, @Query("token") String accessToken);

    Observable<BaseResponse<MessageContentEntity>> getMessageCenter(@Query("token") String accessToken);

    Observable<BaseResponse<ArticleDetailEntity>> getArticleDetailById(int id);

    /**
     * Takes only the token; no member id is passed.
     */
    Observable<BaseResponse<MyCourseEntity>> listGoodsByMemberId(@Query("token") String accessToken);


    /**
     * 获取个人消息未读接口
     */
    Observable<BaseResponse<UnReadCountEntity>> getUnReadCountInfo(@Query("token") String accessToken);

    /**
     * 点击阅读
     */
    Observable<BaseResponse<String>> readMessage(@Path("id") int id, @Query("token") String accessToken);
    /**
     * 点击已阅
     */
    Observable<BaseResponse<String>> readByType(@Path("type") int type, @Query("token") String accessToken);

    /**
     * courseId is a long here, in echoLessonComment, saveCourseVisitLog, getFreeLoginWebcastUrl
     * and getCourseLiveInfo's courId. It is an int in commentList and echoCourseComment, so a
     * value taken from the long group needs a narrowing cast to reach the int group.
     */
    Observable<BaseResponse<SectionEvaluateEntity>> getQuestionsByCourseId(@Path("courseId") long courseId, @Query("token") String sso);

    /**
     * 提交问题和评价
     * @return
     */
    Observable<BaseResponse<CommentSubmitEntity>> saveComment(@Body RequestBody body, @Query("token") String sso);

    /**
     * Returns the same CommentSubmitEntity type as saveComment, updateComment and
     * updateBatchComment, so the results of all four can be handled as one type.
     */
    Observable<BaseResponse<CommentSubmitEntity>> echoCourseComment(@Path("courseId") int courseId, @Query("token") String sso);

    Observable<BaseResponse<CommentSubmitEntity>> updateComment(@Body RequestBody body, @Query("token") String sso);

    Observable<BaseResponse<CommentSubmitEntity>> updateBatchComment(@Body RequestBody body, @Query("token") String sso);

    /**
     * Five values go in a fixed order: courseId, type, inTime, duration, token. inTime is a long
     * and duration an int, and this code fixes no unit for either.
     */
    Observable<BaseResponse<String>> saveCourseVisitLog(@Query("courseId") long courseId, @Query("type") int type, @Query("inTime") long inTime, @Query("duration") int duration, @Query("token") String accessToken);


    /**
     * installId and type are both ints, so swapping them compiles without warning.
     */
    Observable<BaseResponse<String>> addActivityUv(@Path("id") int installId, @Path("type") int type, @Query("token") String token);

    /**
     * The start value comes before the end value. Both are longs with no unit set by this code.
     */
    Observable<BaseResponse<CalendarEntity>> listCalendar(@Query("startDate") long startTime, @Query("endDate") long finalTime, @Query("token") String sso);

    Observable<BaseResponse<MallEntity>> getDirectoryList();

    /**
     * Takes no argument; the implementation supplies the service's single argument itself.
     */
    Observable<BaseResponse<AdvEntity>> getBanners();

    /**
     * The mall id comes first, then page before size.
     */
    Observable<BaseResponse<MallGoodsEntity>> getGoodsList(@Query("pid") int mall, @Query("current") int page, @Query("size") int size);

    Observable<BaseResponse<MallGoodsEntity>> getGoodsMall(@Path("mallId") int id);

    Observable<BaseResponse<TeacherWXEntity>> getHeaderTeacher(@Query("token") String accessToken);

    Observable<BaseResponse<ProjectDetailEntity>> getIssueListByProjectId(@Path("projectId") int id);

    Observable<BaseResponse<AdvEntity>> detailActivity(@Path("id") int activityId);

    /**
     * 获取OSS配置,
     * 返回String
     */
    Observable<BaseResponse<String>> getOssConfig(@Path("token") String token);

    /**
     * Takes the token and a member id, with no page or size argument.
     */
    Observable<BaseResponse<MemberOrderEntity>> getListMemberOrderByPage(String accessToken,int memberId);

    /**
     * Like getArticleDetailById, this takes only an id and no token.
     */
    Observable<BaseResponse<MemberOrderEntity>> getMemberOrderDetail(@Path("id") int id);

    /**
     * 获取优惠劵
     *
     * @return
     */
    Observable<BaseResponse<DiscountVoucherEntity>> couponTicketShow(@Query("token") String sso);

    Observable<BaseResponse<AdvEntity>> getCurrentActivity();

    Observable<BaseResponse<RecommendGoodsEntity>> listRecommendGoods();

    Observable<BaseResponse<SectionEvaluateEntity>> echoLessonComment(@Path("courseId") long courseId, @Query("token") String sso);

    /**
     * Mixes an int goods id with a long course id, and the result is a plain String rather than an
     * entity.
     */
    Observable<BaseResponse<String>> getFreeLoginWebcastUrl(int goodId, long courseId, String sso);

    Observable<BaseResponse<ClassificationAvailableActivitiesEntity>> getActivityAvailable(@Query("goodsId") int goodId, @Query("token") String sso);


    /**
     * 获取当前未读数量
     *
     * @return
     */
    Observable<BaseResponse<Integer>> getUnReadCount(@Query("token") String token);

    /**
     * 获取课程直播信息
     */
    Observable<BaseResponse<LiveEntity>> getCourseLiveInfo(long courId, String token);

    /**
     * Five Strings, two of them tokens (token third, assessToken last). Any swap compiles, so keep
     * callers aligned with this order.
     */
    Observable<BaseResponse<String>> userSignIn(String userPhone, String JPushID, String token, String shareCode, String assessToken);


    /**
     * 上传极光注册ID
     *
     * @return
     */
    Observable<BaseResponse<JPushRegisterInfoEntity>> loadRegistrationId(@Query("registrationId") String registrationId, @Query("token") String token);

    /**
     * 提交意见反馈
     * @return
     */
    Observable<BaseResponse<String>> feedbackSave(@Query("describe") String describe, @Query("equipmentMsg") String equipmentMsg, @Query("appVersion") String appVersion, @Query("source") int source, @Query("token") String token);

    /**
     * 获取我的课程
     * @param token
     * @return
     */
    Observable<BaseResponse<MyCourseResponseEntity>> myCoursesR(@Query("token") String token);

    /**
     * 获取课程大纲
     * @return
     */
    Observable<BaseResponse<CourseChapterEntity>> getMyCourseListByOrderId(int bigType, int orderId, String sso);

    Observable<BaseResponse<QuestionBankEntity>> getListQuestionBanks(@Query("token") String sso);

    /**
     * orderId precedes questionBankId. Both are ints, so reversing them compiles without warning.
     */
    Observable<BaseResponse<QuestionBankExercisesEntity>> getQuestionBankStatistics(@Query("orderId") int orderId, @Query("questionBankId") int questionBankId, @Query("token") String sso);

    /**
     * The result is a bare Integer rather than an entity.
     */
    Observable<BaseResponse<Integer>> countSimualtionTest(int questionBankId, String sso);

    /**
     * 创建支付
     *
     * @return
     */
    Observable<BaseResponse<PayEntity>> createPay(@Query("token") String sso, @Body RequestBody body);


}
