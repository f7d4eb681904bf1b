/*
 * Keeps a single startup advertisement record in a private SharedPreferences file and reaches it
 * through a shared static instance. saveAdv writes only non-zero or non-empty fields, getAdv reads
 * every field back with 0 or "" defaults, and clear wipes the file. Every method uses the static
 * mContext, which only a constructor call sets. The shared instance is built during class
 * initialisation from mContext's value at that moment, so a constructor call with a real Context
 * has to happen before these methods run.
 */
package com.dalrevo.healing.ui.welcome.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrevo.healing.entity.AdvEntity;

public class AdvPreference {

    private static final String StartupAdvPage = "StartupAdvPage";

    private static Context mContext;

    private static AdvPreference adPreference = new AdvPreference(mContext);

    public AdvPreference(Context context) {
        mContext = context;
    }

    public static synchronized AdvPreference getInstance() {
        return adPreference;
    }

    /**
     * 保存广告的信息
     */
    public void saveAdv(AdvEntity advEntity) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(StartupAdvPage, Context.MODE_PRIVATE).edit();
        // Zero or empty fields are skipped rather than written, so older stored values survive.
        // Saving an entity with id 0 and title "" keeps the previously stored id and title.
        if (advEntity.getId() != 0) {
            editor.putInt("id", advEntity.getId());
        }
        if (advEntity.getPhoto() != null && !advEntity.getPhoto().equals("")) {
            editor.putString("photo", advEntity.getPhoto());
        }
        if (advEntity.getUrl() != null && !advEntity.getUrl().equals("")) {
            editor.putString("url", advEntity.getUrl());
        }
        if (advEntity.getTitle() != null && !advEntity.getTitle().equals("")) {
            editor.putString("title", advEntity.getTitle());
        }
        if (advEntity.getSortOrder() != 0) {
            editor.putInt("sortOrder", advEntity.getSortOrder());
        }
        if (advEntity.getStatus() != 0) {
            editor.putInt("status", advEntity.getStatus());
        }
        // apply commits to memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 获取广告的信息
     */
    public AdvEntity getAdv() throws ClassCastException {
        SharedPreferences settings = mContext.getSharedPreferences(StartupAdvPage, Context.MODE_PRIVATE);
        AdvEntity advEntity = new AdvEntity();
        advEntity.setId(settings.getInt("id", 0));
        advEntity.setPhoto(settings.getString("photo", ""));
        advEntity.setUrl(settings.getString("url", ""));
        advEntity.setTitle(settings.getString("title", ""));
        advEntity.setSortOrder(settings.getInt("sortOrder", 0));
        advEntity.setStatus(settings.getInt("status", 0));
        return advEntity;
    }

    /**
     * 清空广告的信息
     */
    public void clear() {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(StartupAdvPage, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }
}
