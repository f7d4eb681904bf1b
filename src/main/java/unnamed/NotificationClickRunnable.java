/*
 * When run, hands the stored message and the target's context to the target's click listener; if
 * no listener is set, nothing happens.
 */
package unnamed;

final class NotificationClickRunnable implements Runnable {
    final PushClient2 target;
    final PushMessage message;

    NotificationClickRunnable(PushClient2 target, PushMessage message) {
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        PushClient2 p = target;
        com.vivo.push.sdk.a listener = p.clickListener;
        if (listener != null) {
            listener.onNotificationMessageClicked(p.context, message);
        }
    }
}
