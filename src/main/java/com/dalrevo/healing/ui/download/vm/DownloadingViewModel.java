/*
 * Shows the current user's unfinished downloads and drives two download engines. Rows with course
 * type 0 go through FileDownloader, either as one file or as several segments whose URLs, local
 * paths and task ids are stored as parallel JSON lists. Other rows go through the Aliyun download
 * manager, which first needs a play auth fetched through the repository. Each row lives in the
 * DownloadInfo table with status 1 downloading, 2 paused, 3 done, 4 waiting or 5 failed, and
 * status 0 and 3 rows are left out of the list. A shared counter named downloadCount in SpUtils2
 * tracks running slots: onItemClick and initDownloadInfoList only start a row while it is at most
 * 2, and engine callbacks decrement it, several of them then starting the first waiting row. Every
 * callback saves the row and pushes it to its item view model through changeStatus.
 */
package com.dalrevo.healing.ui.download.vm;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import io.reactivex.functions.Consumer;

import com.dalrevo.healing.entity.BaseResponse;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.kingja.loadsir.core.LoadSir;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.dalrevo.healing.app.Constant;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.PlayAuthEntity;
import com.dalrevo.healing.ui.aliplayer.MyRefreshStsCallback;
import com.dalrevo.healing.utils.BitmapUtils;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.SpUtils2;
import unnamed.AppContext;
import unnamed.DownloadTaskManager;

/**
 * 下载中列表viewModel
 */

public class DownloadingViewModel extends BaseViewModel<HealingRepository> {

    /**
     * Tells the view which LoadSir state to show: null means the list content, HintCallback.class
     * means the empty hint.
     */
    public SingleLiveEvent<Class> loadState = new SingleLiveEvent<>();

