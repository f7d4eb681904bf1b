/*
 * Gives the app one object for both server calls and values kept on the device, by passing each
 * call straight to one of two injected sources. Methods that return RxJava Observables of
 * BaseResponse go to the HTTP source, while the plain getters and setters for user info, password,
 * phone, tokens and server time go to the local source. The two sources share no state here, and
 * no method calls both or combines their results. A process-wide instance is built lazily through
 * getInstance and can be dropped with destroyInstance, after which the next getInstance call
 * builds a fresh one.
 */
package com.dalrevo.healing.data;

import com.dalrevo.healing.data.source.HttpDataSource;
import com.dalrevo.healing.data.source.LocalDataSource;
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

import me.goldze.mvvmhabit.base.BaseModel;
import com.dalrevo.healing.entity.BaseResponse;

import okhttp3.RequestBody;

/**
 * Implements both source interfaces by delegation alone, so callers can use one object for either
 * kind of data; nothing is cached, retried or merged at this level.
 */
public class HealingRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * Target of every method that returns an Observable; final and set once in the constructor, so
     * it cannot be swapped for the life of the instance.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Target of every synchronous save and get method; also final and fixed at construction.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Volatile so that a thread which sees a non-null value in the unlocked check of getInstance
     * also sees the fields that the constructor wrote.
     */
    private static volatile HealingRepository INSTANCE = null;

    /**
     * Stores both sources without checking for null, so a null source only shows up as a
     * NullPointerException at the first call routed to it; being public, it also builds instances
     * separate from the shared one.
     */
    public HealingRepository(HttpDataSource mHttpDataSource,
                             LocalDataSource mLocalDataSource) {
        this.mHttpDataSource = mHttpDataSource;
        this.mLocalDataSource = mLocalDataSource;
    }

    /**
     * Clearing the reference only affects later getInstance calls; objects already handed out keep
     * working with their original sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The arguments matter only on the call that actually creates the instance; later calls return
     * the existing object and ignore whatever sources they pass.
     */
    public static HealingRepository getInstance(HttpDataSource mHttpDataSource,
                                                LocalDataSource mLocalDataSource) {
        // The check without a lock lets the common case, an instance already built, return without
        // synchronizing.
        if (INSTANCE == null) {
            synchronized (HealingRepository.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block; without it two
                // instances could be built.
                if (INSTANCE == null) {
                    INSTANCE = new HealingRepository(mHttpDataSource, mLocalDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the source's Observable unchanged, adding no scheduler, mapping or error handling,
     * so subscribers must inspect the BaseResponse wrapper themselves.
     */
    @Override
    public Observable<BaseResponse<AdvEntity>> getBanners() {
        return mHttpDataSource.getBanners();
    }

    @Override
    public Observable<BaseResponse<AppVersionInfoEntity>> checkVersion(int versionCode) {
        return mHttpDataSource.checkVersion(versionCode);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> userRegister(String phone, String code, String password) {
        return mHttpDataSource.userRegister(phone, code, password);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> userLogin(String phone, String password) {
        return mHttpDataSource.userLogin(phone, password);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> verificationCodeLogin(String phone, String phoneCode, String password) {
        return mHttpDataSource.verificationCodeLogin(phone, phoneCode, password);
    }

    /**
     * The refreshed result is only returned, not stored; a caller that wants the new token kept
     * must pass it to saveUserWEBToken itself.
     */
    @Override
    public Observable<BaseResponse<UserInfoEntity>> tokenRefresh(String lyWebToken) {
        return mHttpDataSource.tokenRefresh(lyWebToken);
    }

    @Override
    public Observable<BaseResponse<MyCourseEntity>> listGoodsByMemberId(String memberId) {
        return mHttpDataSource.listGoodsByMemberId(memberId);
    }

    @Override
    public Observable<BaseResponse<UnReadCountEntity>> getUnReadCountInfo(String token) {
        return mHttpDataSource.getUnReadCountInfo(token);
    }

    /**
     * Differs from getUnReadCountInfo above only in the type it returns, a boxed Integer in place
     * of an entity; the token is passed through untouched.
     */
    @Override
    public Observable<BaseResponse<Integer>> getUnReadCount(String token) {
        return mHttpDataSource.getUnReadCount(token);
    }

    @Override
    public Observable<BaseResponse<MessageContentEntity>> getMessageCenter(String token) {
        return mHttpDataSource.getMessageCenter(token);
    }

    @Override
    public Observable<BaseResponse<String>> readByType(int type, String token) {
        return mHttpDataSource.readByType(type, token);
    }

    @Override
    public Observable<BaseResponse<String>> readMessage(int messageId, String token) {
        return mHttpDataSource.readMessage(messageId, token);
    }

    @Override
    public Observable<BaseResponse<RecommendGoodsEntity>> listRecommendGoods() {
        return mHttpDataSource.listRecommendGoods();
    }

    @Override
    public Observable<BaseResponse<String>> getOssConfig(String token) {
        return mHttpDataSource.getOssConfig(token);
    }

    /**
     * The page and pageSize values go to the server as given, with no check here for zero or
     * negative values.
     */
    @Override
    public Observable<BaseResponse<ArticleEntity>> getAllArticle(String token, int page, int pageSize) {
        return mHttpDataSource.getAllArticle(token, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<ArticleDetailEntity>> getArticleDetailById(int articleId) {
        return mHttpDataSource.getArticleDetailById(articleId);
    }

    @Override
    public Observable<BaseResponse<ArticleEntity>> getAllIndexMessage() {
        return mHttpDataSource.getAllIndexMessage();
    }

    /**
     * From here the local methods run synchronously and return plain values rather than
     * Observables, so they give results at once on the calling thread.
     */
    @Override
    public void saveUserInfo(UserInfoEntity data) {
        mLocalDataSource.saveUserInfo(data);
    }

    @Override
    public UserInfoEntity getUserInfo() {
        return mLocalDataSource.getUserInfo();
    }

    /**
     * Nothing here ties a stored password to userLogin; callers read it with getPassword and pass
     * it in themselves.
     */
    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public void saveUserPhone(String phone) {
        mLocalDataSource.saveUserPhone(phone);
    }

    @Override
    public String getUserPhone() {
        return mLocalDataSource.getUserPhone();
    }

    @Override
    public void saveUserSSOToken(String token) {
        mLocalDataSource.saveUserSSOToken(token);
    }

    @Override
    public String getUserSSOToken() {
        return mLocalDataSource.getUserSSOToken();
    }

    @Override
    public void saveUserWEBToken(String token) {
        mLocalDataSource.saveUserWEBToken(token);
    }

    @Override
    public String getUserWEBToken() {
        return mLocalDataSource.getUserWEBToken();
    }

    /**
     * Time is passed as a long and not converted, so its unit is whatever the caller and local
     * source agree on.
     */
    @Override
    public void saveServerTime(long time) {
        mLocalDataSource.saveServerTime(time);
    }

    @Override
    public long getServerTime() {
        return mLocalDataSource.getServerTime();
    }

    /**
     * Which stored values are removed depends on the local source; the repository adds no extra
     * clearing of user info, phone or password.
     */
    @Override
    public void clearSaveUserToken() {
        mLocalDataSource.clearSaveUserToken();
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> selectOneByPhone(String phone) {
        return mHttpDataSource.selectOneByPhone(phone);
    }

    /**
     * The RequestBody is built by the caller and forwarded as is, so its content type and fields
     * are set entirely outside this class.
     */
    @Override
    public Observable<BaseResponse<UserInfoEntity>> updateMemberInfo(String token, RequestBody body) {
        return mHttpDataSource.updateMemberInfo(token, body);
    }

    @Override
    public Observable<BaseResponse<MemberOrderEntity>> getListMemberOrderByPage(String token, int orderType) {
        return mHttpDataSource.getListMemberOrderByPage(token, orderType);
    }

    @Override
    public Observable<BaseResponse<ExamOrderEntity>> getListMemberExamOrder(String token, int orderType) {
        return mHttpDataSource.getListMemberExamOrder(token, orderType);
    }

    @Override
    public Observable<BaseResponse<QuestionBankEntity>> getListQuestionBanks(String lyWebToken) {
        return mHttpDataSource.getListQuestionBanks(lyWebToken);
    }

    @Override
    public Observable<BaseResponse<QuestionBankExercisesEntity>> getQuestionBankStatistics(int customId, int source, String lyWebToken) {
        return mHttpDataSource.getQuestionBankStatistics(customId, source, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<String>> feedbackSave(String content, String contactInformation, String attache, int type, String lyWebToken) {
        return mHttpDataSource.feedbackSave(content, contactInformation, attache, type, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<MallEntity>> getDirectoryList() {
        return mHttpDataSource.getDirectoryList();
    }

    /**
     * Category, page and limit go straight to the HTTP source; for example, categoryId 3, page 1,
     * limit 20 reach it with those exact values.
     */
    @Override
    public Observable<BaseResponse<MallGoodsEntity>> getGoodsList(int categoryId, int page, int limit) {
        return mHttpDataSource.getGoodsList(categoryId, page, limit);
    }

    @Override
    public Observable<BaseResponse<MallGoodsEntity>> getGoodsMall(int categoryId) {
        return mHttpDataSource.getGoodsMall(categoryId);
    }

    /**
     * Payment creation is forwarded once per subscription; the repository neither caches nor
     * deduplicates the resulting PayEntity.
     */
    @Override
    public Observable<BaseResponse<PayEntity>> createPay(String lyWebToken, RequestBody body) {
        return mHttpDataSource.createPay(lyWebToken, body);
    }

    @Override
    public Observable<BaseResponse<DiscountVoucherEntity>> couponTicketShow(String lyWebToken) {
        return mHttpDataSource.couponTicketShow(lyWebToken);
    }

    @Override
    public Observable<BaseResponse<ProjectEntity>> getProjectList() {
        return mHttpDataSource.getProjectList();
    }

    @Override
    public Observable<BaseResponse<ProjectDetailEntity>> getIssueListByProjectId(int projectId) {
        return mHttpDataSource.getIssueListByProjectId(projectId);
    }

    @Override
    public Observable<BaseResponse<TeacherWXEntity>> getHeaderTeacher(String token) {
        return mHttpDataSource.getHeaderTeacher(token);
    }

    @Override
    public Observable<BaseResponse<MyCourseResponseEntity>> myCoursesR(String token) {
        return mHttpDataSource.myCoursesR(token);
    }

    @Override
    public Observable<BaseResponse<PlayAuthEntity>> getVideoPlayAuth(String token) {
        return mHttpDataSource.getVideoPlayAuth(token);
    }

    @Override
    public Observable<BaseResponse<CourseChapterEntity>> getMyCourseListByOrderId(int id, int goodsId, String lyWebToken) {
        return mHttpDataSource.getMyCourseListByOrderId(id, goodsId, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<String>> updatePassword(String lyWebToken, String password, String confirmPassword, String oldPassword) {
        return mHttpDataSource.updatePassword(lyWebToken, password, confirmPassword, oldPassword);
    }

    @Override
    public Observable<BaseResponse<String>> sendSms(String phone, String type) {
        return mHttpDataSource.sendSms(phone, type);
    }

    @Override
    public Observable<BaseResponse<MemberOrderEntity>> getMemberOrderDetail(int orderId) {
        return mHttpDataSource.getMemberOrderDetail(orderId);
    }

    /**
     * Year and month are forwarded as longs in that order, so swapping them at a call site would
     * compile and silently ask for a different calendar.
     */
    @Override
    public Observable<BaseResponse<CalendarEntity>> listCalendar(long year, long month, String lyWebToken) {
        return mHttpDataSource.listCalendar(year, month, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<String>> userSignIn(String realName, String jobLabels, String interest, String occupation, String lyWebToken) {
        return mHttpDataSource.userSignIn(realName, jobLabels, interest, occupation, lyWebToken);
    }


    @Override
    public Observable<BaseResponse<SectionCommentEntity>> commentList(int courseId, int type, int pageNum, String lyWebToken) {
        return mHttpDataSource.commentList(courseId, type, pageNum, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<CommentSubmitEntity>> saveComment(RequestBody body, String lyWebToken) {
        return mHttpDataSource.saveComment(body, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<CommentSubmitEntity>> echoCourseComment(int type, String lyWebToken) {
        return mHttpDataSource.echoCourseComment(type, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<CommentSubmitEntity>> updateComment(RequestBody body, String lyWebToken) {
        return mHttpDataSource.updateComment(body, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<SectionEvaluateEntity>> getQuestionsByCourseId(long id, String lyWebToken) {
        return mHttpDataSource.getQuestionsByCourseId(id, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<CommentSubmitEntity>> updateBatchComment(RequestBody body, String lyWebToken) {
        return mHttpDataSource.updateBatchComment(body, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<SectionEvaluateEntity>> echoLessonComment(long type, String lyWebToken) {
        return mHttpDataSource.echoLessonComment(type, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<LiveEntity>> getCourseLiveInfo(long courseId, String lyWebToken) {
        return mHttpDataSource.getCourseLiveInfo(courseId, lyWebToken);
    }

    /**
     * The parameters alternate long and int and are passed in the same positional order, so
     * courseId, interval, pauseTime and countTime must line up with the source's signature.
     */
    @Override
    public Observable<BaseResponse<String>> saveCourseVisitLog(long courseId, int interval, long pauseTime, int countTime, String lyWebToken) {
        return mHttpDataSource.saveCourseVisitLog(courseId, interval, pauseTime, countTime, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<String>> like(int type, String lyWebToken) {
        return mHttpDataSource.like(type, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<String>> unlike(int type, String lyWebToken) {
        return mHttpDataSource.unlike(type, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<ArticleTitleEntity>> getArticleTitle() {
        return mHttpDataSource.getArticleTitle();
    }

    /**
     * Unlike most calls, this one takes the SSO token instead of the web token, so the caller must
     * read it with getUserSSOToken, not getUserWEBToken.
     */
    @Override
    public Observable<BaseResponse<JPushRegisterInfoEntity>> loadRegistrationId(String ssoToken, String registrationId) {
        return mHttpDataSource.loadRegistrationId(ssoToken, registrationId);
    }

    @Override
    public Observable<BaseResponse<ClassificationAvailableActivitiesEntity>> getActivityAvailable(int activityId, String lyWebToken) {
        return mHttpDataSource.getActivityAvailable(activityId, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<AdvEntity>> getCurrentActivity() {
        return mHttpDataSource.getCurrentActivity();
    }
    /**
     * Goods id is an int while source id is a long; both are forwarded with the web token
     * unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> getFreeLoginWebcastUrl(int goodsId, long sourceId, String lyWebToken) {
        return mHttpDataSource.getFreeLoginWebcastUrl(goodsId,sourceId,lyWebToken);
    }

    /**
     * The name is kept as spelled in HttpDataSource, because this method must override it exactly.
     */
    @Override
    public Observable<BaseResponse<Integer>> countSimualtionTest(int goodsId, String lyWebToken) {
        return mHttpDataSource.countSimualtionTest(goodsId, lyWebToken);
    }

    @Override
    public Observable<BaseResponse<AdvEntity>> detailActivity(int id) {
        return mHttpDataSource.detailActivity(id);
    }

    /**
     * Forwards both ids and the web token in order; like every Observable method above, any retry
     * or threading is left to the subscriber.
     */
    @Override
    public Observable<BaseResponse<String>> addActivityUv(int id, int adviceId, String lyWebToken) {
        return mHttpDataSource.addActivityUv(id, adviceId, lyWebToken);
    }
}
