/*
 * Builds the horizontal head content row for one SecondGoodsListEntity. The constructor fills
 * vipItems with one IndexHeadContentItemViewModel per goods entry, each bound to
 * index_head_content_item. A static helper attaches a LinearSnapHelper when the layout's snap flag
 * is non-zero.
 */
package com.dalrevo.healing.ui.tab_bar.index.vm;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.GoodEntity;
import com.dalrevo.healing.entity.SecondGoodsListEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Head content row with one child view model per goods entry, kept in list order.
 */
public class IndexHeadContentViewModel extends MultiItemViewModel<IndexViewModel> {

    public ObservableList<IndexHeadContentItemViewModel> vipItems = new ObservableArrayList<>();

    /**
     * Every child binds to the same layout through its viewModel variable.
     */
    public ItemBinding<IndexHeadContentItemViewModel> vipItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.index_head_content_item);

    /**
     * Non-zero: the horizontal course row stops with one course at its start after a fling.
     */
    public ObservableInt recycleView_linear_snap_helper = new ObservableInt(1);

    /**
     * With snap 0 the row scrolls freely. Any other value attaches a snap helper, at most once per
     * RecyclerView.
     */
    public static void recycleViewLinearSnapHelper(RecyclerView recyclerView, int snap) {
        // A RecyclerView takes one snap helper; a rebind finds it attached already.
        if (snap != 0 && recyclerView.getOnFlingListener() == null) {
            // attachToRecyclerView installs the helper as the fling listener. Attaching it where a
            // fling listener already exists would throw, which the null check above prevents.
            new LinearSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

    public IndexHeadContentViewModel(@NonNull IndexViewModel viewModel, SecondGoodsListEntity goodsListEntity) {
        super(viewModel);
        // The row is built once here and the constructor runs no other step.
        initData(viewModel, goodsListEntity);
    }

    /**
     * Extras and items are cleared first, so the row mirrors exactly the given goods list and
     * never appends to an older one. getGoodsList() must not be null.
     */
    private void initData(@NonNull IndexViewModel viewModel, SecondGoodsListEntity secondEntity) {
        // Dropping any extra binding variables keeps stale ones out of the rebuilt rows.
        vipItemBinding.clearExtras();
        vipItems.clear();

        for (GoodEntity goodEntity : secondEntity.getGoodsList()) {
            // Each child receives the full list to work out whether it is first or last.
            IndexHeadContentItemViewModel itemViewModel = new IndexHeadContentItemViewModel(viewModel, secondEntity.getGoodsList(), goodEntity);
            vipItems.add(itemViewModel);
        }


    }


}
