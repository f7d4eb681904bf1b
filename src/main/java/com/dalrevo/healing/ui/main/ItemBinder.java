/*
 * Picks a layout for each list row from the item's type tag, and binds each item as the viewModel
 * variable.
 */
package com.dalrevo.healing.ui.main;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

class ItemBinder implements OnItemBind<MultiItemViewModel> {
    final MultiRecycleViewModel viewModel;

    ItemBinder(MultiRecycleViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        // The tag is cast to String to match the strings MultiRecycleViewModel assigns. The three
        // tags pick the head, left and right layouts.
        String itemType = (String) item.getItemType();
        // Any tag other than these three leaves itemBinding as it was.
        if ("head".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.head_layout);
        } else if ("left".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.left_item_layout);
        } else if ("right".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.right_item_layout);
        }
    }
}
