/*
 * Abstract binding for one article tab. It keeps the refresh layout and the root as final views.
 * The list adapter and the ArticleViewModel sit in protected fields that the subclass setters
 * fill.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding of one article tab (fragment_article): the refresh layout around the article list.
 * ArticleListBinding supplies the setters.
 */
public abstract class ArticleListBindingBase extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootLayout;
    /**
     * Typed as BindingRecyclerViewAdapter, the same type that setAdapter takes.
     */
    protected BindingRecyclerViewAdapter itemBinding;
    protected ArticleViewModel viewModel;

    protected ArticleListBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     SmartRefreshLayout refreshLayout, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setAdapter(BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(ArticleViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    public ArticleViewModel getViewModel() {
        return viewModel;
    }
}
