/*
 * Interface whose one method, addDanmaku, receives DanmakuItem objects.
 */
package unnamed;

public interface DanmakuCollector {
    void addDanmaku(DanmakuItem danmakuItem);
}
