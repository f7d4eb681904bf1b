/*
 * Holds the four click commands that the collection layout binds to. Each command wraps one of the
 * callback classes, so a tap reaches that class's call, which only writes a log line.
 */
package com.dalrevo.healing.ui.my.collection

import me.goldze.mvvmhabit.binding.command.BindingCommand
import android.app.Application
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.BaseModel

class MyCollectionViewModel (application: Application) : BaseViewModel<BaseModel>(application) {

    var myMeditation: BindingCommand<*> = BindingCommand<Any>(MeditationClickCallback())  //冥想点击事件
    var myArticle: BindingCommand<*> = BindingCommand<Any>(ArticleClickCallback())   //文章点击事件
    var myOther1: BindingCommand<*> = BindingCommand<Any>(Other1ClickCallback())   //其他1点击事件
    var myOther2: BindingCommand<*> = BindingCommand<Any>(Other2ClickCallback())   //其他2点击事件
}
