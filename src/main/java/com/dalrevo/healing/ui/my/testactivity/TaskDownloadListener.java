/*
 * Maps download callbacks onto the list row that started the task. Each callback first calls the
 * superclass version, then takes the row holder stored as the task's tag and stops if that holder
 * now carries another task's id. The connection, progress and third byte-count callbacks update
 * the row's progress with status codes 2, 1 and 3. The error, completion and pause callbacks also
 * remove the task from TasksManager.
 */
package com.dalrevo.healing.ui.my.testactivity;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.y;
import com.dalrevo.healing.R;

class TaskDownloadListener extends y {
    final TasksManagerDemoActivity.TaskItemAdapter adapter;

    TaskDownloadListener(TasksManagerDemoActivity.TaskItemAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns null when the ids differ: if the holder now has id 7 while callbacks arrive for task
     * 4, the update is dropped instead of drawn on the wrong row.
     */
    private TasksManagerDemoActivity.TaskItemViewHolder checkCurrentHolder(final BaseDownloadTask task) {
        final TasksManagerDemoActivity.TaskItemViewHolder tag = (TasksManagerDemoActivity.TaskItemViewHolder) task.getTag();
        if (tag.id != task.getId()) {
            return null;
        }

        return tag;
    }

    // 连接了,唤醒，准备下载
    @Override
    protected void a(BaseDownloadTask task, String etag,
                       boolean isContinue, int soFarBytes, int totalBytes) {
        super.a(task, etag, isContinue, soFarBytes, totalBytes);

        final TasksManagerDemoActivity.TaskItemViewHolder tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }
        tag.updateDownloading(2, soFarBytes, totalBytes);
        // The status text is set after the progress update, so it replaces whatever that update
        // wrote.
        tag.taskStatusText.setText(R.string.tasks_manager_demo_status_connected);
    }

    // 下载中
    @Override
    protected void b(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.b(task, soFarBytes, totalBytes);

        final TasksManagerDemoActivity.TaskItemViewHolder tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }
        tag.updateDownloading(1, soFarBytes, totalBytes);
        tag.taskStatusText.setText(R.string.tasks_manager_demo_status_progress);
    }

    @Override
    protected void c(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.c(task, soFarBytes, totalBytes);

        final TasksManagerDemoActivity.TaskItemViewHolder tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }
        // Unlike the other progress callbacks this one leaves the status text as it was.
        tag.updateDownloading(3, soFarBytes, totalBytes);
    }

    // 下载出错
    @Override
    protected void a(BaseDownloadTask task, Throwable e) {
        super.a(task, e);

        final TasksManagerDemoActivity.TaskItemViewHolder tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }
        // This callback carries no byte counts, so they are read from the task itself.
        tag.updateNotDownloaded(-1, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        // Error, completion and pause are the only callbacks that remove the task from
        // TasksManager; the pending and progress ones keep it registered.
        TasksManagerDemoActivity.TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    // 下载完成
    @Override
    protected void b(BaseDownloadTask task) {
        super.b(task);

        final TasksManagerDemoActivity.TaskItemViewHolder tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }
        tag.updateDownloaded();
        TasksManagerDemoActivity.TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    // 暂停
    @Override
    protected void a(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.a(task, soFarBytes, totalBytes);

        final TasksManagerDemoActivity.TaskItemViewHolder tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }
        tag.updateNotDownloaded(-2, soFarBytes, totalBytes);
        tag.taskStatusText.setText(R.string.tasks_manager_demo_status_paused);
        TasksManagerDemoActivity.TasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    // 等待中....
    @Override
    protected void c(BaseDownloadTask task) {
        super.c(task);
        final TasksManagerDemoActivity.TaskItemViewHolder tag = checkCurrentHolder(task);
        if (tag == null) {
            return;
        }
        // Pending changes only the label; the progress display is left untouched.
        tag.taskStatusText.setText(R.string.tasks_manager_demo_status_pending);
    }

}
