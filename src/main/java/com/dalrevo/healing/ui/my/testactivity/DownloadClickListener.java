/*
 * Handles the action button of each row in TasksManagerDemoActivity's download list, choosing
 * pause, start or delete by the button's current label.
 */
package com.dalrevo.healing.ui.my.testactivity;

import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.dalrevo.healing.R;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {
    final TasksManagerDemoActivity.TaskItemAdapter adapter;

    DownloadClickListener(TasksManagerDemoActivity.TaskItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        // Only buttons tagged with their TaskItemViewHolder are handled; any other view is
        // ignored.
        if (v.getTag() == null) {
            return;
        }

        final TasksManagerDemoActivity.TaskItemViewHolder tag = (TasksManagerDemoActivity.TaskItemViewHolder) v.getTag();
        // The label is compared with the pause, start and delete string resources; any other text
        // does nothing.
        CharSequence action = ((TextView) v).getText();
        if (action.equals(v.getResources().getString(R.string.pause))) {
            // to pause
            FileDownloader.getImpl().pause(tag.id);
        } else if (action.equals(v.getResources().getString(R.string.start))) {
            // to start
            // 获取数据模型
            final TasksManagerDemoActivity.TaskModel model = TasksManagerDemoActivity.TasksManager.getImpl().get(tag.position);
            // 创建任务
            final BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl())
                    .setPath(model.getPath())
                    .setCallbackProgressTimes(100)
                    .setListener(adapter.taskDownloadListener);
            // 添加任务
            TasksManagerDemoActivity.TasksManager.getImpl().addTaskForViewHolder(task);
            // Registration and the holder update happen before start(), so the manager knows the
            // task before any listener callback can fire.
            TasksManagerDemoActivity.TasksManager.getImpl().updateViewHolder(tag.id, tag);
            // 开始任务
            task.start();
        } else if (action.equals(v.getResources().getString(R.string.delete))) {
            // to delete
            new File(TasksManagerDemoActivity.TasksManager.getImpl().get(tag.position).getPath()).delete();
            // After the file delete the row is reset to not-downloaded with zero progress, even if
            // File.delete returned false.
            tag.taskActionButton.setEnabled(true);
            tag.updateNotDownloaded(0, 0, 0);
        }
    }
}
