/*
 * Handles a dispatch configuration command by reading its environment and area numbers and passing
 * each one, under its own key string, to the same call.
 */
package unnamed;

public final class EnvironmentDispatchTask extends CommandTask {

    public EnvironmentDispatchTask(BaseCommand command) {
        super(command);
    }

    @Override
    protected final void handleCommand(BaseCommand command) {
        DispatchConfigMessage message = (DispatchConfigMessage) command;
        int environment = message.dispatchEnvironment;
        int area = message.dispatchArea;
        com.vivo.push.util.A.b().a("key_dispatch_environment", environment);
        com.vivo.push.util.A.b().a("key_dispatch_area", area);
    }
}
