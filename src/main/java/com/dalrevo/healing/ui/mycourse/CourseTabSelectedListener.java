/*
 * Tab listener for the course screen's TabLayout that holds the playlist activity; all three
 * callbacks have empty bodies, so selecting, leaving or reselecting a tab does nothing here.
 */
package com.dalrevo.healing.ui.mycourse;

import com.google.android.material.tabs.TabLayout;

class CourseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final MyCoursePlayListActivity activity;

    CourseTabSelectedListener(MyCoursePlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
