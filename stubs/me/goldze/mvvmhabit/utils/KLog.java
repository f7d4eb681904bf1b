// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/** Writes to the system log. */
public final class KLog {
    private KLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
