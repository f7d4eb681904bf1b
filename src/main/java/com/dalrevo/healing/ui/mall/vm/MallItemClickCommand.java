package com.dalrevo.healing.ui.mall.vm;

import android.os.Bundle;

import com.dalrevo.healing.ui.mall.MallDetailActivity;

import unnamed.BindingAction;

/**
 * Opens the detail screen for the clicked goods, passing its id under the "mallId" key.
 */
class MallItemClickCommand implements BindingAction {
    final MallGoodsItemViewModel goodsItemViewModel;
    MallItemClickCommand(MallGoodsItemViewModel goodsItemViewModel) {
        this.goodsItemViewModel = goodsItemViewModel;
    }

    @Override
    public void call() {
        Bundle bundle = new Bundle();
        bundle.putInt("mallId", goodsItemViewModel.goods.getId());
        goodsItemViewModel.viewModel.startActivity(MallDetailActivity.class, bundle);
    }

}
