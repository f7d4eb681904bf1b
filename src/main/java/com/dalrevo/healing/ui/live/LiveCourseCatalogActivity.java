/*
 * Shows one course's chapter catalog and manages downloads of its section videos, with each
 * download tracked as a DownloadInfo row keyed by section and user phone. Sections with course
 * type 0 download a direct URL through FileDownloader. Other types go through
 * AliyunDownloadManager: the view model fetches a play auth, the playAuth observer passes it to
 * prepareDownload, and DownloadInfoCallback.onPrepared starts the LD-quality item. A shared
 * "downloadCount" value stored through SpUtils2 caps concurrent downloads at three; extra requests
 * are saved with status 4 and started when a running download completes. Both listener classes
 * hold the activity weakly, write progress and status back to the database and refresh the
 * adapter.
 */
package com.dalrevo.healing.ui.live;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.common.utils.NetUtils;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.app.Constant;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.ui.aliplayer.MyRefreshStsCallback;
import com.dalrevo.healing.ui.live.vm.LiveCourseCatalogViewModel;
import com.dalrevo.healing.widget.ClassEvaluateDisplayPopup;
import com.dalrevo.healing.widget.ClassEvaluatePopup;
import com.dalrevo.healing.widget.CustomSharePopupView;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.CourseChapterAdapter;
import unnamed.CourseItemListener;
import unnamed.LiveCourseCatalogBinding;
import unnamed.LogUtils;
import unnamed.SpUtils2;
import unnamed.StringUtils;
import unnamed.ToastUtils2;
import unnamed.AppContext;
import unnamed.DownloadTaskManager;

public class LiveCourseCatalogActivity extends BaseActivity<LiveCourseCatalogBinding, LiveCourseCatalogViewModel> {
    /**
     * Read from the launching intent in initParam, used with orderId to load the chapter list, and
     * copied into every new DownloadInfo row that setDownloadDao creates.
     */
    private int courseId;
    /**
     * Taken from the intent extra "courseOrderId". It selects the chapter list, and it limits
     * which unfinished download records are resumed when chapters arrive.
     */
    int orderId;
    private LoadService loadService;
    /**
     * Null until the first non-empty chapter list arrives, and replaced by a new adapter each time
     * another non-empty list is delivered.
     */
    CourseChapterAdapter mAdapter;
    /**
     * Item callbacks handed to every CourseChapterAdapter built from chapters. It is created in
     * initData.
     */
    private CourseItemListener listener;

    private String courseCover;
    /**
     * Chooses which popup the comments observer opens: 1 opens the read-only
     * ClassEvaluateDisplayPopup, and any other value opens the editable ClassEvaluatePopup.
     */
    int ifComment = 0;
    /**
     * Comes from the intent extra "playType" (0 when absent) and is passed to the adapter
     * unchanged.
     */
    private int playType = 0;
    /**
     * Every download-record query in this class filters on this phone, so each user only sees and
     * resumes their own rows. It is filled from the view model in initData.
     */
    private String mUserPhone = "";

    // 下载
    private Common commenUtils;
    /**
     * Configured lazily by getDownloadManager. Read it through that method so the listener,
     * directory and limits are applied before use.
     */
    public AliyunDownloadManager mDownloadManager;
    /**
     * Collects every media info list reported to onDownloadPrepared; the list is created on first
     * use.
     */
    private List<AliyunDownloadMediaInfo> currentPreparedMediaInfo = null;

    /**
     * Assigned only in initDownloadList. It stays null until storage permission is granted and the
     * encrypt file already exists.
     */
    private DownloadDataProvider downloadDataProvider;

    /**
     * The single FileDownloader listener for this activity. Its callbacks compare
     * task.getListener() with this field by identity, so tasks bound to another listener instance
     * are ignored.
     */
    private FileDownloadCallback downloadListener;

