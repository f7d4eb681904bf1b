/*
 * Click action for a goods row: it reads the row's goods id and asks the row's parent list model
 * to open the detail page, with the id passed under "mallId".
 */
package com.dalrevo.healing.ui.mall.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import android.os.Bundle;

import com.dalrevo.healing.ui.mall.MallDetailActivity;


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
