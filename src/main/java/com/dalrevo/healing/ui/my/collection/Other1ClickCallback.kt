/*
 * Logs a message when the Other1 entry of the collection screen is tapped.
 */
package com.dalrevo.healing.ui.my.collection

import me.goldze.mvvmhabit.binding.command.BindingAction
import unnamed.LogUtils

/***
 * 其他1
 */
class Other1ClickCallback : BindingAction {
    override fun call() {
        LogUtils.e("nan", "call-->点击了其他1")
    }
}
