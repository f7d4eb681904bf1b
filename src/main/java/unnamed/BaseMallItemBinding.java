/*
 * Holds the cover, price and title views of one goods card and the MallGoodsItemViewModel behind
 * it. The subclass finds the views and passes them here once, then fills viewModel through
 * setViewModel; getViewModel returns that field, which is null until then.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.mall.vm.MallGoodsItemViewModel;

/**
 * Base binding of one goods card (item_mall): cover, price and title. MallItemBinding supplies
 * setViewModel.
 */
public abstract class BaseMallItemBinding extends ViewDataBinding {
    public final SuperTextView mallImage;
    public final TextView mallPrice;
    public final TextView mallTitle;
    protected MallGoodsItemViewModel viewModel;

    protected BaseMallItemBinding(Object bindingComponent, View root, int localFieldCount, SuperTextView mallImage,
                                  TextView mallPrice, TextView mallTitle) {
        super(bindingComponent, root, localFieldCount);
        this.mallImage = mallImage;
        this.mallPrice = mallPrice;
        this.mallTitle = mallTitle;
    }

    /**
     * getViewModel reads back only what the implementation stores in viewModel.
     */
    public abstract void setViewModel(MallGoodsItemViewModel viewModel);

    public MallGoodsItemViewModel getViewModel() {
        return viewModel;
    }
}
