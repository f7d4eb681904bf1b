/*
 * Command that carries an alias and a list of tags, with code 2002 when enabling and 2003 when
 * disabling. The tags are stored under the key "tags" after the base class's own parameters, and
 * read back in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class AliasCommand extends BaseCommand {

    private ArrayList<String> tags;

    @Override
    public final void writeParams(CommandContext context) {
        super.writeParams(context);
        context.putStringList("tags", this.tags);
    }

    @Override
    public final void readParams(CommandContext context) {
        super.readParams(context);
        this.tags = context.getStringList("tags");
    }

    @Override
    public final String toString() {
        return "AliasCommand:" + this.command;
    }

    public AliasCommand(boolean enable, String alias, ArrayList<String> tags) {
        super(enable ? 2002 : 2003, alias);
        this.tags = tags;
    }
}
