/*
 * Used as a receiver-group loop callback: each receiver passed to onEach is cast to
 * DownGestureListener and gets the stored MotionEvent through onLongPress, so every visited
 * receiver must implement that interface.
 */
package unnamed;

import android.view.MotionEvent;

class LongPressDispatchRunnable implements com.kk.taurus.playerbase.receiver.IReceiverGroup.OnLoopListener {
    final MotionEvent event;
    final GestureDispatcher owner;

    LongPressDispatchRunnable(GestureDispatcher owner, MotionEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onEach(com.kk.taurus.playerbase.receiver.IReceiver receiver) {
        ((DownGestureListener)receiver).onLongPress(this.event);
    }
}
