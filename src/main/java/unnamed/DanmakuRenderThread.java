/*
 * Runs a frame loop on its own thread until it is quit or the renderer reports finished, reading
 * and writing the renderer's fields directly. Each pass either sleeps while the next frame is not
 * due, or syncs the timer, draws, and may then block in waitRendering.
 */
package unnamed;

class DanmakuRenderThread extends QuittableThread
{
    final DanmakuRenderer renderer;

    DanmakuRenderThread(DanmakuRenderer renderer, String name)
    {
        super(name);
        this.renderer = renderer;
    }

    @Override
    public void run()
    {
        // Start time of the previous drawing pass; it is reset only after a timer sync, so cost
        // keeps growing through the 1 ms waits.
        long millis = Clock.uptimeMillis();
        while (!isQuited() && !(renderer.finished))
        {
            long uptime = Clock.uptimeMillis();
            long cost = Clock.uptimeMillis() - millis;

            // Waits in 1 ms steps while more than 1 ms of the frame interval remains, e.g.
            // nextFrameTime 16 and cost 10 sleeps; a paused renderer skips this wait.
            if (renderer.nextFrameTime - cost > 1
                    && !(renderer.paused))
            {
                Clock.sleep(1);
            }
            else
            {
                long timer = renderer.syncTimer(uptime);
                if (timer < 0 && !(renderer.paused))
                {
                    // A negative timer lengthens the sleep past 60 ms, e.g. -20 gives 80 ms.
                    Clock.sleep(60 - timer);
                }
                else
                {
                    long last = renderer.drawer.drawDanmakus();
                    if (last > renderer.drawnThreshold) {
                        renderer.renderTimes.add(last);
                        renderer.pendingDraws.clear();
                    }
                    if (!(renderer.renderLocked)) {
                        renderer.waitRendering(10000000);
                    } else if (renderer.state.ready
                            && renderer.notifyEnabled) {
                        // Waits only when the last recorded render is more than 500 ms before the
                        // deadline, and wakes 10 ms before it.
                        long delta = renderer.state.deadline -
                                renderer.renderTimes.lastTimestamp;
                        if (delta > 500) {
                            renderer.notifyRendering();
                            renderer.waitRendering(delta - 10);
                        }
                    }
                }
                millis = uptime;
            }
        }
    }
}
