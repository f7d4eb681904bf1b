/*
 * Command with code 101 whose writeTo and readFrom do nothing, so it carries no payload beyond
 * that code; toString gives a fixed name.
 */
package unnamed;

public final class InitCommand extends BaseCommand {
    public InitCommand() {
        super(101);
    }

    @Override // BaseCommand
    protected final void writeTo(CommandContext commandContext) {
    }

    @Override // BaseCommand
    protected final void readFrom(CommandContext commandContext) {
    }

    @Override
    public final String toString() {
        return "InitCommand";
    }
}
