/*
 * Holds a message and a tag for a MessageHandler; when run, the handler receives the message first
 * and the tag second.
 */
package unnamed;

final class DeferredMessageRunnable implements Runnable {
    final PushMessage2 message;
    final String tag;
    final MessageHandler owner;

    DeferredMessageRunnable(MessageHandler owner, PushMessage2 message, String tag) {
        this.owner = owner;
        this.message = message;
        this.tag = tag;
    }

    @Override
    public final void run() {
        this.owner.handleMessage(this.message);
        this.owner.handleTag(this.tag);
    }
}
