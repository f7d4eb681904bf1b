/*
 * Row view model for the article list. The constructor copies display strings from an
 * ArticleEntity. A tap sends the id, type, labels and view count to ArticleDetailActivity through
 * the parent ArticleViewModel.
 */
package com.dalrevo.healing.ui.tab_bar.article.vm;

import android.os.Bundle;

import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.entity.ArticleEntity;
import com.dalrevo.healing.ui.tab_bar.article.ArticleDetailActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One article row; a tap opens ArticleDetailActivity with the extras it reads.
 */
public class ArticleItemViewModel extends ItemViewModel<ArticleViewModel> {
    public String title;
    public String articleIntro;
    public String picture;
    public String createTime;
    public String articlePV;

    private ArticleEntity article;

    public BindingCommand onItemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // labels and pv are sent along because the detail request returns neither. The detail view
        // model builds its read-count line from these extras.
        bundle.putInt("articleId", article.getId());
        bundle.putInt("type", article.getType());
        bundle.putString("labels", article.getLabels());
        bundle.putInt("articlePV", article.getPv());
        viewModel.startActivity(ArticleDetailActivity.class, bundle);
    });

    public ArticleItemViewModel(ArticleViewModel viewModel, ArticleEntity article) {
        super(viewModel);
        this.article = article;
        title = article.getTitle();
        articleIntro = article.getIntro();
        // The entity's picture path is appended to the host that fileHost returns, so the path
        // must be relative.
        picture = RetrofitClient.fileHost("https://oss-bucket.example/") + article.getPicture();
        createTime = article.getCreateTime();
        // pv is an int shown as text, so 1200 becomes "1200".
        articlePV = String.valueOf(article.getPv());
    }
}
