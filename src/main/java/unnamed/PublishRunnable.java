/*
 * Passes one publish message to the dispatcher's callback, with the dispatcher's context and the
 * message's code and content, on whatever thread runs it.
 */
package unnamed;

final class PublishRunnable implements Runnable {

    final PushCallbackDispatcher owner;
    final PublishMessage message;

    PublishRunnable(PushCallbackDispatcher owner, PublishMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        this.owner.callback.onPublish(this.owner.context, this.message.code, this.message.content);
    }
}
