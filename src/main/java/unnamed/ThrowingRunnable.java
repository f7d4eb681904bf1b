package unnamed;

/**
 * Unlike Runnable, run() may throw checked exceptions; callers must catch or propagate them.
 */
public interface ThrowingRunnable {

    /**
     * Action implementations can throw checked exceptions.
     * @see java.util.concurrent.Callable
     */
    void run() throws Exception;
}
