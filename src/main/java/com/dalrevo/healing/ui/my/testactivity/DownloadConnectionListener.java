/*
 * Refreshes the task list whenever the download service connects or disconnects, reaching the
 * activity only through a weak reference.
 */
package com.dalrevo.healing.ui.my.testactivity;

import com.liulishuo.filedownloader.FileDownloadConnectListener;

import java.lang.ref.WeakReference;

class DownloadConnectionListener extends FileDownloadConnectListener {
    final TasksManagerDemoActivity.TasksManager manager;
    final WeakReference activityRef;

    DownloadConnectionListener(TasksManagerDemoActivity.TasksManager manager, WeakReference activityRef) {
        this.manager = manager;
        this.activityRef = activityRef;
    }

    @Override
    public void connected() {
        // A null reference or a collected activity skips the refresh, so this listener does not
        // keep the screen alive.
        if (activityRef != null && activityRef.get() != null) {
            ((TasksManagerDemoActivity) activityRef.get()).postNotifyDataChanged();
        }
    }

    @Override
    public void disconnected() {
        if (activityRef != null && activityRef.get() != null) {
            ((TasksManagerDemoActivity) activityRef.get()).postNotifyDataChanged();
        }
    }
}
