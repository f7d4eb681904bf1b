// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the app's preferences. getInstance() is the "Healing" file, where the app's local store keeps the
 * values its callers read (the signed-in "userPhone").
 */
public final class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences preferences;

    private SPUtils(String spName) {
        preferences = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils("Healing");
        }
        return instance;
    }

    /** The string stored under key, or "" if there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
