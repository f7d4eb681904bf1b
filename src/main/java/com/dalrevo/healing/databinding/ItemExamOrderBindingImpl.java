/*
 * Binds one exam-order list item's views to an ExamItemViewModel. Five text views show the create
 * time, order number, exam name, exam address and price; two RelativeLayouts take their visibility
 * from two SingleLiveEvent values; two SuperTextViews pass clicks to view-model commands. A bit
 * field, mDirtyFlags, records what changed: bits 0x1 to 0x40 are set by onFieldChange when a
 * watched observable fires, 0x80 by setViewModel and 0x100 by invalidateAll. executeBindings takes
 * and clears those bits under a lock, re-reads only the dirty values, re-registers listeners on
 * the current observables and then writes only the views whose bits are set.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps bindings slots 0 to 9 onto the mboundView fields with the same number, so slot numbers,
 * field names and the views they drive must stay in step when the layout changes.
 */
public class ItemExamOrderBindingImpl extends ItemExamOrderBinding {

    /**
     * Both lookups stay null because no layout is included and no view is found by id, so
     * mapBindings finds every one of the ten views by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN field holds the view that mapBindings put at index N; executeBindings
     * writes to these fields, and none of them is exposed through the parent type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView9;

    /**
     * The 10 passed to mapBindings is the size of the bindings array and must be one more than the
     * highest view index used below (9); a smaller size would leave the later casts without a
     * slot.
     */
    public ItemExamOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExamOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots (0 to 6) that executeBindings registers and
        // onFieldChange switches on, so adding a watched field means raising this count and adding
        // a case.
        super(bindingComponent, root, 7
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so that the layout's marker does
        // not stay on the view once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the data binding helpers can later find the
        // binding from that view.
        setRootTag(root);
        // Starts with every view marked dirty, so the first executeBindings pass fills all ten
        // views even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 rather than OR-ing it in, and every mask in executeBindings
                // contains 0x100, so one full pass covers any bits this drops; for example 0x100 &
                // 0x190 is non-zero, so the create-time text is re-read and re-set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a pass is still owed; this binding has no child
            // bindings, so nothing else is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id this layout uses for viewModel; for any other id nothing is stored
        // and false is returned, so the caller learns the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.my.order.fragment.vm.ExamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.my.order.fragment.vm.ExamItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit always
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask contains 0x80, so a new view model (or null) makes the next pass
            // re-read all fields and move each listener from the old model's observables to the
            // new model's.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own viewModel property; this is separate from
        // updating the views, which requestRebind schedules next.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration or
        // updateLiveDataRegistration, and each case casts to the type registered in that slot: 0
        // examName, 1 pay-success event, 2 price, 3 order number, 4 create time, 5 pay-fail event,
        // 6 address. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderPaySuccessVisibility((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderPrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderPayFailVisibility((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelExamAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets one bit under the same lock used by executeBindings: slot 0 gives
     * 0x1, and so on up to slot 6, which gives 0x40.
     */
    private boolean onChangeViewModelExamName(androidx.databinding.ObservableField<java.lang.String> ViewModelExamName, int fieldId) {
        // Only fieldId 0 (the whole observable changed) sets the bit and returns true, which makes
        // the base class schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPaySuccessVisibility(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelOrderPaySuccessVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelOrderPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNum(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPayFailVisibility(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelOrderPayFailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExamAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelExamAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelOrderPaySuccessVisibilityGetValue = null;
        java.lang.Integer viewModelOrderPayFailVisibilityGetValue = null;
        com.dalrevo.healing.ui.my.order.fragment.vm.ExamItemViewModel viewModel = mViewModel;
        java.lang.String viewModelExamNameGet = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelOrderPaySuccessVisibility = null;
        java.lang.String viewModelOrderCreateTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSeeReceiptCommand = null;
        java.lang.String viewModelOrderNumGet = null;
        java.lang.String viewModelExamAddressGet = null;
        android.text.SpannableString viewModelOrderPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExamName = null;
        int viewModelOrderPaySuccessVisibilityGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelOrderPaySuccessVisibilityGet = 0;
        int viewModelOrderPayFailVisibilityGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelOrderPayFailVisibilityGet = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelOrderPrice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPaymentCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderCreateTime = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelOrderPayFailVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExamAddress = null;

        // 0x1ff is the union of all nine bits, so the read phase is skipped only when nothing at
        // all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the examName bit plus the model and invalidate bits; for example, if only
            // the order number changed, dirty is 0x8 and 0x8 & 0x181 is 0, so examName is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.examName
                        viewModelExamName = viewModel.examName;
                    }
                    // Registration runs even when the field is null, which drops any listener
                    // still attached to an observable from an earlier model in slot 0.
                    updateRegistration(0, viewModelExamName);


                    if (viewModelExamName != null) {
                        // read viewModel.examName.get()
                        viewModelExamNameGet = viewModelExamName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderPaySuccessVisibility
                        viewModelOrderPaySuccessVisibility = viewModel.orderPaySuccessVisibility;
                    }
                    // The two visibility values are LiveData-style events, so they use the
                    // LiveData registration in slot 1 (and slot 5 below) instead of
                    // updateRegistration.
                    updateLiveDataRegistration(1, viewModelOrderPaySuccessVisibility);


                    // If the model, the event or its current value is null, the Integer stays null
                    // and safeUnbox turns it into 0, which setVisibility reads as View.VISIBLE, so
                    // the success layout is shown by default.
                    if (viewModelOrderPaySuccessVisibility != null) {
                        // read viewModel.orderPaySuccessVisibility.getValue()
                        viewModelOrderPaySuccessVisibilityGetValue = viewModelOrderPaySuccessVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderPaySuccessVisibility.getValue())
                    viewModelOrderPaySuccessVisibilityGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelOrderPaySuccessVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderPaySuccessVisibilityGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderPrice
                        viewModelOrderPrice = viewModel.orderPrice;
                    }
                    updateRegistration(2, viewModelOrderPrice);


