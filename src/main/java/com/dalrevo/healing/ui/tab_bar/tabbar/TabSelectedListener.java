/*
 * Forwards bottom-tab selections to TabBarActivity, which shows the fragment at the selected
 * index; reselecting the current tab does nothing.
 */
package com.dalrevo.healing.ui.tab_bar.tabbar;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * 底部Tab 监听事件
 */
class TabSelectedListener implements OnTabItemSelectedListener {
    final TabBarActivity activity;

    TabSelectedListener(TabBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, int old) {
        activity.commitAllowingStateLoss(index);
    }

    @Override
    public void onRepeat(int index) {

    }
}
