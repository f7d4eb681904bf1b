/*
 * When run, passes the unbind request's result code and message, together with the push manager's
 * context, to that manager's onUnBind callback.
 */
package unnamed;

import android.content.Context;

final class UnbindTask implements Runnable {
    final PushManager owner;
    final UnbindRequest request;

    UnbindTask(PushManager pushManager, UnbindRequest unbindRequest) {
        this.owner = pushManager;
        this.request = unbindRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback and context are read when the task runs, not when it is built.
        com.vivo.push.sdk.a callback = this.owner.callback;
        Context context = this.owner.context;
        UnbindRequest unbindRequest = this.request;
        callback.onUnBind(context, unbindRequest.resultCode, unbindRequest.resultMessage);
    }
}
