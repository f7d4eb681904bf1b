/*
 * Holds the image view of one course row and that row's view model for a binding subclass to fill
 * in. The constructor keeps the ImageView it is given, and subclasses implement setViewModel to
 * store the model in viewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexHeadContentItemViewModel;

/**
 * Abstract binding of one course of the index tab's course row (index_head_content_item): its
 * image and the viewModel variable.
 */
public abstract class IndexHeadContentItemBindingBase extends ViewDataBinding {

    public final ImageView indexBannerImage;

    protected IndexHeadContentItemViewModel viewModel;

    protected IndexHeadContentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView indexBannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexBannerImage = indexBannerImage;
    }

    public abstract void setViewModel(IndexHeadContentItemViewModel viewModel);
}
