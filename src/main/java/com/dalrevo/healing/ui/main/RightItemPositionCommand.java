/*
 * Click action for a right-hand row. It logs the row's index in the parent list; in the starting
 * list, right rows sit at the odd indices 1 to 19.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.LogUtils;

class RightItemPositionCommand implements BindingAction {
    final RightItemViewModel rightItem;

    RightItemPositionCommand(RightItemViewModel rightItem) {this.rightItem = rightItem;}

    @Override
    public void call() {
        LogUtils.e("nan", "position：" + ((MultiRecycleViewModel) rightItem.viewModel).items.indexOf(rightItem));
    }
}
