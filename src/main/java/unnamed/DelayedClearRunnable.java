package unnamed;

/**
 * When run, shows the captured string resource id as a short toast (ToastUtils2.showToast with
 * duration 0).
 */
final class DelayedClearRunnable implements Runnable {

    final int index;

    DelayedClearRunnable(int i) {
        this.index = i;
    }

    @Override
    public void run() {
        ToastUtils2.showToast(this.index, 0);
    }
}
