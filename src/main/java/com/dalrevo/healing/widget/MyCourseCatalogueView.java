/*
 * Full-screen overlay that lists a course outline in a right-hand panel and lets the viewer jump
 * to a section. setCourseChapterEntityList flattens chapters and their sections into one row list,
 * which RowAdapter reads by position. currentSection, shared by the adapter and isCurrent, decides
 * which row is highlighted and where showView scrolls. A section tap moves the highlight, hides
 * the overlay and then posts the section on RxBus.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.EventEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RxBus;

/**
 * Course outline laid over the player (full screen): chapters with their sections in a panel on
 * the right, the section playing marked. Tapping a section posts event 10091 with it, for the
 * catalogue to play, and closes the outline; tapping beside the panel closes it too.
 */
public class MyCourseCatalogueView extends FrameLayout {
    private static final int TYPE_CHAPTER = 0;
    private static final int TYPE_SECTION = 1;

    /** Chapter entities and section entities in display order. */
    private final List<Object> rows = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final RowAdapter adapter = new RowAdapter();
    /**
     * Matched against rows by course lesson id rather than by object, so a section taken from a
     * fresh list still highlights.
     */
    private CourseSectionEntity currentSection;
    /**
     * Kept in step with VISIBLE/GONE by showView and hideView, so callers can ask getVisible
     * instead of reading the view's visibility.
     */
    private boolean visible;

    public MyCourseCatalogueView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clicks that land on the frame outside the panel close the overlay; taps on rows are
        // handled by the rows.
        setOnClickListener(v -> hideView());

        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(0xCC000000);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The panel takes two fifths of the screen width, e.g. 432 px on a 1080 px wide screen,
        // pinned to the end edge at full height.
        int panelWidth = context.getResources().getDisplayMetrics().widthPixels * 2 / 5;
        addView(recyclerView, new LayoutParams(panelWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        // Starts hidden, and only showView brings it up.
        setVisibility(GONE);
    }

    /**
     * Replaces the outline; the given section is marked as the one playing.
     */
    public void setCourseChapterEntityList(List<CourseChapterEntity> chapterList, CourseSectionEntity courseSectionEntity) {
        currentSection = courseSectionEntity;
        // Rebuilt from scratch on each call. A null chapter list leaves an empty outline, and a
        // chapter with no section list adds only its header row. For example, chapter A with s1
        // and s2 plus chapter B with none give the rows A, s1, s2, B.
        rows.clear();
        if (chapterList != null) {
            for (CourseChapterEntity chapter : chapterList) {
                rows.add(chapter);
                if (chapter.getCourseList() != null) {
                    rows.addAll(chapter.getCourseList());
                }
            }
        }
        // A full refresh, because both the rows and the highlighted section may have changed.
        adapter.notifyDataSetChanged();
    }

    public boolean getVisible() {
        return visible;
    }

    public void showView() {
        visible = true;
        setVisibility(VISIBLE);
        // Jumps without animation to the playing section. When nothing matches the index is -1,
        // and the list stays where it was.
        int index = indexOfCurrent();
        if (index >= 0) {
            recyclerView.scrollToPosition(index);
        }
    }

    public void hideView() {
        visible = false;
        setVisibility(GONE);
    }

    private int indexOfCurrent() {
        // Linear scan that returns the first matching row; chapter rows never match.
        for (int i = 0; i < rows.size(); i++) {
            if (isCurrent(rows.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private boolean isCurrent(Object row) {
        // False when no section is playing or its lesson id is null, so a missing id never
        // highlights a row.
        return row instanceof CourseSectionEntity && currentSection != null
                && currentSection.getCourseLessonId() != null
                && currentSection.getCourseLessonId().equals(((CourseSectionEntity) row).getCourseLessonId());
    }

    private void onSectionClicked(CourseSectionEntity section) {
        // The highlight moves to the tapped section before the refresh, so the list is already
        // marked correctly the next time the overlay opens.
        currentSection = section;
        adapter.notifyDataSetChanged();
        hideView();
        EventEntity eventEntity = new EventEntity();
        // Posted last, after the overlay is hidden; the event carries type 10091, the tapped
        // section and a tag position of 0.
        eventEntity.setType(10091);
        eventEntity.setCourseSectionEntity(section);
        eventEntity.setTagPoition(0);
        RxBus.getDefault().post(eventEntity);
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Any row that is not a chapter counts as a section, and onBindViewHolder relies on
            // this when it casts.
            return rows.get(position) instanceof CourseChapterEntity ? TYPE_CHAPTER : TYPE_SECTION;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code with 12 dp padding on every side. The view
            // type only sets the text size: 15 sp for chapters and 13 sp for sections.
            TextView textView = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewType == TYPE_CHAPTER ? 15 : 13);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            Object row = rows.get(position);
            if (row instanceof CourseChapterEntity) {
                textView.setText(((CourseChapterEntity) row).getParentCourseName());
                textView.setTextColor(Color.WHITE);
                // Chapter headers get no tap action.
                textView.setOnClickListener(null);
            } else {
                CourseSectionEntity section = (CourseSectionEntity) row;
                textView.setText(section.getCourseName());
                // The playing section gets the highlight colour, and every other section gets the
                // light grey one.
                textView.setTextColor(isCurrent(section) ? 0xFF3C8CFF : 0xFFCCCCCC);
                // The listener captures this row's section, so a recycled view always reports the
                // row it now shows.
                textView.setOnClickListener(v -> onSectionClicked(section));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
