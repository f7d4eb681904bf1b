/*
 * Refreshes the activity's list adapter when run.
 */
package com.dalrevo.healing.ui.my.testactivity;

class NotifyDataRunnable implements Runnable {
    final TasksManagerDemoActivity adapter;

    NotifyDataRunnable(TasksManagerDemoActivity adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Skips the call when the adapter has not been created yet.
        if (adapter.taskAdapter != null) {
            adapter.taskAdapter.notifyDataSetChanged();
        }
    }
}
