/*
 * Collection screen: inflates activity_my_collection and binds MyCollectionViewModel to the
 * layout's viewModel variable, with the base activity doing the wiring.
 */
package com.dalrevo.healing.ui.my.collection

import android.os.Bundle
import com.dalrevo.healing.BR
import com.dalrevo.healing.R
import me.goldze.mvvmhabit.base.BaseActivity
import unnamed.MyCollectionBindingBase

/**
 * 我的收藏
 */
class MyCollectionActivity : BaseActivity<MyCollectionBindingBase, MyCollectionViewModel>()  {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_my_collection
    override fun initVariableId(): Int = BR.viewModel
}
