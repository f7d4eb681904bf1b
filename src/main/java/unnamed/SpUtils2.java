package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one wrapper per preferences file name. Every write uses apply(), so it returns before the
 * value reaches disk.
 */
public final class SpUtils2 {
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

    /**
     * The no-argument form always uses the "Healing" file.
     */
    public static SpUtils2 getInstance() {
        return getInstance("Healing");
    }

    public static SpUtils2 getInstance(String spName) {
        // Null, empty or all-whitespace names, for example "  ", all map to the shared "spUtils"
        // file.
        if (isSpace(spName)) {
            spName = "spUtils";
        }
        // Later calls with the same name return the cached instance instead of opening the file
        // again.
        SpUtils2 spUtils2 = instances.get(spName);
        if (spUtils2 == null) {
            spUtils2 = new SpUtils2(spName);
            instances.put(spName, spUtils2);
        }
        return spUtils2;
    }

    /**
     * Returns true for null, for "" and for strings made only of whitespace.
     */
    private static boolean isSpace(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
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

    public boolean contains(String str) {
        return this.preferences.contains(str);
    }

    public Map<String, ?> getAll() {
        return this.preferences.getAll();
    }

    public boolean getBoolean(String str) {
        return getBoolean(str, false);
    }

    public boolean getBoolean(String str, boolean z) {
        return this.preferences.getBoolean(str, z);
    }

    /**
     * When a key is absent, numeric getters default to -1, getString to "", getBoolean to false
     * and getStringSet to an empty set.
     */
    public float getFloat(String str) {
        return getFloat(str, -1.0f);
    }

    public float getFloat(String str, float f) {
        return this.preferences.getFloat(str, f);
    }

    public int getInt(String str) {
        return getInt(str, -1);
    }

    public int getInt(String str, int i) {
        return this.preferences.getInt(str, i);
    }

    public long getLong(String str) {
        return getLong(str, -1L);
    }

    public long getLong(String str, long j) {
        return this.preferences.getLong(str, j);
    }

    public String getString(String str) {
        return getString(str, "");
    }

    public String getString(String str, String str2) {
        return this.preferences.getString(str, str2);
    }

    public Set<String> getStringSet(String str) {
        return getStringSet(str, Collections.emptySet());
    }

    public Set<String> getStringSet(String str, Set<String> set) {
        return this.preferences.getStringSet(str, set);
    }

    public void put(String str, float f) {
        this.preferences.edit().putFloat(str, f).apply();
    }

    public void put(String str, int i) {
        this.preferences.edit().putInt(str, i).apply();
    }

    public void put(String str, long j) {
        this.preferences.edit().putLong(str, j).apply();
    }

    public void put(String str, String str2) {
        this.preferences.edit().putString(str, str2).apply();
    }

    public void put(String str, Set<String> set) {
        this.preferences.edit().putStringSet(str, set).apply();
    }

    public void put(String str, boolean z) {
        this.preferences.edit().putBoolean(str, z).apply();
    }

    public void remove(String str) {
        this.preferences.edit().remove(str).apply();
    }
}
