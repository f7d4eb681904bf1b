package unnamed;

/**
 * Shows a toast when run by passing the stored format, 0 and the stored arguments to
 * ToastUtils2.show.
 */
final class FormatRunnable
implements Runnable {
    final Object[] args;
    final String format;

    FormatRunnable(String format, Object[] args) {
        this.format = format;
        this.args = args;
    }

    @Override
    public void run() {
        ToastUtils2.show(this.format, 0, this.args);
    }
}
