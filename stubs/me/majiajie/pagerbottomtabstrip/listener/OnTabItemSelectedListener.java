// Stand-in for PagerBottomTabStrip (me.majiajie:pager-bottom-tab-strip): hears tab taps.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    /** Another tab was chosen: its index and the index chosen before. */
    void onSelected(int index, int old);

    /** The chosen tab was tapped again. */
    void onRepeat(int index);
}
