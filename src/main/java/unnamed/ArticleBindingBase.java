/*
 * Abstract binding for the article pager screen: the toolbar include, content area, tabs and pager
 * are final fields set once, and subclasses store the VPViewModel through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.ui.base.fragment.vm.VPViewModel;

/**
 * Base binding of the article pager (activity_base_pager): the toolbar include and the category
 * tabs over their pager. ArticleBinding supplies setViewModel.
 */
public abstract class ArticleBindingBase extends ViewDataBinding {
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    protected VPViewModel viewModel;

    protected ArticleBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarBinding,
                                 LinearLayout contentLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Linking the include makes its rebind requests go through this binding, so the toolbar
        // updates with its parent.
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(VPViewModel viewModel);

    /**
     * Returns null until the subclass's setViewModel has run.
     */
    public VPViewModel getViewModel() {
        return viewModel;
    }
}
