/*
 * Caches the three views of a catalog chapter row, so they are looked up once per row view rather
 * than on every bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrevo.healing.R;

/**
 * Views of a chapter row (course_chapter_group_item) of CourseChapterAdapter: title, section
 * count and expand arrow. The whole row is the expand button.
 */
class ChapterViewHolder {
    final TextView chapterTitle;
    final TextView chapterDesc;
    final ImageView expandIcon;
    final View expandButton;

    /**
     * Expects a view inflated from the chapter row layout; if an id is missing, findViewById
     * leaves that field null.
     */
    ChapterViewHolder(View itemView) {
        chapterTitle = itemView.findViewById(R.id.tv_title);
        chapterDesc = itemView.findViewById(R.id.tv_content);
        expandIcon = itemView.findViewById(R.id.iv_icon);
        expandButton = itemView;
    }
}
