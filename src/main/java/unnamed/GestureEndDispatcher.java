/*
 * Loop callback for a receiver group that tells each visited receiver its gesture has ended by
 * calling onEndGesture.
 */
package unnamed;

import com.kk.taurus.playerbase.receiver.IReceiver;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;

class GestureEndDispatcher implements IReceiverGroup.OnLoopListener {
    final GestureDispatcher target;

    GestureEndDispatcher(GestureDispatcher gestureDispatcher) {
        target = gestureDispatcher;
    }

    @Override // com.kk.taurus.playerbase.receiver.IReceiverGroup.OnLoopListener
    public void onEach(IReceiver receiver) {
        // Every receiver visited must be a DownGestureListener, or this cast throws
        // ClassCastException.
        DownGestureListener downGestureListener = (DownGestureListener) receiver;
        downGestureListener.onEndGesture();
    }
}
