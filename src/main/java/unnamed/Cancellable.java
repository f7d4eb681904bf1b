package unnamed;

/**
 * 支持取消的对象
 */
public interface Cancellable {
    /**
     * 取消这个对象
     */
    void dispose();
}
