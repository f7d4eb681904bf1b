/*
 * Confirm handler for the download prompt. On confirm it tells the user that progress appears in
 * the offline center, then has the activity start the download for the stored section and
 * DownloadInfo.
 */
package com.dalrevo.healing.ui.live;

import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.ToastUtils2;

class DownloadConfirmListener implements OnConfirmListener {
    final LiveCourseCatalogActivity activity;
    final CourseSectionEntity section;
    final DownloadInfo download;

    DownloadConfirmListener(LiveCourseCatalogActivity activity, CourseSectionEntity section, DownloadInfo download) {
        this.activity = activity;
        this.section = section;
        this.download = download;
    }

    @Override
    public void onConfirm() {
        ToastUtils2.showShort("视频下载进度可在离线中心查看");
        activity.downloadVideoOnItemClick(section, download);
    }
}
