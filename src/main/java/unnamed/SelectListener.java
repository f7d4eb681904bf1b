/*
 * Callback that receives the chosen item's position and name through onSelect.
 */
package unnamed;

/**
 * 选择条目的回调
 */
public interface SelectListener {
    void onSelect(int position, String name);
}
