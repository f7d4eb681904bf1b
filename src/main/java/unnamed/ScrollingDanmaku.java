/*
 * Moves a danmaku item from right to left across a container over duration.value. measure sets
 * speed so the item travels the container width plus its own width in that span. computeLeft turns
 * elapsed time into an x position. layout applies it at the timer's current time and fixes the top
 * on first show, and getRectAtTime reports the box for any time.
 */
package unnamed;

public class ScrollingDanmaku extends DanmakuItem {
    protected float speed;
    protected float leftPos = 0.0f, topPos = -1.0f;
    protected int measuredWidth;

    protected long lastTime;

    /**
     * One array reused by every getRectAtTime call, so a returned rect is overwritten by the next
     * call.
     */
    protected float[] rectCache = null;

    public ScrollingDanmaku(TimelineConfig config) {
        this.duration = config;
    }

    /**
     * Left edge is width minus elapsed times speed. With width 1000, paintWidth 200 and duration
     * 4000, speed is 0.3, so 2000 after the actual time gives 400; from 4000 on it gives -200.
     */
    protected float computeLeft(MeasurableView container, long timestamp) {
        long diff = timestamp - getActualTime();
        if (diff >= duration.value) {
            return -paintWidth; // already scrolled past the left edge
        }
        return (float) container.getWidth() - diff * speed;
    }

    @Override
    public float getBottom() {
        return topPos + paintHeight;
    }

    @Override
    public float getLeft() {
        return leftPos;
    }

    @Override
    public float[] getRectAtTime(MeasurableView container, long time) {
        if (!isMeasured()) return null;

        float left = computeLeft(container, time);
        if (rectCache == null)
            rectCache = new float[4];

        rectCache[0] = left;
        rectCache[1] = topPos;
        rectCache[2] = left + paintWidth;
        rectCache[3] = topPos + paintHeight;

        return rectCache;
    }

    @Override
    public float getRight() {
        return leftPos + paintWidth;
    }

    @Override
    public float getTop() {
        return topPos;
    }

    @Override
    public void layout(MeasurableView container, float l, float t) {
        if (timer != null) {
            long nowTime = timer.currentTime;
            long diff = nowTime - getActualTime();
            // Both ends are exclusive, so the item is hidden at exactly its start time and from
            // duration on; lastTime is updated either way.
            if (diff > 0 && diff < duration.value) { // 已经进入时间轴范围
                leftPos = computeLeft(container, nowTime);

                if (!isShown()) {
                    topPos = (float) t; // 仅第一次显示时确定弹幕位置
                    setVisibility(true);
                } // else 以第一次显示确定的位置显示
                lastTime = nowTime;
                return;
            } else {
                lastTime = nowTime;
            }
        }
        setVisibility(false);
    }

    @Override
    public void measure(MeasurableView container, boolean forceMeasure) {
        super.measure(container, forceMeasure);
        // Width plus paintWidth is the full path from entering at the right edge to leaving at the
        // left, and speed spreads it over duration.
        this.measuredWidth = (int) (container.getWidth() + paintWidth);
        this.speed = (float) this.measuredWidth / duration.value;
    }

    @Override
    public int getType() {
        return 1;
    }
}
