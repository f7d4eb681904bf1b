/*
 * Moves a NotifyMessage through a CommandContext under the key notification_v1. save stores the
 * string that t.b returns for the message, and restore hands the stored string to t.a and keeps
 * the message it yields.
 */
package unnamed;

import android.text.TextUtils;

public final class OnNotifyArrivedCommand extends NotifyCommand {

    protected NotifyMessage notification;
    private String notificationJson;

    public OnNotifyArrivedCommand() {
        super(4);
    }

    public final NotifyMessage getNotification() {
        return this.notification;
    }

    @Override
    protected final void restore(CommandContext commandContext) {
        super.restore(commandContext);
        this.notificationJson = commandContext.getString("notification_v1");
        // A null or empty entry leaves notification as it was; otherwise the parsed message, if
        // any, takes notifyId as its message id.
        if (!TextUtils.isEmpty(this.notificationJson)) {
            this.notification = com.vivo.push.util.t.a(this.notificationJson);
            NotifyMessage notifyMessage = this.notification;
            if (notifyMessage != null) {
                notifyMessage.setMsgId(this.notifyId);
            }
        }
    }

    @Override
    protected final void save(CommandContext commandContext) {
        super.save(commandContext);
        this.notificationJson = com.vivo.push.util.t.b(this.notification);
        commandContext.putString("notification_v1", this.notificationJson);
    }

    public final String getNotificationJson() {
        // Prefers the string cached by save or restore. Otherwise it builds one from notification
        // on each call without caching it, or returns null when there is no message.
        if (TextUtils.isEmpty(this.notificationJson)) {
            NotifyMessage notifyMessage = this.notification;
            if (notifyMessage == null) {
                return null;
            }
            return com.vivo.push.util.t.b(notifyMessage);
        }
        return this.notificationJson;
    }

    @Override
    public final String toString() {
        return "OnNotifyArrivedCommand";
    }
}
