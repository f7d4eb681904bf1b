/*
 * Callback contract for reporting drag position changes and release.
 */
package unnamed;

public interface DragListener {
        void onDragChange(int oldScreenIndex, float x, float y);

        void onRelease();
    }
