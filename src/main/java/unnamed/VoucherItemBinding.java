/*
 * Binds a voucher list item layout to a VoucherItemViewModel through nineteen observables:
 * seventeen LiveData and two ObservableInt, each owning one bit in mDirtyFlags, plus one bit for a
 * new view model and one for full invalidation. Observable changes reach onFieldChange, whose
 * per-slot handlers set their bit. setViewModel and invalidateAll set the shared high bits and
 * request a rebind. executeBindings then takes and clears the flags, re-reads and re-registers
 * each dirty observable, and pushes the values into the matching views or into the view model's
 * static setters. mDirtyFlags is guarded by synchronizing on this.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.voucherpackage.vm.VoucherItemViewModel;

public class VoucherItemBinding extends BaseDataBinding{

    /**
     * No included sub-layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with an id but no binding expression; mapBindings stores them at slots 16, 17 and 18,
     * which the private constructor passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_box_1, 16);
        sViewsWithIds.put(R.id.iv_left, 17);
        sViewsWithIds.put(R.id.iv_right, 18);
    }

    /**
     * bindings[0], the layout root; only its tag is cleared, and executeBindings never writes it.
     */
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    /**
     * bindings[10]; its visibility follows goodsVisibility through dirty bit 0x1.
     */
    @NonNull
    private final android.widget.LinearLayout layoutCoupon;

    /**
     * bindings[11]; shows goodsLabel text through bit 0x4000.
     */
    @NonNull
    private final android.widget.TextView tvCouponName;

    /**
     * bindings[13]; shows firstGoodsName text through bit 0x20.
     */
    @NonNull
    private final android.widget.TextView tvGoodsName;

    /**
     * bindings[14]; its drawable comes from statusDrawable through bit 0x8 and its visibility from
     * statusVisibility through bit 0x4.
     */
    @NonNull
    private final android.widget.ImageView ivDiscountImage;

    /**
     * bindings[15]; visibility follows the ObservableInt lastItemVisibility through bit 0x200.
     */
    @NonNull
    private final View viewMoneyTag;

    /**
     * bindings[3]; visibility follows quotaVisibility through bit 0x400.
     */
    @NonNull
    private final android.widget.TextView tvQuotaLabel;

    /**
     * bindings[4]; shows quota text through bit 0x80.
     */
    @NonNull
    private final android.widget.TextView tvQuota;

    /**
     * bindings[5]; visibility follows unitVisibility through bit 0x40.
     */
    @NonNull
    private final android.widget.TextView tvUnit;

    /**
     * bindings[6]; shows conditionText through bit 0x20000.
     */
    @NonNull
    private final android.widget.TextView tvCondition;

    /**
     * bindings[8]; shows couponName through bit 0x2000.
     */
    @NonNull
    private final android.widget.TextView tvCoupon;

    /**
     * bindings[9]; shows validityText through bit 0x2.
     */
    @NonNull
    private final android.widget.TextView tvValidity;

    /**
     * Bits 0x1 to 0x40000 mark the nineteen observables by slot number, 0x80000 marks a new view
     * model and 0x100000 a full invalidation. Starting at -1 sets every bit, so the binding counts
     * as pending until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 19 views indexed by binding slot, using
     * sViewsWithIds for the three id-only views.
     */
    public VoucherItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }
    /**
     * Slots 17, 18, 2, 12, 16, 1 and 7 go to the superclass in the order of its constructor
     * parameters; reordering them or changing a cast would bind the wrong view. The remaining
     * slots are kept in this class's fields.
     */
    private VoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
                , (android.widget.ImageButton) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[2]
                , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.coorchice.library.SuperTextView) bindings[7]
                );
        // Each bound view's tag is cleared once the view has been located, so the layout's binding
        // tag does not stay on it.
        this.llDiscountVoucher.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutCoupon = (android.widget.LinearLayout) bindings[10];
        this.layoutCoupon.setTag(null);
        this.tvCouponName = (android.widget.TextView) bindings[11];
        this.tvCouponName.setTag(null);
        this.tvGoodsName = (android.widget.TextView) bindings[13];
        this.tvGoodsName.setTag(null);
        this.ivDiscountImage = (android.widget.ImageView) bindings[14];
        this.ivDiscountImage.setTag(null);
        this.viewMoneyTag = (View) bindings[15];
        this.viewMoneyTag.setTag(null);
        this.tvQuotaLabel = (android.widget.TextView) bindings[3];
        this.tvQuotaLabel.setTag(null);
        this.tvQuota = (android.widget.TextView) bindings[4];
        this.tvQuota.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[5];
        this.tvUnit.setTag(null);
        this.tvCondition = (android.widget.TextView) bindings[6];
        this.tvCondition.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[8];
        this.tvCoupon.setTag(null);
        this.tvValidity = (android.widget.TextView) bindings[9];
        this.tvValidity.setTag(null);
        this.expandTextView.setTag(null);
        this.rlUseStatus.setTag(null);
        this.superTextView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Must come last: it marks everything dirty and requests a rebind, so the first
        // executeBindings writes every view once the fields above are set.
        invalidateAll();
    }
    /**
     * Called when a registered observable changes. localFieldId is the slot that executeBindings
     * passed to updateLiveDataRegistration or updateRegistration, so these case numbers must stay
     * in step with those calls. A true result makes the base class request a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodsListVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTimeEvent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountVoucherImgStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountVoucherImgBg((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelExpandTextViewAnim((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGoodsName2Event((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelZheTagVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelQuotaEvent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDiscountVoucherStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLastItemVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelMoneyTagVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelLlDiscountVoucherImgBg((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeViewModelEndColorEvent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCouponNameEvent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelGoodsNameEvent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelExpandTextViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelUserStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelFullAmountEvent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelStartColorEvent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to fieldId 0 (BR._all, the whole value changed),
     * ORs its own bit under the lock and returns true. This one's bit 0x1 drives layoutCoupon's
     * visibility.
     */
    private boolean onChangeViewModelGoodsListVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGoodsListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads validityText for tvValidity.
     */
    private boolean onChangeViewModelEndTimeEvent(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndTimeEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads statusVisibility for ivDiscountImage's visibility.
     */
    private boolean onChangeViewModelDiscountVoucherImgStatus(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDiscountVoucherImgStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads statusDrawable for ivDiscountImage's drawable.
     */
    private boolean onChangeViewModelDiscountVoucherImgBg(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelDiscountVoucherImgBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads goodsText, which is passed to VoucherItemViewModel.animDuration with
     * expandTextView.
     */
    private boolean onChangeViewModelExpandTextViewAnim(androidx.lifecycle.LiveData<java.lang.String> ViewModelExpandTextViewAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads firstGoodsName for tvGoodsName.
     */
    private boolean onChangeViewModelGoodsName2Event(androidx.lifecycle.LiveData<java.lang.String> ViewModelGoodsName2Event, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads unitVisibility for tvUnit.
     */
    private boolean onChangeViewModelZheTagVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelZheTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads quota for tvQuota.
     */
    private boolean onChangeViewModelQuotaEvent(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuotaEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads typeText as superTextView's text.
     */
    private boolean onChangeViewModelDiscountVoucherStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountVoucherStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the ObservableInt lastItemVisibility for viewMoneyTag.
     */
    private boolean onChangeViewModelLastItemVisibility(ObservableInt ViewModelLastItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads quotaVisibility for tvQuotaLabel.
     */
    private boolean onChangeViewModelMoneyTagVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMoneyTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads backgroundDrawable as llDiscountVoucher's background.
     */
    private boolean onChangeViewModelLlDiscountVoucherImgBg(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelLlDiscountVoucherImgBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads endColor for VoucherItemViewModel.setEndColor on superTextView.
     */
    private boolean onChangeViewModelEndColorEvent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEndColorEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads couponName for tvCoupon.
     */
    private boolean onChangeViewModelCouponNameEvent(androidx.lifecycle.LiveData<java.lang.String> ViewModelCouponNameEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads goodsLabel for tvCouponName.
     */
    private boolean onChangeViewModelGoodsNameEvent(androidx.lifecycle.LiveData<java.lang.String> ViewModelGoodsNameEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads singleGoodsVisibility for expandTextView's visibility.
     */
    private boolean onChangeViewModelExpandTextViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelExpandTextViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads the ObservableInt useStatus for VoucherItemViewModel.setRlUseStatus on
     * rlUseStatus.
     */
    private boolean onChangeViewModelUserStatus(ObservableInt ViewModelUserStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads conditionText for tvCondition.
     */
    private boolean onChangeViewModelFullAmountEvent(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullAmountEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads startColor for VoucherItemViewModel.setStartColor on superTextView.
     */
    private boolean onChangeViewModelStartColorEvent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartColorEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any dirty bit is set, so from construction until executeBindings takes the flags.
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
     * Assigns 0x100000 rather than ORing it, which drops any other bits. Nothing is lost, because
     * every mask in executeBindings includes 0x100000, so all nineteen values are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Only id 3, the id setViewModel reports through notifyPropertyChanged, is known here. It
     * accepts null, but a value that is not a VoucherItemViewModel fails the cast. Other ids
     * return false so the caller knows the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((VoucherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80000 is in every mask, so a new view model, or null, makes executeBindings re-read
     * and re-register all nineteen observables. This moves the listeners off the old model's
     * fields.
     */
    @Override
    public void setViewModel(@Nullable VoucherItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Each pass has three stages: take the flags, read every observable whose bit is dirty, then
     * write only the views tied to dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-pass sets a fresh bit for
        // the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass sees the same model even if
        // setViewModel runs meanwhile.
        VoucherItemViewModel viewModel = this.viewModel;
        // Defaults used when the model or an observable is null: strings and drawables stay null,
        // and numbers stay 0.
        int viewModelGoodsListVisibilityGet = 0;
        java.lang.String viewModelEndTimeEventGet = null;
        int viewModelDiscountVoucherImgStatusGet = 0;
        Drawable viewModelDiscountVoucherImgBgGet = null;
        java.lang.String viewModelExpandTextViewAnimGet = null;
        java.lang.String viewModelGoodsName2EventGet = null;
        int viewModelZheTagVisibilityGet = 0;
        java.lang.String viewModelQuotaEventGet = null;
        java.lang.String viewModelDiscountVoucherStatusGet = null;
        int viewModelLastItemVisibilityGet = 0;
        int viewModelMoneyTagVisibilityGet = 0;
        Drawable viewModelLlDiscountVoucherImgBgGet = null;
        int viewModelEndColorEventGet = 0;
        java.lang.String viewModelCouponNameEventGet = null;
        java.lang.String viewModelGoodsNameEventGet = null;
        int viewModelExpandTextViewVisibilityGet = 0;
        int viewModelUserStatusGet = 0;
        java.lang.String viewModelFullAmountEventGet = null;
        int viewModelStartColorEventGet = 0;

        // 0x1fffff covers bits 0x1 through 0x100000, so this skips all reads when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each mask is 0x180000 plus one observable's bit. For example, a lone goodsVisibility
            // change leaves 0x1, so only this block and the layoutCoupon write run, while
            // setViewModel's 0x80000 matches every block.
            if ((dirtyFlags & 0x180001L) != 0) {
                LiveData<java.lang.Integer> viewModelGoodsListVisibility = null;
                if (viewModel != null) {
                    // read viewModel.goodsListVisibility
                    viewModelGoodsListVisibility = viewModel.goodsVisibility;
                }
                // Moves slot 0's listener to the current observable and drops the one on any
                // previous observable; a null model just unregisters the slot.
                updateLiveDataRegistration(0, viewModelGoodsListVisibility);
                // safeUnbox turns a missing or null Integer into 0, which setVisibility treats as
                // View.VISIBLE.
                viewModelGoodsListVisibilityGet = ViewDataBinding.safeUnbox(viewModelGoodsListVisibility != null ? viewModelGoodsListVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                LiveData<java.lang.String> viewModelEndTimeEvent = null;
                if (viewModel != null) {
                    // read viewModel.endTimeEvent
                    viewModelEndTimeEvent = viewModel.validityText;
                }
                updateLiveDataRegistration(1, viewModelEndTimeEvent);
                // A null LiveData leaves the string null, and that null is what setText receives
                // later.
                if (viewModelEndTimeEvent != null) {
                    viewModelEndTimeEventGet = viewModelEndTimeEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                LiveData<java.lang.Integer> viewModelDiscountVoucherImgStatus = null;
                if (viewModel != null) {
                    // read viewModel.discountVoucherImgStatus
                    viewModelDiscountVoucherImgStatus = viewModel.statusVisibility;
                }
                updateLiveDataRegistration(2, viewModelDiscountVoucherImgStatus);
                viewModelDiscountVoucherImgStatusGet = ViewDataBinding.safeUnbox(viewModelDiscountVoucherImgStatus != null ? viewModelDiscountVoucherImgStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                LiveData<Drawable> viewModelDiscountVoucherImgBg = null;
                if (viewModel != null) {
                    // read viewModel.discountVoucherImgBg
                    viewModelDiscountVoucherImgBg = viewModel.statusDrawable;
                }
                updateLiveDataRegistration(3, viewModelDiscountVoucherImgBg);
                if (viewModelDiscountVoucherImgBg != null) {
                    viewModelDiscountVoucherImgBgGet = viewModelDiscountVoucherImgBg.getValue();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                LiveData<java.lang.String> viewModelExpandTextViewAnim = null;
                if (viewModel != null) {
                    // read viewModel.expandTextViewAnim
                    viewModelExpandTextViewAnim = viewModel.goodsText;
                }
                updateLiveDataRegistration(4, viewModelExpandTextViewAnim);
                if (viewModelExpandTextViewAnim != null) {
                    viewModelExpandTextViewAnimGet = viewModelExpandTextViewAnim.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                LiveData<java.lang.String> viewModelGoodsName2Event = null;
                if (viewModel != null) {
                    // read viewModel.goodsName2Event
                    viewModelGoodsName2Event = viewModel.firstGoodsName;
                }
                updateLiveDataRegistration(5, viewModelGoodsName2Event);
                if (viewModelGoodsName2Event != null) {
                    viewModelGoodsName2EventGet = viewModelGoodsName2Event.getValue();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                LiveData<java.lang.Integer> viewModelZheTagVisibility = null;
                if (viewModel != null) {
                    // read viewModel.zheTagVisibility
                    viewModelZheTagVisibility = viewModel.unitVisibility;
                }
                updateLiveDataRegistration(6, viewModelZheTagVisibility);
                viewModelZheTagVisibilityGet = ViewDataBinding.safeUnbox(viewModelZheTagVisibility != null ? viewModelZheTagVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                LiveData<java.lang.String> viewModelQuotaEvent = null;
                if (viewModel != null) {
                    // read viewModel.quotaEvent
                    viewModelQuotaEvent = viewModel.quota;
                }
                updateLiveDataRegistration(7, viewModelQuotaEvent);
                if (viewModelQuotaEvent != null) {
                    viewModelQuotaEventGet = viewModelQuotaEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                LiveData<java.lang.String> viewModelDiscountVoucherStatus = null;
                if (viewModel != null) {
                    // read viewModel.discountVoucherStatus
                    viewModelDiscountVoucherStatus = viewModel.typeText;
                }
                updateLiveDataRegistration(8, viewModelDiscountVoucherStatus);
                if (viewModelDiscountVoucherStatus != null) {
                    viewModelDiscountVoucherStatusGet = viewModelDiscountVoucherStatus.getValue();
                }
            }
            // ObservableInt slots use updateRegistration instead of updateLiveDataRegistration,
            // and get() returns a primitive, so no unboxing is needed.
            if ((dirtyFlags & 0x180200L) != 0) {
                ObservableInt viewModelLastItemVisibility = null;
                if (viewModel != null) {
                    // read viewModel.lastItemVisibility
                    viewModelLastItemVisibility = viewModel.lastItemVisibility;
                }
                updateRegistration(9, viewModelLastItemVisibility);
                if (viewModelLastItemVisibility != null) {
                    viewModelLastItemVisibilityGet = viewModelLastItemVisibility.get();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                LiveData<java.lang.Integer> viewModelMoneyTagVisibility = null;
                if (viewModel != null) {
                    // read viewModel.moneyTagVisibility
                    viewModelMoneyTagVisibility = viewModel.quotaVisibility;
                }
                updateLiveDataRegistration(10, viewModelMoneyTagVisibility);
                viewModelMoneyTagVisibilityGet = ViewDataBinding.safeUnbox(viewModelMoneyTagVisibility != null ? viewModelMoneyTagVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                LiveData<Drawable> viewModelLlDiscountVoucherImgBg = null;
                if (viewModel != null) {
                    // read viewModel.llDiscountVoucherImgBg
                    viewModelLlDiscountVoucherImgBg = viewModel.backgroundDrawable;
                }
                updateLiveDataRegistration(11, viewModelLlDiscountVoucherImgBg);
                if (viewModelLlDiscountVoucherImgBg != null) {
                    viewModelLlDiscountVoucherImgBgGet = viewModelLlDiscountVoucherImgBg.getValue();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                LiveData<java.lang.Integer> viewModelEndColorEvent = null;
                if (viewModel != null) {
                    // read viewModel.endColorEvent
                    viewModelEndColorEvent = viewModel.endColor;
                }
                updateLiveDataRegistration(12, viewModelEndColorEvent);
                viewModelEndColorEventGet = ViewDataBinding.safeUnbox(viewModelEndColorEvent != null ? viewModelEndColorEvent.getValue() : null);
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                LiveData<java.lang.String> viewModelCouponNameEvent = null;
                if (viewModel != null) {
                    // read viewModel.couponNameEvent
                    viewModelCouponNameEvent = viewModel.couponName;
                }
                updateLiveDataRegistration(13, viewModelCouponNameEvent);
                if (viewModelCouponNameEvent != null) {
                    viewModelCouponNameEventGet = viewModelCouponNameEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                LiveData<java.lang.String> viewModelGoodsNameEvent = null;
                if (viewModel != null) {
                    // read viewModel.goodsNameEvent
                    viewModelGoodsNameEvent = viewModel.goodsLabel;
                }
                updateLiveDataRegistration(14, viewModelGoodsNameEvent);
                if (viewModelGoodsNameEvent != null) {
                    viewModelGoodsNameEventGet = viewModelGoodsNameEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData<java.lang.Integer> viewModelExpandTextViewVisibility = null;
                if (viewModel != null) {
                    // read viewModel.expandTextViewVisibility
                    viewModelExpandTextViewVisibility = viewModel.singleGoodsVisibility;
                }
                updateLiveDataRegistration(15, viewModelExpandTextViewVisibility);
                viewModelExpandTextViewVisibilityGet = ViewDataBinding.safeUnbox(viewModelExpandTextViewVisibility != null ? viewModelExpandTextViewVisibility.getValue() : null);
            }
            // useStatus reaches rlUseStatus only through VoucherItemViewModel.setRlUseStatus; with
            // a null model that setter receives 0.
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableInt viewModelUserStatus = null;
                if (viewModel != null) {
                    // read viewModel.userStatus
                    viewModelUserStatus = viewModel.useStatus;
                }
                updateRegistration(16, viewModelUserStatus);
                if (viewModelUserStatus != null) {
                    viewModelUserStatusGet = viewModelUserStatus.get();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                LiveData<java.lang.String> viewModelFullAmountEvent = null;
                if (viewModel != null) {
                    // read viewModel.fullAmountEvent
                    viewModelFullAmountEvent = viewModel.conditionText;
                }
                updateLiveDataRegistration(17, viewModelFullAmountEvent);
                if (viewModelFullAmountEvent != null) {
                    viewModelFullAmountEventGet = viewModelFullAmountEvent.getValue();
                }
            }
            // A null startColor unboxes to 0, and that 0 is passed to setStartColor unchanged.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                LiveData<java.lang.Integer> viewModelStartColorEvent = null;
                if (viewModel != null) {
                    // read viewModel.startColorEvent
                    viewModelStartColorEvent = viewModel.startColor;
                }
                updateLiveDataRegistration(18, viewModelStartColorEvent);
                viewModelStartColorEventGet = ViewDataBinding.safeUnbox(viewModelStartColorEvent != null ? viewModelStartColorEvent.getValue() : null);
            }
        }
        // Write stage: each view is touched only when its own bit or one of the two shared bits is
        // set, so a single-field update leaves unrelated views unchanged.
        if ((dirtyFlags & 0x180800L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llDiscountVoucher, viewModelLlDiscountVoucherImgBgGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.layoutCoupon.setVisibility(viewModelGoodsListVisibilityGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, viewModelGoodsNameEventGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, viewModelGoodsName2EventGet);
        }
        // ivDiscountImage has two independent bits, so a drawable change leaves its visibility
        // alone and the reverse.
        if ((dirtyFlags & 0x180008L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDiscountImage, viewModelDiscountVoucherImgBgGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.ivDiscountImage.setVisibility(viewModelDiscountVoucherImgStatusGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.viewMoneyTag.setVisibility(viewModelLastItemVisibilityGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            this.tvQuotaLabel.setVisibility(viewModelMoneyTagVisibilityGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuota, viewModelQuotaEventGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.tvUnit.setVisibility(viewModelZheTagVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, viewModelFullAmountEventGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, viewModelCouponNameEventGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, viewModelEndTimeEventGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.expandTextView.setVisibility(viewModelExpandTextViewVisibilityGet);
        }
        // goodsText is not set as text here; VoucherItemViewModel.animDuration decides how it
        // reaches expandTextView.
        if ((dirtyFlags & 0x180010L) != 0) {
            VoucherItemViewModel.animDuration(this.expandTextView, viewModelExpandTextViewAnimGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            VoucherItemViewModel.setRlUseStatus(this.rlUseStatus, viewModelUserStatusGet);
        }
        // superTextView takes three values, from bits 0x100, 0x1000 and 0x40000. On a full rebind
        // they are applied in this order: text, then end color, then start color.
        if ((dirtyFlags & 0x180100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.superTextView, viewModelDiscountVoucherStatusGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            VoucherItemViewModel.setEndColor(this.superTextView, viewModelEndColorEventGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            VoucherItemViewModel.setStartColor(this.superTextView, viewModelStartColorEventGet);
        }
    }
}
