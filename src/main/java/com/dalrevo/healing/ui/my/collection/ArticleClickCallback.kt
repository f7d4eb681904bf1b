/*
 * Logs a message when the article entry of the collection screen is tapped.
 */
package com.dalrevo.healing.ui.my.collection

import me.goldze.mvvmhabit.binding.command.BindingAction
import unnamed.LogUtils

/***
 * 文章
 */
class ArticleClickCallback : BindingAction {
    override fun call() {
        LogUtils.e("nan", "call-->点击了文章")
    }
}
