/*
 * A fixed item with no state of its own that ties the index_know_healing layout to its parent
 * IndexViewModel.
 */
package com.dalrevo.healing.ui.tab_bar.index.vm;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * The fixed '了解疗愈' (know healing) block between the index tab's course groups
 * (index_know_healing).
 */
public class IndexKnowHealingViewModel extends MultiItemViewModel<IndexViewModel> {

    public IndexKnowHealingViewModel(@NonNull IndexViewModel viewModel) {
        super(viewModel);
    }
}
