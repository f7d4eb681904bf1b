package unnamed;

/**
 * When run, calls ToastUtils2.access$6700 with the captured index and 0.
 */
final class DelayedClearRunnable implements Runnable {

    final int index;

    DelayedClearRunnable(int i) {
        this.index = i;
    }

    @Override
    public void run() {
        ToastUtils2.access$6700(this.index, 0);
    }
}
