/*
 * Keeps one wrapper per SharedPreferences file name and offers typed reads, writes, remove and
 * clear on it. getInstance turns a null or whitespace-only name into spUtils, builds the wrapper
 * on the first request for a name and returns that same object afterwards. Reads without a default
 * fall back to false, -1, an empty string or an empty set. Every write, remove and clear goes
 * through a new editor and apply.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SpUtils2 {
    /**
     * Entries are only ever added, so each wrapper, and the preferences it holds, stays alive as
     * long as the class does.
     */
    private static Map<String, SpUtils2> instances;
    public static String continuePlayKey;
    public static String lockScreenKey;
    private SharedPreferences preferences;

    static {
        instances = new HashMap<>();
        continuePlayKey = "CONTINUEPLAY";
        lockScreenKey = "code_lock_screen";
    }

    private SpUtils2(String spName) {
        this.preferences = AppContext.getContext().getSharedPreferences(spName, 0);
    }

    public static SpUtils2 getInstance() {
        // The no-argument form always uses the file named Healing.
        return getInstance("Healing");
    }

    public static SpUtils2 getInstance(String spName) {
        // Example: null, an empty string and a string of spaces all resolve to spUtils and
        // therefore share one instance.
        if (isSpace(spName)) {
            spName = "spUtils";
        }
        SpUtils2 spUtils2 = instances.get(spName);
        if (spUtils2 == null) {
            spUtils2 = new SpUtils2(spName);
            instances.put(spName, spUtils2);
        }
        return spUtils2;
    }

    private static boolean isSpace(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        // Any single non-whitespace character makes the name usable as given.
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public void clear() {
        this.preferences.edit().clear().apply();
    }

    public boolean contains(String key) {
        return this.preferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return this.preferences.getAll();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key) {
        // With the -1 defaults here and in getInt and getLong, a stored -1 cannot be told apart
        // from a missing key; call contains when the difference matters.
        return getFloat(key, -1.0f);
    }

    public float getFloat(String key, float defaultValue) {
        return this.preferences.getFloat(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return this.preferences.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return this.preferences.getLong(key, defaultValue);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public Set<String> getStringSet(String key) {
        // Collections.emptySet is immutable, so a caller must not add to the default returned for
        // a missing key.
        return getStringSet(key, Collections.emptySet());
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return this.preferences.getStringSet(key, defaultValue);
    }

    public void put(String key, float value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value but a failed disk write is not reported.
        this.preferences.edit().putFloat(key, value).apply();
    }

    public void put(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
    }

    public void put(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public void put(String key, Set<String> value) {
        this.preferences.edit().putStringSet(key, value).apply();
    }

    public void put(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }
}
