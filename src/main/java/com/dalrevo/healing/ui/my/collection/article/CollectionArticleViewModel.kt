package com.dalrevo.healing.ui.my.collection.article

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.o
import me.goldze.mvvmhabit.base.t

/***
 * 只收藏的文章
 */
class CollectionArticleViewModel (application: Application) : BaseViewModel<o>(application) {

    /**
     * 用于装载Item的数据
     */
    var observableList: ObservableList<t<*>> = ObservableArrayList()


}
