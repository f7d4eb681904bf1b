/*
 * Holds the today-live sections shown as one list row, keeping the full section list and exposing
 * either a short or a full sections list for the nested list. The constructor starts with expanded
 * true and only the first two sections shown. toggleCommand switches between that state and the
 * full list, updating the toggle text, the arrow icon and CourseViewModel.scrollToTop so the
 * fragment can jump to the top when the group folds back.
 */
package com.dalrevo.healing.ui.tab_bar.learning.vm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.CourseSectionEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContext;

public class CourseSectionGroupViewModel extends MultiItemViewModel<CourseViewModel> {


    public ObservableList<CourseSectionItemViewModel> sections = new ObservableArrayList<>();
    public ItemBinding<CourseSectionItemViewModel> sectionItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_course_today_live_item);

    /**
     * Never changed after construction; both fill methods rebuild sections from it.
     */
    private final List<CourseSectionEntity> allSections;

    public ObservableField<String> toggleText = new ObservableField<>();
    /**
     * Visible only when there are more than two sections; initData sets it and expandInitData
     * leaves it as it is.
     */
    public ObservableInt moreVisibility = new ObservableInt(View.GONE);
    public ObservableField<Boolean> expanded = new ObservableField<>();
    public ObservableField<Drawable> arrowIcon = new ObservableField<>();
    public CourseSectionGroupViewModel(CourseViewModel viewModel, List<CourseSectionEntity> allSections) {
        super(viewModel);
        this.allSections = allSections;

        toggleText.set("展开");
        arrowIcon.set(ContextCompat.getDrawable(AppContext.getContext(),R.mipmap.ic_expand_more));
        expanded.set(true);
        initData();
    }

    //收起展开的命令
    public BindingCommand toggleCommand = new BindingCommand<>(() -> {
        // Example with 5 sections: starting with expanded true, a tap rebuilds all 5 rows and
        // emits false; a second tap rebuilds 2 rows and emits true, which scrolls the list to
        // position 0.
        if (expanded.get()) {
            expanded.set(false);
            expandInitData();
            toggleText.set("收起");
            arrowIcon.set(ContextCompat.getDrawable(AppContext.getContext(),R.mipmap.ic_expand_less));
            viewModel.scrollToTop.setValue(false);
        } else {
            expanded.set(true);
            initData();
            toggleText.set("展开");
            arrowIcon.set(ContextCompat.getDrawable(AppContext.getContext(),R.mipmap.ic_expand_more));
            viewModel.scrollToTop.setValue(true);
        }
    });


    private void expandInitData() {
        // Clearing before adding keeps rows from doubling when the group is toggled again and
        // again.
        sections.clear();
        sectionItemBinding.clearExtras();
        for (CourseSectionEntity section : allSections) {
            CourseSectionItemViewModel sectionItemViewModel = new CourseSectionItemViewModel(viewModel, section);
            sections.add(sectionItemViewModel);
        }
    }


    private void initData() {

        //当前课节
        sections.clear();
        sectionItemBinding.clearExtras();
        if (allSections.size() > 2) {
            moreVisibility.set(View.VISIBLE);
        } else {
            moreVisibility.set(View.GONE);
        }
        //默认展示前2条
        for (CourseSectionEntity section : allSections) {
            // indexOf uses equals, so a later section equal to one of the first two resolves to
            // that earlier index and is shown too; for distinct sections exactly the first two
            // pass.
            if (allSections.indexOf(section) < 2) {
                CourseSectionItemViewModel sectionItemViewModel = new CourseSectionItemViewModel(viewModel, section);
                sections.add(sectionItemViewModel);
            }
        }
    }

}
