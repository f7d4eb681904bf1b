/*
 * When run, reports a failed typeface request to the holder's callback with code -1.
 */
package unnamed;

class TypefaceFailureRunnable implements Runnable {

    final TypefaceHolder owner;

    TypefaceFailureRunnable(TypefaceHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.callback.onTypefaceRequestFailed(-1);
    }
}
