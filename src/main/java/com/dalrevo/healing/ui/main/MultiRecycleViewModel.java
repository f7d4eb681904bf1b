/*
 * Builds a fixed list of 20 item view models of three kinds for a multi-type RecyclerView. It also
 * supplies the ItemBinding that maps each kind to a layout.
 */
package com.dalrevo.healing.ui.main;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MultiRecycleViewModel extends BaseViewModel {
    /**
     * Each item is tagged head, left or right with multiItemType, and ItemBinder reads these tags.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    //多种类型的条目的ItemBinding定义
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new ItemBinder(this));

    public MultiRecycleViewModel(Application application) {
        super(application);
        // Index 0 is the header. After that, an even i gives a left row and an odd i a right row:
        // 1 header, 9 left rows (2 to 18) and 10 right rows (1 to 19).
        for (int i = 0; i < 20; i++) {
            if (i == 0) {
                HeadItemViewModel headItemViewModel = new HeadItemViewModel(MultiRecycleViewModel.this);
                headItemViewModel.multiItemType("head");
                items.add(headItemViewModel);
            } else {
                // Labels use i, so each row's text matches its starting index; for example, i = 5
                // gives 我是第5条 at index 5.
                String text = "我是第" + i + "条";
                if (i % 2 == 0) {
                    LeftItemViewModel leftItemViewModel = new LeftItemViewModel(MultiRecycleViewModel.this, text);
                    leftItemViewModel.multiItemType("left");
                    items.add(leftItemViewModel);
                } else {
                    RightItemViewModel rightItemViewModel = new RightItemViewModel(MultiRecycleViewModel.this, text);
                    rightItemViewModel.multiItemType("right");
                    items.add(rightItemViewModel);
                }
            }
        }
    }
}
