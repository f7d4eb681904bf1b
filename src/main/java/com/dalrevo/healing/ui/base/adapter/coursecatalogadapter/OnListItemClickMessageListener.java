/*
 * Callbacks that CatalogAdapter raises from row taps: a chapter header tap, a section tap, and
 * taps on the download button, the progress area or the downloaded label.
 */
package com.dalrevo.healing.ui.base.adapter.coursecatalogadapter;

import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;

public interface OnListItemClickMessageListener {
    void onShowItemClicked(CourseChapterEntity courseChapterEntity, int position, boolean isExpanded);
    void onItemClicked(CourseSectionEntity courseSectionEntity);
    void onItemDownloadClicked(CourseSectionEntity courseSectionEntity);
    void onItemDownloadedClicked(CourseSectionEntity courseSectionEntity);
    void onItemDownloadStatusClicked(CourseSectionEntity courseSectionEntity);
}
