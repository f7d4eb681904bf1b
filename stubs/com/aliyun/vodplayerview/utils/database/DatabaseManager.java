// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): the database that keeps the downloads.
package com.aliyun.vodplayerview.utils.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    private static final String DB_NAME = "aliyun_download.db";
    private static final String TABLE = "download_media";
    private static DatabaseManager sInstance;

    private SQLiteOpenHelper mHelper;

    public static synchronized DatabaseManager getInstance() {
        if (sInstance == null) {
            sInstance = new DatabaseManager();
        }
        return sInstance;
    }

    public synchronized void createDataBase(Context context) {
        if (mHelper != null) {
            return;
        }
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (vid TEXT, quality TEXT, title TEXT, size INTEGER,"
                        + " progress INTEGER, status TEXT, save_path TEXT, PRIMARY KEY (vid, quality))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private SQLiteDatabase db() {
        if (mHelper == null) {
            throw new IllegalStateException("createDataBase(Context) has not been called");
        }
        return mHelper.getWritableDatabase();
    }

    public synchronized void insertOrUpdate(AliyunDownloadMediaInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("quality", info.getQuality() == null ? "" : info.getQuality());
        values.put("title", info.getTitle());
        values.put("size", info.getSize());
        values.put("progress", info.getProgress());
        values.put("status", info.getStatus().name());
        values.put("save_path", info.getSavePath());
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void delete(AliyunDownloadMediaInfo info) {
        db().delete(TABLE, "vid = ? AND quality = ?",
                new String[]{info.getVid(), info.getQuality() == null ? "" : info.getQuality()});
    }

    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
        try (Cursor c = db().query(TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                info.setVid(c.getString(c.getColumnIndexOrThrow("vid")));
                String quality = c.getString(c.getColumnIndexOrThrow("quality"));
                info.setQuality(quality.isEmpty() ? null : quality);
                info.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                info.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                info.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
                info.setStatus(AliyunDownloadMediaInfo.Status.valueOf(c.getString(c.getColumnIndexOrThrow("status"))));
                info.setSavePath(c.getString(c.getColumnIndexOrThrow("save_path")));
                infos.add(info);
            }
        }
        return infos;
    }
}
