/*
 * Holds one shared manager that caches the current user's download records and connects them to
 * the FileDownloader service. Records with course type 0 and the phone stored under "userPhone"
 * are loaded at construction. Every get(long) call loads them again. Fragments bind the service
 * through an onCreate method, which attaches a listener that holds the fragment weakly. onDestroy
 * detaches that listener and clears the tasks registered for list rows; updateViewHolder tags
 * those tasks with their record.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.ui.download.DownloadingFragment;
import com.dalrevo.healing.ui.mycourse.CatalogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DownloadTaskManager {
    private List<DownloadInfo> downloadInfos = new ArrayList<>();

    /**
     * Keyed by task id. addTaskForViewHolder fills it, removeTaskForViewHolder empties it one id
     * at a time, and releaseTask empties it all at once.
     */
    private SparseArray<BaseDownloadTask> viewHolderTasks = new SparseArray<>();
    /**
     * Only one listener is kept. Each register method removes the previous one first, so a catalog
     * listener replaces a downloading one and the reverse.
     */
    private FileDownloadConnectListener listener;

    /**
     * The instance is built on the first getImpl call, and JVM class initialisation makes sure
     * that happens once, even across threads.
     */
    private static final class SingletonHolder {
        private static final DownloadTaskManager instance = new DownloadTaskManager();
    }

    public static DownloadTaskManager getImpl() {
        return SingletonHolder.instance;
    }

    private DownloadTaskManager() {
        String phone = SpUtils2.getInstance().getString("userPhone");
        List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.CourseType.eq(0),DownloadInfoDao.Properties.UserPhone.eq(phone))
                .list();
        LogUtils.e("nan","TasksManager mUserPhone-->"+phone);
        LogUtils.e("nan","TasksManager list-->"+downloadInfos);

        this.downloadInfos.addAll(downloadInfos);
        LogUtils.e("nan","TasksManager-->"+this.downloadInfos);
    }

    public int getTaskCounts() {
        return downloadInfos.size();
    }

    /**
     * Searches only the cached list and does not read the database; returns null when no record
     * has this id.
     */
    public DownloadInfo getById(int id) {
        for (DownloadInfo downloadinfo: downloadInfos) {
            if (downloadinfo.getId() == id) {
                return downloadinfo;
            }
        }

        return null;
    }

    /**
     * Queries the database again on every call and replaces the cache with the result. It then
     * returns the first record whose section id equals id, or null. After this call getById and
     * getTaskCounts reflect the new query.
     */
    public DownloadInfo get(long id) {
        String phone = SpUtils2.getInstance().getString("userPhone");
        List<DownloadInfo> downloadInfos = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.CourseType.eq(0),DownloadInfoDao.Properties.UserPhone.eq(phone))
                .list();

        if (this.downloadInfos != null){
            this.downloadInfos.clear();
        }else {
            this.downloadInfos = new ArrayList<>();
        }

        this.downloadInfos.addAll(downloadInfos);
        LogUtils.e("nan","get-->"+id);
        LogUtils.e("nan","get-modelList->"+ this.downloadInfos);

        for (DownloadInfo info: this.downloadInfos) {
            LogUtils.e("nan","get-->"+info.getSectionId()+"========="+id);
            if (info.getSectionId() == id) {
                return info;
            }
        }

        return null;
    }

    /**
     * Returns null for a null or empty url instead of asking FileDownloadUtils for a default save
     * path.
     */
    public String createPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        return FileDownloadUtils.getDefaultSaveFilePath(url);
    }

    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    /**
     * Does nothing when the service is already connected, so no listener is attached in that case.
     * Otherwise binding starts, and a listener wrapping the weak fragment reference replaces any
     * earlier one.
     */
    public void onCreateDownloadingFragment(WeakReference<DownloadingFragment> context) {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerDownloadingServiceConnectionListener(context);
        }
    }

    public void onCreateCatalogFragment(WeakReference<CatalogFragment> context) {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerCourseServiceConnectionListener(context);
        }
    }

    public void onDestroy() {
        unregisterServiceConnectionListener();
        releaseTask();
    }

    public void releaseTask() {
        viewHolderTasks.clear();
    }

    private void registerCourseServiceConnectionListener(final WeakReference<CatalogFragment> context) {
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }

        listener = new CatalogNotifyListener(this, context);
        FileDownloader.getImpl().addServiceConnectListener(listener);
    }


    private void registerDownloadingServiceConnectionListener(final WeakReference<DownloadingFragment> context) {
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }

        listener = new DownloadNotifyListener(this, context);
        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    private void unregisterServiceConnectionListener() {
        FileDownloader.getImpl().removeServiceConnectListener(listener);
        listener = null;
    }

    /**
     * Stores the task under its id; a later task with the same id overwrites the earlier entry.
     */
    public void addTaskForViewHolder(final BaseDownloadTask task) {
        LogUtils.e("nan","addTaskForViewHolder-->"+ task.getId());

        viewHolderTasks.put(task.getId(), task);
    }

    /**
     * Ignores ids with no registered task; otherwise it sets the record as that task's tag.
     */
    public void updateViewHolder(final int id, DownloadInfo model) {
        LogUtils.d("nan","updateViewHolder-->"+ id);
        final BaseDownloadTask task = viewHolderTasks.get(id);

        if (task == null) {
            return;
        }

        LogUtils.d("nan","updateViewHolder1--------------->"+ task.getId());
        task.setTag(model);
    }

    public void removeTaskForViewHolder(final int id) {
        viewHolderTasks.remove(id);
    }

    /**
     * True only when status equals -3.
     */
    public boolean isDownloaded(final int status) {
        return status == -3;
    }


    /**
     * This and the next two methods pass straight through to the FileDownloader singleton, looking
     * up by task id (plus save path for the status).
     */
    public int getStatus(final int id, final String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public long getTotal(final int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    public long getSoFar(final int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }
}
