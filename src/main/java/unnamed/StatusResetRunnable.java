/*
 * When run, calls ToastUtils2.show with empty text and the value 1.
 */
package unnamed;

final class StatusResetRunnable implements Runnable {
    @Override
    public void run() {
        ToastUtils2.show("", 1);
    }
}
