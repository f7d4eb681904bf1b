/*
 * Forwards one down MotionEvent to each receiver visited in a loop by calling onDown() on it.
 */
package unnamed;

import android.view.MotionEvent;

class TouchDownDispatch implements com.kk.taurus.playerbase.receiver.IReceiverGroup.OnLoopListener {
    final GestureDispatcher owner;
    final MotionEvent event;

    TouchDownDispatch(final GestureDispatcher dispatcher, final MotionEvent event) {
        this.owner = dispatcher;
        this.event = event;
    }
    
    /**
     * Each receiver reached must implement DownGestureListener, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onEach(final com.kk.taurus.playerbase.receiver.IReceiver receiver) {
        ((DownGestureListener)receiver).onDown(this.event);
    }
}
