/*
 * Posts a bare type 10001 event on the shared RxBus when a player file operation succeeds;
 * onFailed posts nothing and drops the error text.
 */
package com.dalrevo.healing.ui.mycourse;

import com.aliyun.vodplayerview.utils.Common;
import com.dalrevo.healing.entity.EventEntity;

import unnamed.RxBus;

class FileOperateRefreshCallback implements Common.FileOperateCallback {
    final MyCoursePlayListActivity activity;

    FileOperateRefreshCallback(MyCoursePlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        RxBus.getDefault().post(new EventEntity(10001));
    }

    @Override
    public void onFailed(String error) {
    }
}
