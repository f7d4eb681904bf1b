/*
 * Static helpers for file names, sizes, deletion and turning uris into disk paths. Each method
 * accepts a null file, path or uri and returns null, 0 or false for it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File helpers: names from urls, sizes, deleting, and the file path behind a content uri.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file name at the end of a url or path, without its query.
     */
    public static String getImgName(String url) {
        if (url == null) {
            return null;
        }
        String name = url;
        // The query is cut first so that a slash inside it can't be taken for the last path
        // segment; a/b/pic.jpg?w=1 gives pic.jpg.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // With no slash, lastIndexOf gives -1 and the whole string is returned; a trailing slash
        // gives an empty name.
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * Size in bytes of one file; 0 when it doesn't exist.
     */
    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    /**
     * Size in bytes of a file or of everything under a folder.
     */
    public static long getFileSizes(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the folder can't be read, and that counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSizes(child);
            }
        }
        return size;
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Children are deleted first because File.delete can't remove a folder that isn't empty.
        // Their results are ignored, so the return value reports only the top-level delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * The path on disk of a file or content uri (a picked or cropped image).
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri with no scheme is taken as a bare path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Other schemes, and content uris without a readable DATA column, give null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }
}
