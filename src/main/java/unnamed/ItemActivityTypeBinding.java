/*
 * Binds one activity row from ActivityItemViewModel: a label shown in two text views, an activity
 * name, the visibility of a plain View and of superTextView, and a click command on the whole row.
 * The four values come from SingleLiveEvent objects observed through updateLiveDataRegistration,
 * so their changes arrive in onFieldChange, which only sets a dirty bit. setViewModel and
 * invalidateAll likewise only set bits and request a rebind. executeBindings takes and clears the
 * bits, rereads the matching events and writes the matching views. superTextView is held by
 * CourseDetailBinding, which receives the view in slot 3 through the constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.coursedetail.vm.ActivityItemViewModel;

/**
 * Binds one available-activity row (item_activity_type) to ActivityItemViewModel. Bits 0x1 to 0x8
 * track the four observed events, 0x10 the view model and 0x20 a full refresh.
 * Each view update tests a mask built from its own event bit plus 0x10 and 0x20.
 */
public class ItemActivityTypeBinding extends CourseDetailBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone. All five slots come from binding tags, with
        // superTextView in slot 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This plain View's only binding is its visibility, taken from couponVisibility.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings fills five slots from the tagged views: 0 the RelativeLayout root, 1 a View, 2
     * and 4 TextViews, 3 the SuperTextView.
     */
    public ItemActivityTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivityTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, with local ids 0 to 3. These must equal the ids passed to
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        // Slot 3 is not cast here, because it was already passed to the superclass constructor.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The tags were only needed to find the views in mapBindings, so they are cleared here.
        this.superTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30), so this reruns
                // every branch of executeBindings.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several flag
        // changes fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 (viewModel) is accepted here. Any other id returns false.
        if (3 == variableId) {
            setViewModel((ActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityItemViewModel ViewModel) {
        // The model is stored before the flag is set, so any pass that sees 0x10 reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every per-field mask. A new model therefore re-reads all four events
            // and moves each observer over to the new model's events.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding's viewModel property, for example an enclosing
        // layout.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. For example, 0 is
        // couponViewVisibility, which sets flag 0x1.
        switch (localFieldId) {
            case 0 :
                // Each cast relies on that local id having been registered in executeBindings with
                // an event of the matching type.
                return onChangeViewModelCouponViewVisibility((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStvActivityTypeVisibility((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelActivityName((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActivityTypeName((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponViewVisibility(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelCouponViewVisibility, int fieldId) {
        // fieldId 0 means the whole value changed. Only that marks the view dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, courseVisibility, maps to bit 0x2 with the same fieldId 0 rule.
     */
    private boolean onChangeViewModelStvActivityTypeVisibility(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelStvActivityTypeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, activityName, maps to bit 0x4.
     */
    private boolean onChangeViewModelActivityName(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelActivityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, labelText, maps to bit 0x8.
     */
    private boolean onChangeViewModelActivityTypeName(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelActivityTypeName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null and keep those values when their block is skipped or the model
        // or event is null. An int 0 passed to setVisibility is View.VISIBLE.
        int viewModelCouponViewVisibilityGetValue = 0;
        int viewModelStvActivityTypeVisibilityGetValue = 0;
        java.lang.String viewModelActivityNameGetValue = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelCouponViewVisibility = null;
        java.lang.String viewModelActivityTypeNameGetValue = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> viewModelStvActivityTypeVisibility = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelActivityName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelActivityCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelActivityTypeName = null;
        // The model is read once, so the whole pass uses one instance even if setViewModel runs
        // meanwhile. That call sets 0x10 again for the next pass.
        ActivityItemViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits. If none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x01: full refresh, new model, or a coupon visibility change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponVisibility
                        viewModelCouponViewVisibility = viewModel.couponVisibility;
                    }
                    // Runs even when the event is null. Passing null drops the observer left from
                    // an earlier model.
                    updateLiveDataRegistration(0, viewModelCouponViewVisibility);


                    if (viewModelCouponViewVisibility != null) {
                        // read viewModel.couponVisibility.getValue()
                        viewModelCouponViewVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCouponViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseVisibility
                        viewModelStvActivityTypeVisibility = viewModel.courseVisibility;
                    }
                    // Local id 1 ties courseVisibility to bit 0x2 through
                    // onChangeViewModelStvActivityTypeVisibility.
                    updateLiveDataRegistration(1, viewModelStvActivityTypeVisibility);


                    if (viewModelStvActivityTypeVisibility != null) {
                        // read viewModel.courseVisibility.getValue()
                        viewModelStvActivityTypeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelStvActivityTypeVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityName
                        viewModelActivityName = viewModel.activityName;
                    }
                    // Local id 2 ties activityName to bit 0x4.
                    updateLiveDataRegistration(2, viewModelActivityName);


                    if (viewModelActivityName != null) {
                        // read viewModel.activityName.getValue()
                        viewModelActivityNameGetValue = viewModelActivityName.getValue();
                    }
            }
            // activityCommand is a plain field with no observer. It is only re-read on a new model
            // or a full refresh (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityCommand
                        viewModelActivityCommand = viewModel.clickCommand;
                    }
            }
            // Example: a labelText change sets 0x8. 0x8 & 0x38 is nonzero, so this read block and
            // the two label writes run, and the other branches are skipped.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelText
                        viewModelActivityTypeName = viewModel.labelText;
                    }
                    // Local id 3 ties labelText to bit 0x8. It must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelActivityTypeName);


                    if (viewModelActivityTypeName != null) {
                        // read viewModel.labelText.getValue()
                        viewModelActivityTypeNameGetValue = viewModelActivityTypeName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command goes on the whole row (root view), not on a child.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelActivityCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int from couponVisibility is passed to setVisibility unchanged.
            this.mboundView1.setVisibility(viewModelCouponViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // labelText feeds two views, mboundView2 and superTextView, under the same
            // 0x38 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelActivityTypeNameGetValue);
            // When labelText is null or has no value, both views get null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.superTextView, viewModelActivityTypeNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The activity name is written only under 0x34, the same mask as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActivityNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // superTextView's visibility has its own bit (0x2), separate from its text (0x8).
            this.superTextView.setVisibility(viewModelStvActivityTypeVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponVisibility
        flag 1 (0x2L): viewModel.courseVisibility
        flag 2 (0x4L): viewModel.activityName
        flag 3 (0x8L): viewModel.labelText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
