/*
 * On a reply, removes the callback list stored under its key from ReplyRegistry.pendingReplies
 * while holding ReplyRegistry.lock, then passes the result to each callback in order. If no list
 * is registered, the reply is dropped.
 */
package unnamed;

import java.util.ArrayList;

class KeyedReplyListener
implements ReplyThread.ReplyCallback<ReplyRegistry.Result> {
    final String key;

    KeyedReplyListener(String key) {
        this.key = key;
    }

    @Override
    public void onReply(ReplyRegistry.Result result) {
        ArrayList<ReplyThread.ReplyCallback<ReplyRegistry.Result>> arrayList;
        synchronized (ReplyRegistry.lock) {
            arrayList = ReplyRegistry.pendingReplies.get(this.key);
            if (arrayList == null) {
                return;
            }
            // Removing the entry means any later reply under the same key finds no list and
            // returns early.
            ReplyRegistry.pendingReplies.remove(this.key);
        }
        // callbacks run outside the lock
        for (int i = 0; i < arrayList.size(); ++i) {
            arrayList.get(i).onReply(result);
        }
    }
}
