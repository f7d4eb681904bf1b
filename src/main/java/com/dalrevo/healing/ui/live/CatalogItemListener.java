/*
 * Routes row events from the live-course catalog list to LiveCourseCatalogActivity and its
 * LiveCourseCatalogViewModel. Group header taps toggle expansion of the binding's addressList.
 * Evaluate, share and download taps first close any open swipe layout on the adapter, then call
 * the activity or view model. Row taps request a playback URL for the section.
 */
package com.dalrevo.healing.ui.live;

import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.ui.live.vm.LiveCourseCatalogViewModel;

import unnamed.CourseItemListener;
import unnamed.LiveCourseCatalogBinding;
import unnamed.LogUtils;

class CatalogItemListener implements CourseItemListener {
    final LiveCourseCatalogActivity activity;

    CatalogItemListener(LiveCourseCatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowItemClicked(int position, boolean isExpanded) {
        // isExpanded is the group's current state, so a tap flips it, and expanding animates.
        if (isExpanded) {
            ((LiveCourseCatalogBinding) (activity.binding)).addressList.collapseGroup(position);
        } else {
            ((LiveCourseCatalogBinding) (activity.binding)).addressList.expandGroup(position, true);
        }

    }

    @Override
    public void onItemClassEvaluationClicked(CourseSectionEntity sectionEntity) {
        LogUtils.e("nan","onItemClassEvaluationClicked-->要弹出评价框");
        if (activity.mAdapter != null) {
            activity.mAdapter.setCurrentExpandedSwipeLayoutClose();
        }
        // Recorded on the activity; 0 starts a new evaluation request, and any other value loads
        // the existing comment for display.
        activity.ifComment = sectionEntity.getIfComment();
        if (sectionEntity.getIfComment() == 0) {
            ((LiveCourseCatalogViewModel) activity.viewModel).getCourseCommentInfo(sectionEntity.getCourseLessonId(), sectionEntity);
        } else {
            //回显
            ((LiveCourseCatalogViewModel) activity.viewModel).echoLessonComment(sectionEntity.getCourseLessonId(),sectionEntity);
        }
    }

    /**
     * Passes the activity's orderId with the section id and course name to getFreeLoginWebcastUrl.
     */
    @Override
    public void onItemClicked(CourseSectionEntity sectionEntity, int position) {//播放视频
        ((LiveCourseCatalogViewModel) activity.viewModel).getFreeLoginWebcastUrl(activity.orderId, sectionEntity.getId(),sectionEntity.getCourseName());
    }

    @Override
    public void onItemShareRarClicked(CourseSectionEntity sectionEntity) {
        if (activity.mAdapter != null) {
            activity.mAdapter.setCurrentExpandedSwipeLayoutClose();
        }
        activity.shareRar(sectionEntity);
    }

    @Override
    public void onItemDownloadClicked(CourseSectionEntity sectionEntity) {
        if (activity.mAdapter != null) {
            activity.mAdapter.setCurrentExpandedSwipeLayoutClose();
        }
        activity.downloadVideoDiffStatusHandler(sectionEntity);
    }
}
