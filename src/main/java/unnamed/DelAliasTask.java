/*
 * Runnable that captures the arguments of an alias deletion, so the owner's callback can be
 * invoked with them later on whichever thread runs it.
 */
package unnamed;

import java.util.List;

final class DelAliasTask implements Runnable {
    final PushAliasClient owner;
    final int index;
    final List aliases;
    final List aliasTags;
    final String alias;

    DelAliasTask(PushAliasClient owner,
                 int index,
                 List aliases,
                 List aliasTags,
                 String alias) {
        this.owner = owner;
        this.index = index;
        this.aliases = aliases;
        this.aliasTags = aliasTags;
        this.alias = alias;
    }

    @Override public final void run() {
        PushAliasClient o = owner;
        // The callback and context are read from the owner when run() executes, not when the task
        // is built.
        o.callback.onDelAlias(o.context, index, aliases, aliasTags, alias);
    }
}
