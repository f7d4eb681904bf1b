/*
 * A command with code 2001 whose request and response hooks do nothing. toString() returns the
 * class name.
 */
package unnamed;

public final class ConnectConfigUpdateCommand extends BaseCommand {

    public ConnectConfigUpdateCommand() {
        super(2001);
    }

    @Override
    protected final void onRequest(CommandContext context) {
        // do nothing
    }

    @Override
    protected final void onResponse(CommandContext context) {
    }

    @Override
    public final String toString() {
        return "ConnectConfigUpdateCommand";
    }
}
