/*
 * Runnable that, when run, hands its stored push message and the owning client's context to that
 * client's callback, and does nothing if no callback is set.
 */
package unnamed;

final class ClickNotificationRunnable implements Runnable {

  final PushClient2 owner;

  final PushMessage message;

  ClickNotificationRunnable(PushClient2 pushClient2, PushMessage message) {
    this.owner = pushClient2;
    this.message = message;
  }

  @Override
  public final void run() {
    com.vivo.push.sdk.a callback = this.owner.callback;
    if (callback != null) {
      callback.onNotificationMessageClicked(this.owner.context, this.message);
    }
  }
}
