/*
 * File-operation callback that reloads the activity's download list through initDownloadList on
 * success and ignores failures.
 */
package com.dalrevo.healing.ui.live;

import com.aliyun.vodplayerview.utils.Common;

class DownloadFileOperateCallback implements Common.FileOperateCallback {
    final LiveCourseCatalogActivity activity;

    DownloadFileOperateCallback(LiveCourseCatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.initDownloadList();
    }

    @Override
    public void onFailed(String errorMsg) {
    }
}
