/*
 * Keeps the ImageView passed in by the subclass constructor and a protected view model field that
 * the abstract setViewModel fills. No getter is declared here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.welcome.vm.SplashViewModel;

/**
 * Abstract base for the splash layout binding: the splash image and the view model that
 * SplashBinding stores.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {
    public final ImageView iconSplash;
    protected SplashViewModel mViewModel;

    protected SplashBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconSplash) {
        super(bindingComponent, root, localFieldCount);
        this.iconSplash = iconSplash;
    }

    public abstract void setViewModel(SplashViewModel viewModel);
}