                    if (viewModelOrderPrice != null) {
                        // read viewModel.orderPrice.get()
                        viewModelOrderPriceGet = viewModelOrderPrice.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNum
                        viewModelOrderNum = viewModel.orderNum;
                    }
                    updateRegistration(3, viewModelOrderNum);


                    if (viewModelOrderNum != null) {
                        // read viewModel.orderNum.get()
                        viewModelOrderNumGet = viewModelOrderNum.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderCreateTime
                        viewModelOrderCreateTime = viewModel.orderCreateTime;
                    }
                    updateRegistration(4, viewModelOrderCreateTime);


                    if (viewModelOrderCreateTime != null) {
                        // read viewModel.orderCreateTime.get()
                        viewModelOrderCreateTimeGet = viewModelOrderCreateTime.get();
                    }
            }
            // The two commands are plain fields with no observable, so they are re-read only when
            // the model is replaced or everything is invalidated (0x180); changing them inside the
            // same model does not reach the views until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seeReceiptCommand
                        viewModelSeeReceiptCommand = viewModel.seeReceiptCommand;
                        // read viewModel.paymentCommand
                        viewModelPaymentCommand = viewModel.paymentCommand;
                    }
            }
            // 0x1a0 pairs the pay-fail bit 0x20 with the model and invalidate bits; the unboxing
            // below follows the same null-to-0 rule as the success layout.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderPayFailVisibility
                        viewModelOrderPayFailVisibility = viewModel.orderPayFailVisibility;
                    }
                    updateLiveDataRegistration(5, viewModelOrderPayFailVisibility);


                    if (viewModelOrderPayFailVisibility != null) {
                        // read viewModel.orderPayFailVisibility.getValue()
                        viewModelOrderPayFailVisibilityGetValue = viewModelOrderPayFailVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderPayFailVisibility.getValue())
                    viewModelOrderPayFailVisibilityGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelOrderPayFailVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderPayFailVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.examAddress
                        viewModelExamAddress = viewModel.examAddress;
                    }
                    updateRegistration(6, viewModelExamAddress);


                    if (viewModelExamAddress != null) {
                        // read viewModel.examAddress.get()
                        viewModelExamAddressGet = viewModelExamAddress.get();
                    }
            }
        }
        // Each write uses the same mask as the read block that fills its variable, so a view is
        // set only from a value read in this pass; a null text from a missing model or field is
        // passed on to setText as it is.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderCreateTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderNumGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExamNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelExamAddressGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderPriceGet);
        }
        // mboundView6 is the success layout and mboundView8 (below) the fail layout; each follows
        // its own event, so both can be visible at once if both values are 0 or null.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView6.setVisibility(viewModelOrderPaySuccessVisibilityGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelOrderPaySuccessVisibilityGet);
        }
        // Both click commands share mask 0x180 and are bound together, so a new model always
        // re-points both buttons.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSeeReceiptCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelPaymentCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView8.setVisibility(viewModelOrderPayFailVisibilityGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelOrderPayFailVisibilityGet);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
