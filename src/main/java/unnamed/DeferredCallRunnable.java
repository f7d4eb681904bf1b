/*
 * Runnable that, when run, calls flush on the manager held by the given PendingFlushTask.
 */
package unnamed;

class DeferredCallRunnable implements Runnable {
    final PendingFlushTask service;

    DeferredCallRunnable(PendingFlushTask service) {
        this.service = service;
    }

    @Override
    public void run() {
        PendingFlushTask service = this.service;
        service.manager.flush();
    }
}
