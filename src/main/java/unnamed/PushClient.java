/*
 * Runs push tasks on one background handler thread started when the class loads, and offers
 * posting to the main thread. Each task becomes a message whose what is the task code, so the
 * client handler can dispatch by code.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class PushClient {
    private static final HandlerThread clientThread = new HandlerThread("push_client_thread");
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Handler clientHandler;

    static {
        clientThread.start();
        clientHandler = new ClientHandler(clientThread.getLooper());
    }

    public static void sendTask(ClientTask task) {
        if (task == null) {
            // A null task is logged and dropped rather than queued.
            com.vivo.push.util.s.a("PushClientThread", "client thread error, task is null!");
            return;
        }
        int i = task.code;
        Message message = new Message();
        message.what = i;
        message.obj = task;
        clientHandler.sendMessageDelayed(message, 0L);
    }

    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable) {
        // Removing first means a call made before the 15-second delay ends postpones the run
        // instead of scheduling it twice.
        clientHandler.removeCallbacks(runnable);
        clientHandler.postDelayed(runnable, 15000L);
    }
}
