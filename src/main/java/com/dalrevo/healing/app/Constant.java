/*
 * Absolute paths under the root of shared external storage, computed once when the class is first
 * loaded, for the encrypt file and the download folder.
 */
package com.dalrevo.healing.app;

import android.os.Environment;

/**
 * Paths of the Aliyun VOD downloads: the encrypt file copied from assets/encrypt by
 * Common.copyAssetsToSD("encrypt", "aliyun"), and the folder the videos are saved in.
 */
public class Constant {

    public static final String PARENT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/aliyun";

    public static final String ENCRYPT_FILE_PATH = PARENT_PATH + "/encryptedApp.dat";

    public static final String DOWNLOAD_DIR = PARENT_PATH + "/download";
}
