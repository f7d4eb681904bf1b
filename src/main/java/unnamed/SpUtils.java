/*
 * Reads and writes string values in a named SharedPreferences file opened in private mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SpUtils {

    /**
     * Returns defaultValue when the key is absent from that file.
     */
    public static String getPref(Context ctx, String prefName, String prefKey, String defaultValue) {
        SharedPreferences prefs = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return prefs.getString(prefKey, defaultValue);
    }

    /**
     * Writes every entry of the map as a string, then commits synchronously, so the values are
     * stored by the time the method returns.
     */
    public static void putPrefs(Context ctx, String prefName, Map<String, String> prefs) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
        if (editor == null)
            return;
        for (String key : prefs.keySet())
            editor.putString(key, prefs.get(key));
        editor.commit();
    }

}
