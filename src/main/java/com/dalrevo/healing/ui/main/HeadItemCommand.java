/*
 * Click action for the list header. It only writes a log line and does not touch the list or its
 * view model.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.LogUtils;

class HeadItemCommand implements BindingAction {
    final HeadItemViewModel headItem;

    HeadItemCommand(HeadItemViewModel headItem) {this.headItem = headItem;}

    @Override
    public void call() {
        LogUtils.e("nan", "call-->我是头布局");
    }
}
