// Stand-in for com.kk.taurus.playerbase (PlayerBase): keeps receivers in the order they were added.
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReceiverGroup implements IReceiverGroup {
    private final Map<String, IReceiver> receivers = new LinkedHashMap<>();
    private final GroupValue groupValue = new GroupValue();

    @Override
    public void addReceiver(String key, IReceiver receiver) {
        if (receiver instanceof BaseReceiver) {
            ((BaseReceiver) receiver).key = key;
        }
        IReceiver old = receivers.put(key, receiver);
        if (old != null) {
            old.onReceiverUnBind();
        }
        receiver.bindGroup(this);
        receiver.onReceiverBind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends IReceiver> T getReceiver(String key) {
        return (T) receivers.get(key);
    }

    @Override
    public void forEach(OnLoopListener onLoopListener) {
        for (IReceiver receiver : new ArrayList<>(receivers.values())) {
            onLoopListener.onEach(receiver);
        }
    }

    @Override
    public GroupValue getGroupValue() {
        return groupValue;
    }
}
