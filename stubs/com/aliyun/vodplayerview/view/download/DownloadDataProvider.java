// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): the list of downloads, kept in memory and
// in DatabaseManager's database (DatabaseManager.createDataBase must have been called).
package com.aliyun.vodplayerview.view.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DownloadDataProvider {
    private static DownloadDataProvider sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadMediaInfo> mInfos = new ArrayList<>();

    private DownloadDataProvider() {
    }

    public static synchronized DownloadDataProvider getSingleton(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadDataProvider();
        }
        return sInstance;
    }

    /** Loads the saved downloads on a worker thread and hands them over on the main thread. */
    public void restoreMediaInfo(LoadDbDatasListener listener) {
        new Thread(() -> {
            List<AliyunDownloadMediaInfo> saved = DatabaseManager.getInstance().selectAll();
            synchronized (mInfos) {
                mInfos.clear();
                mInfos.addAll(saved);
            }
            mHandler.post(() -> {
                if (listener != null) {
                    listener.onLoadSuccess(saved);
                }
            });
        }).start();
    }

    public void addDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        synchronized (mInfos) {
            removeSame(info);
            mInfos.add(info);
        }
        DatabaseManager.getInstance().insertOrUpdate(info);
    }

    public void deleteDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        synchronized (mInfos) {
            removeSame(info);
        }
        DatabaseManager.getInstance().delete(info);
    }

    public List<AliyunDownloadMediaInfo> getAllDownloadMediaInfo() {
        synchronized (mInfos) {
            return new ArrayList<>(mInfos);
        }
    }

    private void removeSame(AliyunDownloadMediaInfo info) {
        for (int i = mInfos.size() - 1; i >= 0; i--) {
            AliyunDownloadMediaInfo kept = mInfos.get(i);
            if (eq(kept.getVid(), info.getVid()) && eq(kept.getQuality(), info.getQuality())) {
                mInfos.remove(i);
            }
        }
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public interface LoadDbDatasListener {
        void onLoadSuccess(List<AliyunDownloadMediaInfo> infos);
    }
}
