/*
 * Runs the callback held by its CallbackOwner by calling invoke.
 */
package unnamed;

class OwnerRunnable implements Runnable {
    final CallbackOwner owner;

    OwnerRunnable(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.invoke();
    }
}
