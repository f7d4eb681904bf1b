/*
 * Abstract binding for the pay status screen: eight views from the layout are handed in once and
 * kept as final fields, and subclasses store the view model through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Abstract base for the pay status layout binding (ContentToolbarBinding): the toolbar, its back
 * button, the status image and text, the material button and the view model it stores.
 */
public abstract class BaseContentBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView statusImage;
    public final ProgressBar progressBar;
    public final SuperTextView materialButton;
    public final Toolbar toolbar;
    public final TextView paperMaterialLayout;
    public final TextView statusText;
    public final TextView titleText;
    /**
     * Typed as the BaseViewModel base class, so any of the framework's view models can be stored;
     * there is no getter.
     */
    protected BaseViewModel mViewModel;

    /**
     * Subclasses pass the views in this order. The two ImageViews and the three TextViews sit in
     * runs of the same type, so a swapped pair compiles and binds the wrong view.
     */
    protected BaseContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
            ImageView statusImage, ProgressBar progressBar, SuperTextView materialButton, Toolbar toolbar,
            TextView paperMaterialLayout, TextView statusText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.statusImage = statusImage;
        this.progressBar = progressBar;
        this.materialButton = materialButton;
        this.toolbar = toolbar;
        this.paperMaterialLayout = paperMaterialLayout;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(BaseViewModel viewModel);
}
