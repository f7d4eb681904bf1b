/*
 * Plays the lessons of a course inside one screen, using either a cover-based video view
 * (courseType 0) or the Aliyun VOD player view for every other type. Bus events posted as
 * EventEntity drive the flow: they choose the player, load a URL or a VidAuth, refresh the
 * catalogue and sub-section list, and switch the selected lesson. The nested listener classes hold
 * the activity weakly and forward player callbacks into its private handlers. Shared fields track
 * the current lesson, landscape state, picture-in-picture pause and completion flags, and a resume
 * position kept in a local table. On finish or back, a lesson with an unanswered question can open
 * an evaluation popup instead of leaving or advancing.
 */
package com.dalrevo.healing.ui.mycourse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.DensityUtil;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.aliyun.vodplayerview.utils.OrientationWatchDog;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.dao.RecordPlayInfoDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.RecordPlayInfo;
import com.dalrevo.healing.entity.TaskInfoEntity;
import com.dalrevo.healing.player.cover.ControllerCover;
import com.dalrevo.healing.player.cover.ErrorCover;
import com.dalrevo.healing.player.cover.GestureCover;
import com.dalrevo.healing.player.cover.LoadingCover;
import com.dalrevo.healing.player.cover.SpeedCover;
import com.dalrevo.healing.ui.mycourse.vm.MyCoursePlayListViewModel;
import com.dalrevo.healing.utils.PreferenceUtils;
import com.dalrevo.healing.widget.CenterLayoutManager;
import com.dalrevo.healing.widget.ClassEvaluateDisplayPopup;
import com.dalrevo.healing.widget.ClassEvaluatePopup;
import com.dalrevo.healing.widget.MyCourseCatalogueView;
import com.dalrevo.healing.widget.MyCourseLiveView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.NetworkUtil;

import unnamed.AppContext;
import unnamed.AppUtils;
import unnamed.CoursePagerAdapter;
import unnamed.DateFormatter;
import unnamed.LogUtils;
import unnamed.MyCoursePlayListBinding;
import unnamed.NetworkUtils;
import unnamed.RxBus;
import unnamed.SpUtils2;
import unnamed.SubSectionAdapter;
import unnamed.SubscriptionManager;
import unnamed.ToastUtils2;

public class MyCoursePlayListActivity extends BaseActivity<MyCoursePlayListBinding, MyCoursePlayListViewModel> {


    /**
     * Created together with the sub-section adapter on the first non-null call of
     * initSectionRecyclerView, and used to scroll the chosen URL item into the centre.
     */
    CenterLayoutManager centerLayoutManager;
    /**
     * Bus subscription made in refreshUI; it is registered with SubscriptionManager and removed
     * again by unsubscribe during onDestroy.
     */
    private io.reactivex.disposables.Disposable mSubscription;
    /**
     * Read from the "courseOrderId" extra, reset to 0 when the intent has no extras, and handed to
     * CatalogFragment under the key "orderId".
     */
    private int orderId;

    /**
     * 课程id
     */
    private int courseId;

    /**
     * 防止多次点击时多次请求VidAuth
     */
    private boolean inRequest;
    /**
     * 当前选中的课节
     */
    public CourseSectionEntity mCourseSectionEntity;
    /**
     * The first pager page; onNewIntent calls reloadData on it, so it must have been built by
     * initFragment before a new intent arrives.
     */
    private CatalogFragment catalogFragment;
    private CoursePagerAdapter pagerAdapter;
    /**
     * Rebuilt on each initPlVideoView call, stopped in onStop and destroyed in onDestroy.
     */
    private OrientationWatchDog orientationWatchDog;
    /**
     * True while the player is full screen. setScreenChange sets it and onCompletion recomputes
     * it, and the back, completion and cover logic read it to decide between leaving full screen
     * and advancing.
     */
    boolean isLandScape;
    private DownloadDataProvider downloadDataProvider;
    /**
     * Set true in onStop when a lesson exists, and false in resume and onNewIntent; every autoplay
     * decision passes its negation, so a source that finishes loading while the screen is stopped
     * does not start.
     */
    private boolean mIsInBackground = false;
    private boolean mDownloadInPrepare = false;
    private List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList = new ArrayList<>();
    private SubSectionAdapter myCourseSubSectionAdapter;
    /**
     * Result of the asset copy started by aliEncrypt; its presence stops a second copy, and
     * onDestroy releases it.
     */
    private Common commenUtils;
    AliyunVodPlayerView mAliyunVodPlayerView = null;
    /**
     * Loaded from SpUtils2 in initData; together with the lesson id it forms the lookup key for
     * saved resume positions.
     */
    private String mUserPhone = "";
    /**
     * Written as 1 for a back press with at least 70% watched, 3 for the same case reached without
     * a back press, and 2 after playback finishes, each time just before comment info is
     * requested.
     */
    int recordCommentState = 0;
    private List<CourseChapterEntity> mCourseChapterEntityList = new ArrayList<>();
    /**
     * Set when the Aliyun player reports ERROR_SERVER_POP_UNKNOWN.
     */
    private boolean mIsTimeExpired = false;
    /**
     * 防止多次点击
     */
    private long oldTime;
    /**
     * Created lazily in showSmallWindow; setVideoMode and setPictureParams dereference it, so they
     * may only run after that method has created it.
     */
    private PictureInPictureParams.Builder pictureBuild;
    /**
     * True once a lesson ends inside picture-in-picture. It forces the PiP action to "play", keeps
     * playback paused in setVideoType and turns setschedule into a no-op; event 10050 clears it.
     */
    private boolean isSmallComplate;
    /**
     * When true, resume() returns at once, so leaving PiP with a paused video does not restart it;
     * onStop resets it to false outside PiP.
     */
    private boolean isSmallPause;
    private MyCourseCatalogueView myCourseCatalogueView;
    private MyCourseLiveView myCourseLiveView;
    /**
     * Cover container for the video view, rebuilt in initPlVideoView. Its group values pass state
     * to the covers under keys such as "isLandscape", "screen_lock_type", "controller_seekTo",
     * "controller_hide_or_show" and "data_source".
     */
    private ReceiverGroup mReceiverGroup;

    /**
     * Back button of the live overlay: in landscape it only returns to portrait, otherwise it
     * closes the screen.
     */
    private void MycouresBack() {
        if (isLandScape) {
            setScreenChange(false, false, false);
        } else {
            finish();
        }
    }

    /**
     * Like the other nested listeners, it holds the activity through a WeakReference so that the
     * player view keeping the listener does not keep the activity alive; once the activity is
     * collected, callbacks are dropped.
     */
    private static class SeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        WeakReference<MyCoursePlayListActivity> activityRef;

