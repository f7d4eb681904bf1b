/*
 * Connects a CourseDetailViewModel and a RecyclerView adapter to the views of a course detail
 * layout. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads just the view model values whose bits are set,
 * re-registers listeners on the observable fields and pushes the values into the views. Four
 * observables are watched through slots 0 to 3, the adapter and view model own bits 4 and 5, and
 * bit 6 marks a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;

import com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel;

public class CourseDetailBindingImpl extends CourseDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixed slots 5 to 10 in the bindings array for views referenced only by id; the constructor
     * reads each slot back with a cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_image, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_content_genre, 8);
        sViewsWithIds.put(R.id.tv_content_time, 9);
        sViewsWithIds.put(R.id.img_need_detail, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public CourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one past the highest slot (10) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, 0 to 3, that updateRegistration uses and
        // onFieldChange switches on.
        super(bindingComponent, root, 4
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
                , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        // Clearing these tags removes the markers the layout used so mapBindings could find the
        // views.
        this.flowLayout.setTag(null);
        this.firstImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here rather than run inline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes 0x40,
                // so any other pending bit is already covered; it also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone 0x10 from setAdapter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves the flags alone.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x78 mask, so a new adapter re-runs just the
            // RecyclerView adapter call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the plain 0x40 test, so a new view model re-reads
            // and re-registers all its fields while the layout manager is left as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n marks bit 1<<n; for
        // example, slot 3 (items) sets 0x8. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListObservableField((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelLabelsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelActivityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelActivityItems((androidx.databinding.ObservableList<com.dalrevo.healing.ui.coursedetail.vm.ActivityItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListObservableField(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelListObservableField, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; notifications for any other field id
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelsVisibility(androidx.databinding.ObservableInt ViewModelLabelsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityVisibility(androidx.databinding.ObservableInt ViewModelActivityVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityItems(androidx.databinding.ObservableList<com.dalrevo.healing.ui.coursedetail.vm.ActivityItemViewModel> ViewModelActivityItems, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock. A change arriving while views are being
        // set therefore marks fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: null lists and
        // commands, and visibility 0, which is View.VISIBLE.
        java.util.List<java.lang.String> viewModelListObservableFieldGet = null;
        int viewModelLabelsVisibility = 0;
        int viewModelActivityVisibility = 0;
        com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelListObservableField = null;
        androidx.databinding.ObservableInt viewModelLabelsVisibilityObservableFieldVisibility = null;
        androidx.databinding.ObservableList<com.dalrevo.healing.ui.coursedetail.vm.ActivityItemViewModel> viewModelActivityItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelActivityItemBinding = null;
        androidx.databinding.ObservableInt viewModelActivityVisibilityObservableFieldVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelActivityTitleLeftBtnResOnClickCommand = null;

        // 0x61 covers labels, viewModel and full invalidation.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labels
                    viewModelListObservableField = viewModel.labels;
                }
                // With no view model the field stays null, and registering null in slot 0 drops
                // any listener left from a previous view model.
                updateRegistration(0, viewModelListObservableField);


                if (viewModelListObservableField != null) {
                    // read viewModel.labels.get()
                    viewModelListObservableFieldGet = viewModelListObservableField.get();
                }
        }
        // 0x78 joins items, adapter, viewModel and full invalidation, since the adapter call needs
        // all of these inputs together.
        if ((dirtyFlags & 0x78L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelActivityItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelActivityItemBinding = viewModel.itemBinding;
                }
                updateRegistration(3, viewModelActivityItems);
        }
        // Example: labelsVisibility.set(View.GONE) raises only bit 0x2, so this block and the
        // matching flowLayout write run, while labels and items are not read again.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelsVisibility
                    viewModelLabelsVisibilityObservableFieldVisibility = viewModel.labelsVisibility;
                }
                updateRegistration(1, viewModelLabelsVisibilityObservableFieldVisibility);


                if (viewModelLabelsVisibilityObservableFieldVisibility != null) {
                    // read viewModel.labelsVisibility.get()
                    viewModelLabelsVisibility = viewModelLabelsVisibilityObservableFieldVisibility.get();
                }
        }
        // 0x64 covers listVisibility, viewModel and full invalidation.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.listVisibility
                    viewModelActivityVisibilityObservableFieldVisibility = viewModel.listVisibility;
                }
                updateRegistration(2, viewModelActivityVisibilityObservableFieldVisibility);


                if (viewModelActivityVisibilityObservableFieldVisibility != null) {
                    // read viewModel.listVisibility.get()
                    viewModelActivityVisibility = viewModelActivityVisibilityObservableFieldVisibility.get();
                }
        }
        // closeCommand is a plain field with no listener, so it is only read again when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelActivityTitleLeftBtnResOnClickCommand = viewModel.closeCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            this.flowLayout.setVisibility(viewModelLabelsVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The labels list, possibly null, is handed to the static setter on the view model
            // class to fill flowLayout.
            com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel.setFlowLayoutTextList(this.flowLayout, viewModelListObservableFieldGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // closeCommand, possibly null, becomes the click action of firstImage.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstImage, viewModelActivityTitleLeftBtnResOnClickCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(viewModelActivityVisibility);
        }
        // The layout manager depends on no variable, so it is set only on a full invalidation such
        // as the first bind.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Adapter, item binding and items go in one call; item ids, view holder factory and
            // differ config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelActivityItemBinding, viewModelActivityItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.labels
        flag 1 (0x2L): viewModel.labelsVisibility
        flag 2 (0x4L): viewModel.listVisibility
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
