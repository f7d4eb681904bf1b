package com.dalrevo.healing.ui.tab_bar.index.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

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

    // 3 is the generated binding variable id of the item layout
    public ItemBinding<IndexHeadContentItemViewModel> vipItemBinding =
            ItemBinding.of(3, R.layout.multi_index_recycle_head_content_item);

    public IndexHeadContentViewModel(@NonNull IndexViewModel viewModel, SecondGoodsListEntity goodsListEntity) {
        super(viewModel);
        initData(viewModel, goodsListEntity);
    }

    /**
     * Extras and items are cleared first, so the row mirrors exactly the given goods list and
     * never appends to an older one. getGoodsList() must not be null.
     */
    private void initData(@NonNull IndexViewModel viewModel, SecondGoodsListEntity secondEntity) {
        vipItemBinding.clearExtras();
        vipItems.clear();

        for (GoodEntity goodEntity : secondEntity.getGoodsList()) {
            // Each child receives the full list to work out whether it is first or last.
            IndexHeadContentItemViewModel itemViewModel = new IndexHeadContentItemViewModel(viewModel, secondEntity.getGoodsList(), goodEntity);
            vipItems.add(itemViewModel);
        }


    }


}