        SeekStartListener(MyCoursePlayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            MyCoursePlayListActivity activity = activityRef.get();

            if (activity != null) {
                activity.onSeekStart(position);
            }
        }
    }

    private static class CompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<MyCoursePlayListActivity> activityRef;

        public CompletionListener(MyCoursePlayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {

            MyCoursePlayListActivity activity = activityRef.get();

            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    private VidAuth vidAuth;

    /**
     * 为1时表示已评价，只展示评价内容
     */
    private int ifComment = 0;

    /**
     * Only onNetUnConnected and onRefreshNet reach the activity; the reconnect callback only logs.
     */
    private static class NetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {

        WeakReference<MyCoursePlayListActivity> activityRef;

        public NetConnectedListener(MyCoursePlayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            LogUtils.e("nan", "是否有网络onReNetConnected-->" + isReconnect);
            MyCoursePlayListActivity activity = activityRef.get();
        }

        @Override
        public void onNetUnConnected() {
            LogUtils.e("nan", "是否有网络 onNetUnConnected-->");
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }

        @Override
        public void onRefreshNet() {
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.onRefreshNet();
            }
        }
    }

    public static class AliPlayerScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<MyCoursePlayListActivity> activityRef;

        public AliPlayerScreenBrightnessListener(MyCoursePlayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.onScreenBrightness(brightness);
            }
        }
    }

    /**
     * Unlike the other listeners this class is non-static, so it reads oldTime, vidAuth and the
     * player view straight from the enclosing activity.
     */
    private class PlayerViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {
        private WeakReference<MyCoursePlayListActivity> activityRef;

        public PlayerViewClickListener(MyCoursePlayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(AliyunScreenMode mode, AliyunVodPlayerView.PlayViewType viewType) {
            long currentTime = System.currentTimeMillis();
            // Clicks within 1000 ms of the last accepted click are dropped. For example, with
            // oldTime 5000 a click at 5800 is ignored and one at 6100 passes (1100 ms), because
            // oldTime moves only when a click is accepted.
            if(currentTime -oldTime <=1000){
                //不判断小于等于1秒内的点击
                return ;
            }
            oldTime = currentTime;
            LogUtils.e("nan", "onClick-->" + (vidAuth != null ? vidAuth.getVid() : null));
            if (viewType == AliyunVodPlayerView.PlayViewType.Download) {
                MyCoursePlayListActivity activity = activityRef.get();

                // The flag is raised only when media info is present and no download is already
                // being prepared.
                if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getCurrentMediaInfo() != null && !mDownloadInPrepare) {
                    mDownloadInPrepare = true;
                }
            }
        }

    }

    /**
     * Portrait bar style: bar shown, content fitted below the system bars. setSmallWindow reuses
     * it when leaving picture-in-picture.
     */
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarColor(R.color.color_4D3C57)
                .init();
    }

    private static class ErrorListener implements IPlayer.OnErrorListener {

        private WeakReference<MyCoursePlayListActivity> activityRef;

        public ErrorListener(MyCoursePlayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {

            MyCoursePlayListActivity activity = activityRef.get();

            if (activity != null) {
                activity.onError(errorInfo);
            }
        }
    }

    /**
     * Relays control-bar events; the player's Full mode is passed on as the landscape flag.
     */
    private static class ControlListener implements AliyunVodPlayerView.OnControlListener {
        private WeakReference<MyCoursePlayListActivity> activityRef;

        public ControlListener(MyCoursePlayListActivity activity1) {

            activityRef = new WeakReference<>(activity1);
        }

        @Override
        public void ControlPaddingChange(AliyunScreenMode mode) {

            MyCoursePlayListActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.updateTagFlowLayout(mode);

        }

        @Override
        public void setScreenType(AliyunScreenMode mode, boolean isClickFull, boolean isOrientationPortrait) {

            MyCoursePlayListActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // isClickFull becomes fullScreenState (reverse landscape when true), and
            // isOrientationPortrait becomes playerState, which stops setScreenChange from sending
            // the mode change back to the player that raised it.
            activity.setScreenChange(mode == AliyunScreenMode.Full, isClickFull, isOrientationPortrait);
        }

        @Override
        public void showSmallWindow() {
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.showSmallWindow();
            }

        }

        @Override
        public void showCatalog() {
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.showMycourseCatalog();
            }
        }

        @Override
        public void showControlType(boolean show) {
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.onControlType(show);
            }
        }
    }

    /**
     * Expired playback credentials are handled by requesting new auth for the current videoId.
     */
    public static class TimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {
        WeakReference<MyCoursePlayListActivity> activityRef;

        public TimeExpiredErrorListener(MyCoursePlayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTimeExpiredError() {
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.onTimExpiredError();
            }
        }
    }

    private static class LiveViewListener implements MyCourseLiveView.MyCourseLiveViewListener {
        private WeakReference<MyCoursePlayListActivity> activityRef;

        public LiveViewListener(MyCoursePlayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCatalog() {
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.showAndHideCatalog();
            }
        }

        @Override
        public void onback() {
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.MycouresBack();
            }
        }
    }

    /**
     * Back from the player view passes isWindow as the portrait flag and true for finishing, so in
     * portrait it may close the screen or open the evaluation popup.
     */
    public static class BackClickListener implements AliyunVodPlayerView.OnBackClickListener {

        WeakReference<MyCoursePlayListActivity> activityRef;

        public BackClickListener(MyCoursePlayListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onBackClickListener(boolean isWindow) {
            MyCoursePlayListActivity activity = activityRef.get();
            if (activity != null) {
                activity.onBack(isWindow, true);
            }
        }
    }

    /**
     * Set by initPlayType when there is no local URL; used for the VidAuth and for
     * re-authorisation after expiry.
     */
    private String videoId = "";
    /**
     * A value of -1 (or any non-positive value) means no watch timer is running.
     */
    private long lastPlayTime = -1;

    /**
     * Acts as a toggle: the first call starts timing and the second reports the elapsed whole
     * seconds and resets the timer. For example, a start at 100000 ms and a second call at 165500
     * ms log 65 s, because integer division drops the 0.5. Event 10030 and saveRecordPlayInfo both
     * call it.
     */
    public void tryToAddTimes(int courseLessonId, int courseType) {
        if (lastPlayTime <= 0) {
            lastPlayTime = System.currentTimeMillis();
            return;
        }

        int delayTime = (int) ((System.currentTimeMillis() - lastPlayTime) / 1000);
        LogUtils.e("nan", "tryToAddTimes-->" + delayTime);
        lastPlayTime = -1;

        //提交课程播放时候的日志记录
        viewModel.saveCourseVisitLog(courseType, courseLessonId,
                viewModel.getServerTime(), delayTime);
    }

    /**
     * Read from the "playType" extra with a default of 0 and forwarded to CatalogFragment.
     */
    private int playType = 0;

    @Override
    public void initParam() {
        // pagerFragment copies the fields filled here, so they must be set before initFragment
        // runs.
        setBundle(getIntent().getExtras());
    }

    /**
     * Shared with onNewIntent. Without extras only the lesson and order id are reset; courseId and
     * playType keep their earlier values.
     */
    private void setBundle(Bundle extras) {
        LogUtils.e("nan", "initParam-->" + extras);
        if (extras != null) {
            orderId = extras.getInt("courseOrderId");
            courseId = extras.getInt("courseId");
            mCourseSectionEntity = extras.getParcelable("courseItem");
            playType = extras.getInt("playType", 0);

            LogUtils.e("nan", "initParam--orderId------->" + orderId);
            LogUtils.e("nan", "initParam--courseEntity-->" + mCourseSectionEntity);
        } else {
            mCourseSectionEntity = null;
            orderId = 0;
        }
    }

    /**
     * The bus subscription is made before the catalogue and live overlays exist, which is why the
     * 10090 and 10050 handlers check them for null. The permission request comes last, and its
     * grant can post event 10001.
     */
    @Override
    public void initData() {
        com.dalrevo.healing.app.ActivityManager.getInstance().addActivity(this);
        mUserPhone = SpUtils2.getInstance().getString("userPhone");
        //使用沉浸式
        initImmersionBar();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initFragment();
        // 刷新界面
        refreshUI();
        initCatalogue();

        initLiveTypeView();
        requestCameraPermissions();
    }

    /**
     * The live overlay sits in emptyLayout; its listener toggles the catalogue and routes back
     * presses to MycouresBack.
     */
    private void initLiveTypeView() {
        myCourseLiveView = new MyCourseLiveView(this);
        binding.emptyLayout.addView(myCourseLiveView);
        myCourseLiveView.setMyCouseLiveViewListener(new LiveViewListener(this));

    }

    private void initCatalogue() {
        myCourseCatalogueView = new MyCourseCatalogueView(this);
        binding.loadingLayout.addView(myCourseCatalogueView);
    }

    /**
     * Any earlier watchdog is destroyed first, so at most one orientation listener is active.
     */
    private void initOrientationWatchDog() {
        if (orientationWatchDog != null) {
            orientationWatchDog.destroy();
        }
        orientationWatchDog = new OrientationWatchDog(this);
        orientationWatchDog.setOnOrientationListener(new OrientationChangeListener(this));
        orientationWatchDog.startWatch();
    }

    /**
     * Runs for every event 10003, building a fresh cover group each time. With loadErrorView true
     * the error cover is left out. Group values are written before setReceiverGroup so the covers
     * see them at attach time.
     */
    private void initPlVideoView(boolean loadErrorView) {
        binding.videoView.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
        binding.videoView.setEventHandler(mOnEventAssistHandler);
        mReceiverGroup = new ReceiverGroup();
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(this));
        if (!loadErrorView) {
            mReceiverGroup.addReceiver("error_cover", new ErrorCover(this));
        }
        mReceiverGroup.addReceiver("controller_cover", new ControllerCover(this, isLandScape));
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(this));
        mReceiverGroup.addReceiver("speed_cover", new SpeedCover(this));

        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", false);
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putObject("isLandscape", isLandScape);
        binding.videoView.setReceiverGroup(mReceiverGroup);
        // Only one player event code is acted on; all others are ignored here.
        binding.videoView.setOnPlayerEventListener((eventCode, bundle) -> {
            if (eventCode == -99016) {
                playerEventOnPlayComplete();
            }
        });
        initOrientationWatchDog();
    }

    /**
     * With three pages, an offscreen limit of 3 keeps every page alive while swiping. The
     * page-change listener keeps the tabs in step with swipes.
     */
    public void initFragment() {
        List<Fragment> fragmentList = pagerFragment();
        List<String> titleList = pagerTitleString();
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.pager.setOffscreenPageLimit(3);
        binding.tabLayout.addOnTabSelectedListener(new CourseTabSelectedListener(this));
    }

    /**
     * Only the catalogue page gets arguments. The page order must match the title order in
     * pagerTitleString.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> fgLists = new ArrayList<>();
        Bundle extras = new Bundle();
        extras.putInt("orderId", orderId);
        extras.putInt("courseId", courseId);
        extras.putInt("playType", playType);
        extras.putParcelable("courseItem", mCourseSectionEntity);

        catalogFragment = new CatalogFragment();
        catalogFragment.setArguments(extras);
        fgLists.add(catalogFragment);
        fgLists.add(new InformationPaperFragment());
        fgLists.add(new EvaluateFragment());

        return fgLists;
    }


    private List<String> pagerTitleString() {
        List<String> titleLists = new ArrayList<>();
        titleLists.add("目录");
        titleLists.add("讲义");
        titleLists.add("评价");
        return titleLists;
    }

    /**
     * Central dispatcher for bus events, observed on the main thread. Each event type selects a
     * player set-up, catalogue refresh or lesson switch.
     */
    private void refreshUI() {
        mSubscription = RxBus.getDefault().toObservable(EventEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventEntity -> {
                    LogUtils.e("nan", "refreshUI-->" + eventEntity.toString());
                    switch (eventEntity.getType()) {
                        case 10003:
                            // The cover group must exist before playUrl, which writes the data
                            // source into mReceiverGroup for any non-empty URL.
                            initPlVideoView(eventEntity.isLoadErrorView());
                            playUrl(eventEntity.getPlayUrl(), eventEntity.isLoadErrorView());
                            initSectionRecyclerView(eventEntity.getTagPoition());
                            break;
                        //阿里云播放器
                        case 10004:
                            // The event is kept so that onRefreshNet can replay initPlayType after
                            // the network returns. initAliPlayer must come first because every
                            // initPlayType path uses mAliyunVodPlayerView.
                            playEventEntity = eventEntity;
                            aliVideoPlayerVisible();
                            initAliPlayer();
                            initPlayType(eventEntity.getSchoolTime(), eventEntity.getPlayUrl(), eventEntity.getSectionName(), eventEntity.getVideoId());
                            initSectionRecyclerView(eventEntity.getTagPoition());
                            break;
                        // 展示阿里云播放 显示错误章节的标题
                        case 10041:
                            //显示错误章节的标题
                            if (mAliyunVodPlayerView != null) {
                                mAliyunVodPlayerView.showErrorTipView(536936704, "-1", "视频地址错误!", eventEntity.getSectionName());
                            }
                            break;
                        //大纲
                        case 10090:
                            //课纲数据回调
                            mCourseChapterEntityList.clear();
                            mCourseChapterEntityList.addAll(eventEntity.getCourseChapterEntityList());
                            if (myCourseCatalogueView != null){
                                myCourseCatalogueView.setCourseChapterEntityList(mCourseChapterEntityList, eventEntity.getCourseSectionEntity());
                            }

                            break;
                        case 10005:
                            plVideoPlayerVisible();
                            break;
                        case 10030: {
                            // Alternately starts and stops the watch timer for the given section.
                            tryToAddTimes(eventEntity.getSectionId(), eventEntity.getCourseType());
                        }
                        break;
                        case 10080:
                            // For courseType 0, the non-back variant advances or asks for an
                            // evaluation. Other types go through onBack with the portrait flag
                            // derived from the current orientation.
                            if (eventEntity.getCourseType() == 0) {
                                playerEventCodeRequestBack(false);
                            } else {
                                onBack(!isLandScape, false);
                            }
                            break;
                        case 10050:
                            // A new lesson was selected: both players pause and the catalogue
                            // closes. The return below leaves only this event callback.
                            mCourseSectionEntity = eventEntity.getCourseSectionEntity();
                            isSmallComplate = false;
                            binding.videoView.pause();
                            if (mAliyunVodPlayerView != null) {
                                mAliyunVodPlayerView.pause();
                            }

                            if (myCourseCatalogueView != null) {
                                myCourseCatalogueView.hideView();
                            }
                            if (myCourseLiveView == null) {
                                return;
                            }
                            if (mCourseSectionEntity.getCourseType() == 0) {
                                // For the video-view type, the sub-section list is cleared and the
                                // screen lock released when the status is 0 or 1, or status 2 with
                                // no URLs; the live overlay is refreshed either way.
                                if (mCourseSectionEntity.getCourseStatus() == 0 ||
                                        mCourseSectionEntity.getCourseStatus() == 1 ||
                                        (mCourseSectionEntity.getCourseStatus() == 2 && (mCourseSectionEntity.getEeoVurls() == null || mCourseSectionEntity.getEeoVurls().size() <= 0))) {

                                    initSectionRecyclerView(-1);
                                    setPlayerType();
                                }

                                myCourseLiveView.updateLiveUI(mCourseSectionEntity);
                            } else {
                                myCourseLiveView.hide();
                            }
                            break;
                        case 10100:
                            // Posted by initPlayType when the lesson's start time has not arrived:
                            // tabs and divider are hidden and the live overlay switches to its
                            // no-catalogue state.
                            binding.tabLayout.setVisibility(View.GONE);
                            binding.dividerView.setVisibility(View.GONE);
                            myCourseLiveView.updateNotCatalogUI();
                            break;
                        case 10040:
                            if (mAliyunVodPlayerView != null) {
                                mAliyunVodPlayerView.showErrorTipView(4014, "-1", "网络错误，请检查网络设置后重试", eventEntity.getSectionName());
                            }
                            break;
                        default:
                            break;
                    }

                });
        SubscriptionManager.add(mSubscription);
    }

    /**
     * Builds three PiP actions that broadcast "media_control" with control_type 3, 1 or 2, and 4.
     * Each uses its own request code (4, 1 or 2, 3), because PendingIntents that differ only in
     * extras would otherwise be treated as the same and share one set of extras. Play and pause
     * use different codes, so the toggle never reuses the other's intent.
     */
    private void setPictureParams(boolean isPlaying) {

        // After completion in PiP, the middle action always shows "play".
        if (isSmallComplate) {
            isPlaying = false;
        }

        ArrayList<RemoteAction> arrayList = new ArrayList<>();
        PendingIntent previousPendingIntent = PendingIntent.getBroadcast(this, 4, new Intent("media_control")
                .putExtra("control_type", 3), 0);
        arrayList.add(new RemoteAction(Icon.createWithResource(this, R.drawable.icon_retreat), "", "", previousPendingIntent));

        PendingIntent playPendingIntent = PendingIntent.getBroadcast(this, isPlaying ? 2 : 1, new Intent("media_control")
                .putExtra("control_type", isPlaying ? 2 : 1), 0);
        arrayList.add(new RemoteAction(Icon.createWithResource(this, isPlaying ? R.drawable.cover_controller_pause : R.drawable.cover_controller_play),
                isPlaying ? "暂停" : "播放", isPlaying ? "暂停" : "播放", playPendingIntent));

        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, 3, new Intent("media_control")
                .putExtra("control_type", 4), 0);
        arrayList.add(new RemoteAction(Icon.createWithResource(this, R.drawable.icon_advance), "", "", nextPendingIntent));

        pictureBuild.setActions(arrayList);
        // Enters PiP with these actions and also stores them as the current params, so a later
        // call updates the buttons of a window that is already open.
        enterPictureInPictureMode(pictureBuild.build());
        setPictureInPictureParams(pictureBuild.build());
    }


    /**
     * Sets the builder to 16:9 and enters PiP; the value returned by build() on the first call is
     * not used because the builder itself holds the ratio.
     */
    private void setVideoMode() {
        Rational aspectRatio = new Rational(16, 9);
        pictureBuild.setAspectRatio(aspectRatio).build();
        enterPictureInPictureMode(pictureBuild.build());
    }

    /**
     * Reports playing unless the state is one of the four listed codes; the two players use
     * different code sets.
     */
    private boolean getPlayState() {
        if (mCourseSectionEntity.getCourseType() == 0) {
            int state = binding.videoView.getState();
            return state != 4 && state != 5 && state != -1 && state != 6;
        } else {
            int state = mAliyunVodPlayerView.getPlayerState();
            return state != 4 && state != 5 && state != 7 && state != 6;
        }
    }

    /**
     * Needs storage access: on grant it copies the encryption file from assets if missing,
     * otherwise it posts event 10001 at once; on denial it shows a toast.
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermissions() {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    LogUtils.e("nan", "requestCameraPermissions-->" + granted);
                    if (granted) {
                        if (!AliyunDownloadManager.getInstance(AppApplication.contextApplication).isEncryptFileExits()) {
                            aliEncrypt();
                        } else {
                            RxBus.getDefault().post(new EventEntity(10001));
                        }
                    } else {
                        ToastUtils2.showShort("权限被拒绝");
                    }
                });
    }

    /**
     * The null check means the asset copy starts at most once per activity instance.
     */
    private void aliEncrypt() {
        if (commenUtils == null) {
            commenUtils = Common.getInstance(AppApplication.contextApplication).copyAssetsToSD("encrypt", "aliyun");
            commenUtils.setFileOperateCallback(new FileOperateRefreshCallback(this));
        }
    }

    /**
     * Returns true when the back key was consumed. For the video view in landscape, a locked
     * screen swallows back and an unlocked one returns to portrait; in portrait it goes through
     * the evaluation check. For the Aliyun player, full screen defers to the player. It returns
     * false only with no lesson or no cover group.
     */
    private boolean onkeyDownBack() {

        if (mCourseSectionEntity == null) {
            return false;
        }
        if (mCourseSectionEntity.getCourseType() == 0) {
            if (isLandScape) {
                if (mReceiverGroup == null) {
                    return false;
                }
                ControllerCover controllerCover = (ControllerCover) mReceiverGroup.getReceiver("controller_cover");
                if (controllerCover.isLockScreent()) {
                    return true;
                } else {
                    isLandScape = false;
                    setScreenChange(isLandScape, false, false);
                    return true;
                }
            } else {
                playerEventCodeRequestBack(true);
                return true;
            }
        } else {
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getmCurrentScreenMode() == AliyunScreenMode.Full) {
                return mAliyunVodPlayerView.onKeyDown();
            } else {
                onBack(true, true);
                return true;
            }
        }
    }

    /**
     * The flag is cleared only by the playAuthLiveData observer, so each request must be answered
     * there before another can be sent.
     */
    private void requestVidAuth(String vid) {
        LogUtils.e("nan", "requestVidAuth: " + inRequest);
        if (inRequest) {
            //防止多次点击时多次请求VidAuth
            return;
        }
        inRequest = true;
        viewModel.getVideoPlayAuth(vid);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is intercepted; unconsumed keys fall through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (onkeyDownBack()) {
                    return true;
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Reads completion from the controller cover or the Aliyun view, so the matching player must
     * already be set up.
     */
    private boolean isComplate() {
        if (mCourseSectionEntity.getCourseType() == 0) {
            ControllerCover cover = (ControllerCover) mReceiverGroup.getReceiver("controller_cover");
            return cover.isComplate();
        } else {
            return mAliyunVodPlayerView.isCompleted();
        }

    }

    /**
     * 课节/直播的item彼此切换之后进行相关变量的初始化操作
     */
    private void setPlayerType() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.lockScreen(false);
        }

        if (mReceiverGroup != null) {
            mReceiverGroup.getGroupValue().putObject("screen_lock_type", false);
        }
    }

    /**
     * The URL list is shown only when the lesson has two or more URLs; otherwise an empty list is
     * given with position -1, so nothing is highlighted or scrolled. For example, with 3 URLs and
     * scrollPosition 1, item 1 is highlighted and centred. The click listener is rebuilt each time
     * with the current list.
     */
    private void initSectionRecyclerView(int scrollPosition) {

        if (mCourseSectionEntity == null) {
            binding.playListView.setAdapter(null);
            return;
        }
        //设置数据
        List<String> eeoVurls = mCourseSectionEntity.getEeoVurls();
        int playPosition = 0;
        if (eeoVurls == null) {
            eeoVurls = new ArrayList<>();
            playPosition = -1;
        } else if (eeoVurls.size() <= 1) {
            eeoVurls = new ArrayList<>();
            playPosition = -1;
        } else {
            playPosition = scrollPosition;
        }

        if (myCourseSubSectionAdapter == null) {
            myCourseSubSectionAdapter = new SubSectionAdapter(this, eeoVurls, playPosition);

            centerLayoutManager = new CenterLayoutManager(this);
            binding.playListView.setLayoutManager(centerLayoutManager);
            binding.playListView.setAdapter(myCourseSubSectionAdapter);

        } else {
            myCourseSubSectionAdapter.setUrlList(eeoVurls, playPosition);
        }
        if (playPosition >= 0) {
            centerLayoutManager.smoothScrollToPosition(binding.playListView, new RecyclerView.State(), playPosition);
        }
        myCourseSubSectionAdapter.setMyCourseSubSectionListener(new CourseItemClickListener(MyCoursePlayListActivity.this, eeoVurls));
    }

    /**
     * Maps a 0–255 level to the window's 0.0–1.0 scale; for example, 128 becomes about 0.502.
     */
    final void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    /**
     * super.onDestroy() runs exactly once on every path. It comes after the bus subscription, the
     * orientation watchdog and both players have been released.
     */
    @Override
    protected void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Before the players are torn down, empty tasks are removed or reported.
            clearActivitoTask();
        }

        unsubscribe();
        if (null != orientationWatchDog) {
            orientationWatchDog.destroy();
        }
        // With no lesson selected it returns here, before the players and the asset helper below
        // are released.
        if (mCourseSectionEntity == null) {
            super.onDestroy();
            return;
        }
        // Both branches release the same resources in the same order; the course type only selects
        // the branch.
        if (mCourseSectionEntity.getCourseType() == 0) {

            binding.videoView.stopPlayback();
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.onDestroy();
                mAliyunVodPlayerView = null;
            }
            if (commenUtils != null) {
                commenUtils.onDestroy();
                commenUtils = null;
            }
            super.onDestroy();
        } else {
            binding.videoView.stopPlayback();
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.onDestroy();
                mAliyunVodPlayerView = null;
            }

            if (commenUtils != null) {
                commenUtils.onDestroy();
                commenUtils = null;
            }

            super.onDestroy();
        }
    }

    @Override
    public void initViewObservable() {

        // With ifComment 1 the popup only displays the earlier evaluation and can be dismissed
        // freely. Otherwise an input popup opens that outside touches cannot close, and its submit
        // goes to updateComment.
        viewModel.uc.commentListLiveData.observe(this, entities -> {
            if (ifComment == 1) {
                ClassEvaluateDisplayPopup classEvaluatePopup = new ClassEvaluateDisplayPopup(this);
                classEvaluatePopup.setData(entities);

                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(classEvaluatePopup)
                        .show();
            } else {
                ClassEvaluatePopup classEvaluatePopup = new ClassEvaluatePopup(this);
                classEvaluatePopup.setData(entities, viewModel.getCourseSectionEntity().getCourseLessonId());
                classEvaluatePopup.setSubmitOnClickListener(content -> viewModel.updateComment(content));

                new XPopup.Builder(this)
                        .setPopupCallback(new EvaluatePopupListener(this, classEvaluatePopup))
                        .dismissOnTouchOutside(false)
                        .asCustom(classEvaluatePopup)
                        .show();
            }

        });


        // Answers requestVidAuth. Success builds a VidAuth from videoId (set earlier by
        // initPlayType) and the lesson name, applies the autoplay rule, and reloads the resume
        // position that the autoplay listener seeks to. A null result shows an address error when
        // online and a network error when not.
        viewModel.uc.playAuthLiveData.observe(this, playAuthEntity -> {
            LogUtils.e("nan", "initViewObservable-->111111");
            if (playAuthEntity != null) {
                try {
                    String playAuth = playAuthEntity.getPlayAuth();
                    inRequest = false;
                    vidAuth = new VidAuth();
                    vidAuth.setPlayAuth(playAuth);
                    vidAuth.setVid(videoId);
                    if (mCourseSectionEntity != null) {
                        vidAuth.setTitle(mCourseSectionEntity.getCourseName());
                    }
                    mAliyunVodPlayerView.setAuthInfo(vidAuth);

                    // Autoplay is set only off 4G or when continuing on mobile data is allowed; it
                    // is still off while the screen is in the background.
                    if (!NetWatchdog.is4GConnected(this) || SpUtils2.getInstance().getBoolean(SpUtils2.continuePlayKey)) {
                        mAliyunVodPlayerView.setAutoPlay(!mIsInBackground);
                    }

                    getRecordPlayVideoPosition();
                    mAliyunVodPlayerView.setOnAutoPlayListener(() -> {
                        LogUtils.e("nan", "播放seek :[" + mSeekPosition + "]");
                        if (mSeekPosition != 0) {
                            mAliyunVodPlayerView.setVideoPosition(mSeekPosition);
                        }
                    });
                } catch (Exception e) {
                    // Any failure while applying the auth clears the flag so that a new request
                    // can be made.
                    inRequest = false;
                    LogUtils.e("nan", "initViewObservable-->" + e.getMessage());
                }

            } else {
                inRequest = false;
                LogUtils.e("nan", "通过网络请求vidsts失败");
                mAliyunVodPlayerView.pause();
                if (NetWatchdog.hasNet(this)) {
                    mAliyunVodPlayerView.showErrorTipView(536936704, "-1", "视频地址错误", mCourseSectionEntity.getCourseName());
                } else {
                    mAliyunVodPlayerView.showNetErrorTipView(mCourseSectionEntity.getCourseName());
                }

            }
        });

    }

    public void unsubscribe() {
        SubscriptionManager.remove(mSubscription);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_course_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MyCoursePlayListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MyCoursePlayListViewModel.class);
    }

    /**
     * For an empty URL it plays an empty source with no resume position and does not touch the
     * cover group. For a real URL it needs mReceiverGroup. In both cases it starts automatically
     * only on Wi-Fi, with the continue-play setting, or when loading the error view.
     */
    public void playUrl(String playUrl, boolean isLoadErrorView) {
        if (TextUtils.isEmpty(playUrl)) {
            LogUtils.e("nan", "播放地址为空!");
            DataSource source = new DataSource("");
            if (mCourseSectionEntity != null) {
                source.setTitle(mCourseSectionEntity.getCourseName());
            }
            binding.videoView.stop();
            binding.videoView.setDataSource(source);
            //Wifi连接状态直接播放
            if (NetworkUtils.isWifiConnected(this) || SpUtils2.getInstance().getBoolean(SpUtils2.continuePlayKey) || isLoadErrorView) {
                binding.videoView.start();
            }
            return;
        }

        LogUtils.e("nan", "playUrl-->" + playUrl);
        DataSource source = new DataSource(playUrl);
        if (mCourseSectionEntity != null) {
            source.setTitle(mCourseSectionEntity.getCourseName());
        }
        mReceiverGroup.getGroupValue().putObject("data_source", source);
        binding.videoView.stop();

        // The stored position is looked up and, when non-zero, set as the start position of the
        // new DataSource, so playback begins there once it starts.
        getRecordPlayVideoPosition();
        LogUtils.e("nan", "播放seek :[" + mSeekPosition + "]");
        if (mSeekPosition != 0) {
            source.setStartPos(mSeekPosition);
        }
        binding.videoView.setDataSource(source);
        //Wifi连接状态直接播放
        if (NetworkUtils.isWifiConnected(this) || SpUtils2.getInstance().getBoolean(SpUtils2.continuePlayKey) || isLoadErrorView) {
            binding.videoView.start();
        }
    }

    /**
     * Besides swapping visibility, the Aliyun player is stopped and its autoplay turned off so it
     * cannot resume behind the video view.
     */
    private void plVideoPlayerVisible() {
        //videoView播放器可见
        if (binding.videoView.getVisibility() != View.VISIBLE) {
            binding.videoView.setVisibility(View.VISIBLE);
            binding.aliyunPlayer.setVisibility(View.GONE);
        }
        //阿里云暂停
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.onStop();
        }
    }

    private void aliVideoPlayerVisible() {
        //阿里云播放器可见 videoView暂停
        if (binding.aliyunPlayer.getVisibility() != View.VISIBLE) {
            binding.aliyunPlayer.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
        }
        binding.videoView.pause();
    }

    /**
     * 初始化阿里云播放器
     */
    private void initAliPlayer() {
        if (mAliyunVodPlayerView == null) {
            mAliyunVodPlayerView = binding.aliyunPlayer;
            if (!NetWatchdog.is4GConnected(this) || SpUtils2.getInstance().getBoolean(SpUtils2.continuePlayKey)) {
                mAliyunVodPlayerView.setAutoPlay(!mIsInBackground);
            }

            getRecordPlayVideoPosition();
            mAliyunVodPlayerView.setOnAutoPlayListener(() -> {
                LogUtils.e("nan", "播放seek :[" + mSeekPosition + "]");
                if (mSeekPosition != 0) {
                    mAliyunVodPlayerView.setVideoPosition(mSeekPosition);
                }
            });
            //保持屏幕常亮
            mAliyunVodPlayerView.setKeepScreenOn(true);
            String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ali_save_cache";
            // Passes false as the first argument, along with a cache path under external storage,
            // a 3600-second limit and a 300 MB limit.
            mAliyunVodPlayerView.setPlayingCache(false, cachePath, 60 * 60 /*时长, s */, 300 /*大小，MB*/);

            mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);

            mAliyunVodPlayerView.setOnCompletionListener(new CompletionListener(this));

            //网络连接监听器
            mAliyunVodPlayerView.setNetConnectedListener(new NetConnectedListener(MyCoursePlayListActivity.this));

            mAliyunVodPlayerView.setmOnPlayerViewClickListener(new PlayerViewClickListener(MyCoursePlayListActivity.this));
            //亮度改变监听事件
            mAliyunVodPlayerView.setOnScreenBrightness(new AliPlayerScreenBrightnessListener(this));
            //开始拖动进度
            mAliyunVodPlayerView.setOnSeekStartListener(new SeekStartListener(MyCoursePlayListActivity.this));

            //时间过期监听事件
            mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new TimeExpiredErrorListener(MyCoursePlayListActivity.this));

            mAliyunVodPlayerView.setOnErrorListener(new ErrorListener(MyCoursePlayListActivity.this));

            mAliyunVodPlayerView.setOnBackClickListener(new BackClickListener(MyCoursePlayListActivity.this));

            mAliyunVodPlayerView.setOnControlListener(new ControlListener(MyCoursePlayListActivity.this));
        }

        if (downloadDataProvider == null) {
            downloadDataProvider = DownloadDataProvider.getSingleton(getApplicationContext());
        }
    }


    /**
     * Asks, through event 10081, to move to the next item.
     */
    final void onItemNext() {
        RxBus.getDefault().post(new EventEntity(10081));
    }


    /**
     * Inside PiP it does not advance: it pauses and marks completion so the window keeps showing
     * the finished lesson. Otherwise it posts event 10020.
     */
    final void onNext() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isInPictureInPictureMode()) {
                setVideoType(false);
                isSmallPause = true;
                isSmallComplate = true;
                return;
            }
        }
        RxBus.getDefault().post(new EventEntity(10020));
    }


    private int mSeekPosition;

    /**
     * 获取之前播放记录用于断点续播
     */
    private void getRecordPlayVideoPosition() {
        if (mCourseSectionEntity != null) {
            List<RecordPlayInfo> list = DB.getRecordPlayInfoQueryBuilder().where(RecordPlayInfoDao.Properties.CourseLessonId.eq(mCourseSectionEntity.getCourseLessonId()), RecordPlayInfoDao.Properties.UserPhone.eq(mUserPhone)).list();
            if (list != null && list.size() > 0) {
                mSeekPosition = list.get(0).getSeekPosition();
            } else {
                mSeekPosition = 0;
            }
        }
    }

    /**
     * 当前播放器对屏幕的播放适配
     */
    final void setScreenChange(boolean isLandScape, boolean fullScreenState, boolean playerState) {
        if (mCourseSectionEntity == null) {
            return;
        }
        this.isLandScape = isLandScape;
        //切换后更新是否是横竖屏幕
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.videoView.getLayoutParams();
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParam.height = isLandScape ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.dip2px(this, 202 /*dp*/);

        if (isLandScape) {
            //隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //设置透明状态栏,这样才能让 ContentView 向上
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).statusBarColor(com.dalrevo.healing.R.color.color_transtion).fitsSystemWindows(false).init();

            if (fullScreenState) { //反向横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

        } else {
            //不是全屏 更新状态栏的颜色和显示
            //设置Flag标记，离开全屏播放界面的时候，显示状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.BLACK);
            //不是全屏，更新状态栏颜色，不透明
            ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).statusBarColor(R.color.color_fffcf1).fitsSystemWindows(true).init();

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }

        binding.videoView.setLayoutParams(layoutParam);
        if (myCourseLiveView != null) {
            myCourseLiveView.setLandScape(isLandScape);
        }

        if (mReceiverGroup != null) {
            mReceiverGroup.getGroupValue().putObject("isLandscape", isLandScape);
        }

        updateTagFlowLayout(isLandScape ? AliyunScreenMode.Full : AliyunScreenMode.Small);


        if (!playerState) {

            binding.aliyunPlayer.changeScreenMode(isLandScape ? AliyunScreenMode.Full : AliyunScreenMode.Small, fullScreenState, true);
        }

    }

    /**
     * isLockRefresh true is the back path, which may finish the screen; false is the advance path.
     * Offline back presses finish at once. In portrait the evaluation is skipped when there is no
     * question, it was already commented, or the "isEvaluate_" preference for the lesson is set.
     * Otherwise, for example, 42000 of 60000 ms gives 70.0% and fetches comment info, while 41000
     * ms gives about 68.3% and moves on.
     */
    final void playerEventCodeRequestBack(boolean isLockRefresh) {

        if (!NetworkUtil.isNetworkAvailable(AppContext.getContext()) && isLockRefresh) {
            finish();
            return;
        }

        if (isLandScape) {
            if (isLockRefresh) {
                isLandScape = false;
                setScreenChange(isLandScape, false, false);
            } else {
                onItemNext();
            }
        } else {

            if (mCourseSectionEntity == null) {
                nextAction(isLockRefresh);
                return;
            }

            if (mCourseSectionEntity.getIfExistCommentQuestion() == 0) {
                nextAction(isLockRefresh);
                return;
            }

            if (mCourseSectionEntity.getIfComment() == 1) {
                nextAction(isLockRefresh);
                return;
            }

            boolean commentState = PreferenceUtils.get(AppContext.getContext(), "isEvaluate_" + mCourseSectionEntity.getCourseLessonId(), false);
            if (commentState) {
                nextAction(isLockRefresh);
                return;
            }

            binding.videoView.pause();

            double pauseTime = binding.videoView.getCurrentPosition();
            double duration = binding.videoView.getDuration();
            // With duration 0 a zero position gives NaN, which fails the 70% test, while any
            // positive position gives Infinity, which passes it.
            double videoPercentage = (pauseTime / duration) * 100;
            //70%以上的进度可以评价
            if (videoPercentage >= 70) {
                if (isLockRefresh) {
                    recordCommentState = 1;
                } else {
                    recordCommentState = 3;
                }

                ifComment = mCourseSectionEntity.getIfComment();
                viewModel.getCourseCommentInfo(mCourseSectionEntity);
            } else {
                nextAction(isLockRefresh);
            }
        }
    }

    final void setTagFlowLayoutVisible(boolean isVisible) {
        binding.playListView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Skips steps once a lesson has ended in PiP. For the video view, the seek is handed to the
     * controller cover as a bundle of duration and target; the Aliyun view seeks directly.
     */
    final void setschedule(boolean forward) {

        if (isSmallComplate) {
            return;
        }

        if (mCourseSectionEntity == null) {
            return;
        }
        int duration;
        int currentPosition;
        if (mCourseSectionEntity.getCourseType() == 0) {
            duration = binding.videoView.getDuration();
            ControllerCover cover = (ControllerCover) mReceiverGroup.getReceiver("controller_cover");
            currentPosition = cover.getmSeekProgress();
        } else {
            duration = mAliyunVodPlayerView.getDuration();
            currentPosition = mAliyunVodPlayerView.getPosition();
        }

        int position = getTargetPosition(duration, currentPosition, forward);
        if (mCourseSectionEntity.getCourseType() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("int_arg1", duration);
            bundle.putInt("int_arg2", position);
            mReceiverGroup.getGroupValue().putObject("controller_seekTo", bundle);
        } else {
            mAliyunVodPlayerView.smallSeekTo(position);
        }
    }


    /**
     * Full screen pads the right edge by the notch height when the screen has a notch, otherwise
     * by 15 dp; portrait uses 10 dp on the right and 30 dp at the bottom.
     */
    private void updateTagFlowLayout(AliyunScreenMode mode) {


        if (mode == AliyunScreenMode.Full) {
            if (ImmersionBar.hasNotchScreen(this)) {
                int statusBarHeight = ImmersionBar.getNotchHeight(this);
                binding.playerContainer.setPadding(0, DensityUtil.dip2px(this, 40), statusBarHeight, DensityUtil.dip2px(this, 86));
            } else {


                binding.playerContainer.setPadding(0, DensityUtil.dip2px(this, 40), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 86));
            }
        } else {
            binding.playerContainer.setPadding(0, DensityUtil.dip2px(this, 40), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 30));

        }


        if (myCourseSubSectionAdapter != null) {
            myCourseSubSectionAdapter.setLandScape(mode == AliyunScreenMode.Full);
        }

        if (myCourseLiveView != null) {
            myCourseLiveView.setLandScape(mode == AliyunScreenMode.Full);
        }
    }

    /**
     * The step is 15 s below one hour, then 15 s per whole hour. For example, 2 h 30 min
     * (9,000,000 ms) gives nHour 2 and a 30,000 ms step, so forward from 8,990,000 is clamped to
     * 9,000,000. The result is always clamped to 0..duration.
     */
    public int getTargetPosition(long duration, int currentPosition, boolean isForward) {
        long nMin = duration / 1000 / 60;

        int nHour = (int) (nMin / 60);
        int nMinute = (int) (nMin % 60);

        long minWindth = 15 * 1000;
        if (nHour >= 1) {
            minWindth = 15 * nHour * 1000;
        }


        long target = 0;
        if (isForward) {

            target = currentPosition + minWindth;
        } else {
            target = currentPosition - minWindth;
        }

        if (target < 0) {
            target = 0;
        }

        if (target > duration) {
            target = duration;
        }

        return (int) target;
    }


    /**
     * 画中画窗口中切换播放/暂停
     */
    final void setVideoType(boolean isPlaying) {
        if (mCourseSectionEntity == null) {
            return;
        }

        isSmallPause = !isPlaying;

        if (isSmallComplate) {
            isPlaying = false;
            isSmallPause = true;
        }

        if (mCourseSectionEntity.getCourseType() == 0) {
            if (isPlaying) {
                if (isSmallComplate || binding.videoView.getState() != 5) {
                    binding.videoView.start();
                } else {
                    ControllerCover controllerCover = (ControllerCover) mReceiverGroup.getReceiver("controller_cover");
                    binding.videoView.rePlay(controllerCover.getmSeekProgress());
                }
            } else {
                binding.videoView.pause();
            }

        } else {
            if (isPlaying) {
                mAliyunVodPlayerView.start();
            } else {
                mAliyunVodPlayerView.pause();
            }
        }
        setPictureParams(isPlaying);
    }

    /**
     * 阿里云播放器播放结束
     */
    private void onCompletion() {
        isLandScape = mAliyunVodPlayerView.getmCurrentScreenMode() == AliyunScreenMode.Full;
        LogUtils.e("nan", "onCompletion-->播放结束");
        if (!isLandScape) {
            if (mCourseSectionEntity == null) {
                onNext();
                return;
            }

            if (mCourseSectionEntity.getIfExistCommentQuestion() == 0) {
                onNext();
                return;
            }

            if (mCourseSectionEntity.getIfComment() == 1) {
                onNext();
                return;
            }

            boolean commentState = PreferenceUtils.get(AppContext.getContext(), "isEvaluate_" + mCourseSectionEntity.getCourseLessonId(), false);
            if (commentState) {
                onNext();
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isInPictureInPictureMode()) {
                    setVideoType(false);
                    isSmallPause = true;
                    isSmallComplate = true;
                    return;
                }
            }

            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();
                ifComment = mCourseSectionEntity.getIfComment();
                recordCommentState = 2;
                viewModel.getCourseCommentInfo(mCourseSectionEntity);
            }
        } else {
            onNext();
        }

    }

    /**
     * 显示或隐藏课纲
     */

    private void showAndHideCatalog() {
        if (myCourseCatalogueView != null) {
            if (myCourseCatalogueView.getVisible()) {
                myCourseCatalogueView.hideView();
            } else {
                myCourseCatalogueView.showView();
            }
        }
    }

    final void showMycourseCatalog(){
        if (myCourseCatalogueView != null) {
            myCourseCatalogueView.showView();
        }
    }


    /**
     * Seeds the dialog with the current speed and volume; the speed, brightness and volume
     * listeners send changes back through weak references.
     */
    private void showMore(MyCoursePlayListActivity activity) {
        AlivcShowMoreDialog dialog = new AlivcShowMoreDialog(activity);
        AliyunShowMoreValue value = new AliyunShowMoreValue();
        value.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        int currentVolume = (int) mAliyunVodPlayerView.getCurrentVolume();
        value.setVolume(currentVolume);
        ShowMoreView showMoreView = new ShowMoreView(activity, value);
        dialog.setContentView(showMoreView);
        dialog.show();

        showMoreView.setOnSpeedCheckedChangedListener(new SpeedChangeListener(MyCoursePlayListActivity.this));

        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }

        showMoreView.setOnLightSeekChangeListener(new BrightnessSeekListener(MyCoursePlayListActivity.this));

        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new VolumeSeekListener(MyCoursePlayListActivity.this));

    }


    private void onSeekStart(int position) {
        LogUtils.e("nan", "onSeekStart-->" + position);
    }

    /**
     * Applies the level both to the player and to the window, and only when the Aliyun view
     * exists.
     */
    private void onScreenBrightness(int brightness) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setScreenBrightness(brightness);
            setWindowBrightness(brightness);
        }
    }

    /**
     * 阿里云播放器异常回调
     */
    private void onError(ErrorInfo errorInfo) {
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            mIsTimeExpired = true;
        }
    }

    /**
     * Replays the last 10004 event's source, so it does nothing until such an event has arrived.
     */
    private void onRefreshNet() {
        if (playEventEntity != null) {
            initPlayType(playEventEntity.getSchoolTime(), playEventEntity.getPlayUrl(), playEventEntity.getSectionName(), playEventEntity.getVideoId());
        }
    }

    /**
     * 网络错误回调
     */

    private void onNetUnConnected() {

        if (aliyunDownloadMediaInfoList != null && aliyunDownloadMediaInfoList.size() > 0) {

            Queue<AliyunDownloadMediaInfo> infoQueue = new ConcurrentLinkedQueue<>();
            List<AliyunDownloadMediaInfo> list = downloadDataProvider.getAllDownloadMediaInfo();
            infoQueue.addAll(list);

        }
        mAliyunVodPlayerView.showErrorTipView(4014,
                "-1", "网络错误，请检查网络设置后重试", "");
    }

    private void onControlType(boolean isVisible) {
        setTagFlowLayoutVisible(isVisible);
    }

    /**
     * Unlike requestVidAuth, this call does not check or set inRequest.
     */
    private void onTimExpiredError() {
        viewModel.getVideoPlayAuth(videoId);
    }

    /**
     * Video-view counterpart of onCompletion: in landscape it always advances; in portrait it
     * applies the same skip rules, and if none applies it pauses and fetches comment info.
     */
    private void playerEventOnPlayComplete() {
        if (isLandScape) {
            onNext();
        } else {
            if (mCourseSectionEntity == null) {
                onNext();
                return;
            }

            if (mCourseSectionEntity.getIfExistCommentQuestion() == 0) {
                onNext();
                return;
            }

            if (mCourseSectionEntity.getIfComment() == 1) {
                onNext();
                return;
            }

            boolean commentState = PreferenceUtils.get(AppContext.getContext(), "isEvaluate_" + mCourseSectionEntity.getCourseLessonId(), false);
            if (commentState) {
                onNext();
                return;
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isInPictureInPictureMode()) {
                    setVideoType(false);
                    isSmallPause = true;
                    isSmallComplate = true;
                    return;
                }
            }

            binding.videoView.pause();

            recordCommentState = 2;
            ifComment = mCourseSectionEntity.getIfComment();
            viewModel.getCourseCommentInfo(mCourseSectionEntity);
        }

    }

    /**
     * videoView播放事件处理
     */
    private OnVideoViewEventHandler mOnEventAssistHandler = new PlayerAssistListener(this);

    /**
     * isPhoneScreen false goes straight to nextAction. In portrait the skip rules and PiP handling
     * match onCompletion, then the Aliyun player is stopped and the 70% test on its position
     * decides between the evaluation and nextAction; without that player it also goes to
     * nextAction.
     */
    private void onBack(boolean isPhoneScreen, boolean isLockRefresh) {
        LogUtils.e("MyCoursePlayListActivity", "onBack-->" + isPhoneScreen);
        if (isPhoneScreen) {

            if (mCourseSectionEntity == null) {
                nextAction(isLockRefresh);
                return;
            }

            if (mCourseSectionEntity.getIfExistCommentQuestion() == 0) {
                nextAction(isLockRefresh);
                return;
            }

            if (mCourseSectionEntity.getIfComment() == 1) {
                nextAction(isLockRefresh);
                return;
            }

            boolean commentState = PreferenceUtils.get(AppContext.getContext(), "isEvaluate_" + mCourseSectionEntity.getCourseLessonId(), false);
            if (commentState) {
                nextAction(isLockRefresh);
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isInPictureInPictureMode()) {
                    setVideoType(false);
                    isSmallPause = true;
                    isSmallComplate = true;
                    return;
                }
            }


            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();

                double pauseTime = mAliyunVodPlayerView.getVideoPosition();
                double duration = mAliyunVodPlayerView.getDuration();
                double videoPercentage = (pauseTime / duration) * 100;

                //70%以上的进度可以评价
                if (videoPercentage >= 70) {
                    if (isLockRefresh) {
                        recordCommentState = 1;
                    } else {
                        recordCommentState = 3;
                    }

                    ifComment = mCourseSectionEntity.getIfComment();
                    viewModel.getCourseCommentInfo(mCourseSectionEntity);

                } else {
                    nextAction(isLockRefresh);
                }
            } else {
                nextAction(isLockRefresh);
            }

        } else {

            nextAction(isLockRefresh);

        }
    }

    /**
     * true closes the screen; false asks for the next item through event 10081.
     */
    private void nextAction(boolean isFinishActivity) {
        if (isFinishActivity) {
            finish();
        } else {
            onItemNext();
        }
    }

    /**
     * A non-empty URL plays as a local source. Otherwise the VOD id is stored and auth is
     * requested at once when schoolTime is 0 or less. When a start time exists, now and the start
     * are formatted to the same pattern and compared; a result of -1 posts 10100 instead of
     * requesting auth.
     */
    private void initPlayType(long schoolTime, String playUrl, String sectionName, String videoId) {
        if (playUrl != null && !"".equals(playUrl)) {
            LogUtils.e("nan", "initPlayType mlocalVideoFile.exists()-->" + playUrl);
            changePlayLocalSource(playUrl, sectionName);
        } else {
            this.videoId = videoId;

            if (schoolTime <= 0) {
                requestVidAuth(videoId);
            } else {
                LogUtils.e("nan", "initPlayType mlocalVideoFile.exists()-->false");

                String endNeedingTime = DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                String startNeedingTime = DateFormatter.format(schoolTime, "yyyy-MM-dd HH:mm:ss");

                int compareDate = DateFormatter.compareDate(endNeedingTime, startNeedingTime, "yyyy-MM-dd HH:mm:ss");

                if (compareDate == -1) {
                    //时间未到，发事件通知UI刷新
                    RxBus.getDefault().post(new EventEntity(10100));
                } else {
                    requestVidAuth(videoId);
                }
            }
        }

    }

    /**
     * 本地视频播放url
     */
    private void changePlayLocalSource(String playUrl, String sectionName) {

        // Applies the same autoplay and resume-seek rules as the auth path, for a URL source.
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(playUrl);
        urlSource.setTitle(sectionName);
        mAliyunVodPlayerView.setLocalSource(urlSource);
        mAliyunVodPlayerView.updateScreenShow();

        if (!NetWatchdog.is4GConnected(this) || SpUtils2.getInstance().getBoolean(SpUtils2.continuePlayKey)) {
            mAliyunVodPlayerView.setAutoPlay(!mIsInBackground);
        }

        getRecordPlayVideoPosition();
        mAliyunVodPlayerView.setOnAutoPlayListener(() -> {
            LogUtils.e("nan", "播放seek :[" + mSeekPosition + "]");
            if (mSeekPosition != 0) {
                mAliyunVodPlayerView.setVideoPosition(mSeekPosition);
            }
        });

    }

    /**
     * 手动清除残留的任务
     */
    private void clearActivitoTask() {
        List<ActivityManager.AppTask> appTasks = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks();
        for (int i = 0; i < appTasks.size(); i++) {
            ActivityManager.AppTask task = appTasks.get(i);
            if (task.getTaskInfo().baseActivity == null) {
                task.finishAndRemoveTask();
            } else {
                if (!AppUtils.isAppForeground(getPackageName(), this)) {
                    TaskInfoEntity taskInfoEntity = new TaskInfoEntity();
                    taskInfoEntity.setType(10092);
                    taskInfoEntity.setTaskId(task.getTaskInfo().id);
                    RxBus.getDefault().post(taskInfoEntity);
                }
            }
        }
    }

    /**
     * Reuses this screen for a new lesson: extras are reparsed, the catalogue reloads with the
     * same keys as pagerFragment, and the player's control bar is reset.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setBundle(intent.getExtras());

        Bundle extras = new Bundle();
        extras.putInt("orderId", orderId);
        extras.putInt("courseId", courseId);
        extras.putInt("playType", playType);
        extras.putParcelable("courseItem", mCourseSectionEntity);

        catalogFragment.reloadData(extras);
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setControlBarCanShow(false, true);
        }
        mIsInBackground = false;

    }

    private EventEntity playEventEntity;
    private BroadcastReceiver mReceiver;

    /**
     * On entering PiP a receiver for "media_control" is registered so the window's action buttons
     * reach the activity. On leaving, it is unregistered, the normal UI returns and leftover tasks
     * are cleared.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {
            setSmallWindow(true);
            mReceiver = new MediaControlReceiver(this);
            if (mReceiver != null) {
                IntentFilter intentFilter = new IntentFilter("media_control");
                registerReceiver(mReceiver, intentFilter);
            }
        } else {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
            }
            setSmallWindow(false);
            clearActivitoTask();
        }
    }

    /**
     * The play list is hidden in PiP. The bar style reapplies the hidden-bar style if the window
     * is still in PiP, and otherwise returns to the portrait style. For the video view the
     * controller cover is told through a group value; the Aliyun view has its control bar
     * switched.
     */
    private void setSmallWindow(boolean isSmallWindow) {

        if (isSmallWindow)

        {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).init();
        } else

        {
            if (isInPictureInPictureMode()) {
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).init();
            } else {

                initImmersionBar();
            }
        }

        binding.playListLayout.setVisibility(isSmallWindow ? View.GONE : View.VISIBLE);
        if (mCourseSectionEntity == null) {
            return;
        }
        if (mCourseSectionEntity.getCourseType() == 0) {
            if (mReceiverGroup != null) {
                mReceiverGroup.getGroupValue().putObject("controller_hide_or_show", isSmallWindow);
            }
        } else {
            if (mAliyunVodPlayerView == null) {
                return;
            }

            if (isSmallWindow) {
                mAliyunVodPlayerView.setControlBarCanShow(true, true);
            } else {
                mAliyunVodPlayerView.setControlBarCanShow(false, true);
            }
        }


    }

    /**
     * 开启画中画窗口
     */
    final void showSmallWindow() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            PackageManager pm = getPackageManager();
            if (!pm.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                return;
            }
            if (pictureBuild == null) {
                pictureBuild = new PictureInPictureParams.Builder();
            }
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Binder.getCallingUid(), getPackageName());
            if (mode == AppOpsManager.MODE_ALLOWED) {
                setVideoMode();
                isSmallPause = !getPlayState();
                isSmallComplate = isComplate();
                setPictureParams(getPlayState());
            } else if (mode == AppOpsManager.MODE_ERRORED) {
                ToastUtils2.showLong("请前往设置打开画中画权限!");
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // While already in PiP, resume() also runs from onStart, so it may run again when onResume
        // follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isInPictureInPictureMode()) {
                resume();
            }
        }
    }

    /**
     * Exits while PiP holds a user pause or no lesson is selected. The video view resumes and
     * reapplies the layout for the current orientation; the Aliyun view is set to autoplay and
     * resumed.
     */
    private void resume() {

        //小窗口逻辑
        if (isSmallPause) {
            return;
        }

        if (mCourseSectionEntity == null) {
            return;
        }

        mIsInBackground = false;
        if (mCourseSectionEntity.getCourseType() == 0) {
            binding.videoView.resume();
            if (isLandScape) {
                setScreenChange(true, false, false);
            } else {
                setScreenChange(false, false, false);
            }
        } else {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(true);

                mAliyunVodPlayerView.onResume();

            }
        }


    }

    @Override
    protected void onStop() {
        super.onStop();

        // In PiP, isSmallPause keeps its value; outside PiP it is reset so the next resume
        // restarts playback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (isInPictureInPictureMode()) {
                isSmallPause = isSmallPause;

            } else {
                isSmallPause = false;
            }
        }

        if (orientationWatchDog != null) {
            orientationWatchDog.stopWatch();
        }

        if (mCourseSectionEntity == null) {
            return;
        }
        // From here the screen counts as in the background, and the current position is paused and
        // saved for resuming.
        mIsInBackground = true;
        if (mCourseSectionEntity.getCourseType() == 0) {

            binding.videoView.pause();

            int currentPosition = binding.videoView.getCurrentPosition();
            LogUtils.e("nan", "plVideoView退出后记录播放位置-->" + currentPosition);
            saveRecordPlayInfo(currentPosition);
        } else {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();
                int currentPosition = mAliyunVodPlayerView.getVideoPosition();
                LogUtils.e("nan", "mAliyunVodPlayerView退出后记录播放位置-->" + currentPosition);
                saveRecordPlayInfo(currentPosition);
            }

        }

    }

    /**
     * 退出后记录播放位置
     */
    private void saveRecordPlayInfo(int currentPosition) {
        LogUtils.e("nan", "saveRecordPlayInfo-->" + currentPosition);
        //清除表数据
        DB.getRecordPlayInfoDao().deleteAll();
        if (mCourseSectionEntity != null) {

            tryToAddTimes(mCourseSectionEntity.getId().intValue(), mCourseSectionEntity.getCourseType());

            RecordPlayInfo recordPlayInfo = new RecordPlayInfo();
            recordPlayInfo.setCourseLessonId(mCourseSectionEntity.getCourseLessonId());
            recordPlayInfo.setBigCourseId(courseId);
            recordPlayInfo.setUserPhone(mUserPhone);
            recordPlayInfo.setOrderId(mCourseSectionEntity.getOrderId());
            recordPlayInfo.setSeekPosition(currentPosition);
            recordPlayInfo.setCourseName(mCourseSectionEntity.getCourseName());
            recordPlayInfo.setCourseVideoId(mCourseSectionEntity.getCourseVideoId());
            List<String> urls = mCourseSectionEntity.getEeoVurls();
            if (null != urls && urls.size() > 0) {
                String url = urls.get(0);
                recordPlayInfo.setEeoFlv(url);
                recordPlayInfo.setEeoVurl(url);
            }
            recordPlayInfo.setCourseType(mCourseSectionEntity.getCourseType());
            recordPlayInfo.setCourseAttachment(mCourseSectionEntity.getCourseAttachment());
            recordPlayInfo.setParentLessonsId(mCourseSectionEntity.getParentLessonsId());
            //写入表数据
            DB.getRecordPlayInfoDao().insertOrReplace(recordPlayInfo);

        }
    }

}
