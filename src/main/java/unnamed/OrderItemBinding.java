/*
 * Binds one order list row to an OrderItemViewModel. Six text views follow ObservableField values,
 * several layouts follow visibility integers held in LiveData or an ObservableInt, and four
 * clickable views receive the view model's commands. Each observed value owns a local field id
 * from 0 to 10 and a matching bit from 0x1 to 0x400. onFieldChange maps an id to its handler,
 * which sets that bit, while setViewModel sets 0x800 and invalidateAll sets 0x1000.
 * executeBindings takes and clears the bits, reads and re-registers only the values whose bits are
 * set, and then writes each result to its views.
 */
package unnamed;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.my.order.fragment.vm.OrderItemViewModel;

public class OrderItemBinding extends OrderItemBaseBinding {

    /**
     * There are no included layouts. The two id entries below collect views that have ids but no
     * binding expressions into slots 16 and 17.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView createTimeText;
    private final RelativeLayout payFailLayout;
    private final View lastItemDivider;
    private final TextView orderNumText;
    private final TextView examCombLayout;
    private final LinearLayout otherVisibilityLayout;
    private final TextView examNameText;
    private final LinearLayout otherVisibilityLayout2;
    private final TextView examAddressText;
    private final TextView orderPriceText;
    private final RelativeLayout seeDetailLayout;
    // Bit flags of pending changes; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.menu_options, 16);
        viewsWithIds.put(R.id.divider, 17);
    }

    public OrderItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings collects 18 slots, and the private constructor casts each slot by index, so
        // the slot numbers in both places must match the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includedLayouts, viewsWithIds));
    }

    /**
     * Bit 0x400 belongs to local field 10. Only fieldId 0, the whole-value change reported by
     * ObservableField.set and by the LiveData observer, marks the row dirty.
     */
    private boolean onChangeViewModelExamAddress(final ObservableField<String> examAddress, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    /**
     * SingleLiveEvent values are registered through updateLiveDataRegistration, which observes
     * them through the binding's lifecycle owner; a change here sets 0x100.
     */
    private boolean onChangeViewModelExamCombOtherVisibility(final SingleLiveEvent<Integer> examCombOtherVisibility, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExamCombVisibility(final SingleLiveEvent<Integer> examCombVisibility, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExamName(final ObservableField<String> examName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The last-item divider visibility is an ObservableInt rather than LiveData; a change sets
     * 0x200.
     */
    private boolean onChangeViewModelLastItemVisibility(final ObservableInt lastItemVisibility, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOrderCreateTime(final ObservableField<String> orderCreateTime, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOrderNum(final ObservableField<String> orderNum, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOrderPayFailVisibility(final SingleLiveEvent<Integer> orderPayFailVisibility, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOrderPaySuccessVisibility(final SingleLiveEvent<Integer> orderPaySuccessVisibility, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOrderPrice(final ObservableField<SpannableString> orderPrice, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSeeDetailVisibility(final SingleLiveEvent<Integer> seeDetailVisibility, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The case numbers are the local field ids used in the updateRegistration and
        // updateLiveDataRegistration calls in executeBindings. Renumbering one side without the
        // other would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExamName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelExamCombVisibility((SingleLiveEvent) object, fieldId);
            case 2:
                return onChangeViewModelOrderPrice((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelOrderNum((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelOrderPayFailVisibility((SingleLiveEvent) object, fieldId);
            case 5:
                return onChangeViewModelSeeDetailVisibility((SingleLiveEvent) object, fieldId);
            case 6:
                return onChangeViewModelOrderPaySuccessVisibility((SingleLiveEvent) object, fieldId);
            case 7:
                return onChangeViewModelOrderCreateTime((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelExamCombOtherVisibility((SingleLiveEvent) object, fieldId);
            case 9:
                return onChangeViewModelLastItemVisibility((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelExamAddress((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The locals default to null for text and 0 for visibility. Because 0 equals View.VISIBLE,
        // a view whose value is missing ends up visible.
        ClickCommand viewModelPayAndCommentCommand = null;
        String viewModelExamNameGet = null;
        ObservableField<String> viewModelExamName = null;
        int viewModelExamCombVisibilityGet = 0;
        LiveData<Integer> viewModelExamCombVisibility = null;
        ObservableField<SpannableString> viewModelOrderPrice = null;
        String viewModelOrderNumGet = null;
        ObservableField<String> viewModelOrderNum = null;
        int viewModelOrderPayFailVisibilityGet = 0;
        LiveData<Integer> viewModelOrderPayFailVisibility = null;
        int viewModelSeeDetailVisibilityGet = 0;
        LiveData<Integer> viewModelSeeDetailVisibility = null;
        ClickCommand viewModelGoDetailWithPrivateSignCommand = null;
        ClickCommand viewModelSeeDetailCommand = null;
        int viewModelOrderPaySuccessVisibilityGet = 0;
        LiveData<Integer> viewModelOrderPaySuccessVisibility = null;
        ObservableField<String> viewModelOrderCreateTime = null;
        String viewModelOrderCreateTimeGet = null;
        int viewModelExamCombOtherVisibilityGet = 0;
        LiveData<Integer> viewModelExamCombOtherVisibility = null;
        int viewModelLastItemVisibilityGet = 0;
        ObservableInt viewModelLastItemVisibility = null;
        String viewModelExamAddressGet = null;
        ObservableField<String> viewModelExamAddress = null;
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OrderItemViewModel viewModel = mViewModel;
        SpannableString viewModelOrderPriceGet = null;
        // 0x1FFF covers all thirteen bits. Each inner mask is 0x1800 (new view model or full
        // invalidation) plus one field's bit. Example: examAddress.set reaches onFieldChange(10,
        // …, 0) and sets 0x400; on the next pass only the 0x1C00 branches match, so only
        // examAddressText is rewritten.
        if ((0x1FFFL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x1801L) != 0x0L) {
                if (viewModel != null) {
                    viewModelExamName = viewModel.examName;
                }
                updateRegistration(0, viewModelExamName);
                if (viewModelExamName != null) {
                    viewModelExamNameGet = viewModelExamName.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0x0L) {
                if (viewModel != null) {
                    viewModelExamCombVisibility = viewModel.examCombVisibility;
                }
                // safeUnbox turns a missing LiveData or a null value into 0. Example: an event
                // that has never been posted yields 0, so examCombLayout is shown.
                updateLiveDataRegistration(1, viewModelExamCombVisibility);
                viewModelExamCombVisibilityGet = ViewDataBinding.safeUnbox(viewModelExamCombVisibility != null ? (Integer) viewModelExamCombVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0x0L) {
                if (viewModel != null) {
                    viewModelOrderPrice = viewModel.orderPrice;
                }
                updateRegistration(2, viewModelOrderPrice);
                if (viewModelOrderPrice != null) {
                    viewModelOrderPriceGet = viewModelOrderPrice.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0x0L) {
                if (viewModel != null) {
                    viewModelOrderNum = viewModel.orderNum;
                }
                updateRegistration(3, viewModelOrderNum);
                if (viewModelOrderNum != null) {
                    viewModelOrderNumGet = viewModelOrderNum.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0x0L) {
                if (viewModel != null) {
                    viewModelOrderPayFailVisibility = viewModel.orderPayFailVisibility;
                }
                updateLiveDataRegistration(4, viewModelOrderPayFailVisibility);
                viewModelOrderPayFailVisibilityGet = ViewDataBinding.safeUnbox(viewModelOrderPayFailVisibility != null ? (Integer) viewModelOrderPayFailVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0x0L) {
                if (viewModel != null) {
                    viewModelSeeDetailVisibility = viewModel.seeDetailVisibility;
                }
                updateLiveDataRegistration(5, viewModelSeeDetailVisibility);
                viewModelSeeDetailVisibilityGet = ViewDataBinding.safeUnbox(viewModelSeeDetailVisibility != null ? (Integer) viewModelSeeDetailVisibility.getValue() : null);
            }
            // The three commands are plain fields with no listener, so they are read only when the
            // view model is replaced or everything is invalidated. Reassigning them later on the
            // same view model does not reach the views until one of those happens.
            if ((dirtyFlags & 0x1800L) != 0x0L) {
                if (viewModel != null) {
                    viewModelPayAndCommentCommand = viewModel.payAndCommentCommand;
                    viewModelGoDetailWithPrivateSignCommand = viewModel.goDetailWithPrivateSignCommand;
                    viewModelSeeDetailCommand = viewModel.seeDetailCommand;
                }
            }
            if ((dirtyFlags & 0x1840L) != 0x0L) {
                if (viewModel != null) {
                    viewModelOrderPaySuccessVisibility = viewModel.orderPaySuccessVisibility;
                }
                updateLiveDataRegistration(6, viewModelOrderPaySuccessVisibility);
                viewModelOrderPaySuccessVisibilityGet = ViewDataBinding.safeUnbox(viewModelOrderPaySuccessVisibility != null ? (Integer) viewModelOrderPaySuccessVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0x0L) {
                if (viewModel != null) {
                    viewModelOrderCreateTime = viewModel.orderCreateTime;
                }
                updateRegistration(7, viewModelOrderCreateTime);
                if (viewModelOrderCreateTime != null) {
                    viewModelOrderCreateTimeGet = viewModelOrderCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0x0L) {
                if (viewModel != null) {
                    viewModelExamCombOtherVisibility = viewModel.examCombOtherVisibility;
                }
                updateLiveDataRegistration(8, viewModelExamCombOtherVisibility);
                viewModelExamCombOtherVisibilityGet = ViewDataBinding.safeUnbox(viewModelExamCombOtherVisibility != null ? (Integer) viewModelExamCombOtherVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1A00L) != 0x0L) {
                if (viewModel != null) {
                    // Unlike the LiveData values, this ObservableInt is registered with
                    // updateRegistration, and get() returns an int directly, so no unboxing is
                    // needed.
                    viewModelLastItemVisibility = viewModel.lastItemVisibility;
                }
                updateRegistration(9, viewModelLastItemVisibility);
                if (viewModelLastItemVisibility != null) {
                    viewModelLastItemVisibilityGet = viewModelLastItemVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1C00L) != 0x0L) {
                if (viewModel != null) {
                    viewModelExamAddress = viewModel.examAddress;
                }
                updateRegistration(10, viewModelExamAddress);
                if (viewModelExamAddress != null) {
                    viewModelExamAddressGet = viewModelExamAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x1820L) != 0x0L) {
            // The see-detail visibility drives both detailLayout and detailActionLayout from the
            // base class.
            detailLayout.setVisibility(viewModelSeeDetailVisibilityGet);
            detailActionLayout.setVisibility(viewModelSeeDetailVisibilityGet);
        }
        if ((dirtyFlags & 0x1800L) != 0x0L) {
            // The same see-detail command is attached to both detail views, while the
            // pay-and-comment and private-sign buttons each get their own command.
            ClickBindingAdapter.onClickCommand(detailLayout, viewModelSeeDetailCommand, false);
            ClickBindingAdapter.onClickCommand(detailActionLayout, viewModelSeeDetailCommand, false);
            ClickBindingAdapter.onClickCommand(payAndCommentButton, viewModelPayAndCommentCommand, false);
            ClickBindingAdapter.onClickCommand(privateSignButton, viewModelGoDetailWithPrivateSignCommand, false);
        }
        if ((dirtyFlags & 0x1880L) != 0x0L) {
            TextBindingAdapter.setText(this.createTimeText, viewModelOrderCreateTimeGet);
        }
        if ((dirtyFlags & 0x1810L) != 0x0L) {
            this.payFailLayout.setVisibility(viewModelOrderPayFailVisibilityGet);
        }
        if ((dirtyFlags & 0x1A00L) != 0x0L) {
            this.lastItemDivider.setVisibility(viewModelLastItemVisibilityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0x0L) {
            TextBindingAdapter.setText(this.orderNumText, viewModelOrderNumGet);
        }
        if ((dirtyFlags & 0x1802L) != 0x0L) {
            this.examCombLayout.setVisibility(viewModelExamCombVisibilityGet);
        }
        if ((dirtyFlags & 0x1900L) != 0x0L) {
            // Both other-visibility layouts share one value.
            this.otherVisibilityLayout.setVisibility(viewModelExamCombOtherVisibilityGet);
            this.otherVisibilityLayout2.setVisibility(viewModelExamCombOtherVisibilityGet);
        }
        if ((dirtyFlags & 0x1801L) != 0x0L) {
            TextBindingAdapter.setText(this.examNameText, viewModelExamNameGet);
        }
        if ((dirtyFlags & 0x1C00L) != 0x0L) {
            TextBindingAdapter.setText(this.examAddressText, viewModelExamAddressGet);
        }
        if ((dirtyFlags & 0x1804L) != 0x0L) {
            // The price is held as a SpannableString, not a String.
            TextBindingAdapter.setText(this.orderPriceText, viewModelOrderPriceGet);
        }
        if ((dirtyFlags & 0x1840L) != 0x0L) {
            // seeDetailLayout follows orderPaySuccessVisibility, not seeDetailVisibility.
            this.seeDetailLayout.setVisibility(viewModelOrderPaySuccessVisibilityGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no includes, so work is pending only when dirtyFlags is non-zero.
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every field mask contains 0x1000, so after this one pass rewrites every view and
            // re-registers every observed value.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only accepted variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((OrderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final OrderItemViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x800 appears in every mask alongside 0x1000, so a new view model causes all eleven
            // observed values and the three commands to be re-read.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private OrderItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Eleven local fields (ids 0 to 10) are passed up, and the base class receives slots 17,
        // 10, 13, 14, 11 and 16. Slots 16 and 17, collected by id only, keep their tags.
        super(bindingComponent, view, 11, (ImageView) bindings[17], (LinearLayout) bindings[10], (LinearLayout) bindings[13], (SuperTextView) bindings[14], (SuperTextView) bindings[11], (TextView) bindings[16]);
        detailLayout.setTag(null);
        detailActionLayout.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        createTimeText = (TextView) bindings[1];
        createTimeText.setTag(null);
        payFailLayout = (RelativeLayout) bindings[12];
        payFailLayout.setTag(null);
        lastItemDivider = (View) bindings[15];
        lastItemDivider.setTag(null);
        orderNumText = (TextView) bindings[2];
        orderNumText.setTag(null);
        examCombLayout = (TextView) bindings[3];
        examCombLayout.setTag(null);
        otherVisibilityLayout = (LinearLayout) bindings[4];
        otherVisibilityLayout.setTag(null);
        examNameText = (TextView) bindings[5];
        examNameText.setTag(null);
        otherVisibilityLayout2 = (LinearLayout) bindings[6];
        otherVisibilityLayout2.setTag(null);
        examAddressText = (TextView) bindings[7];
        examAddressText.setTag(null);
        orderPriceText = (TextView) bindings[8];
        orderPriceText.setTag(null);
        seeDetailLayout = (RelativeLayout) bindings[9];
        seeDetailLayout.setTag(null);
        // The base-class buttons that carry bindings have their tags cleared like the local views.
        payAndCommentButton.setTag(null);
        privateSignButton.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 0x1000 and schedules the first full bind.
        invalidateAll();
    }
}
