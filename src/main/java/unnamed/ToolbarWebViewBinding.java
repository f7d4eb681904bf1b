/*
 * Abstract binding that holds the included toolbar binding and a WebView, plus a protected view
 * model slot that subclasses fill through setViewModel and getViewModel reads back.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleDetailViewModel;

/**
 * Base binding of the article detail (activity_article_detail): the toolbar include and the
 * WebView the article body loads into. ArticleDetailBinding supplies setViewModel.
 */
public abstract class ToolbarWebViewBinding extends ViewDataBinding {
    public final ToolbarBinding include;
    public final WebView webView;
    protected ArticleDetailViewModel mViewModel;

    protected ToolbarWebViewBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding include, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        // Registers the include as a contained binding, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.include);
        this.webView = webView;
    }

    public abstract void setViewModel(ArticleDetailViewModel viewModel);

    public ArticleDetailViewModel getViewModel() {
        return mViewModel;
    }
}
