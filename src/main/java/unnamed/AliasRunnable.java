/*
 * Defers one alias callback: run() hands the stored sequence number, lists and alias to the
 * owner's listener through onSetAlias().
 */
package unnamed;

import java.util.List;

final class AliasRunnable implements Runnable
{
	final AliasHost owner;
	final int seqNo;
	final List aliases;
	final List tags;
	final String alias;
	
	AliasRunnable(final AliasHost host, final int seqNo, final List aliases, final List tags, final String alias) {
		this.owner = host;
		this.seqNo = seqNo;
		this.aliases = aliases;
		this.tags = tags;
		this.alias = alias;
	}
	
	@Override
	public final void run() {
		// The owner's seqNo goes first and this runnable's own seqNo second, so the listener
		// receives both.
		this.owner.listener.onSetAlias(this.owner.seqNo, this.seqNo, this.aliases, this.tags, this.alias);
	}
}
