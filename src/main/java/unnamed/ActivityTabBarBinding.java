/*
 * Abstract binding for the tab bar screen: the tab frame and the bottom navigation are handed in
 * once and kept final, and subclasses store the TabBarViewModel through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.tab_bar.tabbar.vm.TabBarViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Abstract base for the tab bar layout binding: the tab frame and the bottom navigation that
 * TabBarActivity fills with its four tabs, and the view model TabBarBinding stores.
 */
public abstract class ActivityTabBarBinding extends ViewDataBinding {
    public final FrameLayout flTab;
    public final PageNavigationView bottomTabLayout;
    /**
     * Protected, so only a subclass writes it; there is no getter.
     */
    protected TabBarViewModel viewModel;

    protected ActivityTabBarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flTab,
                                    PageNavigationView bottomTabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.flTab = flTab;
        this.bottomTabLayout = bottomTabLayout;
    }

    public abstract void setViewModel(TabBarViewModel viewModel);
}
