/*
 * Click action for a left-hand row. It logs the row's index in the parent list, found by indexOf,
 * which gives -1 if the item is no longer present.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.LogUtils;

class LeftItemPositionCommand implements BindingAction {
    final LeftItemViewModel leftItem;

    LeftItemPositionCommand(LeftItemViewModel leftItem) {this.leftItem = leftItem;}

    @Override
    public void call() {
        LogUtils.e("nan", "position：" + ((MultiRecycleViewModel) leftItem.viewModel).items.indexOf(leftItem));
    }
}
