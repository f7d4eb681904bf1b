/*
 * Static helpers for PNG encoding of bitmaps and for turning lists into JSON and back, all through
 * one shared Gson instance.
 */
package com.dalrevo.healing.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Turns bitmaps into bytes for WeChat share thumbnails, and lists into the JSON strings that
 * download records keep in single columns (paths, URLs, task ids).
 */
public class BitmapUtils {

    private static final Gson GSON = new Gson();

    /**
     * PNG bytes of the bitmap; with needRecycle the bitmap is recycled afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG ignores the quality value. The bitmap is fully written out before any recycle, and
        // it must not be used once recycled.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * The JSON array string of the list, such as ["a","b"] or [1,2].
     */
    public static <T> String putListData(List<T> list) {
        return GSON.toJson(list);
    }

    /**
     * The list a putListData string holds, with elements of the given class; null for a null or
     * empty string, or for text that is not a JSON array (a single address kept as plain text).
     */
    public static <T> List<T> getListData(String json, Class<T> cls) {
        // A string that starts with "[" but is malformed JSON still reaches Gson, which throws.
        if (TextUtils.isEmpty(json) || !json.trim().startsWith("[")) {
            return null;
        }
        // The parameterised type makes the elements instances of cls; "[1,2]" with Integer.class
        // yields a list holding 1 and 2.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
