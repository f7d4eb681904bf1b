package com.dalrevo.healing.ui.my.collection.article

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.MultiItemViewModel

/***
 * 只收藏的文章
 */
class CollectionArticleViewModel (application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * 用于装载Item的数据
     */
    var observableList: ObservableList<MultiItemViewModel<*>> = ObservableArrayList()


}
