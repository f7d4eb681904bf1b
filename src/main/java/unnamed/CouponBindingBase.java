/*
 * Keeps the single activity-type label of a mall detail row and the ActivityItemViewModel behind
 * it. The subclass passes the label here once and fills viewModel through its setViewModel;
 * getViewModel reads that field back and returns null until then.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.mall.vm.ActivityItemViewModel;

/**
 * Base binding of one activity row on the mall detail page (item_mall_activity_type). CouponBinding
 * supplies setViewModel.
 */
public abstract class CouponBindingBase extends ViewDataBinding {
    public final SuperTextView stvActivityType;
    protected ActivityItemViewModel viewModel;

    protected CouponBindingBase(Object bindingComponent, View root, int localFieldCount, SuperTextView stvActivityType) {
        super(bindingComponent, root, localFieldCount);
        this.stvActivityType = stvActivityType;
    }

    public abstract void setViewModel(ActivityItemViewModel viewModel);

    public ActivityItemViewModel getViewModel() {
        return viewModel;
    }
}
