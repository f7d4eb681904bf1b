/*
 * Task that checks a push message command before forwarding it. A null client-info lookup reports
 * 1005 and stops. A restricted client has 1004 reported and a ConnectConfigUpdateCommand sent in
 * its place. Otherwise a nonzero check result is reported and blocks the send, and a zero result
 * sends the original command to the client's package through CommandSender.
 */
package unnamed;

public final class VivoCommandHandler extends CommandTask {
    public VivoCommandHandler(BaseCommand command) {
        super(command);
    }

    @Override
    protected final void execute(BaseCommand command) {
        // The cast throws ClassCastException for any command that is not a PushMessageCommand.
        PushMessageCommand messageCommand = (PushMessageCommand) command;
        PushClientInfo clientInfo = com.vivo.push.util.w.a(this.context);
        if (clientInfo == null) {
            MessageHandler.getInstance().report(messageCommand.messageId, 1005, new Object[0]);
            return;
        }
        String packageName = clientInfo.packageName;
        if (clientInfo.restricted) {
            // report the restriction and send a replacement command instead
            MessageHandler.getInstance().report(messageCommand.messageId, 1004, new Object[0]);
            command = new ConnectConfigUpdateCommand();
        } else {
            int errorCode = com.vivo.push.util.v.a(messageCommand);
            if (errorCode != 0) {
                MessageHandler.getInstance().report(messageCommand.messageId, errorCode, new Object[0]);
                return;
            }
        }
        CommandSender.send(this.context, packageName, command);
    }
}
