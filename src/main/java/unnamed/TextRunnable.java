/*
 * Holds a piece of text and, when run, hands it to ToastUtils2.showToast along with the value 1.
 */
package unnamed;

final class TextRunnable implements Runnable {
    final CharSequence text;

    TextRunnable(CharSequence text) {

        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils2.showToast(this.text, 1);
    }
}
