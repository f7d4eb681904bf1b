/*
 * Drives the in-progress download list for the current user, running two engines side by side:
 * FileDownloader tasks for rows with course type 0, and the Aliyun download manager for other
 * rows, which first need a play auth fetched by vid. The engines' callbacks update the matching
 * DownloadInfo row, save it with insertOrReplace and push it to the visible item through
 * changeStatus. A counter stored under "downloadCount" in SpUtils tracks busy slots: starts raise
 * it, and stop, pause, error, completion and delete lower it, clamped at 0. Once the counter
 * exceeds 2, new starts are saved as status 4 instead, and a finished download starts the first
 * status-4 row. The constructor runs initDownloadList, which builds downloadManager,
 * downloadDataProvider and taskCallback; initDownloadInfoList, onItemClick and deleteItem all
 * depend on them.
 */
package com.dalrevo.healing.ui.tab_bar.download.vm;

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
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.Constant;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.PlayAuthEntity;
import com.dalrevo.healing.ui.aliplayer.MyRefreshStsCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.dalrevo.healing.entity.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RxTransformers;
import unnamed.SpUtils;
import unnamed.AppContext;
import unnamed.DownloadTaskManager;
import unnamed.FileUtils;
import unnamed.LogUtils;

public class DownloadingViewModel extends BaseViewModel<HealingRepository> {
    /**
     * Phone number of the signed-in user, read once in the constructor. Every query-builder lookup
     * in this class filters on it, so rows saved for other users are neither listed nor restarted.
     */
    private String userPhone = "";

    /**
     * Set to HintCallback.class when a load finds no rows and to null when it finds some; both
     * initDownloadInfoList and refreshView write it at the end of their load.
     */
    public SingleLiveEvent<Class> emptyViewState = new SingleLiveEvent<>();

    public SingleLiveEvent<DownloadItemViewModel> itemEvent = new SingleLiveEvent<>();

