// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): the VOD download manager. A video id is
// turned into downloadable files by the Aliyun VOD service, which is not reachable here: it keeps the
// downloads and their states and tells the listener, and a download that needs the service ends in onError.
package com.aliyun.vodplayerview.utils.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.listener.RefreshAuthCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AliyunDownloadManager {
    private static final String NO_SERVICE = "The Aliyun VOD service is not available";
    private static AliyunDownloadManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadMediaInfo> mInfos = new ArrayList<>();
    private AliyunDownloadInfoListener mListener;
    private RefreshAuthCallback mRefreshAuthCallback;
    private String mDownloadDir;
    private String mEncryptFilePath;
    private int mMaxNum = 1;

    private AliyunDownloadManager(Context context) {
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AliyunDownloadManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        mListener = listener;
    }

    public void setRefreshStsCallback(RefreshAuthCallback callback) {
        mRefreshAuthCallback = callback;
    }

    public void setDownloadDir(String dir) {
        mDownloadDir = dir;
    }

    public void setEncryptFilePath(String path) {
        mEncryptFilePath = path;
    }

    public boolean isEncryptFileExits() {
        return mEncryptFilePath != null && new File(mEncryptFilePath).isFile();
    }

    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
    }

    /** Asks the VOD service for the video's files; without it the preparation fails. */
    public void prepareDownload(VidAuth vidAuth) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vidAuth.getVid());
        info.setTitle(vidAuth.getTitle());
        info.setStatus(AliyunDownloadMediaInfo.Status.Error);
        post(() -> {
            if (mListener != null) {
                mListener.onError(info, ErrorCode.ERROR_UNKNOWN, NO_SERVICE, null);
            }
        });
    }

    public void startDownload(AliyunDownloadMediaInfo info) {
        AliyunDownloadMediaInfo kept = keep(info);
        if (mDownloadDir != null && kept.getSavePath() == null) {
            kept.setSavePath(new File(mDownloadDir, kept.getVid() + "_" + kept.getQuality()).getAbsolutePath());
        }
        kept.setStatus(AliyunDownloadMediaInfo.Status.Start);
        post(() -> {
            if (mListener != null) {
                mListener.onStart(kept);
            }
            // The file itself comes from the VOD service.
            kept.setStatus(AliyunDownloadMediaInfo.Status.Error);
            if (mListener != null) {
                mListener.onError(kept, ErrorCode.ERROR_UNKNOWN, NO_SERVICE, null);
            }
        });
    }

    public void stopDownload(AliyunDownloadMediaInfo info) {
        AliyunDownloadMediaInfo kept = keep(info);
        kept.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        post(() -> {
            if (mListener != null) {
                mListener.onStop(kept);
            }
        });
    }

    /** Deletes the download's file and forgets it. */
    public void deleteFile(AliyunDownloadMediaInfo info) {
        if (info.getSavePath() != null) {
            new File(info.getSavePath()).delete();
        }
        synchronized (mInfos) {
            for (int i = mInfos.size() - 1; i >= 0; i--) {
                if (mInfos.get(i).sameAs(info)) {
                    mInfos.remove(i);
                }
            }
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Delete);
        post(() -> {
            if (mListener != null) {
                mListener.onDelete(info);
            }
        });
    }

    /** The downloads that are running or waiting. */
    public ConcurrentLinkedQueue<AliyunDownloadMediaInfo> getDownloadingList() {
        ConcurrentLinkedQueue<AliyunDownloadMediaInfo> queue = new ConcurrentLinkedQueue<>();
        synchronized (mInfos) {
            for (AliyunDownloadMediaInfo info : mInfos) {
                if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start
                        || info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                    queue.add(info);
                }
            }
        }
        return queue;
    }

    private AliyunDownloadMediaInfo keep(AliyunDownloadMediaInfo info) {
        synchronized (mInfos) {
            for (AliyunDownloadMediaInfo kept : mInfos) {
                if (kept.sameAs(info)) {
                    return kept;
                }
            }
            mInfos.add(info);
            return info;
        }
    }

    private void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
