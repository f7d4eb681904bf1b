/*
 * Shows a course's chapters and sections in an expandable list, chooses which section plays, and
 * runs two kinds of offline download for those sections. The view model delivers the chapter list,
 * load state, download credentials and evaluations through LiveData. The fragment picks the
 * current section, resolves a local file or a URL for it, and tells other screens what to play by
 * posting EventEntity messages on RxBus; it also reacts to RxBus messages that advance or replay
 * lessons. Course type 0 sections download through FileDownloader from one or several part URLs,
 * while other types download through the Aliyun manager after a credential request. Both paths
 * keep DownloadInfo rows keyed by section and user phone, and share the "downloadCount" preference
 * as a count of busy slots capped at three; extra requests are parked as waiting (4) and started
 * when a slot frees.
 */
package com.dalrevo.healing.ui.mycourse;

import com.dalrevo.healing.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.common.utils.NetUtils;
import com.aliyun.vodplayerview.utils.FixedToastUtils;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.app.Constant;
import com.dalrevo.healing.dao.CourseSectionEntityDao;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.dao.RecordPlayInfoDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.RecordPlayInfo;
import com.dalrevo.healing.ui.aliplayer.MyRefreshStsCallback;
import com.dalrevo.healing.ui.mycourse.vm.CatalogViewModel;
import com.dalrevo.healing.utils.PreferenceUtils;
import com.dalrevo.healing.utils.BitmapUtils;
import com.dalrevo.healing.widget.ClassEvaluateDisplayPopup;
import com.dalrevo.healing.widget.ClassEvaluatePopup;
import com.dalrevo.healing.widget.CustomSharePopupView;
import com.dalrevo.healing.widget.GuidancePopup;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.CourseChapterAdapter;
import unnamed.RxBus;
import unnamed.CourseItemListener;
import unnamed.SubscriptionManager;
import org.greenrobot.greendao.query.QueryBuilder;
import unnamed.LogUtils;
import unnamed.SpUtils2;
import unnamed.StringUtils;
import unnamed.ToastUtils2;
import unnamed.AppContext;
import unnamed.CatalogBinding;
import unnamed.DownloadTaskManager;

/**
 * State is spread over instance fields for the current section and list, the static part index,
 * the shared "downloadCount" preference and the database rows. Handlers below read and write all
 * four, so any new path that starts, pauses or ends a download must change "downloadCount" the
 * same way the existing paths do.
 */
public class CatalogFragment extends BaseFragment<CatalogBinding, CatalogViewModel> {

    /**
     * Index of the current part within the current section's getEeoVurls list. It is static, so
     * every instance shares it and it outlives a single fragment; onDestroy sets it back to 0.
     * onNext, onItemClickedToRePlay and the 10062 and 10020 handlers write it.
     */
    private static int NEXT_CLASSIN_POSITION = 0;
    /**
     * Request code that onRequestPermissionsResult handles itself instead of passing it to the
     * superclass.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Created by initLoadSir on binding.refreshLayout; switches the page between the loading,
     * error, hint and content states.
     */
    private LoadService loadService;
    /**
     * Rebuilt each time the view model publishes a non-empty chapter list, so it is null until
     * then; every use in this class checks for null first.
     */
    CourseChapterAdapter mAdapter;
    /**
     * Section currently selected or playing. It comes from the "courseItem" argument or is chosen
     * by loadCourseListComplate and onNext. onNext, recordPlayTime, aliVideoPlayerVisible and
     * getLocalPathForCourseSection read it directly, so it must be set before they run.
     */
    public CourseSectionEntity mCourseSectionEntity;
    /**
     * RxBus subscription made by refreshUI, registered with SubscriptionManager and removed again
     * in unsubscribe.
     */
    private Disposable mSubscription;
    /**
     * orderId and courseId come from the arguments and select the course list; courseId also
     * limits the download and section queries to this course.
     */
    private int orderId;
    private int courseId;
    /**
     * Read when evaluations arrive: 1 opens the read-only evaluation popup, any other value the
     * editable one.
     */
    int ifComment = 0;
    //0 线上课程 1 线下课程
    private int playType = 0;
    /**
     * Video id of the current section, copied from getCourseVideoId and sent with the 10004 event.
     */
    private String videoId = "";
    /**
     * Chapters last delivered by the view model. It is cleared and refilled in place, so the field
     * keeps one list object; that object is sent in 10090 events and walked by resetChoose and
     * scrollToPlayPosition.
     */
    private List<CourseChapterEntity> chooseCourseChapterEntityList = new ArrayList<>();
    /**
     * The one FileDownloader listener of this fragment. Most of its callbacks ignore any task
     * whose listener is not this exact object, so tasks created with another listener leave these
     * rows alone.
     */
    private FileDownloadCallback downloadListener;
    /**
     * Collects the prepared media info lists reported by the Aliyun manager; created on first use
     * and appended to.
     */
    private List<AliyunDownloadMediaInfo> currentPreparedMediaInfo = null;
    /**
     * Read through getDownloadManager, which creates and configures it on first use.
     */
    private AliyunDownloadManager downloadManager;
    /**
     * 保存路径
     */
    private String mSavePath = "";
    /**
     * playPosition of the current section. onNext raises it and then queries the first section
     * whose playPosition is at least this value.
     */
    private int currentVideoPosition = 0;
    /**
     * Compared in onNext; when it equals UnConnectInternet, a 10040 event is posted before
     * advancing.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    /**
     * Aliyun's stored media info list, used to restore stopped downloads and to record added or
     * finished ones.
     */
    private DownloadDataProvider downloadDataProvider;
    /**
     * Item callbacks handed to the chapter adapter; the 10091 handler also calls onItemClicked on
     * it directly.
     */
    private CourseItemListener listener;
    /**
     * Logged-in phone number from SpUtils2. Every DownloadInfo, RecordPlayInfo and
     * CourseSectionEntity query in this class filters by it, so each query only sees that user's
     * rows.
     */
    private String mUserPhone = "";


