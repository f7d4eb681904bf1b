/*
 * Abstract binding for the mall pager screen. It keeps the toolbar include, the content area, the
 * tabs and the pager as final fields set once in the constructor. It also holds the
 * VPMallViewModel that a subclass stores and that getViewModel returns, null until set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.ui.mall.vm.VPMallViewModel;

/**
 * Base binding of the mall pager (activity_base_pager_mall): the toolbar include, the content area
 * LoadSir covers, and the directory tabs over their pager. VpMallBinding supplies setViewModel.
 */
public abstract class ActivityMallBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    protected VPMallViewModel viewModel;

    protected ActivityMallBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarLayout,
                                  LinearLayout contentLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Linking the include makes its rebind requests go through this binding.
        setContainedBinding(this.toolbarLayout);
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(VPMallViewModel viewModel);

    public VPMallViewModel getViewModel() {
        return viewModel;
    }
}
