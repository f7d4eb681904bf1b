/*
 * Binds a coupon list item to an item view model: two visibility values, an activity name, a type
 * label and a click command feed five views. The view model's four observables are registered
 * under local ids 0 to 3, and each change sets one bit in mDirtyFlags through onFieldChange().
 * setViewModel() and invalidateAll() set the higher bits 0x10 and 0x20. executeBindings() swaps
 * the flags to zero under the lock, reads only the values whose masks meet the taken bits, then
 * writes only the views those masks cover.
 */
package unnamed;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.mall.vm.ActivityItemViewModel;

public class CouponBinding extends CouponBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout couponLayout;
    private final LinearLayout typeLayout;
    private final TextView typeNameView;
    private final TextView nameView;

    static {
        // Both tables are null, so mapBindings() works with no include list and no id-to-slot map
        // for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set. The bits are 0x1 couponVisibility, 0x2
     * courseVisibility, 0x4 activityName, 0x8 typeLabel, 0x10 view model set and
     * 0x20 full invalidation.
     */
    private long mDirtyFlags = -1;

    public CouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the observable ids 0 to 3 switched on in onFieldChange(). Slot 3 is
        // handed to the base and used as stvActivityType; slots 0, 1, 2 and 4 are held here.
        super(bindingComponent, root, 4
            , (SuperTextView) bindings[3]
            );
        // couponLayout is slot 0 and receives the click command. typeLayout, slot 1, takes the
        // couponVisibility value.
        this.couponLayout = (RelativeLayout) bindings[0];
        this.couponLayout.setTag(null);
        this.typeLayout = (LinearLayout) bindings[1];
        this.typeLayout.setTag(null);
        this.typeNameView = (TextView) bindings[2];
        this.typeNameView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.stvActivityType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone falls inside every mask in executeBindings(), so every view is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no includes here, so only this binding's own flags decide whether work is
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is taken, the same id setViewModel() announces through
        // notifyPropertyChanged(). Other ids return false.
        if (3 == variableId) {
            setViewModel((ActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ActivityItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask from 0x30 to 0x3f. A new view model therefore re-reads all
            // five values and re-registers all four observables under their ids.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId maps to one observable and one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4
        // and 3 to 0x8. The ids passed alongside the observables in executeBindings() must stay in step with
        // this.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on id 0 having been registered with couponVisibility
                // in executeBindings(). An object of another type under this id would throw
                // ClassCastException here.
                return onChangeViewModelCouponViewVisibility((SingleLiveEvent<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStvActivityTypeVisibility((SingleLiveEvent<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelActivityName((SingleLiveEvent<String>) object, fieldId);
            case 3 :
                return onChangeViewModelActivityTypeName((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponViewVisibility(SingleLiveEvent<Integer> ViewModelCouponViewVisibility, int fieldId) {
        // Only field id 0 of the observable counts as a change. Any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStvActivityTypeVisibility(SingleLiveEvent<Integer> ViewModelStvActivityTypeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityName(SingleLiveEvent<String> ViewModelActivityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityTypeName(SingleLiveEvent<String> ViewModelActivityTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one synchronized block means bits set by changes that
        // arrive during this pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.courseVisibility.getValue()
        Integer viewModelStvActivityTypeVisibilityGetValue = null;
        // viewModel.couponVisibility.getValue()
        Integer viewModelCouponViewVisibilityGetValue = null;
        // viewModel.courseVisibility != null
        boolean viewModelStvActivityTypeVisibilityJavaLangObjectNull = false;
        // viewModel.clickCommand
        BindingCommand viewModelClickCommand = null;
        // viewModel.couponVisibility != null
        boolean viewModelCouponViewVisibilityJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ActivityItemViewModel viewModel = this.viewModel;
        // viewModel.activityName.getValue()
        String viewModelActivityNameGetValue = null;
        // viewModel.typeLabel
        SingleLiveEvent<String> viewModelActivityTypeName = null;
        // unboxed viewModel.couponVisibility.getValue()
        int viewModelCouponViewVisibilityGetValueViewVISIBLEViewGONE = 0;
        // unboxed viewModel.courseVisibility.getValue()
        int viewModelStvActivityTypeVisibilityGetValueViewVISIBLEViewGONE = 0;
        // viewModel.couponVisibility
        SingleLiveEvent<Integer> viewModelCouponViewVisibility = null;
        // viewModel.activityName
        SingleLiveEvent<String> viewModelActivityName = null;
        // viewModel.typeLabel.getValue()
        String viewModelActivityTypeNameGetValue = null;
        // viewModel.courseVisibility
        SingleLiveEvent<Integer> viewModelStvActivityTypeVisibility = null;

        // 0x3f covers every bit, so the null check runs whenever anything is dirty, and every read
        // below depends on it.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
        }
        // 0x30 is the view-model and full-invalidation bits. The click command is not observed, so
        // only a new view model or invalidateAll() re-reads it.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModelJavaLangObjectNull) {


                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        // Example: couponVisibility posts a value and onFieldChange() sets 0x1. Since 0x1 & 0x31
        // is nonzero, only this block, the 0x3f null check and the typeLayout write below run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModelJavaLangObjectNull) {


                    // read viewModel.couponVisibility
                    viewModelCouponViewVisibility = viewModel.couponVisibility;
                }
                // Id 0 must match case 0 in onFieldChange(), which sets bit 0x1. It is passed even when the
                // observable is null.
                this.updateLiveDataRegistration(0, viewModelCouponViewVisibility);
                // read viewModel.couponVisibility != null
                viewModelCouponViewVisibilityJavaLangObjectNull = (viewModelCouponViewVisibility) != (null);
                // A null observable or a null value leaves the Integer null. safeUnbox() then
                // yields 0, which is View.VISIBLE, so typeLayout is shown.
                if (viewModelCouponViewVisibilityJavaLangObjectNull) {


                    // read viewModel.couponVisibility.getValue()
                    viewModelCouponViewVisibilityGetValue = viewModelCouponViewVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.couponVisibility.getValue())
                viewModelCouponViewVisibilityGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelCouponViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModelJavaLangObjectNull) {


                    // read viewModel.courseVisibility
                    viewModelStvActivityTypeVisibility = viewModel.courseVisibility;
                }
                // Id 1 pairs with case 1 in onFieldChange() and bit 0x2. Like id 0, it is updated
                // even when courseVisibility is null.
                this.updateLiveDataRegistration(1, viewModelStvActivityTypeVisibility);
                // read viewModel.courseVisibility != null
                viewModelStvActivityTypeVisibilityJavaLangObjectNull = (viewModelStvActivityTypeVisibility) != (null);
                // The same unboxing rule applies: a missing courseVisibility or value becomes 0,
                // View.VISIBLE, for stvActivityType.
                if (viewModelStvActivityTypeVisibilityJavaLangObjectNull) {


                    // read viewModel.courseVisibility.getValue()
                    viewModelStvActivityTypeVisibilityGetValue = viewModelStvActivityTypeVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.courseVisibility.getValue())
                viewModelStvActivityTypeVisibilityGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelStvActivityTypeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModelJavaLangObjectNull) {


                    // read viewModel.activityName
                    viewModelActivityName = viewModel.activityName;
                }
                // Id 2 pairs with case 2 and bit 0x4. A null activityName leaves the text null,
                // and nameView is still written below.
                this.updateLiveDataRegistration(2, viewModelActivityName);


                if (viewModelActivityName != null) {
                    // read viewModel.activityName.getValue()
                    viewModelActivityNameGetValue = viewModelActivityName.getValue();
                }
        }
        // Example: after invalidateAll() the flags are 0x20, and 0x20 & 0x38 is nonzero. So the
        // label is read even though bit 0x8 was never set.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModelJavaLangObjectNull) {


                    // read viewModel.typeLabel
                    viewModelActivityTypeName = viewModel.typeLabel;
                }
                // Id 3 pairs with case 3 and bit 0x8, and this one value feeds two views below.
                this.updateLiveDataRegistration(3, viewModelActivityTypeName);


                if (viewModelActivityTypeName != null) {
                    // read viewModel.typeLabel.getValue()
                    viewModelActivityTypeNameGetValue = viewModelActivityTypeName.getValue();
                }
        }
        // Writes start here. Each uses the same mask as the read that produced its value, so a
        // view is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.couponLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // couponVisibility drives typeLayout, not couponLayout.
            this.typeLayout.setVisibility(viewModelCouponViewVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // typeLabel fills both typeNameView and stvActivityType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, viewModelActivityTypeNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvActivityType, viewModelActivityTypeNameGetValue);
        }
        // nameView is written only under 0x34, that is, when activityName, the view model or
        // everything changed.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelActivityNameGetValue);
        }
        // stvActivityType takes its text from typeLabel above and its visibility from
        // courseVisibility here, so the two update independently.
        if ((dirtyFlags & 0x32L) != 0) {
            this.stvActivityType.setVisibility(viewModelStvActivityTypeVisibilityGetValueViewVISIBLEViewGONE);
        }
    }
}
