/*
 * Turns orientation reports from the player's watcher into screen-mode changes on the playlist
 * activity, and sets activity.isLandScape to the new mode before each setScreenChange call.
 */
package com.dalrevo.healing.ui.mycourse;

import com.aliyun.vodplayerview.utils.OrientationWatchDog;
import com.aliyun.vodplayerview.utils.ScreenUtils;

class OrientationChangeListener implements OrientationWatchDog.OnOrientationListener {
    final MyCoursePlayListActivity activity;

    OrientationChangeListener(MyCoursePlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void changedToLandReverseScape(boolean fullScreen) {
        // With auto-rotate off, a landscape report acts only while already in landscape; a report
        // that is not full screen is also ignored.
        if (!ScreenUtils.isScreenAutoRotate(activity) && !activity.isLandScape) {
            return;
        }
        if (!fullScreen) {
            return;
        }
        activity.isLandScape = true;
        // Same as the forward case except for the second argument, which is true here for the
        // reversed side.
        activity.setScreenChange(activity.isLandScape, true, false);
    }

    @Override
    public void changedToLandForwardScape(boolean fullScreen) {
        if (!ScreenUtils.isScreenAutoRotate(activity) && !activity.isLandScape) {
            return;
        }
        if (!fullScreen) {
            return;
        }
        activity.isLandScape = true;
        activity.setScreenChange(activity.isLandScape, false, false);
    }

    @Override
    public void changedToPortrait(boolean fullScreen) {
        // With auto-rotate off this method changes nothing: landscape returns here, and portrait
        // skips the block below. With auto-rotate on, landscape plus full screen switches back to
        // portrait.
        if (!ScreenUtils.isScreenAutoRotate(activity) && activity.isLandScape) {
            return;
        }
        if (activity.isLandScape) {
            if (fullScreen) {
                activity.isLandScape = false;
                activity.setScreenChange(activity.isLandScape, false, false);
            }
        }
    }
}