    //给RecyclerView添加ObservableList
    public ObservableList<DownloadItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<DownloadItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_downloading);


    /**
     * Holds the rows from the last initDownloadInfoList that found any; refreshView and deleteItem
     * do not touch it, so it can lag behind items.
     */
    public List<DownloadInfo> downloadInfos = new ArrayList<>();


    /**
     * The engines and the callback are built here, before any list load, so later calls can use
     * them; the list itself is filled only when initDownloadInfoList or refreshView is called.
     */
    public DownloadingViewModel(Application application, HealingRepository repository) {
        super(application, repository);
        userPhone = repository.getUserPhone();
        initDownloadList();
    }

    //阿里云下载器
    private AliyunDownloadManager downloadManager;
    // 阿里云数据提供器
    private DownloadDataProvider downloadDataProvider;
    /**
     * The one listener given to every FileDownloader task created here. Each callback body
     * compares task.getListener() with this field and ignores tasks carrying any other listener.
     */
    private DownloadTaskCallback taskCallback;

    /**
     * Passed to FileDownloader tasks as their listener. It holds the view model through a
     * WeakReference so a running task does not keep it alive. Bodies that change state resolve
     * both the model and the row tag first and return quietly if either is missing, then save the
     * row and call changeStatus.
     */
    private static class DownloadTaskCallback extends com.liulishuo.filedownloader.s {
        private WeakReference<DownloadingViewModel> modelRef;

        public DownloadTaskCallback(DownloadingViewModel model) {
            modelRef = new WeakReference<>(model);
        }

        /**
         * The row is carried as the task's tag. It counts only when its stored task id equals the
         * task's own id, so a missing tag or one left over from another task gives null and the
         * caller stops.
         */
        private DownloadInfo checkCurrentHolder(BaseDownloadTask task) {
            LogUtils.e("nan", "checkCurrentHolder-->" + task.getTag());
            DownloadInfo tag = (DownloadInfo) task.getTag();
            if (tag == null || tag.getTaskId() != task.getId()) {
                return null;
            }
            return tag;
        }

        /**
         * Records the total and already-received byte counts on the row, saves it and refreshes
         * the item; status and progress are left as they were.
         */
        @Override
        protected void a(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            if (task.getListener() != model.taskCallback) {
                return;
            }
            DownloadInfo info = checkCurrentHolder(task);
            if (info == null) {
                return;
            }
            LogUtils.e("nan", "connected task -->" + task);
            LogUtils.e("nan", "connected etag-->" + etag);
            LogUtils.e("nan", "connected isContinue-->" + isContinue);
            LogUtils.e("nan", "connected soFarBytes-->" + soFarBytes);
            LogUtils.e("nan", "connected totalBytes-->" + totalBytes);
            info.setSize((long) totalBytes);
            info.setDownloadSize((long) soFarBytes);
            DB.getDownloadInfoDao().insertOrReplace(info);
            model.changeStatus(info);
        }

        /**
         * Logs only. Unlike the bodies that write state, this one goes on to the tag check even
         * when the model has been collected.
         */
        @Override
        protected void b(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            DownloadingViewModel model = modelRef.get();
            if (model != null && task.getListener() != model.taskCallback) {
                return;
            }
            DownloadInfo info = checkCurrentHolder(task);
            if (info == null) {
                return;
            }
            LogUtils.e("nan", "pending-->" + task);
            LogUtils.e("nan", "pending soFarBytes-->" + soFarBytes);
            LogUtils.e("nan", "pending totalBytes-->" + totalBytes);
        }

        /**
         * Marks the row as running (status 1), stores the whole-number percent and both byte
         * counts, saves and refreshes the item.
         */
        @Override
        protected void c(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            if (task.getListener() != model.taskCallback) {
                return;
            }
            DownloadInfo info = checkCurrentHolder(task);
            if (info == null) {
                return;
            }
            LogUtils.e("nan", "progress-->" + task);
            LogUtils.e("nan", "progress-->" + soFarBytes + "-----" + totalBytes);
            // The 1.0f factor forces float division: 512 of 2048 bytes gives 0.25, then 25.0,
            // stored as 25. Plain int division would give 0 until the last byte arrived.
            float rat = 1.0f * soFarBytes / totalBytes;
            float cr = rat * 100;
            LogUtils.e("nan", "progress-->" + cr);
            info.setProgress((int) cr);
            info.setDownloadStatus(1);
            info.setSize((long) totalBytes);
            info.setDownloadSize((long) soFarBytes);
            DB.getDownloadInfoDao().insertOrReplace(info);
            model.changeStatus(info);
        }

        /**
         * Logs only; no row or counter is touched.
         */
        @Override
        protected void d(BaseDownloadTask task) {
            DownloadingViewModel model = modelRef.get();
            if (model != null && task.getListener() != model.taskCallback) {
                return;
            }
            LogUtils.e("nan", "warn-->" + task);
        }

        /**
         * Finishes the row. It frees this task's slot, passes it to the next waiting row if any,
         * and only then saves the finished row.
         */
        @Override
        protected void b(BaseDownloadTask task) {
            DownloadInfo info = checkCurrentHolder(task);
            if (info == null) {
                return;
            }
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            if (task.getListener() != model.taskCallback) {
                return;
            }
            LogUtils.e("nan", "completed-->" + task);
            // Frees this task's slot. The clamp keeps a counter that is already 0 at 0 instead of
            // -1.
            int num = SpUtils.getInstance().getInt("downloadCount", 0) - 1;
            if (num < 0) {
                num = 0;
            }
            SpUtils.getInstance().put("downloadCount", num);

            // Hands the freed slot to the first status-4 row of this user. The counter goes back
            // up by one, so a counter of 3 that dropped to 2 returns to 3. The row is started
            // directly for type 0, or through a fresh play auth for other types. Its own status is
            // not changed here.
            List<DownloadInfo> waitList = DB.getDownloadInfoQueryBuilder()
                    .where(DownloadInfoDao.Properties.DownloadStatus.eq(4),DownloadInfoDao.Properties.UserPhone.eq(model.userPhone)).list();
            if (waitList != null && waitList.size() > 0) {
                DownloadInfo downloadInfo = waitList.get(0);
                SpUtils.getInstance().put("downloadCount", num + 1);
                if (downloadInfo.getCourseType() == 0) {
                    model.createDownloadTask(downloadInfo);
                } else {
                    model.refreshDownloadVidAuth(downloadInfo.getVideoPath());

                }

            }
            // Progress 100, status 3 and the task's file path are saved. Status 3 rows are left
            // out by the list queries on the next load.
            info.setProgress(100);
            info.setDownloadStatus(3);
            info.setLocalPath(task.getPath());
            DB.getDownloadInfoDao().insertOrReplace(info);
            model.changeStatus(info);
        }

        /**
         * Logs only once the listener and tag checks pass.
         */
        @Override
        protected void a(BaseDownloadTask task) {
            DownloadingViewModel model = modelRef.get();
            if (model != null && task.getListener() != model.taskCallback) {
                return;
            }
            DownloadInfo info = checkCurrentHolder(task);
            if (info == null) {
                return;
            }
            LogUtils.e("nan", "blockComplete-->" + task);
        }

        /**
         * Runs the same listener and tag checks as the others but then changes nothing: no
         * counter, status or save.
         */
        @Override
        protected void a(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
            DownloadingViewModel model = modelRef.get();
            if (model != null && task.getListener() != model.taskCallback) {
                return;
            }
            DownloadInfo info = checkCurrentHolder(task);
            if (info == null) {
                return;
            }
        }

        /**
         * Pauses the row (status 2) and frees its slot, using the same whole-percent formula as
         * the progress body.
         */
        @Override
        protected void a(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            DownloadInfo info = checkCurrentHolder(task);
            if (info == null) {
                return;
            }
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            if (task.getListener() != model.taskCallback) {
                return;
            }
            // The row is reloaded from the DB before acting. deleteItem saves a type-0 row as
            // status 0 and lowers the counter before pausing its task, so this early return keeps
            // a delete from freeing the same slot twice.
            DownloadInfo saved = DB.getDownloadInfoDao().load(info.getId());
            if (saved == null || saved.getDownloadStatus() == 0) {
                return;
            }
            int num = SpUtils.getInstance().getInt("downloadCount", 0) - 1;
            if (num < 0) {
                num = 0;
            }
            SpUtils.getInstance().put("downloadCount", num);
            LogUtils.e("nan", "paused-->" + task);
            LogUtils.e("nan", "progress-->" + task);
            LogUtils.e("nan", "progress-->" + soFarBytes + "-----" + totalBytes);
            float rat = 1.0f * soFarBytes / totalBytes;
            float cr = rat * 100;
            LogUtils.e("nan", "progress-->" + cr);
            info.setProgress((int) cr);
            info.setDownloadStatus(2);
            DB.getDownloadInfoDao().insertOrReplace(info);
            model.changeStatus(info);
        }

        @Override
        protected void a(BaseDownloadTask task, Throwable e) {
            DownloadInfo info = checkCurrentHolder(task);
            if (info == null) {
                return;
            }
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            if (task.getListener() != model.taskCallback) {
                return;
            }
            int num = SpUtils.getInstance().getInt("downloadCount", 0) - 1;
            if (num < 0) {
                num = 0;
            }
            SpUtils.getInstance().put("downloadCount", num);
            LogUtils.e("nan", "error-->" + task);
            LogUtils.e("nan", "error-->" + e.toString());
            info.setDownloadStatus(5);
            DB.getDownloadInfoDao().insertOrReplace(info);
            model.changeStatus(info);

        }
    }

    /**
     * Starts a FileDownloader task for a type-0 row. The row is looked up again in
     * DownloadTaskManager by section id instead of using the argument, and a null lookup only
     * logs. The task writes to the row's local path, reports progress up to 100 times, and is
     * registered and linked to the row's task id before start. The slot counter is left to the
     * callers.
     */
    private void createDownloadTask(DownloadInfo downloadInfo) {
        FileDownloader.enableAvoidDropFrame();
        DownloadInfo info = DownloadTaskManager.getImpl().get(downloadInfo.getSectionId());
        if (info == null) {
            LogUtils.e("nan", "获取DownloadInfo 为空");
            return;
        }
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(info.getVideoPath())
                .setPath(info.getLocalPath())
                .setCallbackProgressTimes(100)
                .setListener(taskCallback);
        DownloadTaskManager.getImpl().addTaskForViewHolder(baseDownloadTask);
        DownloadTaskManager.getImpl().updateViewHolder(info.getTaskId(), info);
        // 开始执行下载任务
        baseDownloadTask.start();
    }


    //阿里云回调
    private static class DownloadEventListener implements AliyunDownloadInfoListener {
        //弱引用
        private WeakReference<DownloadingViewModel> modelRef;
        /**
         * Listener set on the Aliyun manager, held through a WeakReference to the model. Bodies
         * that touch a row find it by matching the media vid against the row's VideoPath for this
         * user, and use only the first match.
         */
        public DownloadEventListener(DownloadingViewModel model) {
            modelRef = new WeakReference<>(model);

        }

        /**
         * Sorts the prepared qualities by size, smallest first, and keeps them all in mediaInfos.
         * Only entries whose quality is "LD" are started, so other qualities are prepared but
         * never downloaded by this code. The sort runs even if the model is gone.
         */
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {

            LogUtils.e("nan", "onPrepared-->" + infos);
            //对同一视频的不同画质按大小升序排序
            Collections.sort(infos, (lhs1, rhs1) -> {
                if (lhs1.getSize() > rhs1.getSize()) {
                    return 1;
                } else if (lhs1.getSize() < rhs1.getSize()) {
                    return -1;
                } else if (lhs1.getSize() == rhs1.getSize()) {
                    return 0;
                }
                return 0;
            });
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            model.onDownloadPrepared(infos);
            //默认下载LD清晰度
            for (AliyunDownloadMediaInfo info : infos) {

                if ("LD".equals(info.getQuality())){
                    //开始下载
                    model.downloadManager.startDownload(info);
                }

            }
        }


        /**
         * Only LD entries are added to the data provider. getAllDownloadMediaInfo is called just
         * before each add, here and in onCompletion and onAdd.
         */
        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            LogUtils.e("nan", "onStart-->" + info);
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            //添加到已下载列表里数据库里
            if (null != model.downloadDataProvider &&"LD".equals(info.getQuality())) {
                model.downloadDataProvider.getAllDownloadMediaInfo();
                model.downloadDataProvider.addDownloadMediaInfo(info);
            }
        }

        /**
         * Updates at 100 are skipped, leaving the final write to onCompletion. The media's own
         * progress is used, not the percent argument.
         */
        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
            LogUtils.e("nan", "onProgress-->" + info);
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            if (info.getProgress() == 100) {
                return;
            }
            List<DownloadInfo> list = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid()),
                    DownloadInfoDao.Properties.UserPhone.eq(model.userPhone)).list();
            if (list == null || list.size() <= 0) {
                return;
            }
            DownloadInfo downloadInfo = list.get(0);
            downloadInfo.setProgress(info.getProgress());
            downloadInfo.setSize((long) info.getSize());
            // Dividing by 100.0 keeps the fraction: 40 percent of 5,000,000 bytes gives 0.4 and a
            // stored size of 2,000,000. The size is an estimate that moves in one-percent steps.
            double rat = info.getProgress() / 100.0;
            long downLoadSize = (long) (info.getSize() * rat);
            downloadInfo.setDownloadSize(downLoadSize);
            downloadInfo.setDownloadStatus(1);
            DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
            model.changeStatus(downloadInfo);
        }


        /**
         * Frees a slot only when a matching row exists, then marks it paused (2) with the media's
         * progress.
         */
        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            List<DownloadInfo> list = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid()),
                    DownloadInfoDao.Properties.UserPhone.eq(model.userPhone)).list();
            if (list == null || list.size() <= 0) {
                return;
            }
            int num = SpUtils.getInstance().getInt("downloadCount", 0) - 1;
            if (num < 0) {
                num = 0;
            }
            SpUtils.getInstance().put("downloadCount", num);
            DownloadInfo downloadInfo = list.get(0);
            downloadInfo.setProgress(info.getProgress());
            downloadInfo.setDownloadStatus(2);
            DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
            model.changeStatus(downloadInfo);
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + info);
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + code);
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + msg);
            LogUtils.e("nan", "DownloadItemViewModel onError-->" + requestId);
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            List<DownloadInfo> list = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid()),
                    DownloadInfoDao.Properties.UserPhone.eq(model.userPhone)).list();
            if (list == null || list.size() <= 0) {
                return;
            }
            DownloadInfo downloadInfo = list.get(0);
            // A network error only pauses the row (2) and frees its slot. Any other error
            // resets progress to 0, frees a slot and marks the row 5.
            if (code == ErrorCode.DOWNLOAD_ERROR_NET_ERROR) {
                downloadInfo.setDownloadStatus(2);
                SpUtils.getInstance().put("downloadCount", Math.max(0, SpUtils.getInstance().getInt("downloadCount", 0) - 1));
            } else {
                downloadInfo.setDownloadStatus(5);
                downloadInfo.setProgress(0);
                int num = SpUtils.getInstance().getInt("downloadCount", 0) - 1;
                if (num < 0) {
                    num = 0;
                }
                SpUtils.getInstance().put("downloadCount", num);
                // The codes are compared by getValue. For this code a fresh play auth is also
                // requested for the row's vid, which ends in a new prepareDownload call.
                if (code.getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
                    model.refreshDownloadVidAuth(downloadInfo.getVideoPath());
                }

            }
            DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
            model.changeStatus(downloadInfo);
        }

        /**
         * Waiting inside the Aliyun manager is not shown. The waiting state in the list comes from
         * status 4, which the slot counter sets.
         */
        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
        }

        /**
         * Frees the slot and starts the next waiting row before the finished row itself is saved.
         */
        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            LogUtils.e("nan", "onCompletion-->" + info);
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }

            if (null != model.downloadDataProvider) {
                model.downloadDataProvider.getAllDownloadMediaInfo();
                model.downloadDataProvider.addDownloadMediaInfo(info);
            }

            int num = SpUtils.getInstance().getInt("downloadCount", 0) - 1;
            if (num < 0) {
                num = 0;
            }
            SpUtils.getInstance().put("downloadCount", num);

            List<DownloadInfo> waitList = DB.getDownloadInfoQueryBuilder()
                    .where(DownloadInfoDao.Properties.DownloadStatus.eq(4),DownloadInfoDao.Properties.UserPhone.eq(model.userPhone)).list();
            if (waitList != null && waitList.size() > 0) {
                DownloadInfo downloadInfo = waitList.get(0);
                // As in the FileDownloader completion body, the slot is passed on: a counter of 3
                // drops to 2 and returns to 3 when a waiting row exists.
                SpUtils.getInstance().put("downloadCount", num + 1);
                if (downloadInfo.getCourseType() == 0) {
                    model.createDownloadTask(downloadInfo);
                } else {
                    model.refreshDownloadVidAuth(downloadInfo.getVideoPath());

                }

            }

            // The finished row is marked 3 with the media's progress and save path. If no row
            // matches the vid, only the slot hand-off above takes effect.
            List<DownloadInfo> list = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.VideoPath.eq(info.getVid()),
                    DownloadInfoDao.Properties.UserPhone.eq(model.userPhone)).list();
            if (list == null || list.size() <= 0) {
                return;
            }
            DownloadInfo downloadInfo = list.get(0);
            downloadInfo.setProgress(info.getProgress());
            downloadInfo.setDownloadStatus(3);
            downloadInfo.setLocalPath(info.getSavePath());
            DB.getDownloadInfoDao().insertOrReplace(downloadInfo);
            model.changeStatus(downloadInfo);
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        }

        @Override
        public void onDeleteAll() {
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

        /**
         * Every added media entry, whatever its quality, is recorded with the data provider.
         */
        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            LogUtils.e("nan", "onAdd-->" + info);
            DownloadingViewModel model = modelRef.get();
            if (model == null) {
                return;
            }
            //添加到已下载列表里数据库里
            if (null != model.downloadDataProvider) {
                model.downloadDataProvider.getAllDownloadMediaInfo();
                model.downloadDataProvider.addDownloadMediaInfo(info);
            }


        }
    }

    /**
     * Created on the first onPrepared and only appended to after that; nothing in this class reads
     * or clears it.
     */
    private List<AliyunDownloadMediaInfo> mediaInfos = null;

    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infos) {
        if (mediaInfos == null) {
            mediaInfos = new ArrayList<>();
        }
        mediaInfos.addAll(infos);
    }

    /**
     * Saves a status and refreshes the item in one step. onItemClick uses it to park a start as
     * status 4 when all three slots are taken.
     */
    private void setDownloadDao(DownloadInfo info, int status) {
        info.setDownloadStatus(status);
        DB.getDownloadInfoDao().insertOrReplace(info);
        changeStatus(info);
    }

    /**
     * Pushes a changed row to each list item whose entity has the same id. Ids are compared with
     * equals, so boxed values match by value, and rows that are not in the list are ignored. Any
     * exception, such as an item with a null entity, is logged and swallowed, so engine callbacks
     * do not fail through here.
     */
    public void changeStatus(DownloadInfo downloadInfo) {
        try {
            if(items != null  && items.size() > 0){
                for (DownloadItemViewModel downloadItemViewModel: items){
                    LogUtils.e("nan", "changeStatus-->" + downloadItemViewModel.entity.get().getId() + "-----------" + downloadInfo.getId());
                    if(downloadItemViewModel.entity.get().getId().equals(downloadInfo.getId())){
                        LogUtils.e("nan", "changeStatus-->要洗");
                        downloadItemViewModel.changeStatus(downloadInfo);

                    }
                }
            }

        } catch (Exception e) {

            LogUtils.e("nan", "changeStatus-->" + e.toString());
        }

    }


    /**
     * Deletes one row from the list. The next waiting row is chosen before anything else; if the
     * deleted row heads the waiting queue it is skipped, so deleting a waiting row does not
     * restart it. Type-0 rows are kept in the DB as status 0 with zero sizes, which the list
     * queries hide. Other rows are removed from the DB and stopped in the Aliyun manager. Any
     * exception aborts the rest of the steps and is only logged.
     */
    public void deleteItem(DownloadItemViewModel downloadItemViewModel) {

        try {
            if (downloadItemViewModel != null && downloadItemViewModel.entity.get() != null) {
                DownloadInfo info2Delete = downloadItemViewModel.entity.get();
                List<DownloadInfo> waitList = DB.getDownloadInfoQueryBuilder()
                        .where(DownloadInfoDao.Properties.DownloadStatus.eq(4),DownloadInfoDao.Properties.UserPhone.eq(userPhone)).list();
                if (waitList != null && waitList.size() > 0 && waitList.get(0).getId().equals(info2Delete.getId())) {
                    waitList.remove(0);
                }
                if (waitList != null && waitList.size() > 0) {
                        DownloadInfo downloadInfo = waitList.get(0);
                    if (downloadInfo.getCourseType() == 0) {
                        createDownloadTask(downloadInfo);
                    } else {
                            refreshDownloadVidAuth(downloadInfo.getVideoPath());

                    }

                }
                if (info2Delete.getCourseType() == 0) {
                    int num = SpUtils.getInstance().getInt("downloadCount", 0) - 1;
                    if (num < 0) {
                        num = 0;
                    }
                    SpUtils.getInstance().put("downloadCount", num);
                    // The status-0 save comes before pause, so the pause callback sees status 0
                    // and returns without freeing the slot a second time.
                    info2Delete.setDownloadStatus(0);
                    info2Delete.setProgress(0);
                    info2Delete.setDownloadSize(0L);
                    info2Delete.setSize(0L);
                    DB.getDownloadInfoDao().insertOrReplace(info2Delete);
                    FileDownloader.getImpl().pause(info2Delete.getTaskId());
                    FileDownloader.getImpl().clear(info2Delete.getTaskId(), info2Delete.getLocalPath());
                } else {

                    //删除下载的数据库数据
                    DB.getDownloadInfoDao().deleteByKey(info2Delete.getId());
                    //删除SD卡上的文件
                    List<AliyunDownloadMediaInfo> allDownloadMediaInfo = downloadDataProvider.getAllDownloadMediaInfo();
                    // For Aliyun rows the counter drops only when the provider still knows the
                    // vid. The media is stopped, its file deleted and its provider entry removed.
                    LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + allDownloadMediaInfo);
                    if (allDownloadMediaInfo != null && allDownloadMediaInfo.size() > 0) {
                        try {
                            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : allDownloadMediaInfo) {
                                if (aliyunDownloadMediaInfo.getVid().equals(info2Delete.getVideoPath())) {
                                    int num = SpUtils.getInstance().getInt("downloadCount", 0) - 1;
                                    if (num < 0) {
                                        num = 0;
                                    }
                                    SpUtils.getInstance().put("downloadCount", num);
                                    LogUtils.e("nan", "deleteItem-->就完了？？？？");
                                    downloadManager.stopDownload(aliyunDownloadMediaInfo);
                                    downloadManager.deleteFile(aliyunDownloadMediaInfo);
                                    //下载的视频
                                    downloadDataProvider.deleteDownloadMediaInfo(aliyunDownloadMediaInfo);
                                    break;
                                }
                            }

                        } catch (Exception e) {
                            LogUtils.e("nan", "deleteItem-->" + e.toString());
                        }

                    }

                }
                //删除本地文件
                FileUtils.deleteFile(info2Delete.getLocalPath());
                //刷新列表
                items.remove(downloadItemViewModel);
                // When the last item goes, the list is reloaded from the DB so emptyViewState can
                // switch to the hint.
                if (items.size() <= 0) {
                    initDownloadInfoList();
                }

            }
        } catch (Exception e) {
            LogUtils.e("nan", "onConfirm-->" + e.toString());
        }
    }

    /**
     * Rebuilds the list from this user's rows whose status is neither 0 nor 3 and restarts running
     * rows. The counter is reset to 0 before the loop and rebuilt from the rows in query order.
     */
    public void initDownloadInfoList() {
        items.clear();
        itemBinding.clearExtras();
        List<DownloadInfo> infos = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.DownloadStatus.notEq(0),
                        DownloadInfoDao.Properties.DownloadStatus.notEq(3),DownloadInfoDao.Properties.UserPhone.eq(userPhone)).list();
        LogUtils.e("nan", "initDownloadInfoList-->" + infos);
        if (infos != null && infos.size() > 0) {
            downloadInfos = new ArrayList<>();
            downloadInfos.addAll(infos);

            int count = 0;
            SpUtils.getInstance().put("downloadCount", count);
            for (DownloadInfo info : infos) {
                // Only the first three running rows (status 1) take a slot. With five running rows
                // the counter is written as 1, 2, 3, and rows four and five are saved as status 4
                // (waiting), matching setMaxNum(3). Other rows keep their status.
                if (count > 2 && info.getDownloadStatus() == 1) {
                    info.setDownloadStatus(4);
                    DB.getDownloadInfoDao().insertOrReplace(info);
                } else if (info.getDownloadStatus() == 1) {
                    count = count + 1;
                    // The counter is rebuilt from scratch here rather than decremented, so it ends
                    // at the number of running rows kept out of the waiting state, at most 3.
                    SpUtils.getInstance().put("downloadCount", count);
                    if (info.getCourseType() == 0) {
                        // Only status 1 rows take a slot here, and they are restarted.
                        if (info.getDownloadStatus() == 1) {
                            createDownloadTask(info);
                        }
                    } else {
                        // For Aliyun rows the stored media list is restored asynchronously. The
                        // lambda reads the row's status when it runs, so a row changed in between
                        // is not started.
                        downloadDataProvider.restoreMediaInfo(list -> {
                            LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + String.valueOf(list));
                            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : list) {
                                if (aliyunDownloadMediaInfo.getVid().equals(info.getVideoPath())) {
                                    if (info.getDownloadStatus() == 1) {
                                        downloadManager.startDownload(aliyunDownloadMediaInfo);
                                    }

                                }

                            }
                        });
                    }
                }
                // Each loaded row gets an item whatever its status, including paused (2), waiting
                // (4) and status 5 rows.
                DownloadItemViewModel itemViewModel = new DownloadItemViewModel(this, info);
                items.add(itemViewModel);
            }
            emptyViewState.setValue(null);
        } else {
            emptyViewState.setValue(HintCallback.class);
        }


    }

    /**
     * Sets up the download folder, the Aliyun database, data provider and manager, and the
     * FileDownloader callback. mkdir creates only the last path segment, so the parent of
     * DOWNLOAD_DIR must already exist.
     */
    public void initDownloadList() {

        File file = new File(Constant.DOWNLOAD_DIR);
        //若下载目录不存在则创建文件夹
        if (!file.exists()) {
            file.mkdir();
        }
        //创建数据库
        DatabaseManager.getInstance().createDataBase(AppContext.getContext());
        //获取DownloadDataProvider单例
        downloadDataProvider = DownloadDataProvider.getSingleton(AppContext.getContext());
        //初始化下载器
        downloadManager = AliyunDownloadManager.getInstance(AppContext.getContext());
        downloadManager.setRefreshStsCallback(new MyRefreshStsCallback());//刷新sts回调
        //设置下载回调
        downloadManager.setDownloadInfoListener(new DownloadEventListener(this));
        // Three parallel Aliyun downloads, matching the counter limit used by onItemClick and
        // initDownloadInfoList: a counter above 2 sends new starts to status 4.
        downloadManager.setMaxNum(3);
        downloadManager.setEncryptFilePath(Constant.ENCRYPT_FILE_PATH);
        downloadManager.setDownloadDir(file.getAbsolutePath());
        PrivateService.initService(AppContext.getContext(), Constant.ENCRYPT_FILE_PATH);
        // Created last, and must exist before createDownloadTask or onItemClick makes a task; an
        // earlier task would get a null listener.
        taskCallback = new DownloadTaskCallback(this);//回调


    }

    /**
     * Toggles a row from the list: 1 and 4 become 2 (pause), 2 and 5 become 1 (start). Any other
     * status, such as 0 or 3, becomes 0 and reaches the default branch, so only the final save
     * runs.
     */
    public void onItemClick(DownloadInfo info) {
        LogUtils.e("nan", "onItemDownloadStatusClicked-下载状态->" + info.getDownloadStatus());
        int num = SpUtils.getInstance().getInt("downloadCount", 0);
        int status = 0;
        if (info.getDownloadStatus() == 1) {
            status = 2;
        } else if (info.getDownloadStatus() == 2) {
            status = 1;
        } else if (info.getDownloadStatus() == 4) {
            status = 2;
        } else if (info.getDownloadStatus() == 5) {
            status = 1;
        }
        info.setDownloadStatus(status);
        switch (info.getDownloadStatus()) {
            case 1://开始下载
                // A counter of 3 means every slot is busy. The row is saved as 4 and returns
                // before any start, so the final save below does not run.
                if (num > 2) {
                    setDownloadDao(info, 4);//等待中
                    return;
                }
                int num2 = num + 1;
                SpUtils.getInstance().put("downloadCount", num2);
                if (info.getCourseType() == 0) {
                    // Restarts FileDownloader tasks that carry taskCallback, with false meaning
                    // they are not run one after another. A new task is then created for this row.
                    FileDownloader.getImpl().start(taskCallback, false);

                    BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(info.getVideoPath())
                            .setPath(info.getLocalPath())
                            .setCallbackProgressTimes(100)
                            .setListener(taskCallback);
                    DownloadTaskManager.getImpl().addTaskForViewHolder(baseDownloadTask);
                    DownloadTaskManager.getImpl().updateViewHolder(info.getTaskId(), info);
                    // 开始执行下载任务
                    baseDownloadTask.start();
                } else {
                    // For Aliyun rows, a stored media entry with the same vid is resumed when it
                    // is stopped or failed, or marked 3 when already complete. When no entry
                    // matches or the list is empty, a fresh play auth is requested instead. A
                    // match in any other state starts nothing.
                    downloadDataProvider.restoreMediaInfo(list -> {
                        LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + String.valueOf(list));
                        if (list != null && list.size() != 0) {
                            boolean isUpdate = false;
                            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : list) {

                                if (aliyunDownloadMediaInfo.getVid().equals(info.getVideoPath())) {
                                    isUpdate = true;

                                    info.setSize((long) aliyunDownloadMediaInfo.getSize());
                                    info.setProgress(aliyunDownloadMediaInfo.getProgress());
                                    if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                                        downloadManager.startDownload(aliyunDownloadMediaInfo);
                                        break;
                                    } else if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Error) {
                                        downloadManager.startDownload(aliyunDownloadMediaInfo);
                                        break;
                                    } else if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                                        info.setDownloadStatus(3);
                                        DB.getDownloadInfoDao().insertOrReplace(info);
                                        changeStatus(info);
                                        break;
                                    }
                                }

                            }
                            if (!isUpdate) {
                                refreshDownloadVidAuth(info.getVideoPath());

                            }
                        } else {
                            refreshDownloadVidAuth(info.getVideoPath());

                        }

                    });


                }
                changeStatus(info);
                break;
            case 2://暂停下载
                // Type-0 tasks are paused by task id. The slot is freed by the pause callback, not
                // here.
                if (info.getCourseType() == 0) {
                    FileDownloader.getImpl().pause(info.getTaskId());
                } else {
                    boolean isFound = false;
                    ConcurrentLinkedQueue<AliyunDownloadMediaInfo> downloadingList = downloadManager.getDownloadingList();
                    LogUtils.e("nan", "初始化下载器onLoadSuccess-->" + downloadingList);
                    if (downloadingList != null && downloadingList.size() != 0) {
                        for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : downloadingList) {
                            if (aliyunDownloadMediaInfo.getVid().equals(info.getVideoPath())) {
                                isFound = true;
                                info.setSize((long) aliyunDownloadMediaInfo.getSize());
                                downloadManager.stopDownload(aliyunDownloadMediaInfo);
                                // Media already complete, or with status File, is marked 3 and
                                // saved at once, and the method returns before the final save.
                                if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete
                                        || aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.File) {
                                    info.setDownloadStatus(3);
                                    DB.getDownloadInfoDao().insertOrReplace(info);
                                    changeStatus(info);

                                    return;
                                }
                            }

                        }
                        if (!isFound) {
                            LogUtils.e("nan", "onItemDownloadStatusClicked--> 22 暂停阿里下载 下载器里没有？？？");
                        }
                    } else {
                        LogUtils.e("nan", "onItemDownloadStatusClicked-->  暂停阿里下载 下载器里没有？？？");
                    }
                }
                changeStatus(info);
                break;
            default:
                break;
        }

        // Saves the toggled status for both branches and for the default case. It can overwrite a
        // 3 written by the restore lambda if that lambda ran first.
        DB.getDownloadInfoDao().insertOrReplace(info);

    }

    /**
     * Requests a play auth for the vid, applies the scheduler and exception transformers, and on
     * code 200 with a non-null entity and manager prepares an Aliyun download. The VidAuth takes
     * the video id and title from the response, not the argument. Other codes, a null entity or a
     * stream error are only logged, and the row keeps its current status.
     */
    public void refreshDownloadVidAuth(String vid) {


        a(d_3.getVideoPlayAuth(vid)
                .compose(RxTransformers.<BaseResponse<PlayAuthEntity>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<PlayAuthEntity>>exceptionTransformer())
                .subscribe(response -> {
                    LogUtils.e("nan", "getVideoPlayAuth-->" + response.getCode());
                    if (response.getCode() == 200) {
                        PlayAuthEntity playAuthEntity = response.getItem();
                        LogUtils.e("nan", "onChanged-->" + downloadManager);
                        LogUtils.e("nan", "onChanged-->" + playAuthEntity);

                        if (playAuthEntity != null && downloadManager != null) {

                            VidAuth vidAuth = new VidAuth();
                            vidAuth.setVid(playAuthEntity.getVideoMeta().getVideoId());
                            vidAuth.setPlayAuth(playAuthEntity.getPlayAuth());
                            vidAuth.setTitle(playAuthEntity.getVideoMeta().getTitle());
                            LogUtils.e("nan", "onSuccess-->" + vidAuth.getVid());
                            LogUtils.e("nan", "onSuccess-->" + vidAuth.getTitle());
                            downloadManager.prepareDownload(vidAuth);
                        } else {
                            LogUtils.e("nan", "onChanged-->视频地址错误!");
                        }
                    } else {

                        LogUtils.e("nan", "onChanged-->视频地址错误!");
                    }


                }, t -> {
                    LogUtils.e("nan", "getVideoDownloadAuth-->" + t.toString());
                }));
    }


    /**
     * Loads the same rows as initDownloadInfoList but only rebuilds the items. The counter is not
     * reset, nothing is restarted and downloadInfos is not updated.
     */
    public void refreshView() {
        items.clear();
        itemBinding.clearExtras();
        List<DownloadInfo> infos = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.DownloadStatus.notEq(0),
                        DownloadInfoDao.Properties.DownloadStatus.notEq(3),DownloadInfoDao.Properties.UserPhone.eq(userPhone)).list();
        if (infos != null && infos.size() > 0) {
            for (DownloadInfo info : infos) {

                DownloadItemViewModel itemViewModel = new DownloadItemViewModel(this, info);
                //动态添加Item
                items.add(itemViewModel);
            }
            emptyViewState.setValue(null);
        } else {
            emptyViewState.setValue(HintCallback.class);
        }
    }
}
