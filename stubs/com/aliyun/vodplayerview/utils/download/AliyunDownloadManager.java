// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): the VOD download manager. The Aliyun VOD
// service that turns a video id into files is not reachable here, so a download of a video id is carried out
// on this machine: prepareDownload offers the video in two qualities, startDownload reports progress in steps
// (one a second on the main looper) and then writes a small file (the video id, quality and title) into the
// download folder and reports completion; stop halts it, deleteFile removes the file.
package com.aliyun.vodplayerview.utils.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.listener.RefreshAuthCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AliyunDownloadManager {
    private static final String[] QUALITIES = {"LD", "SD"};
    private static final int STEP_MS = 1000;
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

    /** Offers the video in each quality (not yet started); the listener picks which to start. */
    public void prepareDownload(VidAuth vidAuth) {
        List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
        for (int i = 0; i < QUALITIES.length; i++) {
            AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
            info.setVid(vidAuth.getVid());
            info.setTitle(vidAuth.getTitle());
            info.setQuality(QUALITIES[i]);
            info.setSize(content(info).length * (i + 1L));
            info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
            infos.add(info);
        }
        post(() -> {
            if (mListener != null) {
                mListener.onPrepared(infos);
            }
        });
    }

    public void startDownload(AliyunDownloadMediaInfo info) {
        AliyunDownloadMediaInfo kept = keep(info);
        if (mDownloadDir != null && kept.getSavePath() == null) {
            kept.setSavePath(new File(mDownloadDir, kept.getVid() + "_" + kept.getQuality()).getAbsolutePath());
        }
        boolean running = kept.getStatus() == AliyunDownloadMediaInfo.Status.Start;
        kept.setStatus(AliyunDownloadMediaInfo.Status.Start);
        post(() -> {
            if (mListener != null) {
                mListener.onStart(kept);
            }
        });
        if (!running) {
            mHandler.postDelayed(() -> step(kept), STEP_MS);
        }
    }

    /** One step of a running download: 25 percent more, and at 100 the file is written. */
    private void step(AliyunDownloadMediaInfo info) {
        if (info.getStatus() != AliyunDownloadMediaInfo.Status.Start) {
            return;
        }
        if (info.getProgress() + 25 < 100) {
            info.setProgress(info.getProgress() + 25);
            if (mListener != null) {
                mListener.onProgress(info, info.getProgress());
            }
            mHandler.postDelayed(() -> step(info), STEP_MS);
            return;
        }
        new File(info.getSavePath()).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(info.getSavePath())) {
            out.write(content(info));
        } catch (IOException | NullPointerException e) {
            info.setStatus(AliyunDownloadMediaInfo.Status.Error);
            if (mListener != null) {
                mListener.onError(info, ErrorCode.ERROR_UNKNOWN, "cannot write " + info.getSavePath() + ": " + e, null);
            }
            return;
        }
        info.setProgress(100);
        info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
        if (mListener != null) {
            mListener.onProgress(info, 100);
            mListener.onCompletion(info);
        }
    }

    private static byte[] content(AliyunDownloadMediaInfo info) {
        return (info.getVid() + " " + info.getQuality() + " " + info.getTitle() + "\n").getBytes(StandardCharsets.UTF_8);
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