    /**
     * Copies the "encrypt" asset folder to storage through Common and registers
     * DownloadFileOperateCallback to receive the outcome. The null check on commenUtils stops
     * repeated calls from copying again.
     */
    private void aliEncrypt() {
        if (commenUtils == null) {
            commenUtils = Common.getInstance(AppApplication.contextApplication).
                    copyAssetsToSD("encrypt", "aliyun");
            commenUtils.setFileOperateCallback(new DownloadFileOperateCallback(LiveCourseCatalogActivity.this));
        }
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_course_catalog;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * Sets up in a fixed order. The permission request starts download setup asynchronously, the
     * LoadSir retry is registered before the first load, and downloadListener is created last.
     */
    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        //使用沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Read before any download query runs, because every record lookup filters on this phone.
        mUserPhone = viewModel.getUserPhone();
        // Returns at once; download setup continues in its subscriber only if both storage
        // permissions are granted.
        requestCameraPermissions();
        loadCourseImage();
        // Tapping a LoadSir error or empty page shows the spinner again and repeats the same
        // chapter request.
        loadService = viewModel.getLoadSir().register(binding.addressList, v -> {
            loadService.showCallback(LoadingCallback.class);
            viewModel.getMyCourseListByOrderId(orderId, courseId);
        });
        // First load: the spinner stays until pageType reports success or another page.
        loadService.showCallback(LoadingCallback.class);
        viewModel.getMyCourseListByOrderId(orderId, courseId);
        // The adapter built from chapters receives this listener, so it is created during setup
        // rather than per item.
        listener = new CatalogItemListener(this);
        binding.addressList.setOnScrollListener(new CatalogScrollListener(this));

        // Task callbacks check listener identity against this field, so replacing it would make
        // events from tasks started earlier be ignored.
        downloadListener = new FileDownloadCallback(this);

    }
    /**
     * Builds the cover URL as the file host plus courseCover. Placeholder and error both use
     * default_img, so a missing or bad cover path still ends on that image.
     */
    private void loadCourseImage() {
        Glide.with(this)
                .load(RetrofitClient.fileHost("https://cdn.example/") + courseCover)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img))
                .into(binding.rightImage);
    }
    /**
     * 请求存储读写权限
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermissions() {
        LogUtils.e("nan", "requestCameraPermissions-->");
        RxPermissions rxPermissions = new RxPermissions(this);
        // Requests write and read storage together. RxPermissions emits true only when every
        // requested permission is granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // If the encrypt file is already present, the download list and manager
                        // are set up at once. Otherwise aliEncrypt copies it, and initDownloadList
                        // is not called on this path.
                        boolean encryptFileExits = AliyunDownloadManager.getInstance(AppApplication.contextApplication)
                                .isEncryptFileExits();
                        LogUtils.e("nan", "encryptFileExits:[$encryptFileExits]:" + encryptFileExits);
                        if (!encryptFileExits) {
                            aliEncrypt();
                        } else {
                            initDownloadList();
                        }
                    } else {
                        // On denial nothing download-related is initialized, so
                        // downloadDataProvider stays null.
                        ToastUtils2.showShort("权限被拒绝");
                    }
                });
    }
    /**
     * 初始化下载列表数据
     */
    public void initDownloadList() {
        // 创建文件夹
        File file = new File(Constant.DOWNLOAD_DIR);
        // mkdir creates only the final directory level, so the parent of DOWNLOAD_DIR must already
        // exist.
        if (!file.exists()) {
            file.mkdir();
        }
        // Creates the player library's download database before the DownloadDataProvider
        // singleton, which restores stored media infos, is fetched.
        DatabaseManager.getInstance().createDataBase(AppContext.getContext());
        downloadDataProvider = DownloadDataProvider.getSingleton(AppContext.getContext());
        // Called for its side effect: the first call configures AliyunDownloadManager and attaches
        // a DownloadInfoCallback bound to this activity.
        getDownloadManager();
        //初始化解密控件
        PrivateService.initService(AppContext.getContext(), Constant.ENCRYPT_FILE_PATH);
    }

    @Override
    public void initParam() {
        // Without extras every field keeps its default: both ids are 0, playType is 0 and the
        // cover path is null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getInt("courseOrderId");
            courseId = bundle.getInt("courseId");
            playType = bundle.getInt("playType", 0);
            courseCover = bundle.getString("courseCover");
        }
    }

    @Override
    public void initViewObservable() {
        // A true notification after a comment submit redraws the list; false is ignored.
        viewModel.uc.commentSubmitted.observe(this, notify -> {
            if (notify) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // The same comment list opens a read-only popup when ifComment is 1. Otherwise it opens an
        // editable popup tied to the lesson id of the section the view model currently holds.
        viewModel.uc.comments.observe(this, entityList -> {
            if (ifComment == 1) {
                ClassEvaluateDisplayPopup evaluateDisplayPopup = new ClassEvaluateDisplayPopup(LiveCourseCatalogActivity.this);
                evaluateDisplayPopup.setData(entityList);
                new XPopup.Builder(LiveCourseCatalogActivity.this)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(evaluateDisplayPopup)
                        .show();
            } else {
                ClassEvaluatePopup evaluatePopup = new ClassEvaluatePopup(LiveCourseCatalogActivity.this);
                evaluatePopup.setData(entityList, viewModel.getCourseSectionEntity().getCourseLessonId());
                // Submitting passes the edited comments to the view model's updateComment.
                evaluatePopup.setSubmitOnClickListener(comments -> {
                    viewModel.updateComment(comments);
                });
                // Outside taps do not close the editable popup. EvaluatePopupListener receives its
                // lifecycle callbacks together with the popup instance.
                new XPopup.Builder(LiveCourseCatalogActivity.this)
                        .setPopupCallback(new EvaluatePopupListener(LiveCourseCatalogActivity.this, evaluatePopup))
                        .dismissOnTouchOutside(false)
                        .asCustom(evaluatePopup)
                        .show();
            }
        });
        // Second step of the non-type-0 path. Results of getVideoDownloadAuth land here, and
        // prepareDownload leads to DownloadInfoCallback.onPrepared, which starts the LD item.
        viewModel.uc.playAuth.observe(this, entity -> {
            // Calling getDownloadManager() inside the log also makes sure the manager is
            // configured before prepareDownload below.
            LogUtils.e("nan", "onChanged-->" + getDownloadManager());
            LogUtils.e("nan", "onChanged-->" + entity);
            if (entity != null) {
                // Packs the video id, play auth and title that prepareDownload takes.
                VidAuth vidAuth = new VidAuth();
                vidAuth.setVid(entity.getVideoMeta().getVideoId());
                vidAuth.setPlayAuth(entity.getPlayAuth());
                vidAuth.setTitle(entity.getVideoMeta().getTitle());
                LogUtils.e("nan", "onSuccess-->" + vidAuth.getVid());
                LogUtils.e("nan", "onSuccess-->" + vidAuth.getTitle());
                getDownloadManager().prepareDownload(vidAuth);
            } else {
                LogUtils.e("nan", "onChanged-->视频地址错误!");
            }
        });
        // A null callback class means content loaded and LoadSir shows the list; any other value
        // switches LoadSir to that page.
        viewModel.pageType.observe(this, callback -> {
            if (callback == null) {
                loadService.showSuccess();
            } else {
                loadService.showCallback(callback);
            }
        });

        // A null or empty list changes nothing: the previous adapter stays and no downloads are
        // resumed.
        viewModel.chapters.observe(this, entityList -> {
            LogUtils.e("nan", "initViewObservable-->" + "获取课程目录");
            if (entityList != null && entityList.size() > 0) {
                LogUtils.e("nan", "initViewObservable-->" + entityList.size());
                // A new adapter is built and set on every non-empty delivery instead of updating
                // the old one.
                mAdapter = new CourseChapterAdapter(LiveCourseCatalogActivity.this, entityList, listener, playType);
                binding.addressList.setAdapter(mAdapter);
                mAdapter.setShowLastTimeLearn(false);

                // For each chapter, finds the first section with course type 0 and course status
                // 1, then expands that chapter and scrolls to it. break leaves only the inner
                // loop, so several chapters can expand and the last match sets the final scroll.
                try {
                    for (int i = 0; i < entityList.size(); i++) {
                        for (int j = 0; j < entityList.get(i).getCourseList().size(); j++) {
                            CourseSectionEntity courseSectionEntity = entityList.get(i).getCourseList().get(j);

                            if (courseSectionEntity.getCourseType() == 0 && courseSectionEntity.getCourseStatus() == 1) {
                                binding.addressList.expandGroup(i, true);
                                binding.addressList.scroll(i, j);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("nan", "initViewObservable-->" + e.toString());
                }

                // Loads this order's unfinished records. Statuses 0 (not downloaded) and 3
                // (completed) are excluded, which leaves 1, 2, 4 and 5.
                List<DownloadInfo> infoList = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.DownloadStatus.notEq(0),
                                DownloadInfoDao.Properties.DownloadStatus.notEq(3),
                                DownloadInfoDao.Properties.OrderId.eq(orderId),
                                DownloadInfoDao.Properties.UserPhone.eq(mUserPhone)).list();
                LogUtils.e("nan", "initDownloadInfoList-->" + infoList);
                if (infoList != null && infoList.size() > 0) {
                    // Rebuilds the slot count from zero. The first three records each take a slot
                    // and store the running count; every later one is saved as waiting (4).
                    // Example: five records give counts 1, 2 and 3, then two waiting rows.
                    int downloadCount = 0;
                    for (DownloadInfo info : infoList) {
                        if (downloadCount > 2) {
                            info.setDownloadStatus(4);
                            DB.getDownloadInfoDao().insertOrReplace(info);
                            continue;
                        }
                        downloadCount++;
                        SpUtils2.getInstance().put("downloadCount", downloadCount);

                        // Records in status 2 or 5 still take a slot above, but only a record in
                        // status 1 is restarted. For type 0 the restart goes through
                        // FileDownloader.
                        if (info.getCourseType() == 0) {
                            if (info.getDownloadStatus() == 1) {
                                createDownloadTask(info);
                            }
                        } else {
                            // Other types look up the library's restored media infos by vid, which
                            // is stored in the record's videoPath, and restart the match only if
                            // the record was downloading.
                            downloadDataProvider.restoreMediaInfo(aliyunDownloadMediaInfos -> {
                                LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + aliyunDownloadMediaInfos);
                                for (AliyunDownloadMediaInfo mediaInfo : aliyunDownloadMediaInfos) {
                                    if (mediaInfo.getVid().equals(info.getVideoPath())) {
                                        if (info.getDownloadStatus() == 1) {
                                            getDownloadManager().startDownload(mediaInfo);
                                        }
                                    }
                                }
                            });
                        }
                    }
                    // Redraws so rows show the waiting statuses written above.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public LiveCourseCatalogViewModel initViewModel() {
        // The app factory builds the view model, and ViewModelProvider keeps the same instance
        // across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LiveCourseCatalogViewModel.class);
    }

    final void downloadVideoDiffStatusHandler(CourseSectionEntity entity) {
        int downloadStatus = 0;
        // unique() gives null when this section has no record for the user, and the status then
        // stays 0, so a new download starts.
        DownloadInfo downloadInfo = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.SectionId.eq(entity.getId()),
                        DownloadInfoDao.Properties.UserPhone.eq(mUserPhone))
                .unique();
        if (downloadInfo != null) {
            downloadStatus = downloadInfo.getDownloadStatus();
        }
        LogUtils.e("nan", "downloadVideoDiffStatusHandler-->" + downloadStatus);
        // 状态：0 未下载，1 下载中，2 暂停，3 已完成，4 等待，5 出错
        switch (downloadStatus) {
            // Running, paused, waiting and failed records all go to the toggle handler, which
            // flips them between downloading and paused.
            case 1:
            case 2:
            case 4:
            case 5:
                onItemDownloadStatusClicked(entity, downloadInfo);
                break;
            // A finished record is checked against its file on disk.
            case 3:
                onItemDownloadedClicked(downloadInfo);
                break;
            // Status 0, and any unknown value, starts a new download through the network check.
            default:
                downloadVideo(entity, downloadInfo);
                break;
        }
    }

    private void downloadVideo(CourseSectionEntity entity, DownloadInfo info) {
        // getAPNType 0 refuses with a toast, and 1 is the wifi case, which downloads at once. Any
        // other value asks for confirmation first.
        if (NetUtils.getAPNType(AppContext.getContext()) == 0) {
            ToastUtils2.showShort("网络错误，请检查网络后下载");
        } else if (NetUtils.getAPNType(AppContext.getContext()) == 1) {
            ToastUtils2.showShort("视频下载进度可在离线中心查看");
            // wifi 网络
            downloadVideoOnItemClick(entity, info);
        } else {
            // DownloadConfirmListener receives the confirm tap together with the section and
            // record it needs.
            DownloadConfirmListener l = new DownloadConfirmListener(LiveCourseCatalogActivity.this, entity, info);

            BackPressInterceptor backPressInterceptor = new BackPressInterceptor(this);
            // asConfirm takes an empty title, the message, the cancel and confirm labels, the
            // confirm listener, no cancel listener, and false so the cancel button stays visible.
            new XPopup.Builder(this)
                    .setPopupCallback(backPressInterceptor)
                    .asConfirm("", "当前为非WIFI环境，是否继续下载?", "取消", "确定",
                            l, null, false)
                    .show();
        }
    }

    /**
     * Starts or queues a new download. With three or more slots taken, the record is saved as
     * waiting (4); otherwise it is saved as downloading (1), takes a slot and its downloader
     * starts. Example: count 2 → saved as 1, count becomes 3; the next tap sees 3 and queues.
     */
    final void downloadVideoOnItemClick(CourseSectionEntity entity, DownloadInfo info) {
        try {
            LogUtils.e("nan", "onItemDownloadClicked-->" + entity);
            int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
            LogUtils.e("nan", "onItemDownloadClicked-->" + downloadCount);
            // An existing record without a video path is refused before anything is written. A
            // null record is built by setDownloadDao, which runs its own path check.
            if (info != null) {
                if (TextUtils.isEmpty(info.getVideoPath())) {
                    ToastUtils2.showShort("下载地址错误");
                    return;
                }
            }
            if (downloadCount > 2) {
                setDownloadDao(entity, info, 4);
            } else {
                // setDownloadDao returns false for an empty path; then no slot is taken and
                // nothing starts.
                boolean insertOk = setDownloadDao(entity, info, 1);
                if (insertOk) {
                    downloadCount++;
                    LogUtils.e("nan", "downloadCount11111-->" + downloadCount);
                    SpUtils2.getInstance().put("downloadCount", downloadCount);
                    LogUtils.e("nan", "getCourseType-->" + entity.getCourseType());
                    if (entity.getCourseType() == 0) {
                        // setDownloadDao does not hand back the row it created, so that row is
                        // read back from the database for this section and user.
                        if (info == null) {
                            info = DB.getDownloadInfoQueryBuilder()
                                    .where(DownloadInfoDao.Properties.SectionId.eq(entity.getId()),
                                            DownloadInfoDao.Properties.UserPhone.eq(mUserPhone))
                                    .unique();
                        }
                        createDownloadTask(info);
                    } else {
                        // Other types first need a play auth; the result comes back through the
                        // playAuth observer, which prepares the download.
                        viewModel.getVideoDownloadAuth(entity.getCourseVideoId());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here, including a failed user-info parse inside setDownloadDao, is
            // only logged.
            LogUtils.e("nan", "onConfirm-->" + e.toString());
        }
    }

    /**
     * 创建下载任务
     */
    private void createDownloadTask(DownloadInfo info) {
        // Reduces how often FileDownloader posts callbacks to the main thread, so frequent
        // progress updates do not drop UI frames.
        com.liulishuo.filedownloader.FileDownloader.enableAvoidDropFrame();
        // The URL, local path and task id come from the record DownloadTaskManager holds for this
        // section id, not from the argument. If it holds none, nothing starts.
        DownloadInfo mViewHolder = DownloadTaskManager.getImpl().get(info.getSectionId());
        if (mViewHolder == null) {
            // 获取下载信息为空
            LogUtils.e("nan", "call-->获取DownloadInfo 为空");
            return;
        }

        // 创建下载任务
        final com.liulishuo.filedownloader.BaseDownloadTask task = com.liulishuo.filedownloader.FileDownloader.getImpl()
                .create(mViewHolder.getVideoPath())
                .setPath(mViewHolder.getLocalPath())
                .setCallbackProgressTimes(100)
                .setListener(downloadListener);

        DownloadTaskManager.getImpl()
                .addTaskForViewHolder(task);

        DownloadTaskManager.getImpl()
                .updateViewHolder(mViewHolder.getTaskId(), mViewHolder);

        // Started last, so the task and its record are already registered with DownloadTaskManager
        // when callbacks begin.
        task.start();

    }

    /**
     * FileDownloader listener that writes type-0 task events into DownloadInfo rows. It holds the
     * activity weakly so a running download does not keep a closed screen alive. connected,
     * progress, completed, paused and error write only while the activity exists; the other
     * callbacks at most log.
     */
    private static class FileDownloadCallback extends com.liulishuo.filedownloader.FileDownloadListener {
        private WeakReference<LiveCourseCatalogActivity> activityRef;


        public FileDownloadCallback(LiveCourseCatalogActivity activity) {
            activityRef = new WeakReference<>(activity);
        }


        /**
         * Uses the DownloadInfo stored as the task's tag. It returns null when no tag is set or
         * the tag's task id differs from this task's id, so a record paired with another task is
         * never updated.
         */
        private DownloadInfo checkCurrentHolder(com.liulishuo.filedownloader.BaseDownloadTask task) {
            final DownloadInfo tag = (DownloadInfo) task.getTag();

            if (tag == null || tag.getTaskId() != task.getId()) {
                return null;
            }

            return tag;
        }

        @Override
        protected void connected(com.liulishuo.filedownloader.BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                // Tasks started with a different listener instance, for example from an earlier
                // activity, are skipped.
                if (task.getListener() != activity.downloadListener) {
                    return;
                }
                final DownloadInfo tag = checkCurrentHolder(task);
                if (tag == null) {
                    return;
                }

                LogUtils.e("nan", "connected task -->" + task);
                LogUtils.e("nan", "connected etag-->" + etag);
                LogUtils.e("nan", "connected isContinue-->" + isContinue);
                LogUtils.e("nan", "connected soFarBytes-->" + soFarBytes);
                LogUtils.e("nan", "connected totalBytes-->" + totalBytes);

                // Stores the total and already downloaded bytes as soon as the connection opens,
                // so a resumed download shows its size before the first progress tick.
                tag.setSize(totalBytes);
                tag.setDownloadSize(soFarBytes);
                DB.getDownloadInfoDao().insertOrReplace(tag);

                if (activity.mAdapter != null) {
                    activity.mAdapter.notifyDataSetChanged();
                }
            }

        }

        @Override
        protected void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (task.getListener() != activity.downloadListener) {
                    return;
                }
            }

            // When the activity is gone this check and the log still run, but nothing is written.
            final DownloadInfo tag = checkCurrentHolder(task);
            if (tag == null) {
                return;
            }
            LogUtils.e("nan", "pending-->" + task);
            LogUtils.e("nan", "pending soFarBytes-->" + soFarBytes);
            LogUtils.e("nan", "pending totalBytes-->" + totalBytes);
        }

        @Override
        protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (task.getListener() != activity.downloadListener) {
                    return;
                }
                final DownloadInfo tag = checkCurrentHolder(task);
                if (tag == null) {
                    return;
                }

                LogUtils.e("nan", "progress-->" + task);
                LogUtils.e("nan", "progress-->" + soFarBytes + "-----" + totalBytes);
                // Percent from bytes, truncated by the int cast: 512 of 2048 bytes gives 25.0,
                // stored as 25. A totalBytes of 0 makes the quotient NaN or infinite before the
                // cast.
                float a = (float) soFarBytes / (float) totalBytes * 100;
                LogUtils.e("nan", "progress-->" + a);
                tag.setProgress((int) a);
                tag.setSize(totalBytes);
                tag.setDownloadSize(soFarBytes);
                // Every tick marks the row downloading (1), whatever status was stored before.
                tag.setDownloadStatus(1);

                DB.getDownloadInfoDao().insertOrReplace(tag);

                if (activity.mAdapter != null) {
                    activity.mAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        protected void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (task.getListener() != activity.downloadListener) {
                    return;
                }
            }
            LogUtils.e("nan", "warn-->" + task);
        }

        @Override
        protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
            // Completion frees this task's slot, clamped at 0. If any record is waiting (4), the
            // first one starts and takes the slot back, so the count stays the same. Example:
            // count 3 → 2, a waiting row exists → stored as 3 again.
            final DownloadInfo tag = checkCurrentHolder(task);
            if (tag == null) {
                return;
            }

            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (task.getListener() != activity.downloadListener) {
                    return;
                }
                LogUtils.e("nan", "completed-->" + task);

                int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                downloadCount--;
                if (downloadCount < 0) {
                    downloadCount = 0;
                }
                SpUtils2.getInstance().put("downloadCount", downloadCount);

                // 查询下载状态为waiting视频
                List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.DownloadStatus.eq(4),
                                DownloadInfoDao.Properties.UserPhone.eq(activity.mUserPhone))
                        .list();
                if (downloadInfos != null && downloadInfos.size() > 0) {
                    // The waiting row starts here, but its stored status stays 4 until a later
                    // downloader callback rewrites it.
                    DownloadInfo downloadInfo = downloadInfos.get(0);
                    SpUtils2.getInstance().put("downloadCount", downloadCount + 1);
                    if (downloadInfo.getCourseType() == 0) {

                        activity.createDownloadTask(downloadInfo);
                    } else {
                        // For non-type-0 records videoPath holds the vid, so it is passed on as
                        // the video id when requesting a new play auth.
                        activity.viewModel.getVideoDownloadAuth(downloadInfo.getVideoPath());
                    }
                }

                // task.getPath() records where FileDownloader wrote the file;
                // onItemDownloadedClicked later checks that file exists.
                tag.setProgress(100);
                tag.setDownloadStatus(3);
                tag.setLocalPath(task.getPath());

                DB.getDownloadInfoDao().insertOrReplace(tag);
                activity.mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected void blockComplete(com.liulishuo.filedownloader.BaseDownloadTask task) {
            // Only filters and logs; the stored row does not change when a block completes.
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (task.getListener() != activity.downloadListener) {
                    return;
                }
            }
            final DownloadInfo tag = checkCurrentHolder(task);
            if (tag == null) {
                return;
            }
            LogUtils.e("nan", "blockComplete-->" + task);
        }

        @Override
        protected void retry(com.liulishuo.filedownloader.BaseDownloadTask task, final Throwable e, int soFarBytes, int totalBytes) {
            // Retries leave the stored row unchanged; this handler only runs the same checks.
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (task.getListener() != activity.downloadListener) {
                    return;
                }
            }
            final DownloadInfo tag = checkCurrentHolder(task);
            if (tag == null) {
                return;
            }
        }

        /**
         * Stores the percent and paused (2) but not byte counts. No slot is freed here, because
         * onItemDownloadStatusClicked already frees one when the user pauses.
         */
        @Override
        protected void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
            final DownloadInfo tag = checkCurrentHolder(task);
            if (tag == null) {
                return;
            }
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (task.getListener() != activity.downloadListener) {
                    return;
                }
                LogUtils.e("nan", "paused-->" + task);
                LogUtils.e("nan", "progress-->" + task);
                LogUtils.e("nan", "progress-->" + soFarBytes + "-----" + totalBytes);
                float a = (float) soFarBytes / (float) totalBytes * 100;
                LogUtils.e("nan", "progress-->" + a);
                tag.setProgress((int) a);

                tag.setDownloadStatus(2);
                DB.getDownloadInfoDao().insertOrReplace(tag);
                activity.mAdapter.notifyDataSetChanged();
            }

        }

        /**
         * Frees a slot, clamped at 0, and marks the row failed (5). Unlike completion, it does not
         * start a waiting record.
         */
        @Override
        protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
            final DownloadInfo tag = checkCurrentHolder(task);
            if (tag == null) {
                return;
            }
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (task.getListener() != activity.downloadListener) {
                    return;
                }
                int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                downloadCount--;
                if (downloadCount < 0) {
                    downloadCount = 0;
                }
                SpUtils2.getInstance().put("downloadCount", downloadCount);

                LogUtils.e("nan", "error-->" + task);
                LogUtils.e("nan", "error-->" + e.toString());
                tag.setDownloadStatus(5);

                DB.getDownloadInfoDao().insertOrReplace(tag);
                activity.mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Saves a record with the given status and creates one from the section when none is passed.
     * Returns false without saving when the final video path is empty, and true after saving and
     * redrawing.
     */
    private boolean setDownloadDao(CourseSectionEntity entity, DownloadInfo downloadInfo, int status) {
        if (downloadInfo != null) {
            downloadInfo.setDownloadStatus(status);
        } else {
            // New rows take chapter, section, course and order ids from this screen. The phone
            // comes from the stored "userInfo" JSON, not from mUserPhone.
            downloadInfo = new DownloadInfo();
            downloadInfo.setChapterId(entity.getParentLessonsId());
            downloadInfo.setSectionId(entity.getId());
            downloadInfo.setCourseId(courseId);
            downloadInfo.setDownloadStatus(status);
            downloadInfo.setTitle(entity.getCourseName());
            downloadInfo.setCourseType(entity.getCourseType());
            downloadInfo.setDownload(true);
            downloadInfo.setOrderId(orderId);
            String userInfoString = SpUtils2.getInstance().getString("userInfo");
            // Gson returns null for a null or empty string, and getPhone() then throws;
            // downloadVideoOnItemClick catches and logs it.
            UserInfoEntity infoEntity = new Gson().fromJson(userInfoString, UserInfoEntity.class);
            downloadInfo.setUserPhone(infoEntity.getPhone());
            if (entity.getCourseType() == 0) {
                String eeoVurl = "";
                // The loop keeps overwriting eeoVurl, so the last URL wins. A null or empty list
                // leaves the path empty, and the check below rejects it.
                if (entity.getEeoVurls() != null && entity.getEeoVurls().size() > 0) {
                    for (String url : entity.getEeoVurls()) {
                        eeoVurl = url;
                    }
                }
                downloadInfo.setVideoPath(eeoVurl);
                // The local file is named from the section id plus the URL under FileDownloader's
                // default directory. generateId derives the same id FileDownloader gives a task
                // for this URL and path, which lets pause(taskId) reach it later.
                downloadInfo.setLocalPath(com.liulishuo.filedownloader.util.FileDownloadUtils.getDefaultSaveFilePath(String.valueOf(entity.getId()) + eeoVurl));
                downloadInfo.setTaskId(com.liulishuo.filedownloader.util.FileDownloadUtils.generateId(eeoVurl, downloadInfo.getLocalPath()));
            } else {
                // For other course types videoPath holds the course video id, which later matches
                // the library's media infos by vid.
                downloadInfo.setVideoPath(entity.getCourseVideoId());
            }
        }
        if (TextUtils.isEmpty(downloadInfo.getVideoPath())) {
            ToastUtils2.showShort("下载地址错误");
            return false;
        }
        // insertOrReplace overwrites any row with the same key, so saving an existing record
        // updates it in place.
        DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * 分享
     */
    final void shareRar(CourseSectionEntity entity) {
        // The share popup closes on an outside tap or on back.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new CustomSharePopupView(this).setData(entity))
                .show();
    }

    /**
     * 视频在已下载状态 点击事件
     */
    public void onItemDownloadedClicked(DownloadInfo info) {
        // Handles a tap on a finished item. A null record or empty local path does nothing. If the
        // file is missing or the status is no longer 3, type-0 rows reset to 0 with progress 0 so
        // they can be downloaded again, and other types lose their row. Otherwise the user is told
        // the video is already downloaded.
        LogUtils.e("nan", "onItemDownloadedClicked-->点击已下载按钮");
        if (info == null) {
            return;
        }
        String path = info.getLocalPath();
        if (StringUtils.isEmpty(path)) {
            return;
        }
        File file = new File(info.getLocalPath());
        if (!file.exists() || info.getDownloadStatus() != 3) {
            ToastUtils2.showShort("视频文件损坏，请删除后重新下载");
            if (info.getCourseType() == 0) {
                info.setDownloadStatus(0);
                info.setProgress(0);
                DB.getDownloadInfoDao().insertOrReplace(info);
            } else {
                DB.getDownloadInfoDao().delete(info);
            }
        } else {
            ToastUtils2.showShort("该视频已下载");
        }

    }

    public void onItemDownloadStatusClicked(CourseSectionEntity entity, DownloadInfo info) {
        // Toggles an existing record. Paused (2) or failed (5) become downloading (1), and
        // downloading (1) or waiting (4) become paused (2). Any other status becomes 0 and is
        // saved without calling a downloader.
        LogUtils.e("nan", "onItemDownloadStatusClicked-->" + entity.getId());
        if (info == null) {
            return;
        }
        // 下载次数
        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
        LogUtils.e("nan", "onItemDownloadStatusClicked-->" + "下载次数 -》" + downloadCount);
        int status = 0;
        LogUtils.e("nan", "onItemDownloadStatusClicked-" + "下载状态->" + info.getDownloadStatus());

        switch (info.getDownloadStatus()) {
            case 2:
            case 5:
                status = 1;
                break;
            case 1:
                status = 2;
                break;
            case 4:
                status = 2;
                break;
        }
        info.setDownloadStatus(status);
        switch (info.getDownloadStatus()) {
            case 2:// 暂停

                // Pausing frees a slot, clamped at 0, before the downloader is told to stop.
                downloadCount--;
                if (downloadCount < 0) {
                    downloadCount = 0;
                }
                SpUtils2.getInstance().put("downloadCount", downloadCount);
                // 暂停视频
                if (info.getCourseType() == 0) {
                    // Type 0 pauses by the task id stored on the record. break leaves the switch,
                    // and the shared save below stores status 2.
                    com.liulishuo.filedownloader.FileDownloader.getImpl().pause(info.getTaskId());
                    break;
                } else {
                    // Other types search the manager's downloading list for the record's vid. If
                    // reading it throws, an empty queue is used and the record is still saved as
                    // paused.
                    ConcurrentLinkedQueue<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos = null;
                    try {
                        aliyunDownloadMediaInfos = getDownloadManager().getDownloadingList();
                    } catch (Exception e) {
                        aliyunDownloadMediaInfos = new ConcurrentLinkedQueue<>();
                    }
                    LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + aliyunDownloadMediaInfos);
                    if (aliyunDownloadMediaInfos == null || aliyunDownloadMediaInfos.size() == 0) {
                        LogUtils.e("nan", "onItemDownloadStatusClicked-->  暂停阿里下载 下载器里没有？？？");
                        break;
                    }
                    boolean noHave = true;
                    for (AliyunDownloadMediaInfo mediaInfo : aliyunDownloadMediaInfos) {
                        if (mediaInfo.getVid().equals(info.getVideoPath())) {
                            noHave = false;
                            mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Start);
                            switch (mediaInfo.getStatus()) {
                                case Start:    // 已经开始或准备下载中
                                case Stop:     // 暂停下载
                                case Wait:     // 等待WIFI
                                    getDownloadManager().stopDownload(mediaInfo);
                                    break;
                            }

                            if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete
                                    || mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.File) {
                                info.setDownloadStatus(3);
                                DB.getDownloadInfoDao().insertOrReplace(info);
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                                return;
                            }
                        }
                    }
                    if (noHave) {
                        LogUtils.e("nan", "onItemDownloadStatusClicked--> 22 " + "暂停阿里下载 下载器里没有？？？");
                    }
                }

                break;
            case 1:
                // Resuming with three or more slots taken queues the record as waiting (4).
                // setDownloadDao saves and redraws, so the method returns before the shared save.
                if (downloadCount > 2) {
                    status = 4;
                    setDownloadDao(entity, info, status);
                    return;
                } else {
                    // 下载视频
                    SpUtils2.getInstance().put("downloadCount", ++downloadCount);
                    if (info.getCourseType() == 0) {
                        // start(listener, false) launches, in parallel mode, any queued tasks
                        // bound to this listener. A fresh task is then built for the record's URL
                        // and local path.
                        com.liulishuo.filedownloader.FileDownloader.getImpl().start(downloadListener, false);
                        // 创建下载任务
                        final com.liulishuo.filedownloader.BaseDownloadTask task = com.liulishuo.filedownloader.FileDownloader.getImpl()
                                .create(info.getVideoPath())
                                .setPath(info.getLocalPath())
                                .setCallbackProgressTimes(100)
                                .setListener(downloadListener);

                        DownloadTaskManager.getImpl()
                                .addTaskForViewHolder(task);

                        // Uses this record directly, unlike createDownloadTask, which reads the
                        // record held by DownloadTaskManager.
                        DownloadTaskManager.getImpl()
                                .updateViewHolder(info.getTaskId(), info);

                        task.start();
                    } else {
                        // Other types check the library's restored media infos. With no infos or
                        // no vid match, a new play auth is requested. A match is stopped first,
                        // then restarted if stopped or in error, or stored as 3 if already
                        // complete.
                        downloadDataProvider.restoreMediaInfo(aliyunDownloadMediaInfos -> {
                            LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + aliyunDownloadMediaInfos);
                            if (aliyunDownloadMediaInfos == null || aliyunDownloadMediaInfos.size() == 0) {
                                viewModel.getVideoDownloadAuth(entity.getCourseVideoId());
                                return;
                            }
                            boolean noHave = true;
                            for (AliyunDownloadMediaInfo mediaInfo : aliyunDownloadMediaInfos) {
                                if (mediaInfo.getVid().equals(info.getVideoPath())) {
                                    noHave = false;
                                    info.setProgress(mediaInfo.getProgress());
                                    // 先停止
                                    getDownloadManager().stopDownload(mediaInfo);
                                    if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                                        // 重新下载
                                        getDownloadManager().startDownload(mediaInfo);
                                        break;
                                    } else if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
                                        // 重新下载
                                        getDownloadManager().startDownload(mediaInfo);
                                        break;
                                    } else if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                                        info.setDownloadStatus(3);
                                        DB.getDownloadInfoDao().insertOrReplace(info);
                                        if (mAdapter != null) {
                                            mAdapter.notifyDataSetChanged();
                                        }
                                        return;
                                    }
                                }
                            }
                            if (noHave) {
                                viewModel.getVideoDownloadAuth(entity.getCourseVideoId());
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }

        // Shared save for pause and resume paths that did not return early.
        DB.getDownloadInfoDao().insertOrReplace(info);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the list from any thread by posting to the UI thread. mAdapter is checked again
     * inside, because the field can be replaced before the post runs.
     */
    public void postNotifyDataChanged() {
        if (mAdapter != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 阿里下载部分
     */
    public AliyunDownloadManager getDownloadManager() {
        // Configures AliyunDownloadManager once per activity instance. It creates the download
        // directory if needed and sets a DownloadInfoCallback bound to this activity, a
        // MyRefreshStsCallback, the encrypt file path, at most three parallel downloads to match
        // the downloadCount cap, and the save directory.
        if (mDownloadManager == null) {
            File file = new File(Constant.DOWNLOAD_DIR);
            if (!file.exists()) {
                file.mkdir(); //目录不存在则创建
            }
            mDownloadManager = AliyunDownloadManager.getInstance(AppContext.getContext());
            mDownloadManager.setDownloadInfoListener(new DownloadInfoCallback(LiveCourseCatalogActivity.this));
            mDownloadManager.setRefreshStsCallback(new MyRefreshStsCallback());
            mDownloadManager.setEncryptFilePath(Constant.ENCRYPT_FILE_PATH);
            mDownloadManager.setMaxNum(3);
            mDownloadManager.setDownloadDir(file.getAbsolutePath());
        }
        return mDownloadManager;
    }

    /**
     * Receives AliyunDownloadManager events for non-type-0 downloads and writes them into the
     * first DownloadInfo row whose videoPath equals the vid and whose phone matches. It holds the
     * activity weakly, so every handler except onPrepared's sort does nothing once the activity is
     * gone.
     */
    private static class DownloadInfoCallback implements AliyunDownloadInfoListener {
        private WeakReference<LiveCourseCatalogActivity> activityRef;

        public DownloadInfoCallback(LiveCourseCatalogActivity activity) {
            activityRef = new WeakReference<LiveCourseCatalogActivity>(activity);
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            LogUtils.e("nan", "onPrepared-->" + infos);
            // Sorts the prepared qualities by ascending size; equal sizes compare as 0.
            Collections.sort(infos, (o1, o2) -> {
                if (o1.getSize() > o2.getSize()) {
                    return 1;
                } else if (o1.getSize() < o2.getSize()) {
                    return -1;
                } else if (o1.getSize() == o2.getSize()) {
                    return 0;
                }
                return 0;
            });
            // Access the context.
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                activity.onDownloadPrepared(infos);
                for (AliyunDownloadMediaInfo info : infos) {
                    // Only the LD quality is started. The other prepared qualities go into
                    // currentPreparedMediaInfo but are not downloaded.
                    if ("LD".equals(info.getQuality())) {
                        activity.getDownloadManager().startDownload(info);
                    }
                }
            }

        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            LogUtils.e("nan", "onStart-->" + info);
            // Access the context.
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (activity.downloadDataProvider != null) {
                    // onStart and onAdd register LD items with the provider;
                    // getAllDownloadMediaInfo is called first and its return value is ignored.
                    if ("LD".equals(info.getQuality())) {
                        activity.downloadDataProvider.getAllDownloadMediaInfo();
                        activity.downloadDataProvider.addDownloadMediaInfo(info);
                    }
                }
            }

        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int progress) {
            LogUtils.e("nan", "onProgress-->" + info);
            LiveCourseCatalogActivity activity = activityRef.get();
            // Access the context.
            if (activity != null) {
                // A progress of 100 is skipped here; onCompletion stores the finished state.
                if (info.getProgress() == 100) {
                    return;
                }

                List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid()),
                                DownloadInfoDao.Properties.UserPhone.eq(activity.mUserPhone))
                        .list();
                if (downloadInfos != null && downloadInfos.size() > 0) {
                    DownloadInfo downloadInfo = downloadInfos.get(0);

                    downloadInfo.setSize(info.getSize());
                    // Derives bytes from the percent: size 2,000,000 at progress 37 gives 740,000
                    // bytes.
                    double a = info.getProgress() / 100d;
                    long downloadSize = (long) (info.getSize() * a);
                    downloadInfo.setDownloadSize(downloadSize);

                    downloadInfo.setProgress(info.getProgress());
                    downloadInfo.setDownloadStatus(1);

                    DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                    if (activity.mAdapter != null) {
                        activity.mAdapter.notifyDataSetChanged();
                    }
                }

            }
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            LiveCourseCatalogActivity activity = activityRef.get();
            // Access the context.
            if (activity != null) {
                List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid()),
                                DownloadInfoDao.Properties.UserPhone.eq(activity.mUserPhone))
                        .list();
                if (downloadInfos != null && downloadInfos.size() > 0) {
                    DownloadInfo downloadInfo = downloadInfos.get(0);
                    // Stores the library's progress and paused (2); no slot is freed here.
                    downloadInfo.setProgress(info.getProgress());
                    downloadInfo.setDownloadStatus(2);
                    DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                    if (activity.mAdapter != null) {
                        activity.mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            LogUtils.e("nan", "onCompletion-->" + info);
            LiveCourseCatalogActivity activity = activityRef.get();
            // Access the context.
            if (activity != null) {
                if (activity.downloadDataProvider != null) {
                    // The finished item is added to the provider regardless of quality.
                    activity.downloadDataProvider.getAllDownloadMediaInfo();
                    activity.downloadDataProvider.addDownloadMediaInfo(info);
                }

                // Same slot hand-off as FileDownloadCallback.completed: free one slot, clamped at
                // 0. If a waiting row exists, take the slot back and start that row by its course
                // type.
                int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                downloadCount--;
                if (downloadCount < 0) {
                    downloadCount = 0;
                }
                SpUtils2.getInstance().put("downloadCount", downloadCount);

                // 查询下载状态为waiting视频
                List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.DownloadStatus.eq(4),
                                DownloadInfoDao.Properties.UserPhone.eq(activity.mUserPhone))
                        .list();
                if (downloadInfos != null && downloadInfos.size() > 0) {
                    DownloadInfo waitingInfo = downloadInfos.get(0);
                    SpUtils2.getInstance().put("downloadCount", downloadCount + 1);
                    if (waitingInfo.getCourseType() == 0) {
                        activity.createDownloadTask(waitingInfo);
                    } else {
                        activity.viewModel.getVideoDownloadAuth(waitingInfo.getVideoPath());
                    }
                }

                List<DownloadInfo> downloadInfoList = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid()),
                                DownloadInfoDao.Properties.UserPhone.eq(activity.mUserPhone))
                        .list();
                if (downloadInfoList != null && downloadInfoList.size() > 0) {
                    DownloadInfo downloadInfo = downloadInfoList.get(0);
                    downloadInfo.setProgress(info.getProgress());
                    downloadInfo.setDownloadStatus(3);
                    // getSavePath records where the library wrote the file, which
                    // onItemDownloadedClicked checks later.
                    downloadInfo.setLocalPath(info.getSavePath());

                    DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                    if (activity.mAdapter != null) {
                        activity.mAdapter.notifyDataSetChanged();
                    }
                }

            }
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + info);
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + code);
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + msg);
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + requestId);
            LiveCourseCatalogActivity activity = activityRef.get();
            // Access the context.
            if (activity != null) {
                List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid()),
                                DownloadInfoDao.Properties.UserPhone.eq(activity.mUserPhone))
                        .list();
                if (downloadInfos != null && downloadInfos.size() > 0) {
                    DownloadInfo downloadInfo = downloadInfos.get(0);
                    // A network error pauses the record (2) and frees its slot. Any other error
                    // marks it failed (5), resets progress and frees a slot.
                    if (code == ErrorCode.DOWNLOAD_ERROR_NET_ERROR) {
                        downloadInfo.setDownloadStatus(2);
                        SpUtils2.getInstance().put("downloadCount", Math.max(0, SpUtils2.getInstance().getInt("downloadCount", 0) - 1));
                    } else {
                        downloadInfo.setDownloadStatus(5);
                        downloadInfo.setProgress(0);
                        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                        downloadCount--;
                        if (downloadCount < 0) {
                            downloadCount = 0;
                        }
                        SpUtils2.getInstance().put("downloadCount", downloadCount);

                        // For ERROR_SERVER_POP_UNKNOWN, a fresh play auth is requested for the
                        // same vid, which restarts preparation through the playAuth observer. The
                        // row is still stored as failed (5) below.
                        if (code.getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
                            activity.viewModel.getVideoDownloadAuth(info.getVid());
                        }
                    }

                    DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                    if (activity.mAdapter != null) {
                        activity.mAdapter.notifyDataSetChanged();
                    }
                }

            }

        }

        /**
         * Delete, file-progress, delete-all and wait events leave the stored rows unchanged.
         */
        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo progress) {
        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            LogUtils.e("nan", "onAdd-->" + info);
            // Access the context.
            LiveCourseCatalogActivity activity = activityRef.get();
            if (activity != null) {
                if (activity.downloadDataProvider != null) {
                    if ("LD".equals(info.getQuality())) {
                        activity.downloadDataProvider.getAllDownloadMediaInfo();
                        activity.downloadDataProvider.addDownloadMediaInfo(info);
                    }
                }
            }
        }

    }

    /**
     * Appends rather than replaces, so prepares for different videos build up in one list.
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infos) {
        if (currentPreparedMediaInfo == null) {
            currentPreparedMediaInfo = new ArrayList<>();
        }
        currentPreparedMediaInfo.addAll(infos);
    }

}
