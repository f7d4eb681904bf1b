// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): copies an assets folder (the encryption
// file) to external storage on a worker thread and tells the callback on the main thread.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Common {
    private static Common sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile FileOperateCallback mCallback;
    private volatile boolean mDestroyed;

    private Common(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized Common getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Common(context);
        }
        sInstance.mDestroyed = false;
        return sInstance;
    }

    /** Copies assets/src into dst under external storage. */
    public Common copyAssetsToSD(final String src, final String dst) {
        final File target = new File(Environment.getExternalStorageDirectory(), dst);
        new Thread(() -> {
            String error = null;
            try {
                copy(mContext.getAssets(), src, target);
            } catch (IOException e) {
                error = e.getMessage();
            }
            final String result = error;
            mHandler.post(() -> {
                FileOperateCallback callback = mCallback;
                if (mDestroyed || callback == null) {
                    return;
                }
                if (result == null) {
                    callback.onSuccess();
                } else {
                    callback.onFailed(result);
                }
            });
        }).start();
        return this;
    }

    private static void copy(AssetManager assets, String path, File target) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            if (!target.isDirectory() && !target.mkdirs()) {
                throw new IOException("cannot create " + target);
            }
            for (String child : children) {
                copy(assets, path + "/" + child, new File(target, child));
            }
            return;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        mCallback = callback;
    }

    /** No callback is told after this. */
    public void onDestroy() {
        mDestroyed = true;
        mCallback = null;
    }

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }
}
