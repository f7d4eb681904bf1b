// Stand-in for com.kk.taurus.playerbase (PlayerBase): a part laid over a video view (cover) that hears its events.
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

public interface IReceiver {
    void bindGroup(IReceiverGroup receiverGroup);

    void onReceiverBind();

    void onReceiverUnBind();

    void onPlayerEvent(int eventCode, Bundle bundle);

    void onErrorEvent(int eventCode, Bundle bundle);

    /** An event another receiver sent to the group. */
    void onReceiverEvent(int eventCode, Bundle bundle);

    /** An event sent to this receiver alone, by its key; it may answer with a bundle. */
    Bundle onPrivateEvent(int eventCode, Bundle bundle);

    String getKey();
}
