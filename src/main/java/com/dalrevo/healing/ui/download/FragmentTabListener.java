/*
 * Tab listener for DownloadCourseActivity that acts only when the first tab is selected, calling
 * onHiddenChanged(true) on the first fragment in the list. Unselect and reselect do nothing. The
 * raw list is cast, so element 0 must be a Fragment.
 */
package com.dalrevo.healing.ui.download;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

class FragmentTabListener implements TabLayout.OnTabSelectedListener {

    final List fragments;
    final DownloadCourseActivity activity;

    FragmentTabListener(DownloadCourseActivity hostTabLayoutActivity,
                        List fragments) {
        this.activity = hostTabLayoutActivity;
        this.fragments = fragments;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            ((Fragment) fragments.get(0)).onHiddenChanged(true);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
