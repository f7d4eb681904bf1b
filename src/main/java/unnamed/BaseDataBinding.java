/*
 * Holds the views of one voucher row as public finals, together with the VoucherItemViewModel
 * bound to it. A generated subclass finds the views and passes them to this constructor, along
 * with the binding component, root and observed-field count that ViewDataBinding needs. That
 * subclass also implements setViewModel. getViewModel only reads back the field that
 * implementation fills, so it returns null until a model has been set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.my.voucherpackage.vm.VoucherItemViewModel;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * Base binding for one voucher row (item_voucher_layout): the views VoucherItemBinding reaches
 * through its base, and the VoucherItemViewModel variable.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final ImageButton ivLeft;
    public final TextView ivRight;
    public final LinearLayout llDiscountVoucher;
    public final ExpandableTextView expandTextView;
    public final LinearLayout llBox1;
    public final RelativeLayout rlUseStatus;
    public final SuperTextView superTextView;
    /**
     * Written by the subclass's setViewModel; protected so that the subclass can read it while
     * binding.
     */
    protected VoucherItemViewModel viewModel;

    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ivLeft, TextView ivRight, LinearLayout llDiscountVoucher,
            ExpandableTextView expandTextView, LinearLayout llBox1, RelativeLayout rlUseStatus,
            SuperTextView superTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llDiscountVoucher = llDiscountVoucher;
        this.expandTextView = expandTextView;
        this.llBox1 = llBox1;
        this.rlUseStatus = rlUseStatus;
        this.superTextView = superTextView;
    }

    public abstract void setViewModel(@Nullable VoucherItemViewModel viewModel);

    @Nullable
    public VoucherItemViewModel getViewModel() {
        return viewModel;
    }
}
