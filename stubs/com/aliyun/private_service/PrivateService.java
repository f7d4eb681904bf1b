// Stand-in for com.aliyun.private_service (Aliyun player SDK): loads the app's encryption file for encrypted
// downloads. Nothing is decrypted here; the service only keeps the file it was given, when that file exists.
package com.aliyun.private_service;

import android.content.Context;

import java.io.File;

public class PrivateService {
    private static String sEncryptFilePath;

    public static void initService(Context context, String encryptFilePath) {
        if (encryptFilePath != null && new File(encryptFilePath).isFile()) {
            sEncryptFilePath = encryptFilePath;
        }
    }
}
