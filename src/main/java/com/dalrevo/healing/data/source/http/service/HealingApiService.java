/*
 * Declares the Retrofit contract for the app's backend, one method per HTTP call, covering login
 * and registration, articles and messages, orders and payment, the mall, question banks, course
 * comments, live and video playback, and the calendar. Retrofit builds an implementation of this
 * interface, filling each {name} segment from its @Path argument and appending @Query arguments in
 * parameter order. Every method returns an RxJava Observable of BaseResponse around its payload
 * type, so the service needs an RxJava 2 call adapter, and a request runs only once a caller
 * subscribes. Nothing is stored here: callers pass the session token on each call that needs it.
 */
package com.dalrevo.healing.data.source.http.service;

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
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HealingApiService {
    /**
     * ========================================= 登录注册模块【start】 ===========================================
     */

    /**
     * 获取用户信息
     *
     * @param phone
     * @return
     */
    @GET("api/v1/admin/member/selectOneByPhone/{phone}")
    Observable<BaseResponse<UserInfoEntity>> selectOneByPhone(@Path("phone") String phone);

    /**
     * 访问受限 发送短信接口
     *
     * @param phone 手机号码
     * @return
     */
    @POST("api/v1/admin/member/sendSms/{status}/{phone}")
    Observable<BaseResponse<String>> sendSms(@Path("status") String status, @Path("phone") String phone);

    /**
     * @param status 状态
     * @param phone  手机号码
     * @param pwd    密码
     * @param name   用户昵称
     * @param code   验证码
     */
    @POST("api/v1/admin/member/userRegister/{status}/{phone}/{password}/{name}/{code}")
    Observable<BaseResponse<String>> userSignIn(@Path("status") String status, @Path("phone") String phone,
                                                @Path("password") String pwd, @Path("name") String name,
                                                @Path("code") String code);

    /**
     * 用户密码登陆
     *
     * @param phone 手机号码
     * @param pwd   密码
     * @return
     */
    @GET("api/v1/admin/member/pwdLogin/{phone}/{password}")
    Observable<BaseResponse<UserInfoEntity>> userLogin(@Path("phone") String phone,
                                                       @Path("password") String pwd);

    /**
     * 验证码登录
     *
     * @param status 1 touser 2 subject 3 teacher
     * @param phone  手机号码
     * @param code   验证码
     * @return
     */
    @GET("api/v1/admin/member/verificationCodeLogin/{status}/{phone}/{code}")
    Observable<BaseResponse<UserInfoEntity>> verificationCodeLogin(@Path("status") String status,
                                                                   @Path("phone") String phone,
                                                                   @Path("code") String code);

    /**
     * 刷新token，并返回用户信息
     *
     * @param token token
     * @return
     */
    @GET("api/v1/admin/member/tokenRefresh")
    Observable<BaseResponse<UserInfoEntity>> tokenRefresh(@Query("token") String token);

    /**
     * 用户中心修改会员信息(需要修改的字段)
     *
     * @return BaseResponse<UserInfoEntity>
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("api/v1/admin/memberInfo/updateMemberInfo")
    Observable<BaseResponse<UserInfoEntity>> updateMemberInfo(@Query("token") String token,@Body RequestBody param);

    /**
     * 用户更改密码可用于密码找回接口
     *
     * @param status   1 为修改密码2 为忘记密码
     * @param phone    手机号码
     * @param password 密码
     * @param code     验证码
     * @return
     */
    @GET("api/v1/admin/member/updatePassword/{status}/{phone}/{password}/{code}")
    Observable<BaseResponse<String>> updatePassword(@Path("status") String status,
                                                    @Path("phone") String phone, @Path("password") String password,
                                                    @Path("code") String code);

    /**
     * 获取所有启用的项目
     *
     * @return
     */
    @GET("/api/v1/product/project/getProjectList")
    Observable<BaseResponse<ProjectEntity>> getProjectList();

    /**
     * 获取所有条款
     *
     * @param id 项目id
     * @return
     */
    @GET("/api/v1/product/project/getIssueListByProjectId/{projectId}")
    Observable<BaseResponse<ProjectDetailEntity>> getIssueListByProjectId(@Path("projectId") int id);

    /**
     * 用户注册
     *
     * @param status   1为注册 3为修改手机号码
     * @param phone    手机号码
     * @param verifCode 验证码
     * @return
     */
    @POST("api/v1/admin/member/userRegister")
    Observable<BaseResponse<UserInfoEntity>> userRegister(@Query("status") String status, @Query("phone") String phone,
                                                          @Query("code") String verifCode);

    /**
     * 获取所有文章的消息首页公告
     *
     * @return
     */
    @GET("api/v1/system/inform/page?type=1")
    Observable<BaseResponse<ArticleEntity>> getAllIndexMessage();

    /**
     * 获取所有文章的标题
     *
     * @return
     */
    @GET("api/v1/system/dictionary/listDictionaryItems/article_label")
    Observable<BaseResponse<ArticleTitleEntity>> getAllArticleTitle();

    /**
     * 获取所有文章
     *
     * @param label
     * @param size
     * @param pageNum
     * @return
     */
    @GET("api/v1/system/inform/page?type=0")
    Observable<BaseResponse<ArticleEntity>> getAllArticle(@Query("label") String label, @Query("size") int size,
                                                          @Query("current") int pageNum);


    /**
     * 创建订单
     *
     * @return
     */
    @POST("api/v1/market/order/createPay")
    Observable<BaseResponse<PayEntity>> createPay(@Query(value = "token") String token, @Body RequestBody classJson);

    /**
     * 获取当前正在进行的活动，包含商品、考试活动
     *
     * @return
     */
    @GET("api/v1/market/activity/getCurrentActivity")
    Observable<BaseResponse<AdvEntity>> getCurrentActivity();

    /**
     * 查询活动详情
     *
     * @return
     */
    @GET("api/v1/market/activity/detailActivity/{id}")
    Observable<BaseResponse<AdvEntity>> detailActivity(@Path("id") int id);

    /**
     * 查询广告
     *
     * @return
     */
    @GET("api/v1/system/banners")
    @Headers("Domain-Name: LocalhostYuJian")//动态域名参数， 访问本地
    Observable<BaseResponse<AdvEntity>> getBanners(@Query("type") int type);

    /**
     * 上传推送的registrationId
     *
     * @return
     */
    @PUT("api/v1/admin/member/loadRegistrationId")
    Observable<BaseResponse<JPushRegisterInfoEntity>> loadRegistrationId(@Query(value = "registrationId") String registrationId, @Query(value = "token") String token);

    /**
     * 获取所有没有阅读的消息数量
     *
     * @return
     */
    @GET("api/v1/system/messageCenter/getUnReadCount")
    Observable<BaseResponse<Integer>> getUnReadCount(@Query(value = "token") String token);

    /**
     * 获取最新的出通知、公告、标签文章的内容
     *
     * @return
     */
    @GET("api/v1/system/messageCenter/getMessageCenter")
    Observable<BaseResponse<MessageContentEntity>> getMessageCenter(@Query(value = "token") String token);

    /**
     * 获取所有未读消息通知、公告、标签文章的数量
     *
     * @return
     */
    @GET("api/v1/system/messageCenter/getUnReadCountInfo")
    Observable<BaseResponse<UnReadCountEntity>> getUnReadCountInfo(@Query(value = "token") String token);

    /**
     * 通过类型已经阅读文章
     *
     * @param type
     * @return
     */
    @PUT("api/v1/system/messageCenter/readByType/{type}")
    Observable<BaseResponse<String>> readByType(@Path("type") int type, @Query(value = "token") String token);

    /**
     * 阅读文章
     *
     * @param id
     * @return
     */
    @GET("api/v1/system/messageCenter/read/{id}")
    Observable<BaseResponse<String>> readMessage(@Path("id") int id, @Query(value = "token") String token);

    /**
     * 获取文章通过id
     *
     * @param id
     * @return
     */
    @GET("api/v1/system/inform/get/{id}")
    Observable<BaseResponse<ArticleDetailEntity>> getArticleDetailById(@Path("id") int id);


    /**
     * 获取班级的课程章节
     *
     * @param orderId
     * @param classId
     * @return
     */
    @GET("api/v1/product/classSchedule/listCourseRecords")
    Observable<BaseResponse<CourseChapterEntity>> getMyCourseListByOrderId(@Query("orderId") int orderId, @Query("courseId") int classId, @Query(value = "token") String token);

    /**
     * 获取我的订单
     *
     * @return
     */
    @POST("api/v1/market/order/listMemberOrderByPage")
    Observable<BaseResponse<MemberOrderEntity>> getListMemberOrderByPage(@Query(value = "token") String token, @Query("size") int size);

    /**
     * 根据订单id查询订单详情
     *
     * @param id
     * @return
     */
    @GET("/api/v1/market/order/getMemberOrderDetail/{id}")
    Observable<BaseResponse<MemberOrderEntity>> getMemberOrderDetail(@Path("id") int id);

    /**
     * 获取商品的目录
     *
     * @return
     */
    @GET("/api/v1/product/goodsMall/getDirectoryList?type=1")
    Observable<BaseResponse<MallEntity>> getDirectoryList();

    /**
     * 商城各个数据的查询
     *
     * @param pid
     * @param pageNum
     * @param size
     * @return
     */
    @GET("/api/v1/product/goodsMall/getGoodsList")
    Observable<BaseResponse<MallGoodsEntity>> getGoodsList(@Query("pid") int pid, @Query("current") int pageNum, @Query("size") int size);

    /**
     * Fetches one mall entry by its id. It returns MallGoodsEntity, the same payload type as the
     * paged getGoodsList, so callers read a single lookup and a listing with one entity class. The
     * leading slash makes the path absolute, so mallId 42 always requests
     * /api/v1/product/goodsMall/getGoodsMall/42 on the base URL's host, whatever path segment that
     * URL carries. No token parameter exists here, so the request carries no session identity, and
     * because mallId is a primitive int a caller cannot leave it out.
     */
    @GET("/api/v1/product/goodsMall/getGoodsMall/{mallId}")
    Observable<BaseResponse<MallGoodsEntity>> getGoodsMall(@Path("mallId") int mallId);

    /**
     * 获取该会员下所有课程的题库
     *
     * @return
     */
    @GET("api/v1/exercise/questionBank/listQuestionBanks")
    Observable<BaseResponse<QuestionBankEntity>> getListQuestionBanks(@Query(value = "token") String token);


    /**
     * 记录活动的uv
     *
     * @return
     */
    @POST("api/v1/market/activityBrowsingHistory/addActivityUv/{id}/{type}")
    Observable<BaseResponse<String>> addActivityUv(@Path("id") int id, @Path("type") int type, @Query("token") String token);

    /**
     * 获取课程
     *
     * @return
     */
    @GET("api/v1/exercise/questionBank/listGoodsByMemberId")
    Observable<BaseResponse<MyCourseEntity>> listGoodsByMemberId(@Query(value = "token") String token);

    /**
     * 统计模拟考试
     *
     * @return
     */
    @GET("api/v1/exercise/simulationTestReport/countSimualtionTest")
    Observable<BaseResponse<Integer>> countSimualtionTest(@Query("orderId") int orderId, @Query(value = "token") String token);


    /**
     * Fetches exercise statistics for one question bank within one order, sending all three values
     * as query parameters in declaration order. For example, orderId 7, questionBankId 3 and token
     * "abc" produce getQuestionBankStatistics?orderId=7&questionBankId=3&token=abc. Both ids are
     * primitive ints, so they are always sent and a zero id goes out as 0 rather than being
     * dropped. Only the token, being a String, is left out of the URL when null. The payload type
     * is QuestionBankExercisesEntity, not the QuestionBankEntity that getListQuestionBanks
     * returns.
     */
    @GET("api/v1/exercise/subjectRecord/getQuestionBankStatistics")
    Observable<BaseResponse<QuestionBankExercisesEntity>> getQuestionBankStatistics(@Query("orderId") int orderId, @Query("questionBankId") int questionBankId, @Query(value = "token") String token);

    /**
     * 查询推荐的商品
     *
     * @return
     */
    @GET("api/v1/product/goods/listRecommendGoods")
    Observable<BaseResponse<RecommendGoodsEntity>> listRecommendGoods();

    /**
     * 提交意见
     *
     * @param describe     问题描述
     * @param equipmentMsg 设备信息
     * @param appVersion   appVersion
     * @param source       来源区分 0用户端，1消息端
     * @return
     */
    @POST("api/v1/system/feedback/save")
    Observable<BaseResponse<String>> feedbackSave(@Query("describe") String describe, @Query("equipmentMsg") String equipmentMsg, @Query("appVersion") String appVersion, @Query("source") int source, @Query(value = "token") String token);

    /**
     * 根据查询所有可用及分类查询所有可用的活动
     *
     * @return
     */
    @GET("api/v1/market/preferential/activity/available/website")
    Observable<BaseResponse<ClassificationAvailableActivitiesEntity>> getActivityAvailable(@Query("goodsId") int goodsId, @Query(value = "token") String token);

    /**
     * 用户可用的优惠卷和折扣
     *
     * @return
     */
    @GET("api/v1/market/preferential/coupon-ticket/show")
    Observable<BaseResponse<DiscountVoucherEntity>> couponTicketShow(@Query(value = "token") String token);


    @POST("api/v1/product/courseVisitLog/save")
    Observable<BaseResponse<String>> saveCourseVisitLog(
            @Query(value = "courseId") long courseId,
            @Query(value = "type") int type,
            @Query(value = "inTime") long inTime,
            @Query(value = "duration") int duration,
            @Query(value = "token") String token);

    /**
     * 根据会员id分页获取考试列表
     *
     * @return
     */
    @POST("api/v1/market/order/listMemberExamOrderByPage")
    Observable<BaseResponse<ExamOrderEntity>> getListMemberExamOrder(
            @Query(value = "token") String token, @Query("size") int size);


    /**
     * 获取直播地址
     *
     * @param classScheduleId 课程id
     * @return 直播信息
     */
    @GET("api/v1/product/course/getCourseLiveInfo/{classScheduleId}")
    @Headers("Domain-Name: TestYuJian")//动态域名参数
    Observable<BaseResponse<LiveEntity>> getCourseLiveInfo(@Path("classScheduleId") long classScheduleId, @Query(value = "token") String token);

    /**
     * 获取Oss初始化信息接口
     */
    @GET("api/v1/system/option/getOssConfig")
    Observable<BaseResponse<String>> getOssConfig(@Query(value = "token") String token);

    /**
     * Requests playback authorisation for one video and returns it as PlayAuthEntity. Unlike most
     * calls in this interface it takes no token, so the request depends only on videoId. Because
     * videoId is a String query parameter, a null value makes Retrofit leave the parameter out
     * entirely, so the bare path is sent with no query string. An empty string is still sent as
     * videoId= with no value. Any id containing reserved characters is URL-encoded by Retrofit
     * before sending.
     */
    @GET("api/v1/system/option/getVideoPlayAuth")
    Observable<BaseResponse<PlayAuthEntity>> getVideoPlayAuth(@Query("videoId") String videoId);

    /**
     * 查询评论详情
     *
     * @param courseId
     * @return
     */
    @GET("api/v1/product/comment/echoCourseComment/{courseId}")
    Observable<BaseResponse<CommentSubmitEntity>> echoCourseComment(@Path("courseId") int courseId, @Query(value = "token") String token);

    /**
     * 评论列表
     *
     * @param size
     * @param current
     * @param sectionId
     * @return
     */
    @GET("api/v1/product/comment/commentList/{courseId}")
    Observable<BaseResponse<SectionCommentEntity>> commentList(@Path("courseId") int sectionId, @Query("size") int size, @Query("current") int current, @Query(value = "token") String token);

    /**
     * 点赞
     *
     * @param courseRecordId
     * @return
     */
    @GET("api/v1/product/commentLike/like/{commentId}")
    Observable<BaseResponse<String>> like(@Path("commentId") int courseRecordId, @Query(value = "token") String token);

    /**
     * 取消点赞
     *
     * @param courseId
     * @param token
     * @return
     */
    @GET("api/v1/product/commentLike/unlike/{commentId}")
    Observable<BaseResponse<String>> unlike(@Path("commentId") int courseId, @Query(value = "token") String token);

    /**
     * 客户打分的题目
     *
     * @param courseId
     * @param token
     * @return
     */
    @GET("api/v1/product/commentQuestion/getQuestionsByCourseId/{courseId}")
    Observable<BaseResponse<SectionEvaluateEntity>> getQuestionsByCourseId(@Path("courseId") long courseId, @Query(value = "token") String token);

    /**
     * 根据课程查询课程评论 需要长整形参数
     *
     * @param courseId
     * @param token
     * @return
     */
    @GET("api/v1/product/comment/echoLessonComment/{courseId}")
    Observable<BaseResponse<SectionEvaluateEntity>> echoLessonComment(@Path("courseId") long courseId, @Query(value = "token") String token);

    /**
     * 提交批量评论
     *
     * @param courseId
     * @param token
     * @return
     */
    @PUT("api/v1/product/comment/updateBatchComment")
    Observable<BaseResponse<CommentSubmitEntity>> updateBatchComment(@Body RequestBody courseId, @Query(value = "token") String token);

    /**
     * 修改评论
     *
     * @param param
     * @param token
     * @return
     */
    @PUT("api/v1/product/comment/updateComment")
    Observable<BaseResponse<CommentSubmitEntity>> updateComment(@Body RequestBody param, @Query(value = "token") String token);


    /**
     * 保存评论
     *
     * @param param
     * @param token
     * @return
     */
    @POST("api/v1/product/comment/saveComment")
    Observable<BaseResponse<CommentSubmitEntity>> saveComment(@Body RequestBody param, @Query(value = "token") String token);

    /**
     * 获取我的课程
     *
     * @return
     */
    @GET("api/v1/product/classSchedule/myCoursesSuper")
    Observable<BaseResponse<MyCourseResponseEntity>> myCoursesR(@Query(value = "token") String token);

    /**
     * 检查版本更新
     *
     * @param s 当前版本
     * @return
     */
    @GET("api/v1/admin/member/versionChecking/{currentVersion}")
    Observable<BaseResponse<AppVersionInfoEntity>> checkVersion(@Path("currentVersion") int s);


    /**
     * Asks the server for a webcast URL for one scheduled class of one order, delivered as a plain
     * String payload in BaseResponse. classScheduleId is a long sent as a query parameter here,
     * whereas getCourseLiveInfo puts a value of the same name into the path, so a change to one
     * request format does not affect the other. With orderId 5, classScheduleId 120 and token
     * "abc", the request is getFreeLoginWebcastUrl?orderId=5&classScheduleId=120&token=abc. Both
     * ids are primitives and are therefore always present.
     */
    @GET("api/v1/product/classSchedule/getFreeLoginWebcastUrl")
    Observable<BaseResponse<String>> getFreeLoginWebcastUrl(@Query(value = "orderId") int orderId,
                                                            @Query(value = "classScheduleId") long classScheduleId,
                                                            @Query(value = "token") String token);

    /**
     * 获取我的老师微信
     *
     * @param token
     * @return
     */
    @GET("api/v1/admin/favorableMember/getHeaderTeacher")
    Observable<BaseResponse<TeacherWXEntity>> getHeaderTeacher(@Query(value = "token") String token);

    /**
     * Lists calendar entries between two bounds passed as longs. The interface does no checking,
     * so a startDate later than endDate, or equal bounds, is sent unchanged and its handling is
     * left to the server. The bounds are written as plain decimal numbers in the query string, so
     * startDate 100, endDate 200 and token "abc" give
     * listCalendar?startDate=100&endDate=200&token=abc. The result arrives as a single
     * CalendarEntity inside BaseResponse, and as with the other token calls a null token is simply
     * left out of the URL.
     */
    @GET("api/v1/product/classSchedule/listCalendar")
    Observable<BaseResponse<CalendarEntity>> listCalendar(@Query("startDate")  long startDate,@Query("endDate")  long endDate,@Query(value = "token") String token);





}
