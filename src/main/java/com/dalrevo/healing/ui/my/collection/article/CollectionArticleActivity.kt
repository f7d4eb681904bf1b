/*
 * Screen for collected articles: inflates activity_collection_article and binds
 * CollectionArticleViewModel to the layout's viewModel variable through the base activity.
 */
package com.dalrevo.healing.ui.my.collection.article

import android.os.Bundle
import com.dalrevo.healing.BR
import com.dalrevo.healing.R
import me.goldze.mvvmhabit.base.BaseActivity
import unnamed.CollectionArticleBinding

/**
 * 收藏的文章
 */
class CollectionArticleActivity : BaseActivity<CollectionArticleBinding, CollectionArticleViewModel>()  {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_collection_article
    override fun initVariableId(): Int = BR.viewModel
}
