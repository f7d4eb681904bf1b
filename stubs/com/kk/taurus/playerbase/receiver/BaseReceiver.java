// Stand-in for com.kk.taurus.playerbase (PlayerBase): a receiver that can send events to its group and its video view.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseReceiver implements IReceiver {
    private final Context mContext;
    private IReceiverGroup mGroup;
    private OnReceiverEventListener mEventListener;
    String key;

    public BaseReceiver(Context context) {
        mContext = context;
    }

    protected final Context getContext() {
        return mContext;
    }

    @Override
    public final void bindGroup(IReceiverGroup receiverGroup) {
        mGroup = receiverGroup;
    }

    /** Set by the video view the group is attached to. */
    public final void bindReceiverEventListener(OnReceiverEventListener listener) {
        mEventListener = listener;
    }

    protected final GroupValue getGroupValue() {
        return mGroup == null ? null : mGroup.getGroupValue();
    }

    @Override
    public void onReceiverBind() {
    }

    @Override
    public void onReceiverUnBind() {
    }

    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        return null;
    }

    @Override
    public String getKey() {
        return key;
    }

    /** Tells the other receivers of the group and the video view (its event handler). */
    protected final void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (mGroup != null) {
            mGroup.forEach(receiver -> {
                if (receiver != this) {
                    receiver.onReceiverEvent(eventCode, bundle);
                }
            });
        }
        if (mEventListener != null) {
            mEventListener.onReceiverEvent(eventCode, bundle);
        }
    }

    /** Sends an event to the receiver with the given key alone, and returns its answer. */
    protected final Bundle notifyReceiverPrivateEvent(String key, int eventCode, Bundle bundle) {
        IReceiver receiver = mGroup == null ? null : mGroup.getReceiver(key);
        return receiver == null ? null : receiver.onPrivateEvent(eventCode, bundle);
    }

    public interface OnReceiverEventListener {
        void onReceiverEvent(int eventCode, Bundle bundle);
    }
}
