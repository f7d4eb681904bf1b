/*
 * Listens to a DanmakuDrawTask and feeds its events back into a DanmakuDrawHandler. New items
 * either wake rendering or schedule message 11, shown and finished events go to the handler's
 * optional callback, readiness sets up rendering configs before running readyCallback, and config
 * changes trigger a redraw check.
 */
package unnamed;

class DanmakuListener implements DanmakuDrawTask.Listener {
        final DanmakuDrawHandler danmakuView;
        final Runnable readyCallback;

        DanmakuListener(DanmakuDrawHandler danmakuView, Runnable readyCallback) {
            super();
            this.danmakuView = danmakuView;
            this.readyCallback = readyCallback;
        }

        @Override
        public void onDanmakuAdd(DanmakuItem danmakuItem) {
            if (danmakuItem.isTimeOut()) {
                return;
            }

            // This is how far ahead of the handler's clock the item is due: an item due at 5000
            // with the clock at 4000 gives 1000.
            long time = danmakuItem.getActualTime() - danmakuView.getCurrentTime();
            // An item due within maxDanmakuDuration while the handler is idle or has rendered
            // nothing starts rendering now. Otherwise, an item due in (0, max] posts message 11
            // after that delay, and anything further ahead gets no action here.
            if (time < danmakuView.context.danmakuFactory.maxDanmakuDuration
                    && (danmakuView.idleSleep || danmakuView.renderingState.nothingRendered)) {
                danmakuView.notifyRendering();
            } else if (time > 0 && time <= danmakuView.context.danmakuFactory.maxDanmakuDuration) {
                danmakuView.sendEmptyMessageDelayed(11, time);
            }
        }

        @Override
        public void onDanmakuShown(DanmakuItem danmaku) {
            if (danmakuView.callback != null) {
                danmakuView.callback.danmakuShown(danmaku);
            }
        }

        @Override
        public void ready() {
            danmakuView.initRenderingConfigs();
            readyCallback.run();
        }

        @Override
        public void onDanmakusDrawingFinished() {
            if (danmakuView.callback != null)
                danmakuView.callback.drawingFinished();
        }

        @Override
        public void onDanmakuConfigChanged() {
            danmakuView.redrawIfNeeded();
            return;
        }

    }
