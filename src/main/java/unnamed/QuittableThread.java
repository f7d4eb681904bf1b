/*
 * Thread with a volatile quit flag that other threads set through quit and read through isQuited;
 * run does no work.
 */
package unnamed;

public class QuittableThread extends Thread {
    volatile boolean quitRequested;

    public QuittableThread(String name) {
        super(name);
    }

    public boolean isQuited() {
        return this.quitRequested;
    }

    public void quit() {
        this.quitRequested = true;
    }

    @Override
    public void run() {
        if (this.quitRequested) {
        }
    }
}