    /**
     * Layout that the base fragment inflates for this screen.
     */
    @Override
    public int initContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return R.layout.fragment_video_catalog;
    }

    /**
     * Data-binding variable id that the base fragment binds the view model to; it must match the
     * variable declared in the layout.
     */
    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * Order matters here. Running FileDownloader tasks are paused and the task manager is reset
     * before this fragment registers with it. initLoadSir must run before loadMyCourseList,
     * because that call shows the loading state on loadService. The RxBus subscription and item
     * listener are set up before the chapter list can arrive, and the download manager is set up
     * last.
     */
    @Override
    public void initData() {
        // Read once per initData; a later change to the stored phone is not seen until the
        // fragment is set up again.
        mUserPhone = SpUtils2.getInstance().getString("userPhone");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarColor(R.color.color_000000)
                .init();
        downloadListener = new FileDownloadCallback(this);
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        // Pauses every FileDownloader task in the process. The chapter list observer later
        // restarts the rows of this course that are in a resumable state.
        FileDownloader.getImpl().pauseAll();
        DownloadTaskManager.getImpl().onDestroy();
        DownloadTaskManager.getImpl().onCreateCatalogFragment(new WeakReference<>(this));
        initLoadSir();
        loadMyCourseList();
        refreshUI();
        initListener();
        initDownloadManager();
    }

    /**
     * Copies the fragment arguments into the fields; a null bundle clears the section and the
     * order.
     */
    @Override
    public void initParam() {
        setBundle(getArguments());
    }

    /**
     * Gets the view model through the app factory, scoped to this fragment.
     */
    @Override
    public CatalogViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        final AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(CatalogViewModel.class);
    }

    /**
     * Creates a new item listener and scroll listener, each holding this fragment. reloadData
     * calls this again and replaces both; an adapter built later takes whichever listener is
     * current at that time.
     */
    private void initListener() {
        listener = new CatalogItemEventListener(this);
        binding.addressListView.setOnScrollListener(new CatalogScrollListener(this));
    }

    /**
     * Sets up Aliyun downloads. It creates the player's download database and makes sure
     * Constant.DOWNLOAD_DIR exists; mkdir creates only the last directory level, so the parent
     * must already exist. It then gets the shared data provider, builds the manager and
     * initialises PrivateService with the encryption file path.
     */
    private void initDownloadManager() {
        LogUtils.e("CatalogFragment","没有初始化吗initDownloadManager-->");
        DatabaseManager.getInstance().createDataBase(getActivity());
        File file = new File(Constant.DOWNLOAD_DIR);
        if (!file.exists()) {
            file.mkdir();
        }
        downloadDataProvider = DownloadDataProvider.getSingleton(getActivity().getApplicationContext());
        getDownloadManager();
        PrivateService.initService(getActivity().getApplicationContext(), Constant.ENCRYPT_FILE_PATH);
    }

    /**
     * Builds the shared manager on the first call: download directory, encryption file, at most 3
     * parallel downloads, a credential refresh callback, and a listener that holds this fragment
     * weakly. Later calls return the cached instance. It uses getActivity(), so the first call
     * must happen while the fragment is attached.
     */
    public AliyunDownloadManager getDownloadManager() {
        if (downloadManager == null) {
            File file = new File(Constant.DOWNLOAD_DIR);
            if (!file.exists()) {
                file.mkdir();
            }
            downloadManager = AliyunDownloadManager.getInstance(getActivity().getApplicationContext());
            downloadManager.setRefreshStsCallback(new MyRefreshStsCallback());
            downloadManager.setEncryptFilePath(Constant.ENCRYPT_FILE_PATH);
            downloadManager.setDownloadDir(file.getAbsolutePath());
            downloadManager.setMaxNum(3);
            downloadManager.setDownloadInfoListener(new DownloadInfoCallback(this));
        }
        return downloadManager;
    }

    /**
     * Connects the view model outputs. Credentials start Aliyun downloads, load state picks the
     * page state, a submitted comment refreshes the list, evaluations open a popup, and the
     * chapter list rebuilds the adapter, resumes downloads and selects what to play.
     */
    @Override
    public void initViewObservable() {
        ((CatalogViewModel) viewModel).uc.videoAuth.observe(this, downloadPlayAuthEntity -> {
            // A credential result starts the Aliyun path: prepareDownload leads to
            // DownloadInfoCallback.onPrepared, which starts the entries whose quality is "LD". A
            // null result is reported as event 10041.
            LogUtils.e("CatalogFragment", "onChanged-->" + getDownloadManager());
            LogUtils.e("CatalogFragment", "onChanged-->" + downloadPlayAuthEntity);
            if (downloadPlayAuthEntity != null) {
                VidAuth vidAuth = new VidAuth();
                vidAuth.setVid(downloadPlayAuthEntity.getVideoMeta().getVideoId());
                vidAuth.setPlayAuth(downloadPlayAuthEntity.getPlayAuth());
                // The title is set only when a section is current; otherwise the prepared item has
                // no title.
                if (mCourseSectionEntity != null) {
                    vidAuth.setTitle(mCourseSectionEntity.getCourseName());
                }
                LogUtils.e("CatalogFragment", "onSuccess-->" + vidAuth.getVid());
                LogUtils.e("CatalogFragment", "onSuccess-->" + vidAuth.getTitle());
                getDownloadManager().prepareDownload(vidAuth);
            }else {
                RxBus.getDefault().post(new EventEntity(10041));
            }

        });

        //内容界面加载
        ((CatalogViewModel) viewModel).loadCallback.observe(this, aClass -> {
            // A null class means the page loaded; any other value is the LoadSir callback class to
            // show. In that case a section passed in the arguments is still looked up locally for
            // part 0 and initialised, so it can play while the list shows an error or hint.
            // Without such a section, event 10100 is posted.
            LogUtils.e("CatalogFragment", "initViewObservable-->" + aClass);
            if (aClass == null) {
                loadService.showSuccess();
                showPlayerFirst();
            } else {
                loadService.showCallback(aClass);
                if (mCourseSectionEntity != null) {
                    getLocalPathForCourseSection(6, 0);
                    getCourseSectionEntityInitData(mCourseSectionEntity, 2, null, 0);
                } else {
                    RxBus.getDefault().post(new EventEntity(10100));
                }
            }
        });
        ((CatalogViewModel) viewModel).uc.commentSubmitted.observe(this, aBoolean -> {
            // Only a true value refreshes the list, so a new evaluation state shows without a
            // reload.
            if (aBoolean) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        ((CatalogViewModel) viewModel).uc.evaluateList.observe(this, courseEvaluation -> {
            // ifComment 1 shows the evaluations read-only. Otherwise an editable popup submits
            // through viewModel.updateComment for the view model's current section, and the
            // outcome comes back through commentSubmitted.
            if (ifComment == 1) {
                ClassEvaluateDisplayPopup classEvaluateDisplayPopup = new ClassEvaluateDisplayPopup(getActivity());
                classEvaluateDisplayPopup.setData(courseEvaluation);
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(classEvaluateDisplayPopup).show();
            } else {
                ClassEvaluatePopup classEvaluatePopup = new ClassEvaluatePopup(getActivity());
                classEvaluatePopup.setData(courseEvaluation, viewModel.getCourseSectionEntity().getCourseLessonId());
                classEvaluatePopup.setSubmitOnClickListener(commentEntity -> viewModel.updateComment(commentEntity));
                new XPopup.Builder(getActivity())
                        .setPopupCallback(new ClassEvaluatePopupListener(this, classEvaluatePopup))
                        .dismissOnTouchOutside(false)
                        .asCustom(classEvaluatePopup).show();
            }
        });

        ((CatalogViewModel) viewModel).chapterList.observe(this, courseChapterEntities -> {
            // Only a non-empty list is handled; a null or empty one keeps the old adapter and
            // selection.
            LogUtils.e("CatalogFragment", "initViewObservable-->" + courseChapterEntities);
            LogUtils.e("CatalogFragment", "initViewObservable-->" + courseChapterEntities);
            if (courseChapterEntities != null && courseChapterEntities.size() != 0) {
                if (chooseCourseChapterEntityList != null) {
                    // Refilled in place so the field keeps the same list object that earlier 10090
                    // events carried.
                    chooseCourseChapterEntityList.clear();
                    chooseCourseChapterEntityList.addAll(courseChapterEntities);
                    if (chooseCourseChapterEntityList != null && chooseCourseChapterEntityList.size() > 0) {
                        EventEntity eventEntity = new EventEntity();
                        eventEntity.setType(10090);
                        eventEntity.setCourseChapterEntityList(chooseCourseChapterEntityList);
                        //通知Detail 已经有数据了
                        RxBus.getDefault().post(eventEntity);
                    }
                }
                // Marks the current section and its chapter before the adapter is built, so the
                // first draw already shows the selection.
                resetChoose(courseChapterEntities);
                // A new adapter each time, using the listener and playType that are current now.
                mAdapter = new CourseChapterAdapter(getActivity(), courseChapterEntities, listener, playType);
                binding.addressListView.setAdapter(mAdapter);
                mAdapter.setShowLastTimeLearn(true);
                // Resumes this user's downloads for this course: every row whose status is neither
                // 0 nor 3 (finished). The first three rows take slots and the rest become waiting
                // (4). Example: with five rows, the counter is written as 1, 2 and 3 in turn, and
                // the last two rows are set to 4. The preference is overwritten rather than added
                // to, so the count restarts from this course's rows.
                List<DownloadInfo> downloadInfoList = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.DownloadStatus.notEq(0),
                        DownloadInfoDao.Properties.DownloadStatus.notEq(3),
                        DownloadInfoDao.Properties.CourseId.eq(courseId),
                        DownloadInfoDao.Properties.UserPhone.eq(mUserPhone)).list();
                LogUtils.e("CatalogFragment", "initDownloadInfoList-->" + downloadInfoList);
                if (downloadInfoList != null && downloadInfoList.size() > 0) {
                    int downloadCount = 0;
                    for (DownloadInfo downloadInfo : downloadInfoList) {
                        //最多同时下载3个，其余置为等待
                        if (downloadCount > 2) {
                            downloadInfo.setDownloadStatus(4);
                            DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                        } else {
                            downloadCount++;
                            SpUtils2.getInstance().put("downloadCount", downloadCount);
                            // Type 0 rows that were downloading, paused or failed are set back to
                            // 1 and restarted through FileDownloader. Other types wait for the
                            // provider to restore its media infos asynchronously, and only the
                            // info whose vid matches the row's videoPath is restarted, and only
                            // when the row is at 1.
                            if (downloadInfo.getCourseType() == 0) {
                                if (downloadInfo.getDownloadStatus() == 1 || downloadInfo.getDownloadStatus() == 5 || downloadInfo.getDownloadStatus() == 2) {
                                    downloadInfo.setDownloadStatus(1);
                                    DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                                    createDownloadTask(downloadInfo);
                                }
                            } else {
                                if (downloadDataProvider != null) {
                                    downloadDataProvider.restoreMediaInfo(infos -> {
                                        LogUtils.e("CatalogFragment", "初始化下载器onLoadSuccess-->" + infos);
                                        for (AliyunDownloadMediaInfo info : infos) {
                                            if (info.getVid().equals(downloadInfo.getVideoPath())) {
                                                if (downloadInfo.getDownloadStatus() == 1) {
                                                    getDownloadManager().startDownload(info);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
                // Selects and starts a section once the list and the resumed downloads are in
                // place.
                loadCourseListComplate();
            }
        });

    }

    /**
     * Chooses the section to play after the chapter list arrives, in this order: the section
     * passed in the arguments; else the first section of type 0 with status 1; else the lesson of
     * the user's first RecordPlayInfo row; else the first section of the first chapter. The chosen
     * section is marked, its local file is looked up for part 0, it is initialised, and the list
     * scrolls to it.
     */
    final void loadCourseListComplate() {
        // While the flag is false nothing is selected here; showPlayerFirst opens the guidance
        // popup in that same state.
        boolean isCatalogFirstGuidancePopup = (boolean) PreferenceUtils.get(AppContext.getContext(), "isCatalogFirstGuidancePopup", false);
        if (!isCatalogFirstGuidancePopup) {
            return;
        }

        LogUtils.e("CatalogFragment", "initViewObservable-->" + mCourseSectionEntity);
        if (mCourseSectionEntity != null) {
            getLocalPathForCourseSection(1, 0);
            resetChoose(chooseCourseChapterEntityList);
            getCourseSectionEntityInitData(mCourseSectionEntity, 3, null, 0);
            scrollToPlayPosition(chooseCourseChapterEntityList);
        } else {
            for (CourseChapterEntity entity : chooseCourseChapterEntityList) {
                for (CourseSectionEntity sectionEntity : entity.getCourseList()) {
                    if (sectionEntity.getCourseType() == 0 && sectionEntity.getCourseStatus() == 1) {
                        mCourseSectionEntity = sectionEntity;
                        resetChoose(chooseCourseChapterEntityList);
                        getLocalPathForCourseSection(7, 0);
                        getCourseSectionEntityInitData(mCourseSectionEntity, 7, null, 0);
                        scrollToPlayPosition(chooseCourseChapterEntityList);
                        return;
                    }
                }
            }
            boolean isReData = false;
            // list.get(0) is whichever row the query returns first; the query sets no order.
            List<RecordPlayInfo> list = DB.getRecordPlayInfoQueryBuilder().where(RecordPlayInfoDao.Properties.UserPhone.eq(mUserPhone)).list();
            LogUtils.e("CatalogFragment", "initViewObservable-         list->" + list);
            if (list != null && list.size() > 0) {
                RecordPlayInfo recordPlayInfo = list.get(0);
                for (CourseChapterEntity entity : chooseCourseChapterEntityList) {
                    for (CourseSectionEntity sectionEntity : entity.getCourseList()) {
                        if (sectionEntity.getCourseLessonId().longValue() == recordPlayInfo.getCourseLessonId()) {
                            isReData = true;
                            mCourseSectionEntity = sectionEntity;
                            resetChoose(chooseCourseChapterEntityList);
                            getLocalPathForCourseSection(3, 0);
                            getCourseSectionEntityInitData(mCourseSectionEntity, 4, null, 0);
                            scrollToPlayPosition(chooseCourseChapterEntityList);
                            break;
                        }
                    }
                }
                // When called from the chapter observer the list is non-empty, so get(0) has a
                // chapter to read; the entity and course list checks cover an empty chapter.
                if (!isReData) {
                    CourseChapterEntity entity = chooseCourseChapterEntityList.get(0);
                    if (entity != null && entity.getCourseList() != null && entity.getCourseList().size() > 0) {
                        mCourseSectionEntity = entity.getCourseList().get(0);
                        resetChoose(chooseCourseChapterEntityList);
                        getLocalPathForCourseSection(7, 0);
                        getCourseSectionEntityInitData(mCourseSectionEntity, 7, null, 0);
                        scrollToPlayPosition(chooseCourseChapterEntityList);
                    }
                }
            } else {
                CourseChapterEntity entity = chooseCourseChapterEntityList.get(0);
                LogUtils.e("CatalogFragment", "initViewObservable-         list->" + entity);
                if (entity != null && entity.getCourseList() != null && entity.getCourseList().size() > 0) {
                    mCourseSectionEntity = entity.getCourseList().get(0);
                    resetChoose(chooseCourseChapterEntityList);
                    getLocalPathForCourseSection(4, 0);
                    getCourseSectionEntityInitData(mCourseSectionEntity, 5, null, 0);
                    scrollToPlayPosition(chooseCourseChapterEntityList);
                }
            }
        }
    }

    /**
     * Marks only the section whose lesson id equals the current section's, plus the chapter that
     * holds it. index counts matches inside a chapter, so sections after the match keep the
     * chapter chosen. Example: a chapter with A, B and C, where B is current, ends with A false, B
     * true, C false and the chapter true; a chapter without B ends false. With no current section,
     * everything is cleared.
     */
    private void resetChoose(List<CourseChapterEntity> courseChapterEntities) {
        for (CourseChapterEntity entity : courseChapterEntities) {
            int index = 0;
            for (CourseSectionEntity sectionEntity : entity.getCourseList()) {
                if (mCourseSectionEntity != null && mCourseSectionEntity.getCourseLessonId().equals(sectionEntity.getCourseLessonId())) {
                    sectionEntity.setChoose(true);
                    entity.setChoose(true);
                    index++;
                } else {
                    sectionEntity.setChoose(false);
                    entity.setChoose(index > 0);
                }
            }
        }
    }

    /**
     * 默认展开要学习的课
     */
    private void scrollToPlayPosition(List<CourseChapterEntity> courseChapterEntities) {
        // Finds the current section by lesson id, expands its chapter and scrolls to it. Any
        // exception, such as one from a null current section, is only logged, so a failed scroll
        // does not stop the playback setup around it.
        int chapterPlayPosition = 0;
        int sectionPlayPosition = 0;
        try {
            for (int i = 0; i < courseChapterEntities.size(); i++) {
                for (int m = 0; m < courseChapterEntities.get(i).getCourseList().size(); m++) {
                    if (courseChapterEntities.get(i).getCourseList().get(m).getCourseLessonId().equals(mCourseSectionEntity.getCourseLessonId())) {
                        chapterPlayPosition = i;
                        sectionPlayPosition = m;
                        binding.addressListView.expandGroup(chapterPlayPosition, true);
                        binding.addressListView.scroll(chapterPlayPosition, sectionPlayPosition);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("CatalogFragment", "initViewObservable-->" + e.toString());
        }
    }

    /**
     * grantResults[0] is compared with 0, Android's PERMISSION_GRANTED; a denial only shows a
     * toast. Other request codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults[0] != 0) {
                FixedToastUtils.show(this.getActivity(), "没有sd卡读写权限, 无法下载");
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Creates the list on first use and appends each prepared batch to it.
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infos) {
        if (currentPreparedMediaInfo == null) {
            currentPreparedMediaInfo = new ArrayList<>();
        }
        currentPreparedMediaInfo.addAll(infos);
    }

    /**
     * Posts 10004 for non-type-0 playback. The URL is mSavePath, which is empty when no finished
     * download exists; the event also carries the section name, videoId, school time and part
     * position.
     */
    private void aliVideoPlayerVisible(int position) {
        LogUtils.e("CatalogFragment", "aliVideoPlayerVisible-->" + mSavePath);
        EventEntity eventEntity = new EventEntity();
        eventEntity.setType(10004);
        eventEntity.setPlayUrl(mSavePath);
        eventEntity.setSectionName(mCourseSectionEntity.getCourseName());
        eventEntity.setVideoId(videoId);
        eventEntity.setSchoolTime(mCourseSectionEntity.getSchoolTime());
        eventEntity.setTagPoition(position);
        RxBus.getDefault().post(eventEntity);
    }

    /**
     * Shows the result of the file check made in onItemDownloadedClicked.
     */
    private void isExists(boolean isExists) {
        if (isExists) {
            ToastUtils2.showShort("该视频已下载");
        } else {
            ToastUtils2.showShort("视频文件损坏，请删除后重新下载");
        }
    }

    /**
     * Publishes a section to the player screens. It first posts 10050 with the field
     * mCourseSectionEntity, marks the argument chosen and, once an adapter exists, posts 10090
     * with the list. Type 0 sections with status 0 or 1 stop there. Other type 0 sections post
     * 10005 and then 10003 with the local file or a URL; other types post 10004. Callers set
     * mSavePath through getLocalPathForCourseSection first, because this method reads it.
     */
    private void getCourseSectionEntityInitData(CourseSectionEntity courseSectionEntity, int next, String playUrl, int position) {
        loadSectionEntity();
        LogUtils.e("CatalogFragment", "getCourseSectionEntityInitData-1->" + courseSectionEntity.toString() + "   下标：" + courseSectionEntity.getPlayPosition());
        LogUtils.e("CatalogFragment", "getCourseSectionEntityInitData-2->" + next);
        LogUtils.e("CatalogFragment", "getCourseSectionEntityInitData-3->" + playUrl);
        courseSectionEntity.setChoose(true);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            //更新选择的课程名
            EventEntity eventEntity = new EventEntity();
            eventEntity.setType(10090);
            eventEntity.setCourseChapterEntityList(chooseCourseChapterEntityList);
            eventEntity.setCourseSectionEntity(courseSectionEntity);
            RxBus.getDefault().post(eventEntity);
        }
        // Stored before the early returns, so onNext advances from this section even when nothing
        // is played.
        currentVideoPosition = courseSectionEntity.getPlayPosition();
        videoId = courseSectionEntity.getCourseVideoId();
        if (courseSectionEntity.getCourseType() == 0 && courseSectionEntity.getCourseStatus() == 0) {
            return;
        } else if (courseSectionEntity.getCourseType() == 0 && (courseSectionEntity.getCourseStatus() == 1)) {
            return;
        }
        if (courseSectionEntity.getCourseType() == 0) {
            //显示视频播放视图
            plVideoPlayerVisible();
            // URLs come from the field, not from the argument; the two differ only when a caller
            // passes another section, as the 10062 handler can. An empty playUrl falls back to the
            // first URL, or to "" when there is none.
            List<String> urls = mCourseSectionEntity.getEeoVurls();
            if (StringUtils.isEmpty(playUrl)) {
                if (urls != null && urls.size() > 0) {
                    playUrl = urls.get(0);
                } else {
                    playUrl = "";
                }
            }
            LogUtils.e("CatalogFragment", "getCourseSectionEntityInitData-->" + playUrl + "======" + mSavePath);
            // An empty mSavePath means there is no finished local file, so the network URL is sent
            // with loadErrorView false; otherwise the local path is sent with it true.
            if (TextUtils.isEmpty(mSavePath)) {
                EventEntity eventEntity = new EventEntity();
                eventEntity.setType(10003);
                eventEntity.setLoadErrorView(false);
                eventEntity.setPlayUrl(playUrl);
                eventEntity.setTagPoition(position);
                RxBus.getDefault().post(eventEntity);
            } else {
                EventEntity eventEntity = new EventEntity();
                eventEntity.setType(10003);
                eventEntity.setLoadErrorView(true);
                eventEntity.setPlayUrl(mSavePath);
                eventEntity.setTagPoition(position);
                RxBus.getDefault().post(eventEntity);
            }
        } else {
            aliVideoPlayerVisible(position);
        }
    }

    /**
     * Replays the current section from a given part. It stores the part in NEXT_CLASSIN_POSITION,
     * looks up that part's local file, and takes the reported position from the adapter's class-in
     * position, or 0 without an adapter. A non-null link overrides the URL; null lets
     * getCourseSectionEntityInitData use the first URL.
     */
    private void onItemClickedToRePlay(int nextInt, String link) {
        resetChoose(chooseCourseChapterEntityList);
        videoId = mCourseSectionEntity.getCourseVideoId();
        int position;
        NEXT_CLASSIN_POSITION = nextInt;
        getLocalPathForCourseSection(5, nextInt);
        if (mAdapter != null) {
            position = mAdapter.getClassInPosition();
        } else {
            position = 0;
        }
        getCourseSectionEntityInitData(mCourseSectionEntity, 1, link, position);
    }

    //从本地获取课程
    private void getLocalPathForCourseSection(int type, int nextInt) {
        // Sets mSavePath to the file of a finished (status 3) download of the current section for
        // this user, or leaves it empty. Multi-part type 0 rows (taskId 0) store a JSON list of
        // paths, and nextInt picks one; example: paths [a, b, c] with nextInt 1 give b if that
        // file exists. nextInt must be inside the list, or get throws. Other rows store a single
        // path. A missing file also leaves mSavePath empty, so playback uses the URL.
        LogUtils.e("CatalogFragment", "getLocalPathForCourseSection-->" + mCourseSectionEntity);
        List<DownloadInfo> downloadInfoList = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.SectionId.eq(mCourseSectionEntity.getId())
                , DownloadInfoDao.Properties.UserPhone.eq(mUserPhone)
                , DownloadInfoDao.Properties.DownloadStatus.eq(3)).list();
        LogUtils.e("CatalogFragment", "getLocalPathForCourseSection-->" + downloadInfoList);
        // Cleared first so the previous section's path is never reused for this one.
        mSavePath = "";
        if (downloadInfoList != null && downloadInfoList.size() > 0) {
            DownloadInfo downloadInfo = downloadInfoList.get(0);
            if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getLocalPath())) {
                if (downloadInfo.getCourseType() == 0) {
                    if (downloadInfo.getTaskId() == 0) {
                        List<String> localPathList = BitmapUtils.getListData(downloadInfo.getLocalPath(), String.class);
                        if (localPathList != null) {
                            File file = new File(localPathList.get(nextInt));
                            if (file.exists()) {
                                mSavePath = localPathList.get(nextInt);
                            }
                        }
                    } else {
                        File file = new File(downloadInfo.getLocalPath());
                        if (file.exists()) {
                            mSavePath = downloadInfo.getLocalPath();
                        }
                    }
                } else {
                    File file = new File(downloadInfo.getLocalPath());
                    if (file.exists()) {
                        mSavePath = downloadInfo.getLocalPath();
                    }
                }
            }
        }
    }

    /**
     * Reads orderId, courseId, the parcelable "courseItem" section and playType (default 0). A
     * null bundle clears the section, the order and the saved path but keeps courseId.
     */
    private void setBundle(Bundle bundle) {
        if (bundle != null) {
            orderId = bundle.getInt("orderId");
            courseId = bundle.getInt("courseId");
            mCourseSectionEntity = bundle.getParcelable("courseItem");
            playType = bundle.getInt("playType", 0);
            LogUtils.e("CatalogFragment", "CatalogFragment--orderId------->" + orderId);
            LogUtils.e("CatalogFragment", "CatalogFragment--courseId------->" + courseId);
            LogUtils.e("CatalogFragment", "CatalogFragment--courseEntity-->" + mCourseSectionEntity);
        } else {
            mCourseSectionEntity = null;
            orderId = 0;
            mSavePath = "";
        }
    }

    /**
     * Shows the loading state, then asks the view model for the chapters; the results arrive
     * through loadCallback and chapterList.
     */
    private void loadMyCourseList() {
        loadService.showCallback(LoadingCallback.class);
        viewModel.getMyCourseListByOrderId(orderId, courseId);
    }

    /**
     * Registers LoadSir on the refresh layout with loading, error and a "no lessons yet" hint; a
     * reload from LoadSir calls loadMyCourseList again.
     */
    private void initLoadSir() {
        HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("当前课程暂未开课~")
                .setHintImg(R.mipmap.ic_no_content).build();
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build()
                .register(binding.refreshLayout, v -> loadMyCourseList());
    }

    /**
     * Reuses the fragment for new arguments: it replaces the listener and the LoadSir
     * registration, then reloads. The RxBus subscription and the download manager from initData
     * stay as they are.
     */
    public void reloadData(Bundle bundle) {
        setBundle(bundle);
        initListener();
        initLoadSir();
        loadMyCourseList();
    }

    /*---------------------------------------------------------------------------------通知和刷新ui ----------------------------------------------------------------------------------------------------------------------------------------------------*/

    private void refreshUI() {
        // Handles RxBus events on the main thread. 10020 moves to the next part and calls onNext;
        // 10081 replays the current section from part 0; 10062 plays the given section, URL and
        // part; 10091 treats the given section as an item click and scrolls to it. Other types are
        // ignored.
        mSubscription = RxBus.getDefault().toObservable(EventEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventEntity -> {
                    switch (eventEntity.getType()) {
                        case 10020:
                            // Raised before onNext, which compares it with the URL count to choose
                            // between the next part and the next section.
                            NEXT_CLASSIN_POSITION++;
                            onNext();
                            break;
                        case 10081:
                            onItemClickedToRePlay(0, null);
                            break;
                        case 10062:
                            NEXT_CLASSIN_POSITION = eventEntity.getTagPoition();
                            getLocalPathForCourseSection(9, eventEntity.getTagPoition());
                            getCourseSectionEntityInitData(eventEntity.getCourseSectionEntity(), 2, eventEntity.getPlayUrl(), eventEntity.getTagPoition());
                            break;
                        case 10091:
                            listener.onItemClicked(eventEntity.getCourseSectionEntity(), eventEntity.getTagPoition());
                            scrollToPlayPosition(chooseCourseChapterEntityList);
                            break;
                        default:
                            break;

                    }
                });
        SubscriptionManager.add(mSubscription);
    }

    /**
     * 播放下一个课程
     */
    private void onNext() {
        // Advances playback. With several URLs, a part index still inside the list keeps the same
        // playPosition and sends that URL; past the end it moves to the next playPosition at part
        // 0. With one URL or none it moves on. Example: with 3 URLs, index 1 sends urls[1] for the
        // same section, and index 3 moves to the next section at part 0. When no section has a
        // high enough playPosition, it restarts from position 0 with no link.
        if (mAdapter != null) {
            mAdapter.setShowLastTimeLearn(false);
        }
        if (currentError == ErrorInfo.UnConnectInternet) {
            RxBus.getDefault().post(new EventEntity(10040));
        }
        // Records the section being left; the second call at the end records the section just
        // chosen.
        recordPlayTime();
        String link = "";
        List<String> urls = mCourseSectionEntity.getEeoVurls();
        if (urls != null && urls.size() > 0) {
            if (urls.size() == 1) {
                currentVideoPosition++;
                NEXT_CLASSIN_POSITION = 0;
            } else {
                if (NEXT_CLASSIN_POSITION >= urls.size()) {
                    currentVideoPosition++;
                    NEXT_CLASSIN_POSITION = 0;
                    if (mAdapter != null) {
                        mAdapter.setClassInPosition(NEXT_CLASSIN_POSITION);
                    }
                    // null lets getCourseSectionEntityInitData take the new section's first URL.
                    link = null;
                } else {
                    link = urls.get(NEXT_CLASSIN_POSITION);
                    if (mAdapter != null) {
                        mAdapter.setClassInPosition(NEXT_CLASSIN_POSITION);
                    }
                }
            }
        } else {
            currentVideoPosition++;
            NEXT_CLASSIN_POSITION = 0;
        }
        LogUtils.e("CatalogFragment", "onNext-->" + link);
        LogUtils.e("CatalogFragment", "onNext currentVideoPosition-->" + currentVideoPosition + " NEXT_CLASSIN_POSITION" + NEXT_CLASSIN_POSITION);
        // Sections of this course for this user from the current playPosition up, in ascending
        // order; the first one plays next. Gaps are skipped: with positions 0, 2 and 5 and a
        // current value of 3, position 5 is chosen.
        List<CourseSectionEntity> list = DB.getCourseSectionEntityQueryBuilder().where(CourseSectionEntityDao.Properties.BigCourseId.eq(courseId),
                CourseSectionEntityDao.Properties.UserPhone.eq(mUserPhone),
                CourseSectionEntityDao.Properties.PlayPosition.ge(currentVideoPosition)).orderAsc(CourseSectionEntityDao.Properties.PlayPosition).list();
        LogUtils.e("CatalogFragment", "onNext list-->" + list.toString());
        if (list != null && list.size() > 0) {
            mCourseSectionEntity = list.get(0);
            getLocalPathForCourseSection(2, NEXT_CLASSIN_POSITION);
            resetChoose(chooseCourseChapterEntityList);
            getCourseSectionEntityInitData(mCourseSectionEntity, 6, link, NEXT_CLASSIN_POSITION);
            scrollToPlayPosition(chooseCourseChapterEntityList);
        } else {
            //没有课程了 从第一个开始播放
            currentVideoPosition = 0;
            // Same query from position 0, so the course wraps to its first section.
            list = DB.getCourseSectionEntityQueryBuilder().where(CourseSectionEntityDao.Properties.BigCourseId.eq(courseId),
                    CourseSectionEntityDao.Properties.UserPhone.eq(mUserPhone),
                    CourseSectionEntityDao.Properties.PlayPosition.ge(currentVideoPosition)).orderAsc(CourseSectionEntityDao.Properties.PlayPosition).list();
            if (list != null && list.size() > 0) {
                mCourseSectionEntity = list.get(0);
                getLocalPathForCourseSection(8, 0);
                resetChoose(chooseCourseChapterEntityList);
                getCourseSectionEntityInitData(mCourseSectionEntity, 8, null, 0);
                scrollToPlayPosition(chooseCourseChapterEntityList);
            }
        }
        //先发送消息 初始化播放器  后记录播放记录
        recordPlayTime();
    }

    /**
     * Posts 10030 with the current section's id and type, and skips a section whose id is 0. The
     * section must be set and its id non-null, because the Long is unboxed for the comparison.
     */
    final void recordPlayTime() {
        if (mCourseSectionEntity.getId() == 0) {
            return;
        }
        EventEntity eventEntity = new EventEntity(10030);
        eventEntity.setSectionId(mCourseSectionEntity.getId().intValue());
        eventEntity.setCourseType(mCourseSectionEntity.getCourseType());
        RxBus.getDefault().post(eventEntity);
    }

    /**
     * Posts 10005; getCourseSectionEntityInitData sends it before a type 0 section's 10003 event.
     */
    private void plVideoPlayerVisible() {
        RxBus.getDefault().post(new EventEntity(10005));
    }

    /**
     * Posts 10050 with the field section and courseId; getCourseSectionEntityInitData sends it
     * first for every section it publishes.
     */
    private void loadSectionEntity() {
        EventEntity eventEntity = new EventEntity(10050);
        eventEntity.setCourseSectionEntity(mCourseSectionEntity);
        eventEntity.setCourseId(courseId);
        LogUtils.e("CatalogFragment", "loadSectionEntity-->" + eventEntity);
        RxBus.getDefault().post(eventEntity);
    }

    /**
     * Opens the share popup for a section; an outside touch or back closes it.
     */
    final void shareRar(CourseSectionEntity entity) {
        XPopup.Builder builder = new XPopup.Builder(getActivity());
        builder.dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new CustomSharePopupView(getActivity()).setData(entity))
                .show();
    }

    /**
     * Posts 10080 with the given course type.
     */
    final void onItemClickedToClassEvaluatePopup(int courseType) {
        EventEntity eventEntity = new EventEntity(10080);
        eventEntity.setCourseType(courseType);
        RxBus.getDefault().post(eventEntity);
    }

    /**
     * Can be called off the main thread: the refresh is posted with runOnUiThread, and the adapter
     * is checked again inside because it may have been replaced before the runnable runs.
     */
    public void postNotifyDataChanged() {
        if (mAdapter != null && this.getActivity() != null) {
            this.getActivity().runOnUiThread(() -> {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Checks that a finished download's files still exist and shows a toast. A multi-part type 0
     * row needs every listed path to exist; example: two of three files present reports the video
     * as damaged. Single-path rows check one file.
     */
    public void onItemDownloadedClicked(DownloadInfo downloadInfo) {
        LogUtils.e("CatalogFragment", "onItemDownloadedClicked-->点击已下载按钮");
        if (downloadInfo == null) return;
        String localPath = downloadInfo.getLocalPath();
        if (downloadInfo.getCourseType() == 0) {
            if (downloadInfo.getTaskId() == 0) {
                List<String> localPathList = BitmapUtils.getListData(localPath, String.class);
                boolean isExists = true;
                for (String path : localPathList) {
                    File file = new File(path);
                    if (!file.exists()) {
                        isExists = false;
                    }
                }
                isExists(isExists);
            } else {
                File file = new File(localPath);
                isExists(file.exists());
            }
        } else {
            File file = new File(localPath);
            isExists(file.exists());
        }
    }

    /**
     * Routes a download tap by the row's status: 1, 2, 4 and 5 toggle through
     * onItemDownloadStatusClicked, 3 checks the files, and 0 or no row starts a new download.
     * unique() is greenDAO's single-result query, which throws when the section has more than one
     * row for this user.
     */
    final void downloadVideoDiffStatusHandler(CourseSectionEntity courseSectionEntity) {
        QueryBuilder<DownloadInfo> queryBuilder = DB.getDownloadInfoQueryBuilder();
        int status = 0;
        DownloadInfo unique = queryBuilder.where(DownloadInfoDao.Properties.SectionId.eq(courseSectionEntity.getId()), DownloadInfoDao.Properties.UserPhone.eq(mUserPhone)).unique();
        if (unique != null) {
            status = unique.getDownloadStatus();
        }
        if (status == 1 || status == 2) {
            onItemDownloadStatusClicked(courseSectionEntity, unique);
        } else if (status == 3) {
            onItemDownloadedClicked(unique);
        } else if (status == 4 || status == 5) {
            onItemDownloadStatusClicked(courseSectionEntity, unique);
        } else {
            downloadVideo(courseSectionEntity, unique);
        }
    }

    /**
     * Toggles a row between running and paused: 1 or 4 become 2 (paused), 2 or 5 become 1, and any
     * other status becomes 0 and is only saved. Resuming while three slots are busy parks the row
     * as 4 instead. The new status is saved and the list refreshed at the end, except on the early
     * returns, which save on their own.
     */
    public void onItemDownloadStatusClicked(CourseSectionEntity courseSectionEntity, DownloadInfo downloadInfo) {
        LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked-->" + courseSectionEntity.getId());
        if (downloadInfo == null) {
            return;
        }
        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
        LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked------------>下载次数 -》" + courseSectionEntity);
        LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked-下载状态->" + downloadInfo.getDownloadStatus());
        //切换下载状态：下载中/等待 -> 暂停，暂停/失败 -> 下载中
        int status = 0;
        if (downloadInfo.getDownloadStatus() == 1) {
            status = 2;
        } else if (downloadInfo.getDownloadStatus() == 2) {
            status = 1;
        } else if (downloadInfo.getDownloadStatus() == 4) {
            status = 2;
        } else if (downloadInfo.getDownloadStatus() == 5) {
            status = 1;
        }
        downloadInfo.setDownloadStatus(status);
        LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked-->" + downloadInfo.getDownloadStatus());
        switch (downloadInfo.getDownloadStatus()) {
            case 1:
                // Slots are read once on entry; a count above 2 means all three are taken.
                // setDownloadDao saves the row as waiting, and the method returns without the
                // final save.
                if (downloadCount > 2) {
                    setDownloadDao(courseSectionEntity, downloadInfo, 4);
                    return;
                } else {
                    SpUtils2.getInstance().put("downloadCount", downloadCount + 1);
                    // Type 0 restarts its FileDownloader task or tasks. Other types first restore
                    // the provider's media infos asynchronously.
                    if (downloadInfo.getCourseType() == 0) {
                        createDownloadTask(downloadInfo);
                    } else {
                        LogUtils.e("CatalogFragment", "啥子-->" + downloadDataProvider);
                        if (downloadDataProvider != null) {
                            downloadDataProvider.restoreMediaInfo(infos -> {
                                LogUtils.e("CatalogFragment", "初始化下载器onLoadSuccess-->" + infos);
                                // With nothing restored, or no info whose vid matches the row's
                                // videoPath, new credentials are requested; the videoAuth observer
                                // then prepares and starts the download.
                                if (infos == null || infos.size() == 0) {
                                    viewModel.getVideoDownloadAuth(courseSectionEntity.getCourseVideoId());
                                } else {
                                    // getDownloadingList may throw; an exception is treated as an
                                    // empty queue.
                                    ConcurrentLinkedQueue<AliyunDownloadMediaInfo> downloadingList;
                                    try{
                                        downloadingList = getDownloadManager().getDownloadingList();
                                    }catch (Exception e){
                                        downloadingList = new ConcurrentLinkedQueue<>();
                                    }
                                    LogUtils.e("CatalogFragment", "onItemDownloadStatusCliddddddddddddddddddcked-->" + downloadingList);
                                    boolean isInfo = false;
                                    for (AliyunDownloadMediaInfo info : infos) {
                                        if (info.getVid().equals(downloadInfo.getVideoPath())) {
                                            isInfo = true;
                                            LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked    -->" + info.getVid());
                                            LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked    -->" + downloadInfo.getVideoPath());
                                            //继续下载
                                            downloadInfo.setProgress(info.getProgress());
                                            // A matching info is stopped and then started again to
                                            // resume it; a Complete status marks the row 3 and
                                            // saves it directly.
                                            info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                                            getDownloadManager().stopDownload(info);
                                            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Stop) { //下载
                                                getDownloadManager().startDownload(info);
                                                break;
                                            } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
                                                getDownloadManager().startDownload(info);
                                                break;
                                            } else if (info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                                                downloadInfo.setDownloadStatus(3);
                                                DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                                                if (mAdapter != null)
                                                    mAdapter.notifyDataSetChanged();
                                                return;
                                            }
                                        }
                                    }
                                    if (!isInfo) {
                                        viewModel.getVideoDownloadAuth(courseSectionEntity.getCourseVideoId());
                                    }
                                }
                            });
                        }
                    }
                    downloadInfo.setDownloadStatus(status);
                }
                break;
            case 2:
                //暂停下载
                // A type 0 record's slot is freed by the paused callback that the pause triggers.
                int i = downloadInfo.getCourseType() == 0 ? downloadCount : downloadCount - 1;
                // Clamped so a counter that is already 0 does not go negative.
                if (i < 0) {
                    i = 0;
                }
                SpUtils2.getInstance().put("downloadCount", i);
                // Type 0 pauses its FileDownloader task ids: the JSON list for multi-part rows
                // (taskId 0), otherwise the single id.
                if (downloadInfo.getCourseType() == 0) {
                    if (downloadInfo.getTaskId() == 0) {
                        List<Integer> taskIdList = BitmapUtils.getListData(downloadInfo.getTaskIdJson(), Integer.class);
                        if (taskIdList != null) {
                            for (Integer taskId : taskIdList) {
                                FileDownloader.getImpl().pause(taskId);
                            }
                        }
                    } else {
                        FileDownloader.getImpl().pause(downloadInfo.getTaskId());
                    }
                } else {
                    // Other types look up the row's vid in the manager's active queue and stop it
                    // there. A Complete or File status afterwards marks the row 3; otherwise the
                    // row is saved as 2 below.
                    boolean isStart = false;
                    ConcurrentLinkedQueue<AliyunDownloadMediaInfo> downloadingList;
                    try{
                        downloadingList = getDownloadManager().getDownloadingList();
                    }catch (Exception e){
                        downloadingList = new ConcurrentLinkedQueue<>();
                    }
                    LogUtils.e("CatalogFragment", "初始化下载器onLoadSuccess-->" + downloadingList);
                    if (downloadingList != null && downloadingList.size() != 0) {
                        for (AliyunDownloadMediaInfo info : downloadingList) {
                            if (info.getVid().equals(downloadInfo.getVideoPath())) {
                                LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked    222222222222222-->" + info.getVid());
                                LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked    222222222222222-->" + downloadInfo.getVideoPath());
                                info.setStatus(AliyunDownloadMediaInfo.Status.Start);
                                switch (info.getStatus()) {
                                    case Start:
                                    case Stop:
                                    case Wait:
                                        //停止下载
                                        getDownloadManager().stopDownload(info);
                                        break;
                                    default:
                                        break;
                                }
                                if (info.getStatus() != AliyunDownloadMediaInfo.Status.Complete
                                        && info.getStatus() != AliyunDownloadMediaInfo.Status.File) {
                                    isStart = true;
                                    continue;
                                }
                                downloadInfo.setDownloadStatus(3);
                                DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                                if (mAdapter != null)
                                    mAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                        if (!isStart) {
                            LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked--> 22 暂停阿里下载 下载器里没有？？？");
                        }
                    } else {
                        LogUtils.e("CatalogFragment", "onItemDownloadStatusClicked-->  暂停阿里下载 下载器里没有？？？");
                    }
                }
                break;
            default:
                break;
        }
        // Saves the toggled status for every path that did not return early.
        DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Writes a row with the given status, creating it when none exists, and returns false without
     * saving when it has no video path. A new type 0 row with several URLs stores JSON lists of
     * the URLs, default save paths and task ids and sets no single taskId, which the rest of the
     * class reads as multi-part. A row with one URL stores plain strings and that URL's task id.
     * Other types store the video id in videoPath. Example: URLs [u1, u2] give two paths and the
     * ids [id(u1), id(u2)].
     */
    private boolean setDownloadDao(CourseSectionEntity courseSectionEntity, DownloadInfo downloadInfo, int download) {
        if (downloadInfo != null) {
            downloadInfo.setDownloadStatus(download);
        } else {
            downloadInfo = new DownloadInfo();
            downloadInfo.setChapterId(courseSectionEntity.getParentLessonsId());
            downloadInfo.setSectionId(courseSectionEntity.getId());
            downloadInfo.setCourseId(courseId);
            downloadInfo.setDownloadStatus(download);
            downloadInfo.setTitle(courseSectionEntity.getCourseName());
            downloadInfo.setCourseType(courseSectionEntity.getCourseType());
            downloadInfo.setDownload(true);
            downloadInfo.setOrderId(orderId);
            downloadInfo.setUserPhone(SpUtils2.getInstance().getString("userPhone"));
            if (courseSectionEntity.getCourseType() == 0) {
                List<String> urls = courseSectionEntity.getEeoVurls();
                if (urls.size() > 1) {
                    List<String> pathList = new ArrayList<>();
                    List<Integer> idList = new ArrayList<>();
                    for (String url : urls) {
                        String path = FileDownloadUtils.getDefaultSaveFilePath(url);
                        pathList.add(path);
                        idList.add(FileDownloadUtils.generateId(url, path));
                    }
                    downloadInfo.setVideoPath(BitmapUtils.putListData(urls));
                    downloadInfo.setLocalPath(BitmapUtils.putListData(pathList));
                    downloadInfo.setTaskIdJson(BitmapUtils.putListData(idList));
                } else {
                    // With exactly one URL the loop picks it; an empty list leaves url empty, so
                    // the check below rejects the row.
                    String url = "";
                    for (String url1 : urls) {
                        url = url1;
                    }
                    downloadInfo.setVideoPath(url);
                    downloadInfo.setLocalPath(FileDownloadUtils.getDefaultSaveFilePath(url));
                    downloadInfo.setTaskId(FileDownloadUtils.generateId(url, downloadInfo.getLocalPath()));
                }
            } else {
                downloadInfo.setVideoPath(courseSectionEntity.getCourseVideoId());
            }
        }
        // This check also rejects an existing row whose path is empty; the status set on it above
        // is then not saved.
        if (TextUtils.isEmpty(downloadInfo.getVideoPath())) {
            ToastUtils2.showShort("下载地址错误");
            return false;
        }
        DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Gates a new download on the network type from NetUtils: 0 shows a network error toast and
     * stops, 1 downloads at once, and any other type asks for confirmation and downloads only when
     * confirmed.
     */
    private void downloadVideo(CourseSectionEntity courseSectionEntity, DownloadInfo downloadInfo) {
        if (NetUtils.getAPNType(AppContext.getContext()) == 0) {
            ToastUtils2.showShort("网络错误，请检查网络后下载");
            return;
        }
        if (NetUtils.getAPNType(AppContext.getContext()) != 1) {
            new XPopup.Builder(getActivity()).setPopupCallback(new CatalogBackPressedHandler(this)).asConfirm("", "当前为非WIFI环境，是否继续下载?", "取消", "确定",
                    () -> {
                        ToastUtils2.showShort("视频下载进度可在离线中心查看");
                        downloadVideoOnItemClick(courseSectionEntity, downloadInfo);
                    }, null, false)
                    .show();
        } else {
            ToastUtils2.showShort("视频下载进度可在离线中心查看");
            downloadVideoOnItemClick(courseSectionEntity, downloadInfo);
        }
    }

    /**
     * Starts or queues a new download. An existing row with an empty path is refused. With three
     * slots busy, the row is saved as waiting (4); otherwise it is saved as 1, and the counter
     * goes up only if that save succeeds. Example: a counter of 2 becomes 3 and the download
     * starts; a counter of 3 stays and the row waits.
     */
    private void downloadVideoOnItemClick(CourseSectionEntity courseSectionEntity, DownloadInfo downloadInfo) {
        LogUtils.e("CatalogFragment", "onItemDownloadClicked-->" + courseSectionEntity);
        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
        LogUtils.e("CatalogFragment", "onItemDownloadClicked-->" + downloadCount);
        if (downloadInfo != null) {
            if (TextUtils.isEmpty(downloadInfo.getVideoPath())) {
                ToastUtils2.showShort("下载地址错误");
                return;
            }
        }

        LogUtils.e("CatalogFragment", "onItemDownloadClicked-->" + downloadInfo);
        if (downloadCount > 2) {
            setDownloadDao(courseSectionEntity, downloadInfo, 4);
        } else if (setDownloadDao(courseSectionEntity, downloadInfo, 1)) {
            SpUtils2.getInstance().put("downloadCount", ++downloadCount);
            LogUtils.e("CatalogFragment", "downloadCount11111-->" + downloadCount);
            LogUtils.e("CatalogFragment", "getCourseType-->" + courseSectionEntity.getCourseType());
            if (courseSectionEntity.getCourseType() == 0) {
                // setDownloadDao builds a new row internally without returning it, so the row is
                // read back from the database before the task is created.
                if (downloadInfo == null) {
                    downloadInfo = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.SectionId.eq(courseSectionEntity.getId()),
                            DownloadInfoDao.Properties.UserPhone.eq(mUserPhone)).unique();
                }
                createDownloadTask(downloadInfo);
            } else {
                // Other types start once credentials arrive in the videoAuth observer.
                viewModel.getVideoDownloadAuth(courseSectionEntity.getCourseVideoId());
            }
        }

    }

    /**
     * Starts FileDownloader work for a type 0 row. The row used is the one DownloadTaskManager
     * holds for the section id, not the argument, and nothing starts when it holds none. A
     * videoPath that parses as a non-empty JSON list becomes one task per URL, run one after
     * another in a queue set, each with the path and task id at the same index. Otherwise a single
     * task downloads videoPath to localPath. Progress is reported at most once per second, with no
     * limit on the number of reports.
     */
    private void createDownloadTask(DownloadInfo downloadInfo) {
        FileDownloader.enableAvoidDropFrame();

        DownloadInfo currentHolder = DownloadTaskManager.getImpl().get(downloadInfo.getSectionId());
        LogUtils.e("classIn", "createDownloadTask-->" + currentHolder);
        if (currentHolder == null) {
            LogUtils.e("CatalogFragment", "获取DownloadInfo 为空");
            return;
        }
        List<String> urlList = BitmapUtils.getListData(currentHolder.getVideoPath(), String.class);
        if (urlList != null && urlList.size() > 0) {
            List<BaseDownloadTask> tasks = new ArrayList<>();
            for (String url : urlList) {
                LogUtils.e("CatalogFragment", "createDownloadTask-->" + url);
                int i = urlList.indexOf(url);
                String fileName = currentHolder.getLocalPath();
                String etJson = currentHolder.getTaskIdJson();
                fileName = BitmapUtils.getListData(fileName, String.class).get(i);
                int tagPosition = BitmapUtils.getListData(etJson, Integer.class).get(i).intValue();
                LogUtils.e("classIn", "11createDownloadTask---------------------------->" + tagPosition);
                BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url).setPath(fileName);
                baseDownloadTask.setCallbackProgressMinInterval(1000);
                baseDownloadTask.setCallbackProgressTimes(Integer.MAX_VALUE);
                //添加到viewHolder中，便于从View的角度来及时更新下载状态
                DownloadTaskManager.getImpl().addTaskForViewHolder(baseDownloadTask);
                // Multi-part tasks register under the part's task id, and a single task under the
                // row's taskId.
                DownloadTaskManager.getImpl().updateViewHolder(tagPosition, currentHolder);
                tasks.add(baseDownloadTask);
            }
            LogUtils.e("classIn", "11createDownloadTask-->" + tasks);
            // The queue set gives downloadListener to every task, which the callbacks' identity
            // check depends on.
            FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
            queueSet.downloadSequentially(tasks);
            queueSet.start();
        } else {
            BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(currentHolder.getVideoPath()).setPath(currentHolder.getLocalPath())
                    .setCallbackProgressMinInterval(1000)
                    .setCallbackProgressTimes(Integer.MAX_VALUE)
                    .setListener(downloadListener);
            //添加到viewHolder中，便于从View的角度来及时更新下载状态
            DownloadTaskManager.getImpl().addTaskForViewHolder(baseDownloadTask);
            DownloadTaskManager.getImpl().updateViewHolder(currentHolder.getTaskId(), currentHolder);
            baseDownloadTask.start();
        }

    }


    /**
     * Aliyun listener that copies download events into DownloadInfo rows matched by vid (kept in
     * videoPath) and user phone. It holds the fragment weakly and drops an event once the fragment
     * is gone, so the rows keep their last saved state.
     */
    private static class DownloadInfoCallback implements AliyunDownloadInfoListener {

        private WeakReference<CatalogFragment> fragmentReference;

        public DownloadInfoCallback(CatalogFragment fragment) {
            this.fragmentReference = new WeakReference<>(fragment);
        }

        /**
         * Adds an info to the provider only when its quality is "LD".
         */
        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            LogUtils.e("CatalogFragment", "onAdd-->" + info);
            CatalogFragment fragment = fragmentReference.get();
            if (fragment == null) return;
            if (fragment.downloadDataProvider != null) {
                fragment.downloadDataProvider.getAllDownloadMediaInfo();
                if ("LD".equals(info.getQuality())) {
                    fragment.downloadDataProvider.addDownloadMediaInfo(info);
                }
            }
        }

        /**
         * Sorts the prepared entries by size, smallest first, hands them to the fragment, and
         * starts each one whose quality is "LD".
         */
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            LogUtils.e("CatalogFragment", "onPrepared-->" + infos);
            Collections.sort(infos, (o1, o2) -> {
                if (o1.getSize() > o2.getSize()) {
                    return 1;
                } else if (o1.getSize() < o2.getSize()) {
                    return -1;
                } else if (o1.getSize()==o2.getSize()){
                    return 0;
                }
                return 0;
            });
            CatalogFragment fragment = fragmentReference.get();
            if (fragment == null) return;
            fragment.onDownloadPrepared(infos);
            for (AliyunDownloadMediaInfo info : infos) {
                if ("LD".equals(info.getQuality())) {
                    fragment.getDownloadManager().startDownload(info);
                }
            }
        }

        /**
         * Same handling as onAdd: only "LD" infos are added to the provider.
         */
        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            LogUtils.e("CatalogFragment", "onStart-->" + info);
            CatalogFragment fragment = fragmentReference.get();
            if (fragment == null) return;
            if (fragment.downloadDataProvider != null) {
                fragment.downloadDataProvider.getAllDownloadMediaInfo();
                if ("LD".equals(info.getQuality())) {
                    fragment.downloadDataProvider.addDownloadMediaInfo(info);
                }
            }
        }

        /**
         * While Aliyun's progress is below 100, updates the matching row: size, downloaded bytes
         * derived from the percentage, progress and status 1. Example: a size of 200,000,000 at 45
         * gives 90,000,000 bytes.
         */
        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
            LogUtils.e("CatalogFragment", "onProgress-->" + info);
            CatalogFragment fragment = fragmentReference.get();
            if (fragment == null) return;
            if (info.getProgress() != 100) {
                List<DownloadInfo> list = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid())
                        , DownloadInfoDao.Properties.UserPhone.eq(fragment.mUserPhone)).list();
                if (list != null && list.size() > 0) {
                    DownloadInfo downloadInfo = list.get(0);
                    downloadInfo.setSize(info.getSize());
                    // The division is done in double, so 45 gives 0.45 rather than the integer 0.
                    downloadInfo.setDownloadSize((long) (info.getSize() * (double) (info.getProgress() / (double) 100)));
                    downloadInfo.setProgress(info.getProgress());
                    downloadInfo.setDownloadStatus(1);
                    DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                    if (fragment.mAdapter != null)
                        fragment.mAdapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * Marks the matching row paused (2) with its current progress; the slot counter is not
         * changed here.
         */
        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            CatalogFragment fragment = fragmentReference.get();
            if (fragment == null) return;
            List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid())
                    , DownloadInfoDao.Properties.UserPhone.eq(fragment.mUserPhone)).list();
            if (downloadInfos != null && downloadInfos.size() > 0) {
                DownloadInfo downloadInfo = downloadInfos.get(0);
                downloadInfo.setProgress(info.getProgress());
                downloadInfo.setDownloadStatus(2);
                DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                if (fragment.mAdapter != null)
                    fragment.mAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Adds the info to the provider, frees a slot and starts the first waiting row, then marks
         * this row finished (3) with Aliyun's save path as localPath, which
         * getLocalPathForCourseSection later plays.
         */
        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            LogUtils.e("CatalogFragment", "onCompletion-->" + info);
            CatalogFragment fragment = fragmentReference.get();
            if (fragment == null) return;

            if (fragment.downloadDataProvider != null) {
                fragment.downloadDataProvider.getAllDownloadMediaInfo();
                fragment.downloadDataProvider.addDownloadMediaInfo(info);
            }
            //下载完成一个后 开始一个等待中的下载
            int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
            // Clamped at 0 so repeated completions cannot push the counter below zero.
            int i = downloadCount - 1;
            if (i < 0) {
                i = 0;
            }
            SpUtils2.getInstance().put("downloadCount", i);
            waitVideoDownload(fragment);
            //下载完成
            List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid())
                    , DownloadInfoDao.Properties.UserPhone.eq(fragment.mUserPhone)).list();
            if (downloadInfos != null && downloadInfos.size() > 0) {
                DownloadInfo downloadInfo = downloadInfos.get(0);
                downloadInfo.setProgress(info.getProgress());
                downloadInfo.setDownloadStatus(3);
                downloadInfo.setLocalPath(info.getSavePath());
                DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                //刷新列表
                if (fragment.mAdapter != null)
                    fragment.mAdapter.notifyDataSetChanged();
            }
        }

        /**
         * An error for an info without a matching row changes nothing, not even the slot counter.
         */
        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            LogUtils.e("CatalogFragment", "DownloadItemViewModel onError-->" + info);
            LogUtils.e("CatalogFragment", "DownloadItemViewModel onError-->" + code);
            LogUtils.e("CatalogFragment", "DownloadItemViewModel onError-->" + msg);
            LogUtils.e("CatalogFragment", "DownloadItemViewModel onError-->" + requestId);
            CatalogFragment fragment = fragmentReference.get();
            if (fragment == null) return;
            List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid())
                    , DownloadInfoDao.Properties.UserPhone.eq(fragment.mUserPhone)).list();
            if (downloadInfos != null && downloadInfos.size() > 0) {
                DownloadInfo downloadInfo = downloadInfos.get(0);
                // A network error only marks the record stopped (2) and gives back its slot. Any
                // other error marks it failed (5), clears progress and gives back a slot.
                // ERROR_SERVER_POP_UNKNOWN additionally requests new playback credentials for the
                // same video id.
                if (code == ErrorCode.DOWNLOAD_ERROR_NET_ERROR) {
                    downloadInfo.setDownloadStatus(2);
                    SpUtils2.getInstance().put("downloadCount", Math.max(0, SpUtils2.getInstance().getInt("downloadCount", 0) - 1));
                } else {
                    downloadInfo.setDownloadStatus(5);
                    //下载失败，进度清零
                    downloadInfo.setProgress(0);
                    int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                    int i = downloadCount - 1;
                    if (i < 0) {
                        i = 0;
                    }
                    SpUtils2.getInstance().put("downloadCount", i);
                    //更新播放凭证
                    if (code.getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
                        fragment.viewModel.getVideoDownloadAuth(info.getVid());
                    }
                }
                DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                //刷新列表
                if (fragment.mAdapter != null)
                    fragment.mAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Wait, delete and file progress events are ignored.
         */
        @Override
        public void onWait(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {

        }
    }

    /**
     * Picks this user's first waiting (4) record in any course, with no ordering, takes a slot for
     * it and starts it without changing its status. For other course types the video path holds
     * the video id used to request credentials.
     */
    private static void waitVideoDownload(CatalogFragment fragment) {
        List<DownloadInfo> list = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.DownloadStatus.eq(4)
                , DownloadInfoDao.Properties.UserPhone.eq(fragment.mUserPhone)).list();
        if (list != null && list.size() > 0) {
            DownloadInfo downloadInfo = list.get(0);
            SpUtils2.getInstance().put("downloadCount", SpUtils2.getInstance().getInt("downloadCount", 0) + 1);
            if (downloadInfo.getCourseType() == 0) {
                fragment.createDownloadTask(downloadInfo);
            } else {
                fragment.viewModel.getVideoDownloadAuth(downloadInfo.getVideoPath());
            }
        }
    }

    /**
     * Gives back one slot (never below 0) and passes it straight to the next waiting row through
     * waitVideoDownload, so the counter ends unchanged when a waiting row exists. Example: 3 drops
     * to 2 and returns to 3 as the waiting row starts.
     */
    private static void downloadWaitVideo(CatalogFragment fragment) {
        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
        int i = downloadCount - 1;
        if (i < 0) {
            i = 0;
        }
        SpUtils2.getInstance().put("downloadCount", i);
        waitVideoDownload(fragment);
    }

    /**
     * FileDownloader listener for type 0 rows. Each callback reads the row from the task's tag,
     * and most ignore tasks whose listener is not the fragment's downloadListener. Progress for
     * multi-part rows is kept as finished parts times 100 plus the current part's percent, so
     * three parts run from 0 to 300.
     */
    private static class FileDownloadCallback extends FileDownloadLargeFileListener {

        private final WeakReference<CatalogFragment> catalogFragmentWeakReference;
        //分段下载时已下载的字节数，用于累计进度
        private long baseBytes = 0;

        public FileDownloadCallback(CatalogFragment fragment) {
            this.catalogFragmentWeakReference = new WeakReference<>(fragment);
        }

        /**
         * Returns the DownloadInfo attached as the task's tag, or null when there is none; a tag
         * of another type would fail the cast.
         */
        private DownloadInfo checkCurrentHolder(BaseDownloadTask task) {
            DownloadInfo currentHolder = (DownloadInfo) task.getTag();
            LogUtils.e("MyFileDownloadListener", "各个状态下的查看downloadInfo信息--->" + currentHolder);
            return currentHolder;
        }

        //等待下载
        @Override
        protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            LogUtils.e("FileDownloadListener", "pending-->" + task.getId() + " soFarBytes-->" + soFarBytes + " totalBytes-->" + totalBytes);
        }

        //下载进度
        @Override
        protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            // v is the current task's percent; in float arithmetic a totalBytes of 0 gives
            // infinity or NaN rather than an exception.
            float v = (soFarBytes / (float) totalBytes * 100);
            LogUtils.e("FileDownloadListener", "progress-->" + soFarBytes + "-----" + totalBytes + " percent-->" + v);
            CatalogFragment fragment = catalogFragmentWeakReference.get();
            if (fragment == null) return;
            if (task.getListener() != fragment.downloadListener) {
                return;
            }
            DownloadInfo currentHolder = checkCurrentHolder(task);
            if (currentHolder == null) {
                return;
            }
            // Multi-part rows keep finished parts in the hundreds and add v. Example: a stored 237
            // with v at 40 gives 2 * 100 + 40 = 240. downloadSize adds this part's bytes to
            // baseBytes, the bytes finished before this part.
            if (currentHolder.getTaskId() == 0) {
                int progress = (int) (currentHolder.getProgress() / 100);
                if (progress > 0) {
                    currentHolder.setProgress((progress * 100) + (int) v);
                } else {
                    currentHolder.setProgress((int) v);
                }
                currentHolder.setDownloadSize(baseBytes + soFarBytes);
            } else {
                currentHolder.setProgress((int) v);
                currentHolder.setSize(totalBytes);
                currentHolder.setDownloadSize(soFarBytes);
            }
            currentHolder.setDownloadStatus(1);
            DB.getDownloadInfoDao().insertOrReplace(currentHolder);
            if (fragment.mAdapter != null)
                fragment.mAdapter.notifyDataSetChanged();
        }

        //下载暂停
        @Override
        protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            // Frees the slot and starts the next waiting row, then marks this row paused (2).
            LogUtils.e("FileDownloadListener", "paused------->" + soFarBytes + "-----" + totalBytes + "progress-->" + (soFarBytes / (float) totalBytes * 100));
            DownloadInfo currentHolder = checkCurrentHolder(task);
            if (currentHolder == null) {
                return;
            }
            CatalogFragment fragment = catalogFragmentWeakReference.get();
            if (fragment == null) return;
            if (task.getListener() != fragment.downloadListener) {
                return;
            }
            downloadWaitVideo(fragment);
            currentHolder.setDownloadStatus(2);
            DB.getDownloadInfoDao().insertOrReplace(currentHolder);
            if (fragment.mAdapter != null)
                fragment.mAdapter.notifyDataSetChanged();
        }

        //下载完成
        @Override
        protected void completed(BaseDownloadTask task) {
            // When the fragment is gone, only the slot is given back and the row is left
            // unchanged.
            LogUtils.e("FileDownloadListener", "completed-->" + task.getId());
            DownloadInfo currentHolder = checkCurrentHolder(task);
            LogUtils.e("MyFileDownloadListener", "paused-------->" + currentHolder);
            if (currentHolder == null) {
                return;
            }
            CatalogFragment fragment = catalogFragmentWeakReference.get();
            if (fragment == null) {
                int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                int i = downloadCount - 1;
                if (i < 0) {
                    i = 0;
                }
                SpUtils2.getInstance().put("downloadCount", i);
                return;
            }
            if (task.getListener() != fragment.downloadListener) {
                return;
            }
            // Multi-part rows compare the part ids recorded by blockComplete with all of their
            // part ids. When every part is done, the slot passes on and the row becomes 3 with
            // progress parts * 100; otherwise progress is the done count * 100 and the row stays
            // 1. Example: 2 of 3 parts done gives 200. Single rows become 3 with progress 100 and
            // the task's path.
            if (currentHolder.getTaskId() == 0) {
                List<Integer> intList = BitmapUtils.getListData(currentHolder.getSubsectionTaskId(), Integer.class);
                List<Integer> taskIdList = BitmapUtils.getListData(currentHolder.getTaskIdJson(), Integer.class);
                if (intList != null && taskIdList != null) {
                    int tIdSize = intList.size();
                    int taskSize = taskIdList.size();
                    if (tIdSize == taskSize) {
                        downloadWaitVideo(fragment);
                        currentHolder.setProgress(taskSize * 100);
                        currentHolder.setDownloadStatus(3);
                    } else {
                        currentHolder.setProgress(tIdSize * 100);
                        currentHolder.setDownloadStatus(1);
                    }
                }
            } else {
                downloadWaitVideo(fragment);
                currentHolder.setProgress(100);
                currentHolder.setDownloadStatus(3);
                currentHolder.setLocalPath(task.getPath());
            }
            DB.getDownloadInfoDao().insertOrReplace(currentHolder);
            if (fragment.mAdapter != null)
                fragment.mAdapter.notifyDataSetChanged();
        }

        //下载出错
        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // An error message containing "not equal total" recreates the row's tasks without
            // touching the slot counter. Any other error frees the slot, starts a waiting row, and
            // marks this one failed (5).
            LogUtils.e("FileDownloadListener", "error-->" + e.toString());
            DownloadInfo currentHolder = checkCurrentHolder(task);
            if (currentHolder == null) {
                return;
            }
            CatalogFragment fragment = catalogFragmentWeakReference.get();
            if (fragment == null) return;
            if (task.getListener() != fragment.downloadListener) {
                return;
            }
            if (e.getMessage() != null && e.getMessage().contains("not equal total")) {
                fragment.createDownloadTask(currentHolder);
            } else {
                downloadWaitVideo(fragment);
                currentHolder.setDownloadStatus(5);
                DB.getDownloadInfoDao().insertOrReplace(currentHolder);
                if (fragment.mAdapter != null)
                    fragment.mAdapter.notifyDataSetChanged();
            }
        }

        //警告
        @Override
        protected void warn(BaseDownloadTask task) {
            LogUtils.e("FileDownloadListener", "warn-->" + task.getId());
        }

        //已连接
        @Override
        protected void connected(BaseDownloadTask baseDownloadTask, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
            // Acts only on a fresh start (isContinue false). Multi-part rows add this part's total
            // bytes to the row size when the task id is one of the row's, and keep the bytes
            // already downloaded in baseBytes for later progress sums. Single rows take the size
            // and downloaded bytes as reported.
            LogUtils.e("FileDownloadListener", " etag-->" + etag + " isContinue-->" + isContinue + " soFarBytes-->" + soFarBytes + " totalBytes-->" + totalBytes);
            if (!isContinue) {
                CatalogFragment fragment = catalogFragmentWeakReference.get();
                if (fragment == null) return;
                if (baseDownloadTask.getListener() != fragment.downloadListener) {
                    return;
                }
                DownloadInfo currentHolder = checkCurrentHolder(baseDownloadTask);
                if (currentHolder == null) {
                    return;
                }
                if (currentHolder.getTaskId() == 0) {
                    List<Integer> subsectionTaskIdList = BitmapUtils.getListData(currentHolder.getTaskIdJson(), Integer.class);
                    if (subsectionTaskIdList != null) {
                        for (Integer taskId : subsectionTaskIdList) {
                            if (baseDownloadTask.getId() == taskId) {
                                currentHolder.setSize(currentHolder.getSize() + totalBytes);
                            }
                        }
                    }
                    //记录已下载字节数，用于计算分段下载进度
                    baseBytes = currentHolder.getDownloadSize();
                } else {
                    currentHolder.setSize(totalBytes);
                    currentHolder.setDownloadSize(soFarBytes);
                }
                DB.getDownloadInfoDao().insertOrReplace(currentHolder);
                if (fragment.mAdapter != null)
                    fragment.mAdapter.notifyDataSetChanged();
            }

        }

        //分段任务完成，记录已完成的任务id
        @Override
        protected void blockComplete(BaseDownloadTask task) {
            // Records the finished task id in the row's subsection list without duplicates, so
            // that completed can count the done parts. Unlike the other callbacks, it needs no
            // fragment and runs for any task that has a DownloadInfo tag.
            LogUtils.e("DownloadingViewModel", "blockComplete-->" + task.getId());
            DownloadInfo currentHolder = checkCurrentHolder(task);
            if (currentHolder == null) {
                return;
            }
            LogUtils.e("MyFileDownloadListener", "blockComplete-->" + currentHolder.getSubsectionTaskId());
            List<Integer> listData = BitmapUtils.getListData(currentHolder.getSubsectionTaskId(), Integer.class);
            if (listData != null && listData.size() > 0) {
                if (!listData.contains(task.getId())) {
                    listData.add(task.getId());
                }
            } else {
                listData = new ArrayList<>();
                listData.add(task.getId());
            }
            currentHolder.setSubsectionTaskId(BitmapUtils.putListData(listData));
            DB.getDownloadInfoDao().insertOrReplace(currentHolder);
            LogUtils.e("DownloadingViewModel", "blockComplete-->" + currentHolder.toString());

        }
    }

    /*-----------------------------------------------------弹出框-------------------------------------------------------------------------------------------------------------------------------------*/

    /**
     * 第一次进入课程
     */
    public void showPlayerFirst() {
        // Shows the guidance popup only while the "isCatalogFirstGuidancePopup" preference is
        // false; its CatalogGuidancePopupListener holds this fragment.
        boolean isCatalogFirstGuidancePopup = (boolean) PreferenceUtils.get(AppContext.getContext(), "isCatalogFirstGuidancePopup", false);
        if (isCatalogFirstGuidancePopup) {
            return;
        }
        GuidancePopup guidancePopup = new GuidancePopup(getActivity());
        new XPopup.Builder(getActivity())
                .setPopupCallback(new CatalogGuidancePopupListener(this))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(guidancePopup)
                .show();
    }

    /**
     * 取消rx 接受的消息
     */
    public void unsubscribe() {
        // Removes the refreshUI subscription from SubscriptionManager; onDestroy calls this.
        SubscriptionManager.remove(mSubscription);
    }

    /*-----------------------------------------------------------回调--------------------------------------------------------------------------------------------------------------------------------*/

    @Override
    public void onHiddenChanged(final boolean hidden) {
        // Only logs; hiding the fragment keeps downloads and the RxBus subscription running.
        LogUtils.e("CatalogFragment", "onHiddenChanged-->" + hidden);
    }

    /**
     * Stops RxBus handling, then resets the part index, which is static and would otherwise carry
     * into the next instance. Downloads keep running, and their callbacks hold this fragment only
     * weakly.
     */
    @Override
    public void onDestroy() {
        LogUtils.e("CatalogFragment", "onDestroy-->CatalogFragment");
        unsubscribe();
        super.onDestroy();
        NEXT_CLASSIN_POSITION = 0;
        if (mCourseSectionEntity == null) return;
        if (mCourseSectionEntity.getCourseType() != 0 && getDownloadManager() != null && downloadDataProvider != null) {
            ConcurrentLinkedQueue<AliyunDownloadMediaInfo> infoList = new ConcurrentLinkedQueue<>();
            infoList.addAll(downloadDataProvider.getAllDownloadMediaInfo());
        }

    }

}
