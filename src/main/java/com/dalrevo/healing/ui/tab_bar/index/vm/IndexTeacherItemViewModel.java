/*
 * Row view model for one teacher card. The constructor turns the IndexTeacher's image resource id
 * into a Drawable, copies the name and three description lines, and marks the final card. It reads
 * the parent's indexTeacherList, so that list must already hold the teacher.
 */
package com.dalrevo.healing.ui.tab_bar.index.vm;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.entity.IndexTeacher;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppContext;

/**
 * One teacher of the index tab's teacher list (index_teacher_power_item).
 */
public class IndexTeacherItemViewModel extends ItemViewModel<IndexViewModel> {

    public ObservableField<Drawable> indexTeacherImg = new ObservableField<>();
    public ObservableField<String> indexTeacherName = new ObservableField<>();
    public ObservableField<String> indexTeacherDe1 = new ObservableField<>();
    public ObservableField<String> indexTeacherDe2 = new ObservableField<>();
    public ObservableField<String> indexTeacherDe3 = new ObservableField<>();
    public ObservableInt indexTeacherLastItemVisibility = new ObservableInt(View.GONE);

    public IndexTeacherItemViewModel(@NonNull IndexViewModel viewModel, IndexTeacher indexTeacher) {
        super(viewModel);
        // getImg() must be a drawable resource id, which ContextCompat resolves with the
        // application context.
        indexTeacherImg.set(ContextCompat.getDrawable(AppContext.getContext(), indexTeacher.getImg()));
        indexTeacherName.set(indexTeacher.getName());
        indexTeacherDe1.set(indexTeacher.getDe1());
        indexTeacherDe2.set(indexTeacher.getDe2());
        indexTeacherDe3.set(indexTeacher.getDe3());
        // Only the last teacher shows the end space of the horizontal list.
        int last = viewModel.indexTeacherList.size() - 1;
        // Example: with 4 teachers, last is 3, so only the teacher found at index 3 shows the
        // space. A teacher missing from a non-empty list gets -1 and stays GONE. With an empty
        // list both sides are -1, so the space shows.
        indexTeacherLastItemVisibility.set(viewModel.indexTeacherList.indexOf(indexTeacher) == last ? View.VISIBLE : View.GONE);
    }
}
