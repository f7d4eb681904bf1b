/*
 * Keeps the views of one discount voucher list item in step with a DiscountVoucherItemViewModel.
 * Setting the view model, or a change in any of its eighteen observed values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and rereads
 * only the values whose bits are set, or all of them when the view-model or full-refresh bit is
 * set. It re-registers observers on those values and pushes the results to the matching views.
 * Most values go through standard text, visibility, background and image setters, while the expand
 * animation, use status and start and end colors go through static methods of the view model
 * class. The dirty bits are shared by the setter, the observer callbacks and the binding pass, so
 * each method here reads and writes them under a lock on this instance.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

/**
 * Bits 0 to 17 of mDirtyFlags mirror observer slots 0 to 17, bit 18 marks a new view model and bit
 * 19 a full refresh. Every mask tested in executeBindings is one slot bit ORed with 0xc0000. So a
 * new view model or invalidateAll reruns every block, while a single observer change reruns only
 * its own; for example, slot 7 gives 0x80 | 0xc0000 = 0xc0080.
 */
public class ItemDiscountVoucherBindingImpl extends ItemDiscountVoucherBinding {

    /**
     * No layout is included into this one, so mapBindings has no included bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to indexes in the bindings array for views that carry no binding
     * expression and are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // part4_ll fills index 14, expand_collapse index 15 and expandable_text index 16. The
        // constructor casts these to LinearLayout, ImageButton and TextView, so the casts must
        // keep matching the view types in the layout.
        sViewsWithIds.put(R.id.part4_ll, 14);
        sViewsWithIds.put(R.id.expand_collapse, 15);
        sViewsWithIds.put(R.id.expandable_text, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows goodsName2Event as text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Takes discountVoucherImgBg as its image drawable and discountVoucherImgStatus as its
     * visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Visibility follows moneyTagVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows quotaEvent as text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visibility follows zheTagVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows fullAmountEvent as text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows couponNameEvent as text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows endTimeEvent as text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Visibility follows goodsListVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Collects the layout's views into an array of 17 entries, indexes 0 to 16, using their
     * binding tags and the ids in sViewsWithIds, then hands that array to the private constructor.
     */
    public ItemDiscountVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to the superclass is the number of observer slots, 0 to 17, used by
     * updateLiveDataRegistration, updateRegistration and onFieldChange, and it has to grow with
     * any new observed value. Array index 0 is the root RelativeLayout, index 1 llDiscount, index
     * 6 stvDownload and index 11 part4ExpandLayout.
     */
    private ItemDiscountVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[6]
            );
        // Clears the tag that marked each bound view for mapBindings, now that the view is held in
        // a field; the same is done for every bound view below.
        this.llDiscount.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.part4ExpandLayout.setTag(null);
        this.rlDiscount.setTag(null);
        this.stvDownload.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values even before
        // a view model is set. With none set, texts become null and visibilities 0, which is
        // View.VISIBLE.
        invalidateAll();
    }

    /**
     * Replaces the pending flags rather than ORing into them. Bit 19 alone is enough, since it
     * lies in every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules a binding pass; the bit set above decides that the pass updates everything.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting, until executeBindings clears them all at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is the only one this layout accepts; any other id returns false, so the caller
     * can tell the variable was not set. A non-null object that is not a
     * DiscountVoucherItemViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 18, which lies in every block mask. The next pass
     * therefore rereads all eighteen observed values and moves each observer registration to the
     * new model's objects. The field is assigned outside the lock, and only the flag update is
     * synchronized.
     */
    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells anything observing this binding that variable 3 changed, before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observer registered in slot localFieldId reports a change; the slot numbers
     * match the first argument of each registration call in executeBindings. Returning true asks
     * for a rebind, false leaves the views as they are, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodsListVisibility((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTimeEvent((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountVoucherImgStatus((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountVoucherImgBg((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelExpandTextViewAnim((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelGoodsName2Event((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelZheTagVisibility((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelQuotaEvent((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDiscountVoucherStatus((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMoneyTagVisibility((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelLlDiscountVoucherImgBg((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelEndColorEvent((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelCouponNameEvent((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelGoodsNameEvent((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelExpandTextViewVisibility((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelUserStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelFullAmountEvent((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelStartColorEvent((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. fieldId 0 is the whole-value change these observers report, and any other id returns
     * false. Sets bit 0x1, so the next pass rereads only goodsListVisibility and resets
     * mboundView9's visibility, unless bit 18 or 19 is also pending.
     */
    private boolean onChangeViewModelGoodsListVisibility(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelGoodsListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 refreshes mboundView8's text from endTimeEvent.
     */
    private boolean onChangeViewModelEndTimeEvent(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelEndTimeEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 refreshes mboundView13's visibility from discountVoucherImgStatus.
     */
    private boolean onChangeViewModelDiscountVoucherImgStatus(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelDiscountVoucherImgStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 refreshes mboundView13's drawable from discountVoucherImgBg.
     */
    private boolean onChangeViewModelDiscountVoucherImgBg(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<android.graphics.drawable.Drawable> ViewModelDiscountVoucherImgBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 reruns the animDuration call on part4ExpandLayout with the new
     * expandTextViewAnim value.
     */
    private boolean onChangeViewModelExpandTextViewAnim(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelExpandTextViewAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 refreshes mboundView12's text from goodsName2Event.
     */
    private boolean onChangeViewModelGoodsName2Event(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelGoodsName2Event, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 refreshes mboundView4's visibility.
     */
    private boolean onChangeViewModelZheTagVisibility(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelZheTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 refreshes mboundView3's text from quotaEvent.
     */
    private boolean onChangeViewModelQuotaEvent(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelQuotaEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 refreshes stvDownload's text from discountVoucherStatus.
     */
    private boolean onChangeViewModelDiscountVoucherStatus(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelDiscountVoucherStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200 refreshes mboundView2's visibility.
     */
    private boolean onChangeViewModelMoneyTagVisibility(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelMoneyTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: bit 0x400 refreshes llDiscount's background.
     */
    private boolean onChangeViewModelLlDiscountVoucherImgBg(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<android.graphics.drawable.Drawable> ViewModelLlDiscountVoucherImgBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: bit 0x800 reruns setEndColor on stvDownload.
     */
    private boolean onChangeViewModelEndColorEvent(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelEndColorEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: bit 0x1000 refreshes mboundView7's text from couponNameEvent.
     */
    private boolean onChangeViewModelCouponNameEvent(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelCouponNameEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: bit 0x2000 refreshes mboundView10's text from goodsNameEvent.
     */
    private boolean onChangeViewModelGoodsNameEvent(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelGoodsNameEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: bit 0x4000 refreshes part4ExpandLayout's visibility.
     */
    private boolean onChangeViewModelExpandTextViewVisibility(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelExpandTextViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the one plain ObservableInt, registered with updateRegistration rather than as
     * LiveData. Its bit 0x8000 reruns setRlUseStatus on rlDiscount.
     */
    private boolean onChangeViewModelUserStatus(androidx.databinding.ObservableInt ViewModelUserStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: bit 0x10000 refreshes mboundView5's text from fullAmountEvent.
     */
    private boolean onChangeViewModelFullAmountEvent(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelFullAmountEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: bit 0x20000 reruns setStartColor on stvDownload.
     */
    private boolean onChangeViewModelStartColorEvent(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelStartColorEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits once, then works in two phases: it rereads each dirty observable
     * value, then applies the values to views. Each read block and its write block test the same
     * mask, so a view is written only when its value was just read. A default of 0 or null reaches
     * a view only when its source is missing, as with no view model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets a fresh bit and requests another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults here are what the views receive when the view model or one of its observables
        // is null.
        int viewModelGoodsListVisibilityGetValue = 0;
        java.lang.String viewModelEndTimeEventGetValue = null;
        int viewModelDiscountVoucherImgStatusGetValue = 0;
        android.graphics.drawable.Drawable viewModelDiscountVoucherImgBgGetValue = null;
        int viewModelExpandTextViewAnimGetValue = 0;
        java.lang.String viewModelGoodsName2EventGetValue = null;
        int viewModelZheTagVisibilityGetValue = 0;
        java.lang.String viewModelQuotaEventGetValue = null;
        java.lang.String viewModelDiscountVoucherStatusGetValue = null;
        int viewModelMoneyTagVisibilityGetValue = 0;
        android.graphics.drawable.Drawable viewModelLlDiscountVoucherImgBgGetValue = null;
        int viewModelEndColorEventGetValue = 0;
        java.lang.String viewModelCouponNameEventGetValue = null;
        java.lang.String viewModelGoodsNameEventGetValue = null;
        int viewModelExpandTextViewVisibilityGetValue = 0;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelDiscountVoucherImgStatus = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<android.graphics.drawable.Drawable> viewModelDiscountVoucherImgBg = null;
        int viewModelUserStatusGetValue = 0;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelZheTagVisibility = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelDiscountVoucherStatus = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelMoneyTagVisibility = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<android.graphics.drawable.Drawable> viewModelLlDiscountVoucherImgBg = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelEndColorEvent = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelEndTimeEvent = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelGoodsName2Event = null;
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelUserStatus = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelCouponNameEvent = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelExpandTextViewVisibility = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelQuotaEvent = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelGoodsNameEvent = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelFullAmountEvent = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelGoodsListVisibility = null;
        int viewModelStartColorEventGetValue = 0;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelExpandTextViewAnim = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelStartColorEvent = null;
        java.lang.String viewModelFullAmountEventGetValue = null;

        // 0xfffff covers all twenty bits; with none set there is nothing to reread.
        if ((dirtyFlags & 0xfffffL) != 0) {


                // Worked case: after setViewModel, dirtyFlags is 0x40000, and 0x40000 & 0xc0001 is
                // nonzero, so this block and every other read block run. After only slot 0
                // changes, dirtyFlags is 0x1, so this block runs and the other seventeen are
                // skipped.
                if ((dirtyFlags & 0xc0001L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.goodsListVisibility
                            viewModelGoodsListVisibility = viewModel.goodsListVisibility;
                        }
                        // Re-registers slot 0 on the current LiveData and drops the observer on
                        // whatever the slot watched before; a null, as when there is no view
                        // model, leaves the slot observing nothing. LiveData in these slots
                        // delivers changes only once a lifecycle owner has been set on the
                        // binding.
                        updateLiveDataRegistration(0, viewModelGoodsListVisibility);


                        // safeUnbox turns a null Integer into 0, so an unset visibility LiveData
                        // gives 0, which is View.VISIBLE.
                        if (viewModelGoodsListVisibility != null) {
                            // read ViewModel.goodsListVisibility.getValue()
                            viewModelGoodsListVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoodsListVisibility.getValue());
                        }
                }
                // String and Drawable values are taken as they are, so a null value reaches the
                // view as null text or no drawable.
                if ((dirtyFlags & 0xc0002L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.endTimeEvent
                            viewModelEndTimeEvent = viewModel.endTimeEvent;
                        }
                        updateLiveDataRegistration(1, viewModelEndTimeEvent);


                        if (viewModelEndTimeEvent != null) {
                            // read ViewModel.endTimeEvent.getValue()
                            viewModelEndTimeEventGetValue = viewModelEndTimeEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0004L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.discountVoucherImgStatus
                            viewModelDiscountVoucherImgStatus = viewModel.discountVoucherImgStatus;
                        }
                        updateLiveDataRegistration(2, viewModelDiscountVoucherImgStatus);


                        if (viewModelDiscountVoucherImgStatus != null) {
                            // read ViewModel.discountVoucherImgStatus.getValue()
                            viewModelDiscountVoucherImgStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountVoucherImgStatus.getValue());
                        }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.discountVoucherImgBg
                            viewModelDiscountVoucherImgBg = viewModel.discountVoucherImgBg;
                        }
                        updateLiveDataRegistration(3, viewModelDiscountVoucherImgBg);


                        if (viewModelDiscountVoucherImgBg != null) {
                            // read ViewModel.discountVoucherImgBg.getValue()
                            viewModelDiscountVoucherImgBgGetValue = viewModelDiscountVoucherImgBg.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0010L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.expandTextViewAnim
                            viewModelExpandTextViewAnim = viewModel.expandTextViewAnim;
                        }
                        updateLiveDataRegistration(4, viewModelExpandTextViewAnim);


                        if (viewModelExpandTextViewAnim != null) {
                            // read ViewModel.expandTextViewAnim.getValue()
                            viewModelExpandTextViewAnimGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandTextViewAnim.getValue());
                        }
                }
                if ((dirtyFlags & 0xc0020L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.goodsName2Event
                            viewModelGoodsName2Event = viewModel.goodsName2Event;
                        }
                        updateLiveDataRegistration(5, viewModelGoodsName2Event);


                        if (viewModelGoodsName2Event != null) {
                            // read ViewModel.goodsName2Event.getValue()
                            viewModelGoodsName2EventGetValue = viewModelGoodsName2Event.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.zheTagVisibility
                            viewModelZheTagVisibility = viewModel.zheTagVisibility;
                        }
                        updateLiveDataRegistration(6, viewModelZheTagVisibility);


                        if (viewModelZheTagVisibility != null) {
                            // read ViewModel.zheTagVisibility.getValue()
                            viewModelZheTagVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelZheTagVisibility.getValue());
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.quotaEvent
                            viewModelQuotaEvent = viewModel.quotaEvent;
                        }
                        updateLiveDataRegistration(7, viewModelQuotaEvent);


                        if (viewModelQuotaEvent != null) {
                            // read ViewModel.quotaEvent.getValue()
                            viewModelQuotaEventGetValue = viewModelQuotaEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.discountVoucherStatus
                            viewModelDiscountVoucherStatus = viewModel.discountVoucherStatus;
                        }
                        updateLiveDataRegistration(8, viewModelDiscountVoucherStatus);


                        if (viewModelDiscountVoucherStatus != null) {
                            // read ViewModel.discountVoucherStatus.getValue()
                            viewModelDiscountVoucherStatusGetValue = viewModelDiscountVoucherStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0200L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.moneyTagVisibility
                            viewModelMoneyTagVisibility = viewModel.moneyTagVisibility;
                        }
                        updateLiveDataRegistration(9, viewModelMoneyTagVisibility);


                        if (viewModelMoneyTagVisibility != null) {
                            // read ViewModel.moneyTagVisibility.getValue()
                            viewModelMoneyTagVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoneyTagVisibility.getValue());
                        }
                }
                if ((dirtyFlags & 0xc0400L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.llDiscountVoucherImgBg
                            viewModelLlDiscountVoucherImgBg = viewModel.llDiscountVoucherImgBg;
                        }
                        updateLiveDataRegistration(10, viewModelLlDiscountVoucherImgBg);


                        if (viewModelLlDiscountVoucherImgBg != null) {
                            // read ViewModel.llDiscountVoucherImgBg.getValue()
                            viewModelLlDiscountVoucherImgBgGetValue = viewModelLlDiscountVoucherImgBg.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0800L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.endColorEvent
                            viewModelEndColorEvent = viewModel.endColorEvent;
                        }
                        updateLiveDataRegistration(11, viewModelEndColorEvent);


                        if (viewModelEndColorEvent != null) {
                            // read ViewModel.endColorEvent.getValue()
                            viewModelEndColorEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEndColorEvent.getValue());
                        }
                }
                if ((dirtyFlags & 0xc1000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.couponNameEvent
                            viewModelCouponNameEvent = viewModel.couponNameEvent;
                        }
                        updateLiveDataRegistration(12, viewModelCouponNameEvent);


                        if (viewModelCouponNameEvent != null) {
                            // read ViewModel.couponNameEvent.getValue()
                            viewModelCouponNameEventGetValue = viewModelCouponNameEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.goodsNameEvent
                            viewModelGoodsNameEvent = viewModel.goodsNameEvent;
                        }
                        updateLiveDataRegistration(13, viewModelGoodsNameEvent);


                        if (viewModelGoodsNameEvent != null) {
                            // read ViewModel.goodsNameEvent.getValue()
                            viewModelGoodsNameEventGetValue = viewModelGoodsNameEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.expandTextViewVisibility
                            viewModelExpandTextViewVisibility = viewModel.expandTextViewVisibility;
                        }
                        updateLiveDataRegistration(14, viewModelExpandTextViewVisibility);


                        if (viewModelExpandTextViewVisibility != null) {
                            // read ViewModel.expandTextViewVisibility.getValue()
                            viewModelExpandTextViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandTextViewVisibility.getValue());
                        }
                }
                if ((dirtyFlags & 0xc8000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.userStatus
                            viewModelUserStatus = viewModel.userStatus;
                        }
                        // ObservableInt is not LiveData, so it is registered through
                        // updateRegistration, and its get() returns a primitive that needs no
                        // unboxing.
                        updateRegistration(15, viewModelUserStatus);


                        if (viewModelUserStatus != null) {
                            // read ViewModel.userStatus.get()
                            viewModelUserStatusGetValue = viewModelUserStatus.get();
                        }
                }
                // 0xd0000 is 0x10000 | 0xc0000: slot 16 plus the view-model and full-refresh bits.
                if ((dirtyFlags & 0xd0000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.fullAmountEvent
                            viewModelFullAmountEvent = viewModel.fullAmountEvent;
                        }
                        updateLiveDataRegistration(16, viewModelFullAmountEvent);


                        if (viewModelFullAmountEvent != null) {
                            // read ViewModel.fullAmountEvent.getValue()
                            viewModelFullAmountEventGetValue = viewModelFullAmountEvent.getValue();
                        }
                }
                // 0xe0000 is 0x20000 | 0xc0000, for slot 17.
                if ((dirtyFlags & 0xe0000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.startColorEvent
                            viewModelStartColorEvent = viewModel.startColorEvent;
                        }
                        updateLiveDataRegistration(17, viewModelStartColorEvent);


                        if (viewModelStartColorEvent != null) {
                            // read ViewModel.startColorEvent.getValue()
                            viewModelStartColorEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartColorEvent.getValue());
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0400L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llDiscount, viewModelLlDiscountVoucherImgBgGetValue);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one, which avoids needless relayouts on full passes.
        if ((dirtyFlags & 0xc2000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelGoodsNameEventGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGoodsName2EventGetValue);
        }
        // A null drawable from discountVoucherImgBg clears the image; the block below sets the
        // same view's visibility separately.
        if ((dirtyFlags & 0xc0008L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, viewModelDiscountVoucherImgBgGetValue);
        }
        // The raw int goes straight to setVisibility with no mapping, so whatever the view model
        // holds is taken as a View visibility constant.
        if ((dirtyFlags & 0xc0004L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(viewModelDiscountVoucherImgStatusGetValue);
        }
        // mboundView2 and mboundView4 below each take their own visibility value, and neither
        // depends on the other.
        if ((dirtyFlags & 0xc0200L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelMoneyTagVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelQuotaEventGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelZheTagVisibilityGetValue);
        }
        // Bound under 0xd0000: slot 16 with the view-model and full-refresh bits.
        if ((dirtyFlags & 0xd0000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFullAmountEventGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCouponNameEventGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEndTimeEventGetValue);
        }
        // Hides or shows the whole LinearLayout mboundView9, and with it everything inside.
        if ((dirtyFlags & 0xc0001L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(viewModelGoodsListVisibilityGetValue);
        }
        // part4ExpandLayout is written twice on a full pass: its visibility here, then the
        // animDuration call below, in that order.
        if ((dirtyFlags & 0xc4000L) != 0) {
            // api target 1

            this.part4ExpandLayout.setVisibility(viewModelExpandTextViewVisibilityGetValue);
        }
        // The animation value and the item's goods list go through a static method on
        // DiscountVoucherItemViewModel with the view as its first argument. A null
        // expandTextViewAnim event passes 0.
        if ((dirtyFlags & 0xc0010L) != 0) {
            // api target 1

            com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherItemViewModel.animDuration(this.part4ExpandLayout, viewModelExpandTextViewAnimGetValue, viewModel != null ? viewModel.goodListNameEvent.getValue() : null);
        }
        // The int from userStatus goes unchanged to setRlUseStatus, which acts on the root layout
        // rlDiscount.
        if ((dirtyFlags & 0xc8000L) != 0) {
            // api target 1

            com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherItemViewModel.setRlUseStatus(this.rlDiscount, viewModelUserStatusGetValue);
        }
        // stvDownload gets three bindings in this order: text, then end color, then start color.
        // On a full pass all three run, so the start color call is the last to touch it.
        if ((dirtyFlags & 0xc0100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvDownload, viewModelDiscountVoucherStatusGetValue);
        }
        // A null endColorEvent value arrives here as 0 through safeUnbox.
        if ((dirtyFlags & 0xc0800L) != 0) {
            // api target 1

            com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherItemViewModel.setEndColor(this.stvDownload, viewModelEndColorEventGetValue);
        }
        // Runs under 0xe0000: slot 17 with the view-model and full-refresh bits.
        if ((dirtyFlags & 0xe0000L) != 0) {
            // api target 1

            com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherItemViewModel.setStartColor(this.stvDownload, viewModelStartColorEventGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsListVisibility
        flag 1 (0x2L): viewModel.endTimeEvent
        flag 2 (0x4L): viewModel.discountVoucherImgStatus
        flag 3 (0x8L): viewModel.discountVoucherImgBg
        flag 4 (0x10L): viewModel.expandTextViewAnim
        flag 5 (0x20L): viewModel.goodsName2Event
        flag 6 (0x40L): viewModel.zheTagVisibility
        flag 7 (0x80L): viewModel.quotaEvent
        flag 8 (0x100L): viewModel.discountVoucherStatus
        flag 9 (0x200L): viewModel.moneyTagVisibility
        flag 10 (0x400L): viewModel.llDiscountVoucherImgBg
        flag 11 (0x800L): viewModel.endColorEvent
        flag 12 (0x1000L): viewModel.couponNameEvent
        flag 13 (0x2000L): viewModel.goodsNameEvent
        flag 14 (0x4000L): viewModel.expandTextViewVisibility
        flag 15 (0x8000L): viewModel.userStatus
        flag 16 (0x10000L): viewModel.fullAmountEvent
        flag 17 (0x20000L): viewModel.startColorEvent
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
