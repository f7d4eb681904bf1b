/*
 * Joins the arguments with spaces and writes them through Log.println at the priority that d, i or
 * e chooses.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log helper: a call with one value logs it under the default tag; with more, the first is the tag.
 */
public final class LogUtils {

    private static final String TAG = "Healing";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object... contents) {
        String tag = TAG;
        int first = 0;
        // Example: d("Net", "code", 200) logs "code 200" under tag Net, while d("hello") logs
        // hello under Healing; a null array logs an empty message.
        if (contents != null && contents.length > 1) {
            tag = String.valueOf(contents[0]);
            first = 1;
        }
        StringBuilder message = new StringBuilder();
        if (contents != null) {
            for (int i = first; i < contents.length; i++) {
                if (i > first) {
                    message.append(' ');
                }
                message.append(contents[i]);
            }
        }
        // An empty tag from the first argument falls back to TAG; a null first argument becomes
        // the tag "null".
        Log.println(priority, TextUtils.isEmpty(tag) ? TAG : tag, message.toString());
    }
}
