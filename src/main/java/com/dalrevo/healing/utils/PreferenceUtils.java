/*
 * Typed get and put over a single private SharedPreferences file. put chooses the typed setter
 * from the value's runtime class, and get chooses the typed getter from the default's class, so a
 * key must be read with a default of the type it was written with. Lists travel as JSON strings
 * through putListData and getListData. All writes use apply, so they return before the disk write
 * finishes.
 */
package com.dalrevo.healing.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences store for flags (first guidance shown, lesson evaluated) and for lists of ad
 * entities kept as JSON.
 */
public class PreferenceUtils {

    private static final String FILE_NAME = "preference_data";

    private static SharedPreferences sp(Context context) {
        // getSharedPreferences returns the same cached instance for a given name, so calling it on
        // every access is cheap.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves a String, Integer, Boolean, Float or Long; any other value is saved as its toString.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null value also lands here and is stored as the string "null".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * The saved value of the default's type, or the default when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultObject) {
        SharedPreferences sp = sp(context);
        // Reading a key that was written with another type throws ClassCastException from
        // SharedPreferences.
        if (defaultObject instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultObject));
        } else if (defaultObject instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultObject));
        } else if (defaultObject instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defaultObject));
        } else if (defaultObject instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defaultObject));
        }
        // Any other default must be a String or null; a Double, for example, fails on the String
        // cast.
        return (T) sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Saves the list as a JSON array.
     */
    public static <T> void putListData(Context context, String key, List<T> list) {
        sp(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * The saved list with elements of the given class; an empty list when nothing is saved.
     */
    public static <T> List<T> getListData(Context context, String key, Class<T> cls) {
        String json = sp(context).getString(key, null);
        // An absent key gives an empty, modifiable list rather than null, unlike
        // BitmapUtils.getListData.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
