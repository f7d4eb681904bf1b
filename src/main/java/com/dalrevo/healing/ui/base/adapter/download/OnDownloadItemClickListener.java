/*
 * Reports a delete tap on a section row together with that row's DownloadInfo, which can be null.
 */
package com.dalrevo.healing.ui.base.adapter.download;

import com.dalrevo.healing.entity.DownloadInfo;

public interface OnDownloadItemClickListener {
    /**
     * item中删除按钮的点击事件
     *
     * @param downloadInfo
     */
    void onItemDeleteClicked(DownloadInfo downloadInfo);
}
