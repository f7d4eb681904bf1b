/*
 * Logs a message when the meditation entry of the collection screen is tapped.
 */
package com.dalrevo.healing.ui.my.collection

import me.goldze.mvvmhabit.binding.command.BindingAction
import unnamed.LogUtils

/***
 * 冥想
 */
class MeditationClickCallback : BindingAction {
    override fun call() {
        LogUtils.e("nan", "call-->点击了冥想")
    }
}
