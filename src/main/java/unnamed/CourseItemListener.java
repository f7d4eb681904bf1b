/*
 * Callbacks that the catalog rows raise: a section tapped, its evaluate, download or share button
 * pressed, and a chapter header toggled.
 */
package unnamed;

import com.dalrevo.healing.entity.CourseSectionEntity;

/**
 * Row events of the course catalog lists (CourseChapterAdapter), handled by the catalog screens.
 */
public interface CourseItemListener {

    void onItemClicked(CourseSectionEntity sectionEntity, int position);

    void onItemClassEvaluationClicked(CourseSectionEntity sectionEntity);

    void onItemDownloadClicked(CourseSectionEntity sectionEntity);

    void onItemShareRarClicked(CourseSectionEntity sectionEntity);

    /**
     * Receives the chapter's group position and its expanded state.
     */
    void onShowItemClicked(int groupPosition, boolean isExpanded);
}
