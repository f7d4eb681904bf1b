/*
 * Header item of the index multi-item list that carries two goods names as one-shot events for its
 * layout.
 */
package com.dalrevo.healing.ui.tab_bar.index.vm;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Header item holding two goods names, each set once when it is built.
 */
public class IndexHeadViewModel extends MultiItemViewModel<IndexViewModel> {

    public SingleLiveEvent<String> firstGoodsName = new SingleLiveEvent<>();

    public SingleLiveEvent<String> bannerGoodsName = new SingleLiveEvent<>();

    /**
     * The banner name comes before the first-goods name, which is the reverse of the field order.
     */
    public IndexHeadViewModel(@NonNull IndexViewModel viewModel
            , String bannerGoodsEntityName, String firstGoodsEntityName) {
        super(viewModel);
        // Both values are set before any observer subscribes. SingleLiveEvent keeps each one
        // pending for the first observer, which receives it once.
        firstGoodsName.setValue(firstGoodsEntityName);
        bannerGoodsName.setValue(bannerGoodsEntityName);

    }
}
