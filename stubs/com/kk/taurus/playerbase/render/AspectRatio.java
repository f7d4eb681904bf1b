// Stand-in for com.kk.taurus.playerbase (PlayerBase): how the picture is fitted to the view.
package com.kk.taurus.playerbase.render;

public enum AspectRatio {
    /**
     * Only this value exists here; PlayerBase also offers others, such as AspectRatio_16_9.
     */
    AspectRatio_FIT_PARENT
}
