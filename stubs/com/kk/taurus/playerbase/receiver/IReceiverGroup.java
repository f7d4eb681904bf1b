// Stand-in for com.kk.taurus.playerbase (PlayerBase): the named receivers of a video view and their shared values.
package com.kk.taurus.playerbase.receiver;

public interface IReceiverGroup {
    void addReceiver(String key, IReceiver receiver);

    <T extends IReceiver> T getReceiver(String key);

    void forEach(OnLoopListener onLoopListener);

    GroupValue getGroupValue();

    interface OnLoopListener {
        void onEach(IReceiver receiver);
    }
}
