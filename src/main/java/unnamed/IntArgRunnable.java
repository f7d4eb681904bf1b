/*
 * Shows a toast for the captured int through ToastUtils2.showToast, with 1 as the second argument.
 */
package unnamed;

final class IntArgRunnable implements Runnable {

    private final int value;

    IntArgRunnable(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        ToastUtils2.showToast(this.value, 1);
    }
}
