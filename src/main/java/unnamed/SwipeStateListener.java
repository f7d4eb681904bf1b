/*
 * Reacts to swipe events from a CourseChapterAdapter's rows through the adapter's shared
 * currentSwipeLayout field. onStartOpen closes the previously recorded layout with animation, and
 * onOpen then records the newly opened one.
 */
package unnamed;

import com.daimajia.swipe.SwipeLayout;

// Keeps at most one swipe layout of the host open at a time
    class SwipeStateListener implements SwipeLayout.SwipeListener {
        final CourseChapterAdapter host;

        SwipeStateListener(CourseChapterAdapter host) {
            this.host = host;
        }

        @Override
        public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            // Skips a layout reopening itself. The record is not cleared on close, so it may point
            // at a layout that is already closed.
            if (host.currentSwipeLayout != null && host.currentSwipeLayout != layout) {
                host.currentSwipeLayout.close(true);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            host.currentSwipeLayout = layout;
        }

        @Override
        public void onStartClose(SwipeLayout layout) {
        }

        @Override
        public void onClose(SwipeLayout layout) {
        }

        @Override
        public void onHandRelease(SwipeLayout layout, float xVel, float yVel) {
        }
    }
