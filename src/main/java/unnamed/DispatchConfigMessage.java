/*
 * Push command, built by passing 2016 to the PushCommand constructor, that carries two ints, the
 * dispatch environment and area. It writes and reads them through a CommandContext after the
 * superclass's own fields.
 */
package unnamed;

public final class DispatchConfigMessage extends PushCommand {
    public int dispatchEnvironment = -1;
    public int dispatchArea = -1;

    public DispatchConfigMessage() {
        super(2016);
    }

    @Override
    protected final void saveTo(CommandContext context) {
        super.saveTo(context);
        context.putInt("key_dispatch_environment", this.dispatchEnvironment);
        context.putInt("key_dispatch_area", this.dispatchArea);
    }

    @Override
    protected final void loadFrom(CommandContext context) {
        super.loadFrom(context);
        // Missing keys load as 1, while a new instance starts at -1, so saving and loading are not
        // symmetric for absent keys.
        this.dispatchEnvironment = context.getInt("key_dispatch_environment", 1);
        this.dispatchArea = context.getInt("key_dispatch_area", 1);
    }
}
