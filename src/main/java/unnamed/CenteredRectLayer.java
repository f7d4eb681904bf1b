/*
 * Places a rectangle horizontally centred in a view and shows it only while the timer is inside
 * its display window. layout decides visibility and stores left and top on first show.
 * getRectAtTime reports the centred rectangle from the cached offset and ignores its time
 * argument.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 显示区域居中的矩形图层。
 */

public class CenteredRectLayer extends DanmakuItem{
    private float left = 0.0f;
    protected float top = -1.f;

    public CenteredRectLayer(@NonNull TimelineConfig config){
        timelineConfig = config;
    }

    public float getLeft(){
        return left;
    }

    public float getRight(){
        return left + paintWidth;
    }

    public float getTop(){
        return top;
    }

    public float getBottom(){
        return top + paintHeight;
    }

    private int cachedViewWidth;
    private float cachedContainerWidth;
    private float cachedOffset;

    /**
     * Recomputes only when the view width or paintWidth changed; e.g. width 1080 and paintWidth
     * 400 give (1080 − 400) / 2 = 340. Wider content gives a negative offset.
     */
    protected float centerOffset(@NonNull MeasurableView canvas){
        if(cachedViewWidth != canvas.getWidth() || cachedContainerWidth != paintWidth){
            final float offset = (canvas.getWidth()-paintWidth)/2;
            cachedViewWidth = canvas.getWidth();
            cachedContainerWidth = paintWidth;
            cachedOffset = offset;
            return offset;
        }else{
            return cachedOffset;
        }
    }

    /**
     * One array is reused for every call, so a caller must copy it before calling again.
     */
    private float[] rectBuffer = null;  // 矩形图层有自己的缓冲区
    /**
     * 未测量时返回null
     */
    @Override
    public float[] getRectAtTime(@NonNull MeasurableView canvas, long time){
        if(!isMeasured())
            return null;

        final float offset = centerOffset(canvas);
        float[] ret = rectBuffer;
        if(ret==null)
            rectBuffer = ret = new float[4];
        ret[0] = offset; ret[1] = top;
        ret[2] = offset+paintWidth; ret[3] = top+paintHeight;
        return ret;
    }

    @Override
    public void layout(MeasurableView canvas, float left, float top) {
        // 检测时间
        if(timer!=null){
            // With duration 4000, a dist of 1500 shows the item, while 0 or 4000 hides it, sets
            // top to −1 and left to the view's width. The left parameter is unused.
            final long dist = timer.currentTime-getActualTime();
            if(dist>0&&dist<timelineConfig.duration){
                if(!isShown()){
                    this.left = centerOffset(canvas);
                    this.top = top;
                    setVisibility(true);
                }
            }else{
                setVisibility(false);
                this.top = -1;
                this.left = canvas.getWidth();
            }
        }

    }

    @Override
    public int getType() {
        return 5;
    }
}
