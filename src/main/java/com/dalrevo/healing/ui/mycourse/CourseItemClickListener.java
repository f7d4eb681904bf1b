/*
 * Handles a tap on a section row in the play list. It scrolls the list to that row, then posts an
 * event with the row's play URL and position on the shared RxBus, where other subscribers pick it
 * up.
 */
package com.dalrevo.healing.ui.mycourse;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.entity.EventEntity;

import java.util.List;

import unnamed.RxBus;
import unnamed.SubSectionAdapter;

class CourseItemClickListener implements SubSectionAdapter.ItemClickListener {
    final MyCoursePlayListActivity activity;
    final List mPlayUrls;

    CourseItemClickListener(MyCoursePlayListActivity activity, List mPlayUrls) {
        this.activity = activity;
        this.mPlayUrls = mPlayUrls;
    }

    @Override
    public void itemClick(int position) {
        activity.centerLayoutManager.smoothScrollToPosition(activity.binding.playListView, new RecyclerView.State(), position);

        // position must be a valid index into mPlayUrls and its element must be a String, or get
        // or the cast throws.
        String playUrl1 = (String) mPlayUrls.get(position);
        EventEntity eventEntity = new EventEntity();
        eventEntity.setType(10062);
        eventEntity.setLoadErrorView(false);
        eventEntity.setPlayUrl(playUrl1);
        eventEntity.setTagPoition(position);
        eventEntity.setCourseSectionEntity(activity.mCourseSectionEntity);
        RxBus.getDefault().post(eventEntity);
    }
}
