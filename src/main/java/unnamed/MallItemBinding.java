/*
 * Data binding for a mall goods list item that shows a MallGoodsItemViewModel's price, title and
 * cover image and wires its click command to the root layout. Changes are tracked as bits in
 * dirtyFlags: 1 price, 2 title, 4 image, 8 view model, 16 full invalidation. Setting the view
 * model, or a change in an observed field, sets a bit and schedules a rebind. executeBindings then
 * takes and clears the bits and refreshes only the views whose mask matches. Each pass
 * re-registers listeners on the view model's observable fields, so later changes arrive through
 * onFieldChange.
 */
package unnamed;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.mall.vm.MallGoodsItemViewModel;

public class MallItemBinding
        extends BaseMallItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    /**
     * Starts with every bit set, so the first executeBindings refreshes all views and registers
     * all observables.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public MallItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    /**
     * Only fieldId 0 marks the image dirty; any other field id is ignored and reported as not
     * handled by returning false. The price and title handlers below follow the same rule.
     */
    private boolean onChangeViewModelMallImage(ObservableField<String> viewModelMallImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelMallPrice(ObservableField<SpannableString> viewModelMallPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelMallTitle(ObservableField<String> viewModelMallTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 price, 1 title, 2
     * image; any other slot returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelMallImage((ObservableField) object, fieldId);
            }
            return onChangeViewModelMallTitle((ObservableField) object, fieldId);
        }
        return onChangeViewModelMallPrice((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<SpannableString> mallPrice;
        ObservableField<String> mallTitle;
        ObservableField<String> mallImage;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MallGoodsItemViewModel mallGoodsItemViewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindingCommand;
        SpannableString spannableString;
        String titleText;
        String imageUrl = null;
        // 31 covers all five bits, and each mask below adds 8 and 16 so a new view model or full
        // invalidation refreshes everything. Example: a price change alone gives flags 1, so only
        // the price block (mask 25) runs; the command stays null and is not applied, and title and
        // image are left untouched.
        if ((31 & dirtyFlags) != 0) {
            bindingCommand = ((dirtyFlags & 24) == 0 || mallGoodsItemViewModel == null) ? null : mallGoodsItemViewModel.clickCommand;
            if ((dirtyFlags & 25) != 0) {
                if (mallGoodsItemViewModel != null) {
                    mallPrice = mallGoodsItemViewModel.priceText;
                } else {
                    mallPrice = null;
                }
                // Registering slot 0 moves the listener to the current price field, or drops it
                // when the view model is null.
                updateRegistration(0, mallPrice);
                if (mallPrice != null) {
                    spannableString = mallPrice.get();
                } else {
                    spannableString = null;
                }
            } else {
                spannableString = null;
            }
            if ((dirtyFlags & 26) != 0) {
                if (mallGoodsItemViewModel != null) {
                    mallTitle = mallGoodsItemViewModel.name;
                } else {
                    mallTitle = null;
                }
                updateRegistration(1, mallTitle);
                if (mallTitle != null) {
                    titleText = mallTitle.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 28) != 0) {
                if (mallGoodsItemViewModel != null) {
                    mallImage = mallGoodsItemViewModel.coverUrl;
                } else {
                    mallImage = null;
                }
                updateRegistration(2, mallImage);
                if (mallImage != null) {
                    imageUrl = mallImage.get();
                }
            }
        } else {
            bindingCommand = null;
            spannableString = null;
            titleText = null;
        }
        if ((24 & dirtyFlags) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, bindingCommand, false);
        }
        if ((dirtyFlags & 28) != 0) {
            MallGoodsItemViewModel.setMallUrlImage(this.mallImage, imageUrl);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mallPrice, spannableString);
        }
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mallTitle, titleText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 16 instead of OR-ing it, which is enough because bit 16 is in every mask
     * executeBindings tests.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Only variable id 3, the view model, is accepted; other ids return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((MallGoodsItemViewModel) variable);
        return true;
    }

    /**
     * Bit 8 makes the next pass refresh the click command and all three views.
     */
    @Override // BaseMallItemBinding
    public void setViewModel(MallGoodsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private MallItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (SuperTextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mallImage.setTag(null);
        this.mallPrice.setTag(null);
        this.mallTitle.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests the first binding pass once the views are in place.
        invalidateAll();
    }
}