    //给RecyclerView添加ObservableList
    public ObservableList<DownloadingItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<DownloadingItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_download_video);

    //单击事件
    public SingleLiveEvent<DownloadingItemViewModel> clickEvent =
            new SingleLiveEvent<>();
    /**
     * Aliyun's stored list of media infos, searched by vid to resume, stop or delete an existing
     * Aliyun download.
     */
    private DownloadDataProvider dataProvider;
    /**
     * Replaced with a fresh copy of the loaded rows each time initDownloadInfoList finds any; left
     * as is when the query is empty.
     */
    public List<DownloadInfo> downloadInfos = new ArrayList<>();
    /**
     * Singleton Aliyun manager configured in initDownloadList; null until then, which
     * refreshDownloadVidAuth checks before preparing.
     */
    private AliyunDownloadManager downloadManager;
    /**
     * Every database query in this class filters on this value, so rows of other users are never
     * shown, started or counted.
     */
    private String userPhone = "";
    /**
     * The one listener given to every FileDownloader task built here. Its callbacks compare
     * task.getListener() with this field and ignore tasks that carry a different listener.
     */
    public DownloadingViewModel.FileDownloadTaskListener fileListener;
    //列表
    private List<AliyunDownloadMediaInfo> mediaInfos = null;
    /**
     * True while deleteItem is pausing download tasks. createDownloadTask and onItemClick clear it
     * again.
     */
    private boolean deleting = false;

    /**
     * The constructor runs initDownloadList before returning, so fileListener, dataProvider and
     * downloadManager are set before any other method can be called.
     */
    public DownloadingViewModel(Application application, HealingRepository repository) {
        super(application, repository);
        // Read before initDownloadList so the user filter is in place for any later query.
        this.userPhone = repository.getUserPhone();
        initDownloadList();
    }


    /**
     * 创建下载任务
     */
    private void createDownloadTask(DownloadInfo info) {
        // A new task must have its pauses handled normally, so a flag left set by an earlier
        // delete is cleared here.
        deleting = false;
        // Makes FileDownloader batch the callbacks it posts to the main thread so frequent
        // progress updates do not drop UI frames.
        FileDownloader.enableAvoidDropFrame();
        // The task is built from the row held by DownloadTaskManager under the section id, not
        // from the argument; if none is registered, nothing starts and the row keeps its status.
        DownloadInfo mInfo = DownloadTaskManager.getImpl().get(info.getSectionId());
        if (mInfo == null) {
            LogUtils.e("nan", "获取DownloadInfo 为空");
            return;
        }
        // A videoPath that decodes to a non-empty list marks a segmented video; otherwise
        // videoPath is used directly as a single URL and localPath as its file path.
        List<String> local_paths = BitmapUtils.getListData(mInfo.getVideoPath(), String.class);
        if (local_paths != null && local_paths.size() > 0) {
            List<BaseDownloadTask> tasks = new ArrayList<>();
            for (String local_path : local_paths) {
                LogUtils.e("CatalogFragment", "createDownloadTask-->" + local_path);
                // The position pairs this URL with the entry at the same index in the localPath
                // and taskIdJson lists, so those lists must be at least as long as the URL list.
                int position = local_paths.indexOf(local_path);
                String localPath = mInfo.getLocalPath();
                String taskIds = mInfo.getTaskIdJson();
                List<String> pathJson = BitmapUtils.getListData(localPath, String.class);
                List<Integer> task_ids = BitmapUtils.getListData(taskIds, Integer.class);
                String path = pathJson.get(position);
                // The stored id is used only to tell DownloadTaskManager which holder to update.
                int task_id = task_ids.get(position);
                LogUtils.e("DownloadingViewModel", "createDownloadTask---------------------------->" + task_id);
                BaseDownloadTask task = FileDownloader.getImpl()
                        .create(local_path)
                        .setPath(path);
                // A minimum interval of 1000 ms with an unlimited count gives at most one progress
                // callback per second per task.
                task.setCallbackProgressMinInterval(1000)
                        .setCallbackProgressTimes(Integer.MAX_VALUE);
                // Both DownloadTaskManager calls come before the queue starts, so the task and its
                // row are registered before any callback can arrive.
                DownloadTaskManager.getImpl().addTaskForViewHolder(task);
                DownloadTaskManager.getImpl().updateViewHolder(task_id, mInfo);
                tasks.add(task);
            }
            LogUtils.e("DownloadingViewModel", "createDownloadTask-->" + tasks);
            // Segments run one after another through fileListener. blockComplete records each
            // finished segment id in subsectionTaskId, and completed compares that list with
            // taskIdJson to tell when the last segment is done.
            new FileDownloadQueueSet(fileListener).downloadSequentially(tasks).start();
        } else {
            // Single-file path: the listener is set on the task directly, and the row's own taskId
            // identifies its holder.
            BaseDownloadTask task =
                    FileDownloader.getImpl()
                            .create(mInfo.getVideoPath())
                            .setPath(mInfo.getLocalPath())
                            .setCallbackProgressMinInterval(1000)
                            .setCallbackProgressTimes(Integer.MAX_VALUE)
                            .setListener(fileListener);
            DownloadTaskManager.getImpl().addTaskForViewHolder(task);
            DownloadTaskManager.getImpl().updateViewHolder(mInfo.getTaskId(), mInfo);
            task.start();
        }
    }

    /**
     * 下载等待视频
     */
    private static void downloadWaitVideo(DownloadingViewModel mm) {
        // Frees the slot of the task that just ended, clamped at 0, then lets waitVideoDownload
        // take it again for the next waiting row. For example, a counter of 3 drops to 2 and goes
        // back to 3 if a waiting row exists.
        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
        downloadCount--;
        if (downloadCount < 0) {
            downloadCount = 0;
        }
        SpUtils2.getInstance().put("downloadCount", downloadCount);
        waitVideoDownload(mm);
    }

    /**
     * 已准备好
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> list) {
        // Created lazily on first use; later calls append, so prepared infos from several prepare
        // rounds accumulate here.
        if (mediaInfos == null) {
            mediaInfos = new ArrayList<AliyunDownloadMediaInfo>();
        }
        mediaInfos.addAll(list);
    }

    /**
     * 设置下载库
     */
    private void setDownloadDao(DownloadInfo item, int status) {
        // Saves the row with the new status and refreshes its list item in one step; onItemClick
        // uses it to park a row as waiting.
        item.setDownloadStatus(status);
        DB.getDownloadInfoDao().insertOrReplace(item);
        changeStatus(item);
    }

    /**
     * 等待视频下载
     */
    private static void waitVideoDownload(DownloadingViewModel mm) {
        // Picks the first waiting (4) row of this user. The counter is incremented without
        // checking the limit because the caller has just freed a slot. The row stays 4 in the
        // database until a progress callback writes 1.
        List<DownloadInfo> infos = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.DownloadStatus.eq(4),
                        DownloadInfoDao.Properties.UserPhone.eq(mm.userPhone))
                .list();
        if (infos != null && infos.size() > 0) {
            DownloadInfo info = infos.get(0);
            SpUtils2.getInstance().put("downloadCount", SpUtils2.getInstance().getInt("downloadCount", 0) + 1);
            // Course type 0 starts a FileDownloader task at once; other rows only fetch a play
            // auth here, and the download starts later from onPrepared.
            if (info.getCourseType() == 0) {
                mm.createDownloadTask(info);
            } else {
                mm.refreshDownloadVidAuth(info.getVideoPath());
            }
        }
    }

    /**
     * 改变状态
     */
    public void changeStatus(DownloadInfo info) {
        // Scans every item and updates each one whose row id equals the given id. Any exception,
        // such as an item without a row, is logged and ignored, so a failed refresh never breaks
        // the caller.
        try {
            if (items != null && items.size() > 0) {
                for (DownloadingItemViewModel itemViewModel : items) {
                    if (itemViewModel.downloadInfoField.get().getId().equals(info.getId())) {
                        itemViewModel.changeStatus(info);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("nan", "changeStatus-->" + e.toString());
        }
    }

    /**
     * 删除文件方法
     */
    public void deleteItem(DownloadingItemViewModel item) {
        // Before removing a row, the first other waiting row is promoted. Then type 0 rows are
        // paused, their files deleted and the row reset to status 0 in the database, while other
        // rows are deleted from the database and from the Aliyun manager. Finally the list item
        // goes away.
        try {
            if (item != null && item.downloadInfoField.get() != null) {
                DownloadInfo info = item.downloadInfoField.get();

                // The row being deleted is excluded because it may itself be waiting and must not
                // be restarted.
                List<DownloadInfo> infos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.DownloadStatus.eq(4),
                                DownloadInfoDao.Properties.UserPhone.eq(userPhone),
                                DownloadInfoDao.Properties.Id.notEq(info.getId()))
                        .list();
                if (infos != null && infos.size() > 0) {
                    DownloadInfo dbInfo = infos.get(0);
                    // The promoted row takes a slot here, and the deleted row gives one back
                    // below, so the net count is unchanged when both happen.
                    SpUtils2.getInstance().put("downloadCount", SpUtils2.getInstance().getInt("downloadCount", 0) + 1);
                    if (dbInfo.getCourseType() == 0) {
                        createDownloadTask(dbInfo);
                    } else {
                        refreshDownloadVidAuth(dbInfo.getVideoPath());
                    }
                }
                if (info != null) {
                    if (info.getCourseType() == 0) {
                        // The counter is decremented for every deleted type 0 row, clamped at 0,
                        // whatever status the row had.
                        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                        downloadCount--;
                        if (downloadCount < 0) {
                            downloadCount = 0;
                        }
                        SpUtils2.getInstance().put("downloadCount", downloadCount);
                        String localPath = info.getLocalPath();
                        String taskIds = info.getTaskIdJson();
                        // A taskId of 0 marks a segmented row whose FileDownloader ids are in
                        // taskIdJson; any other value is the id of a single-file task.
                        if (info.getTaskId() == 0) {
                            // The promotion above has already run, so its createDownloadTask does
                            // not clear this flag. Paused callbacks stay ignored until the next
                            // createDownloadTask or onItemClick.
                            deleting = true;
                            List<String> local_paths = BitmapUtils.getListData(localPath, String.class);
                            List<Integer> task_ids = BitmapUtils.getListData(taskIds, Integer.class);
                            if (local_paths != null && task_ids != null) {
                                for (String local_path : local_paths) {
                                    int position = local_paths.indexOf(local_path);
                                    FileUtils.deleteFile(local_path);
                                    FileDownloader.getImpl().pause(task_ids.get(position));
                                    // Removes FileDownloader's stored progress for this id and
                                    // path, so a later download of the segment starts from zero.
                                    FileDownloader.getImpl().clear(task_ids.get(position), local_path);
                                }
                            }
                        } else {
                            deleting = true;
                            FileUtils.deleteFile(localPath);
                            FileDownloader.getImpl().pause(info.getTaskId());
                            FileDownloader.getImpl().clear(info.getTaskId(), info.getLocalPath());
                        }
                        // The row is kept with status 0, which drops it from this list while
                        // leaving it in the database. Clearing subsectionTaskId keeps old finished
                        // segments from counting toward a later download.
                        info.setDownloadStatus(0);
                        info.setProgress(0);
                        info.setDownloadSize(0L);
                        info.setSize(0L);
                        info.setSubsectionTaskId("");
                        LogUtils.e("DownloadingViewModel", "deleteItem-->" + info);
                        DB.getDownloadInfoDao().insertOrReplace(info);
                    } else {
                        // Aliyun rows are removed from the database outright instead of being
                        // reset.
                        DB.getDownloadInfoDao().deleteByKey(info.getId());
                        // Only the first stored media info with a matching vid is stopped and
                        // deleted, and only that case gives a slot back. With no match, the
                        // counter is unchanged.
                        List<AliyunDownloadMediaInfo> downloadingList = dataProvider.getAllDownloadMediaInfo();
                        LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + downloadingList);
                        if (downloadingList != null && downloadingList.size() > 0) {
                            try {
                                for (AliyunDownloadMediaInfo downloadMediaInfo : downloadingList) {
                                    if (downloadMediaInfo.getVid().equals(info.getVideoPath())) {
                                        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                                        downloadCount--;
                                        if (downloadCount < 0) {
                                            downloadCount = 0;
                                        }
                                        SpUtils2.getInstance().put("downloadCount", downloadCount);
                                        LogUtils.e("nan", "deleteItem-->就完了？？？？");
                                        downloadManager.stopDownload(downloadMediaInfo);
                                        downloadManager.deleteFile(downloadMediaInfo);
                                        dataProvider.deleteDownloadMediaInfo(downloadMediaInfo);
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                LogUtils.e("nan", "deleteItem-->" + e.toString());
                            }
                        }
                    }
                }
                // Runs for both course types after the engine-specific cleanup.
                FileUtils.deleteFile(info.getLocalPath());
                items.remove(item);
                // Reloading from the database shows the empty hint, or rebuilds the list if rows
                // remain.
                if (items.size() <= 0) {
                    //列表已空，刷新UI
                    initDownloadInfoList();
                }
            }
        } catch (Exception e) {
            // Any exception ends the deletion at that point, and the steps after it are skipped.
            LogUtils.e("nan", "onConfirm-->" + e.toString());
        }
    }

    /**
     * 获取加载
     */
    public LoadSir getLoadSir() {
        // The empty-state page shown when loadState carries HintCallback.class; the loading and
        // error callbacks are registered as the other states.
        HintCallback callback = new HintCallback.Builder()
                .setSubTitle("暂无下载中课程")
                .setHintImg(R.mipmap.ic_no_content)
                .build();
        return new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(callback)
                .build();
    }

    /**
     * 初始化下载列表
     */
    public void initDownloadInfoList() {
        // Rebuilds the list and also restarts downloads, so it should run once per screen load.
        // refreshView rebuilds the list without touching the engines or the counter.
        items.clear();
        itemBinding.clearExtras();
        List<DownloadInfo> list = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.DownloadStatus.notEq(0),
                        DownloadInfoDao.Properties.DownloadStatus.notEq(3),
                        DownloadInfoDao.Properties.UserPhone.eq(userPhone))
                .list();
        LogUtils.e("nan", "initDownloadInfoList-->" + list);
        if (list != null && list.size() > 0) {
            downloadInfos = new ArrayList<>();
            downloadInfos.addAll(list);
            //界面显示
            int downloadCount = 0;
            // The counter is reset only when rows exist, then rebuilt in the loop below from the
            // rows that are resumed.
            SpUtils2.getInstance().put("downloadCount", downloadCount);
            for (final DownloadInfo item : list) {
                // Only the first three resumed rows take a slot, and the rest are saved as waiting
                // (4). For example, with 5 such rows, rows 1 to 3 bring the counter to 3 and rows 4
                // and 5 become status 4. Paused (2) or failed (5) Aliyun rows are not resumed, so
                // they keep their status and take no slot.
                boolean resumed = item.getCourseType() == 0 || item.getDownloadStatus() == 1 || item.getDownloadStatus() == 4;
                if (downloadCount > 2 && resumed) {
                    item.setDownloadStatus(4);
                    DB.getDownloadInfoDao().insertOrReplace(item);
                } else if (resumed) {
                    downloadCount++;
                    // The counter is written on every pass, so it ends at min(resumed rows, 3).
                    SpUtils2.getInstance().put("downloadCount", downloadCount);
                    if (item.getCourseType() == 0) {
                        // Rows with status 1, 2, 4 or 5 are restarted, which includes paused,
                        // waiting and failed ones.
                        if (item.getDownloadStatus() == 1 || item.getDownloadStatus() == 5 || item.getDownloadStatus() == 2
                                || item.getDownloadStatus() == 4) {
                            createDownloadTask(item);
                        }
                    } else if (item.getDownloadStatus() == 4) {
                        refreshDownloadVidAuth(item.getVideoPath());
                    } else {
                        // Only rows with status 1 reach here. The stored media infos are matched
                        // by vid, and a row with no stored info is not restarted.
                        dataProvider.restoreMediaInfo(downloadingList -> {
                            LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + downloadingList + "initDownloadInfoList-->" + item);
                            for (AliyunDownloadMediaInfo downloadMediaInfo : downloadingList) {
                                if (downloadMediaInfo.getVid().equals(item.getVideoPath())) {
                                    if (item.getDownloadStatus() == 1) {
                                        downloadManager.startDownload(downloadMediaInfo);
                                    }
                                }
                            }
                        });
                    }
                }
                //给RecyclerView添加ObservableList
                DownloadingItemViewModel itemVm = new DownloadingItemViewModel(DownloadingViewModel.this, item);
                // Every loaded row gets an item, whether it was started, parked as waiting or left
                // paused.
                items.add(itemVm);
            }
            // Null switches the view from the loading or empty state to the list.
            loadState.setValue(null);
        } else {
            loadState.setValue(HintCallback.class);
        }
    }

    /**
     * 初始化下载器
     */
    public void initDownloadList() {
        //初始化数据库
        DatabaseManager.getInstance().createDataBase(AppContext.getContext());
        //设置文件保存路径
        File file = new File(Constant.DOWNLOAD_DIR);
        //存放路径
        if (!file.exists()) {
            // mkdir creates only the last directory, so the parent of DOWNLOAD_DIR must already
            // exist.
            file.mkdir();
        }
        // The provider and the manager are process-wide singletons taken from the application
        // context, so they do not hold this view model.
        dataProvider = DownloadDataProvider.getSingleton(AppContext.getContext());
        //获取单例对象
        downloadManager = AliyunDownloadManager.getInstance(AppContext.getContext());
        //更新STS回调
        downloadManager.setRefreshStsCallback(new MyRefreshStsCallback());

        //视频回调监听
        downloadManager.setDownloadInfoListener(new DownloadInfoListener(this));
        //设置同时下载个数
        downloadManager.setMaxNum(3);
        //设置加密文件路径
        downloadManager.setEncryptFilePath(Constant.ENCRYPT_FILE_PATH);
        //设置保存路径
        downloadManager.setDownloadDir(file.getAbsolutePath());

        // Initialises Aliyun's PrivateService with the same encryption file path given to the
        // manager.
        PrivateService.initService(AppContext.getContext(), Constant.ENCRYPT_FILE_PATH);

        // Created last; it and DownloadInfoListener hold this view model only weakly and skip
        // their work once it is gone.
        fileListener = new FileDownloadTaskListener(DownloadingViewModel.this);
    }

    /**
     * 子项点击
     */
    public void onItemClick(DownloadInfo downloadInfo) {
        // A click means a deliberate start or pause, so a flag left set by a delete is cleared
        // before any pause callback arrives.
        deleting = false;
        LogUtils.e("nan", "onItemDownloadStatusClicked-下载状态->" + downloadInfo.getDownloadStatus());
        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
        // Click toggles the status: 1 becomes 2, 2 becomes 1, 4 becomes 2, 5 becomes 1, and any
        // other value becomes 0. For example, clicking a waiting row pauses it, and clicking a
        // failed row retries it.
        int status;
        if (downloadInfo.getDownloadStatus() == 1) {
            status = 2;
        } else if (downloadInfo.getDownloadStatus() == 2) {
            status = 1;
        } else if (downloadInfo.getDownloadStatus() == 4) {
            status = 2;
        } else if (downloadInfo.getDownloadStatus() == 5) {
            status = 1;
        } else {
            status = 0;
        }
        // Changed on the row before the switch, so the status 0 case matches no branch and is only
        // saved at the end.
        downloadInfo.setDownloadStatus(status);
        switch (downloadInfo.getDownloadStatus()) {
            case 1://未下载，点击下载
                // With three slots taken, the row is saved as waiting (4) and the method returns
                // before the final save.
                if (downloadCount > 2) {//超过3个 为等待中
                    setDownloadDao(downloadInfo, 4);
                    return;
                }
                downloadCount++;
                SpUtils2.getInstance().put("downloadCount", downloadCount);
                if (downloadInfo.getCourseType() == 0) {
                    createDownloadTask(downloadInfo);
                } else {
                    // For Aliyun rows, the stored media info for this vid is reused when possible.
                    // A stopped or failed one is restarted, a complete one marks the row done (3),
                    // and a missing one is prepared again through refreshDownloadVidAuth.
                    dataProvider.restoreMediaInfo(downloadingList -> {
                        LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + downloadingList);
                        boolean isExist = false;
                        if (downloadingList != null && downloadingList.size() != 0) {
                            for (AliyunDownloadMediaInfo downloadMediaInfo : downloadingList) {
                                if (downloadMediaInfo.getVid().equals(downloadInfo.getVideoPath())) {
                                    isExist = true;
                                    // Size and progress are copied from the stored info so the
                                    // item shows where the download left off.
                                    downloadInfo.setSize(downloadMediaInfo.getSize());
                                    downloadInfo.setProgress(downloadMediaInfo.getProgress());
                                    if (downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                                        downloadManager.startDownload(downloadMediaInfo);
                                        break;
                                    }
                                    if (downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
                                        downloadManager.startDownload(downloadMediaInfo);
                                        break;
                                    } else if (downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                                        downloadInfo.setDownloadStatus(3);
                                        DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                                        changeStatus(downloadInfo);
                                        break;
                                    }
                                }
                            }
                            if (!isExist) {
                                refreshDownloadVidAuth(downloadInfo.getVideoPath());
                            }
                        } else {
                            refreshDownloadVidAuth(downloadInfo.getVideoPath());
                        }
                    });

                }
                // Pushes status 1 to the item as soon as the click is handled.
                changeStatus(downloadInfo);
                break;
            case 2: {//暂停
                // The slot is freed by the paused or stop callback that the pause triggers.
                if (downloadInfo.getCourseType() == 0) {
                    // A segmented row pauses every task id in its list, and each pause fires
                    // paused on fileListener.
                    if (downloadInfo.getTaskId() == 0) {
                        List<Integer> task_ids = BitmapUtils.getListData(downloadInfo.getTaskIdJson(), Integer.class);
                        if (task_ids != null) {
                            for (int task_id : task_ids) {
                                FileDownloader.getImpl().pause(task_id);
                            }
                        }
                    } else {
                        FileDownloader.getImpl().pause(downloadInfo.getTaskId());
                    }
                } else {
                    //停止下载器中的对应任务
                    ConcurrentLinkedQueue<AliyunDownloadMediaInfo> downloadingList = downloadManager.getDownloadingList();
                    LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + downloadingList);
                    if (downloadingList != null && downloadingList.size() != 0) {
                        boolean isExist = false;
                        for (AliyunDownloadMediaInfo downloadMediaInfo : downloadingList) {
                            if (downloadMediaInfo.getVid().equals(downloadInfo.getVideoPath())) {
                                isExist = true;
                                downloadInfo.setSize(downloadMediaInfo.getSize());
                                downloadManager.stopDownload(downloadMediaInfo);
                                // A download that already finished is marked done (3) and saved
                                // here, and the return skips the final save so status 2 is not
                                // written over it.
                                if (downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete
                                        || downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.File) {
                                    //下载完成
                                    downloadInfo.setDownloadStatus(3);
                                    DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
                                    changeStatus(downloadInfo);
                                    return;
                                }
                            }
                        }
                        // When no match is found, nothing is stopped, but the row is still saved
                        // as paused below.
                        if (!isExist) {
                            LogUtils.e("nan", "onItemDownloadStatusClicked--> 22 暂停阿里下载 下载器里没有？？？");
                        }
                    } else {
                        LogUtils.e("nan", "onItemDownloadStatusClicked-->  暂停阿里下载 下载器里没有？？？");
                    }
                }
                changeStatus(downloadInfo);
                break;
            }
        }
        // Saves the new status for every path that did not return early.
        DB.getDownloadInfoDao().insertOrReplace(downloadInfo);

    }

    /**
     * 获取视频播放凭证并准备下载
     */
    public void refreshDownloadVidAuth(String videoId) {
        // The request is added through addSubscribe, so it is tied to this view model. Only code
        // 200 with an item prepares a download; other codes and errors are logged only. Callers
        // have already taken a slot, and nothing here gives it back on failure.
        addSubscribe(
                model.getVideoPlayAuth(videoId)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe((Consumer<BaseResponse<PlayAuthEntity>>) playAuthEntity -> {
                                    LogUtils.e("nan", "getVideoPlayAuth-->" + playAuthEntity.getCode());
                                    int code = playAuthEntity.getCode();
                                    switch (code) {
                                        case 200: {
                                            PlayAuthEntity playAuth = playAuthEntity.getItem();
                                            LogUtils.e("nan", "onChanged-->" + downloadManager);
                                            LogUtils.e("nan", "onChanged-->" + playAuth);
                                            if (playAuth != null && downloadManager != null) {
                                                // The vid, play auth and title from the response
                                                // form the VidAuth. prepareDownload answers through
                                                // onPrepared, which starts the LD entry.
                                                VidAuth vidAuth = new VidAuth();
                                                vidAuth.setVid(playAuth.getVideoMeta().getVideoId());
                                                vidAuth.setPlayAuth(playAuth.getPlayAuth());
                                                vidAuth.setTitle(playAuth.getVideoMeta().getTitle());
                                                LogUtils.e("nan", "onSuccess-->" + vidAuth.getVid());
                                                LogUtils.e("nan", "onSuccess-->" + vidAuth.getTitle());
                                                downloadManager.prepareDownload(vidAuth);
                                            } else {
                                                LogUtils.e("nan", "onChanged-->视频地址错误!");
                                            }
                                            break;
                                        }
                                        default: {
                                            LogUtils.e("nan", "onChanged-->视频地址错误!");
                                            break;
                                        }
                                    }
                                }, throwable -> LogUtils.e("nan", "getVideoDownloadAuth-->" + throwable.toString())
                        ));
    }

    /**
     * 更新列表
     */
    public void refreshView() {
        // Same query as initDownloadInfoList, but it only rebuilds the items: no counter reset and
        // no download is started or resumed.
        items.clear();
        itemBinding.clearExtras();
        List<DownloadInfo> list = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.DownloadStatus.notEq(0),
                        DownloadInfoDao.Properties.DownloadStatus.notEq(3),
                        DownloadInfoDao.Properties.UserPhone.eq(userPhone)).list();
        if (list != null && list.size() > 0) {
            for (final DownloadInfo item : list) {
                //给RecyclerView添加ObservableList
                DownloadingItemViewModel itemVm = new DownloadingItemViewModel(DownloadingViewModel.this, item);
                items.add(itemVm);
            }
            loadState.setValue(null);
        } else {
            loadState.setValue(HintCallback.class);
        }
    }

    //视频下载状态改变
    private static class DownloadInfoListener implements AliyunDownloadInfoListener {

        /**
         * Weak reference so the Aliyun singleton holding this listener does not keep the view
         * model alive; each callback does nothing once it is cleared.
         */
        private WeakReference<DownloadingViewModel> modelRef;

        public DownloadInfoListener(DownloadingViewModel mm) {
            this.modelRef = new WeakReference<>(mm);
        }

        //等待
        @Override
        public void onWait(AliyunDownloadMediaInfo mediaInfo) {

        }

        /**
         * Sorts the prepared qualities by size, smallest first, stores them, and starts every
         * entry whose quality is LD. Other qualities are prepared but never downloaded here.
         */
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> mediaInfoList) {
            LogUtils.e("nan", "onPrepared-->" + mediaInfoList);
            //可以根据Media的Size进行排序。
            Collections.sort(mediaInfoList,
                    (lhs, rhs) -> {
                        if (lhs.getSize() > rhs.getSize()) {
                            return 1;
                        } else if (lhs.getSize() < rhs.getSize()) {
                            return -1;
                        } else if (lhs.getSize() == rhs.getSize()) {
                            return 0;
                        }
                        return 0;
                    });

            DownloadingViewModel mm = modelRef.get();
            if (null != mm) {
                mm.onDownloadPrepared(mediaInfoList);
                for (AliyunDownloadMediaInfo mediaInfo : mediaInfoList) {
                    if ("LD".equals(mediaInfo.getQuality())) {
                        mm.downloadManager.startDownload(mediaInfo);
                    }
                }
            }
        }

        @Override
        public void onStart(final AliyunDownloadMediaInfo mediaInfo) {
            // Only LD entries are added to the data provider, matching the quality started in
            // onPrepared, so later restoreMediaInfo calls can find them by vid.
            LogUtils.e("nan", "onStart-->" + mediaInfo);
            DownloadingViewModel mm = modelRef.get();
            if (null != mm && mm.dataProvider != null) {
                if ("LD".equals(mediaInfo.getQuality())) {
                    mm.dataProvider.getAllDownloadMediaInfo();
                    mm.dataProvider.addDownloadMediaInfo(mediaInfo);
                }
            }
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo mediaInfo) {

        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo mediaInfo) {
            // Stores the finished media info, frees its slot, starts the first waiting row, then
            // marks the row with this vid as done (3) with the save path from the media info.
            LogUtils.e("nan", "onCompletion-->" + mediaInfo);
            DownloadingViewModel mm = modelRef.get();
            if (null != mm) {
                if (mm.dataProvider != null) {
                    mm.dataProvider.getAllDownloadMediaInfo();
                    mm.dataProvider.addDownloadMediaInfo(mediaInfo);
                }

                int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                downloadCount--;
                if (downloadCount < 0) {
                    downloadCount = 0;
                }
                SpUtils2.getInstance().put("downloadCount", downloadCount);

                List<DownloadInfo> infos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.DownloadStatus.eq(4),
                                DownloadInfoDao.Properties.UserPhone.eq(mm.userPhone))
                        .list();
                if (infos != null && infos.size() > 0) {
                    DownloadInfo info = infos.get(0);
                    // Takes the freed slot back for the promoted row. For example, 3 drops to 2
                    // and is written as 3 again.
                    SpUtils2.getInstance().put("downloadCount", downloadCount + 1);
                    if (info.getCourseType() == 0) {
                        mm.createDownloadTask(info);
                    } else {
                        mm.refreshDownloadVidAuth(info.getVideoPath());
                    }
                }
                List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.VideoPath.eq(mediaInfo.getVid())
                                , DownloadInfoDao.Properties.UserPhone.eq(mm.userPhone))
                        .list();
                if (downloadInfos != null && downloadInfos.size() > 0) {
                    DownloadInfo mInfo = downloadInfos.get(0);
                    mInfo.setProgress(mediaInfo.getProgress());
                    mInfo.setDownloadStatus(3);
                    mInfo.setLocalPath(mediaInfo.getSavePath());
                    DB.getDownloadInfoDao().insertOrReplace(mInfo);
                    mm.changeStatus(mInfo);
                }
            }
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo mediaInfo) {
            // Only a stop for a vid that has a row of this user frees a slot and marks the row
            // paused (2); no waiting row is started here.
            DownloadingViewModel mm = modelRef.get();
            if (null != mm) {
                List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.VideoPath.eq(mediaInfo.getVid())
                                , DownloadInfoDao.Properties.UserPhone.eq(mm.userPhone))
                        .list();
                if (downloadInfos != null && downloadInfos.size() > 0) {
                    int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                    downloadCount--;
                    if (downloadCount < 0) {
                        downloadCount = 0;
                    }
                    SpUtils2.getInstance().put("downloadCount", downloadCount);
                    DownloadInfo info = downloadInfos.get(0);
                    info.setProgress(mediaInfo.getProgress());
                    info.setDownloadStatus(2);
                    DB.getDownloadInfoDao().insertOrReplace(info);
                    mm.changeStatus(info);
                }
            }
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo mediaInfo, int progress) {
            // Mirrors progress into the row and recomputes downloaded bytes from the percentage.
            // For example, size 200,000,000 at progress 45 gives 0.45 and 90,000,000 bytes.
            // Progress 100 is skipped, so a progress callback never writes status 1 over the done
            // status set by onCompletion.
            LogUtils.e("nan", "onProgress-->" + mediaInfo);
            DownloadingViewModel mm = modelRef.get();
            if (null != mm) {
                if (mediaInfo.getProgress() != 100) {
                    List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                            .where(DownloadInfoDao.Properties.VideoPath.eq(mediaInfo.getVid())
                                    , DownloadInfoDao.Properties.UserPhone.eq(mm.userPhone))
                            .list();
                    if (downloadInfos != null && downloadInfos.size() > 0) {
                        DownloadInfo info = downloadInfos.get(0);
                        info.setProgress(mediaInfo.getProgress());
                        info.setSize(mediaInfo.getSize());
                        double resultPercent = (mediaInfo.getProgress() * 1.0) / 100;
                        long resultSize = (long) (mediaInfo.getSize() * resultPercent);
                        info.setDownloadSize(resultSize);
                        info.setDownloadStatus(1);
                        DB.getDownloadInfoDao().insertOrReplace(info);
                        mm.changeStatus(info);
                    }
                }
            }
        }

        /**
         * A network error only pauses the row (2) and frees its slot. Other errors mark it 5,
         * reset progress to 0 and free a slot.
         */
        @Override
        public void onError(AliyunDownloadMediaInfo mediaInfo, ErrorCode errorCode, String errorMsg, String requestId) {
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + mediaInfo);
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + errorCode);
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + errorMsg);
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + requestId);
            DownloadingViewModel mm = modelRef.get();
            if (null != mm) {
                List<DownloadInfo> infos = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.VideoPath.eq(mediaInfo.getVid())
                                , DownloadInfoDao.Properties.UserPhone.eq(mm.userPhone))
                        .list();
                if (infos != null && infos.size() > 0) {
                    DownloadInfo info = infos.get(0);
                    if (errorCode == ErrorCode.DOWNLOAD_ERROR_NET_ERROR) {//无网络暂停
                        info.setDownloadStatus(2);
                        SpUtils2.getInstance().put("downloadCount", Math.max(0, SpUtils2.getInstance().getInt("downloadCount", 0) - 1));
                    } else {//下载错误
                        info.setDownloadStatus(5);
                        info.setProgress(0);
                        int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                        downloadCount--;
                        if (downloadCount < 0) {
                            downloadCount = 0;
                        }
                        SpUtils2.getInstance().put("downloadCount", downloadCount);
                        // For this error code the play auth is fetched again and the video
                        // re-prepared, without taking a slot back.
                        if (errorCode.getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
                            mm.refreshDownloadVidAuth(info.getVideoPath());
                        }
                    }
                    DB.getDownloadInfoDao().insertOrReplace(info);
                    mm.changeStatus(info);
                }
            }
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo mediaInfo) {

        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo mediaInfo) {
            // Keeps the data provider's stored list in step with items added to the manager.
            LogUtils.e("nan", "onAdd-->" + mediaInfo);
            DownloadingViewModel mm = modelRef.get();
            if (null != mm && mm.dataProvider != null) {
                mm.dataProvider.getAllDownloadMediaInfo();
                mm.dataProvider.addDownloadMediaInfo(mediaInfo);
            }
        }
    }

    /**
     * Handles FileDownloader callbacks for both single and segmented tasks, reading the row from
     * the task tag. For segmented rows, progress is stored as finished segments times 100 plus the
     * current segment's percent, so it can exceed 100.
     */
    private static class FileDownloadTaskListener extends FileDownloadLargeFileListener {
        /**
         * Bytes of earlier segments when the current segment connected, added to its soFarBytes in
         * progress. It is a single field on the one shared listener and is reset to 0 on every
         * pause.
         */
        private long baseDownloadSize = 0;
        private final WeakReference<DownloadingViewModel> modelRef;

        public FileDownloadTaskListener(DownloadingViewModel model) {
            this.modelRef = new WeakReference<>(model);
        }

        /**
         * Returns the DownloadInfo stored as the task's tag, or null when the task has none, in
         * which case the callbacks skip it.
         */
        private DownloadInfo checkCurrentHolder(BaseDownloadTask task) {
            //取出holder
            DownloadInfo tag = (DownloadInfo) task.getTag();
            LogUtils.e("DownloadingViewModel", "各个状态下的查看downloadInfo信息--->" + tag);
            return tag;
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean fromBreakpoint, long soFarBytes, long totalBytes) {
            LogUtils.e("DownloadingViewModel", "connected  etag-->" + etag + " isContinue-->" + fromBreakpoint + " soFarBytes-->" + soFarBytes + " totalBytes-->" + totalBytes);
            //非断点续传时，记录总长度与已下载长度
            if (!fromBreakpoint) {
                DownloadingViewModel model = modelRef.get();
                if (model != null) {
                    if (task.getListener() != model.fileListener) return;
                    DownloadInfo mInfo = checkCurrentHolder(task);
                    if (mInfo == null) {
                        return;
                    }
                    // Each segment adds its own total to the row size. For example, segments of 30
                    // and 50 MB raise size from 0 to 30 MB, then to 80 MB. The downloaded bytes so
                    // far become the base for this segment's progress.
                    if (mInfo.getTaskId() == 0) {
                        List<Integer> task_ids = BitmapUtils.getListData(mInfo.getTaskIdJson(), Integer.class);
                        if (task_ids != null) {
                            for (int task_id : task_ids) {
                                if (task.getId() == task_id) {
                                    mInfo.setSize(mInfo.getSize() + totalBytes);
                                }
                            }
                        }
                        baseDownloadSize = mInfo.getDownloadSize();
                    } else {
                        mInfo.setSize(totalBytes);
                        mInfo.setDownloadSize(soFarBytes);
                    }
                    DB.getDownloadInfoDao().insertOrReplace(mInfo);
                    model.changeStatus(mInfo);
                }
            }

        }

        @Override
        protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            LogUtils.e("DownloadingViewModel", "pending-->" + task.getId() + " soFarBytes-->" + soFarBytes + " totalBytes-->" + totalBytes);
        }

        @Override
        protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            // Percent of the current task only. For a segmented row it is added to the hundreds
            // already earned by finished segments.
            final float percent = soFarBytes / (float) totalBytes * 100;
            LogUtils.e("DownloadingViewModel", "progress-->" + soFarBytes + "-----" + totalBytes + " percent-->" + percent);
            //更新progress
            DownloadingViewModel model = modelRef.get();
            if (model != null) {
                if (task.getListener() != model.fileListener) return;
                DownloadInfo mInfo = checkCurrentHolder(task);
                if (mInfo == null) {
                    return;
                }
                if (mInfo.getTaskId() == 0) {
                    //已完成的分段数
                    int multiple = mInfo.getProgress() / 100;
                    //一个视频进度
                    if (multiple > 0) {
                        mInfo.setProgress(multiple * 100 + (int) percent);
                    } else {
                        mInfo.setProgress((int) percent);
                    }
                    // The earlier segments' bytes plus this segment's bytes give the total for the
                    // whole video.
                    mInfo.setDownloadSize(baseDownloadSize + soFarBytes);
                } else {
                    mInfo.setProgress((int) percent);
                    mInfo.setSize(totalBytes);
                    mInfo.setDownloadSize(soFarBytes);
                }
                mInfo.setDownloadStatus(1);
                DB.getDownloadInfoDao().insertOrReplace(mInfo);
                model.changeStatus(mInfo);
            }

        }

        @Override
        protected void warn(BaseDownloadTask task) {
            LogUtils.e("DownloadingViewModel", "warn-->" + task.getId());
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            //把任务保存到DB
            LogUtils.e("DownloadingViewModel", "completed-->" + task.getId());
            DownloadInfo mInfo = checkCurrentHolder(task);
            if (mInfo == null) {
                return;
            }
            DownloadingViewModel model = modelRef.get();
            if (model != null) {
                if (task.getListener() != model.fileListener) return;
                // blockComplete, which FileDownloader calls before completed, has already added
                // this segment's id. Equal list sizes mean the last segment finished, so the slot
                // is freed and the row marked done. Otherwise, for example 2 of 3 ids, progress
                // becomes 200 and the row stays downloading. If either list fails to decode, the
                // row is saved unchanged.
                if (mInfo.getTaskId() == 0) {
                    List<Integer> blockTasks = BitmapUtils.getListData(mInfo.getSubsectionTaskId(), Integer.class);
                    List<Integer> totalTasks = BitmapUtils.getListData(mInfo.getTaskIdJson(), Integer.class);
                    if (blockTasks != null && totalTasks != null) {
                        int blockSize = blockTasks.size();
                        int totalSize = totalTasks.size();
                        if (blockSize == totalSize) {
                            downloadWaitVideo(model);
                            mInfo.setProgress(totalSize * 100);
                            mInfo.setDownloadStatus(3);
                        } else {
                            mInfo.setProgress(blockSize * 100);
                            mInfo.setDownloadStatus(1);
                        }
                    }
                } else {
                    // A single-file task frees its slot, starts the next waiting row and records
                    // the task's path as the row's local path.
                    downloadWaitVideo(model);
                    mInfo.setProgress(100);
                    mInfo.setDownloadStatus(3);
                    mInfo.setLocalPath(task.getPath());
                }
                DB.getDownloadInfoDao().insertOrReplace(mInfo);
                model.changeStatus(mInfo);
            }
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {
            LogUtils.e("DownloadingViewModel", "blockComplete-->" + task.getId());
            DownloadInfo mInfo = checkCurrentHolder(task);
            if (mInfo == null) {
                return;
            }
            // Only segmented rows track finished ids. The id is added once, even if the callback
            // repeats, and the row is saved without refreshing the item.
            if (mInfo.getTaskId() == 0) {
                LogUtils.e("MyFileDownloadListener", "blockComplete-->" + mInfo.getSubsectionTaskId());
                List<Integer> blockTasks = BitmapUtils.getListData(mInfo.getSubsectionTaskId(), Integer.class);
                if (blockTasks != null && blockTasks.size() > 0) {
                    if (!blockTasks.contains(task.getId()))
                        blockTasks.add(task.getId());
                } else {
                    blockTasks = new ArrayList<>();
                    blockTasks.add(task.getId());
                }
                mInfo.setSubsectionTaskId(BitmapUtils.putListData(blockTasks));
                DB.getDownloadInfoDao().insertOrReplace(mInfo);
                LogUtils.e("DownloadingViewModel", "blockComplete-->" + mInfo.toString());
            }
        }

        @Override
        protected void retry(BaseDownloadTask task, Throwable e, int errorCode, int errorMessage) {
            LogUtils.e("DownloadingViewModel", "retry-->");
        }

        @Override
        protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            LogUtils.e("DownloadingViewModel", "paused-->");
            // Cleared so the next segment to connect takes a fresh base from the row.
            baseDownloadSize = 0;
            DownloadInfo mInfo = checkCurrentHolder(task);
            if (mInfo == null) {
                return;
            }
            DownloadingViewModel model = modelRef.get();
            if (model != null) {
                // While a delete is in progress, the pauses it triggers must not mark
                // the row as paused or start the next waiting video.
                if (!model.deleting) {
                    if (task.getListener() != model.fileListener) return;
                    downloadWaitVideo(model);
                    //更新为暂停
                    mInfo.setDownloadStatus(2);
                    DB.getDownloadInfoDao().insertOrReplace(mInfo);
                    model.changeStatus(mInfo);
                }
            } else {
                // With the view model gone, the slot is still freed so the shared counter does not
                // stay taken, but the row is not updated.
                int downloadCount = SpUtils2.getInstance().getInt("downloadCount", 0);
                downloadCount--;
                if (downloadCount < 0) {
                    downloadCount = 0;
                }
                SpUtils2.getInstance().put("downloadCount", downloadCount);
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            LogUtils.e("DownloadingViewModel", "error-->" + e.toString());
            DownloadInfo mInfo = checkCurrentHolder(task);
            if (mInfo == null) {
                return;
            }
            DownloadingViewModel model = modelRef.get();
            if (model != null) {
                if (task.getListener() != model.fileListener) return;
                // A failure whose message contains "not equal total" is retried at once by
                // rebuilding the task. The row keeps its slot and status.
                if (e.getMessage() != null && e.getMessage().contains("not equal total")) {
                    model.createDownloadTask(mInfo);
                } else {
                    // Any other failure frees the slot, starts the next waiting row and marks this
                    // row failed (5).
                    downloadWaitVideo(model);
                    mInfo.setDownloadStatus(5);
                    DB.getDownloadInfoDao().insertOrReplace(mInfo);
                    model.changeStatus(mInfo);
                }
            }
        }
    }
}
