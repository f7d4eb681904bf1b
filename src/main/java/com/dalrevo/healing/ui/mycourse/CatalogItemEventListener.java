/*
 * Routes row events from the course catalog list to the fragment that owns it: a section click,
 * the evaluation, download and share actions, and expanding or collapsing a group. The evaluation,
 * download and share handlers first close any swipe layout left open on the adapter, and a section
 * click first turns off the last-time-learn marker. Each adapter step is skipped when mAdapter is
 * null. The fragment's fields mCourseSectionEntity and ifComment are written here for the
 * fragment's own methods to use.
 */
package com.dalrevo.healing.ui.mycourse;

import com.aliyun.svideo.common.utils.NetUtils;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.ui.mycourse.vm.CatalogViewModel;

import unnamed.AppContext;
import unnamed.CatalogBinding;
import unnamed.CourseItemListener;
import unnamed.LogUtils;

class CatalogItemEventListener implements CourseItemListener {

    final CatalogFragment catalogFragment;

    CatalogItemEventListener(CatalogFragment catalogFragment) {
        this.catalogFragment = catalogFragment;
    }

    @Override
    public void onItemClicked(CourseSectionEntity mCourseSectionEntity, int position) {
        if (catalogFragment.mAdapter != null) {
            catalogFragment.mAdapter.setShowLastTimeLearn(false);
        }
        LogUtils.e("CatalogFragment", "onItemClicked-->" + mCourseSectionEntity);
        // recordPlayTime runs once before and once after mCourseSectionEntity is replaced with the
        // clicked section.
        catalogFragment.recordPlayTime();
        catalogFragment.mCourseSectionEntity = mCourseSectionEntity;
        catalogFragment.recordPlayTime();
        catalogFragment.onItemClickedToClassEvaluatePopup(mCourseSectionEntity.getCourseType());
    }

    @Override
    public void onItemClassEvaluationClicked(CourseSectionEntity mLessonCatelogEntity) {
        if (catalogFragment.mAdapter != null) {
            catalogFragment.mAdapter.setCurrentExpandedSwipeLayoutClose();
        }
        LogUtils.e("CatalogFragment", "onItemClassEvaluationClicked-->要弹出评价框");
        // ifComment is copied to the fragment before either request starts. A value of 0 fetches
        // the data for a new comment; any other value fetches the existing comment for display.
        catalogFragment.ifComment = mLessonCatelogEntity.getIfComment();
        if (mLessonCatelogEntity.getIfComment() == 0) {//课程未评价
            ((CatalogViewModel) catalogFragment.viewModel).getCourseCommentInfo(mLessonCatelogEntity.getCourseLessonId(), mLessonCatelogEntity);
        } else {//课程已评价
            ((CatalogViewModel) catalogFragment.viewModel).echoLessonComment(mLessonCatelogEntity.getCourseLessonId(), mLessonCatelogEntity);
        }
    }

    @Override
    public void onItemDownloadClicked(CourseSectionEntity mCourseSectionEntity) {
        LogUtils.e("CatalogFragment", "onItemDownloadClicked-->" + NetUtils.getAPNType(AppContext.getContext()));

        if (catalogFragment.mAdapter != null) {
            catalogFragment.mAdapter.setCurrentExpandedSwipeLayoutClose();
        }
        catalogFragment.downloadVideoDiffStatusHandler(mCourseSectionEntity);

    }

    @Override
    public void onItemShareRarClicked(CourseSectionEntity mCourseSectionEntity) {
        if (catalogFragment.mAdapter != null) {
            catalogFragment.mAdapter.setCurrentExpandedSwipeLayoutClose();
        }

        catalogFragment.shareRar(mCourseSectionEntity);
    }

    @Override
    public void onShowItemClicked(int groupPosition, boolean isShowing) {
        // When the group is showing it is collapsed; otherwise it is expanded with animation.
        if (isShowing) {
            ((CatalogBinding) catalogFragment.binding).addressListView.collapseGroup(groupPosition);
        } else {
            ((CatalogBinding) catalogFragment.binding).addressListView.expandGroup(groupPosition, true);
        }
    }
}
