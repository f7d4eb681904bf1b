/*
 * Scheduled task: run() checks the manager's pending count and, only when it is positive, submits
 * a DeferredCallRunnable wrapping this task to the manager's executor.
 */
package unnamed;

class PendingFlushTask extends com.xiaomi.push.ai.a {
    final ReportManager manager;

    PendingFlushTask(final ReportManager manager) {
        this.manager = manager;
    }

    @Override
    public String a_6() {
        return "100889";
    }

    @Override
    public void run() {
        if (this.manager.getPendingCount() > 0) {
            this.manager.executor.execute(new DeferredCallRunnable(this));
        }
    }
}
