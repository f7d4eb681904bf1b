/*
 * Binds the course detail layout's views to a CourseDetailViewModel and a
 * BindingRecyclerViewAdapter. The setters and the observable callbacks set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * and re-reads only the view-model values whose bits are set. It also re-registers listeners on
 * the observables it reads, then pushes the results into the flow layout, the back icon, the
 * activity container and the recycler view. The constructor maps the inflated views by index,
 * clears their tags and calls invalidateAll, so the first pass applies every binding.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

/**
 * Inherits the public view fields (idFlowlayout, ivBack and the others) and the mAdapter and
 * mViewModel fields it assigns here.
 */
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 5 to 10 of the bindings array built by mapBindings; these views
        // have IDs but no binding expressions, while slots 0 to 4 hold the views this class
        // updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_course_cover, 5);
        sViewsWithIds.put(R.id.tv_course_name, 6);
        sViewsWithIds.put(R.id.tv_course_num, 7);
        sViewsWithIds.put(R.id.tv_course_price, 8);
        sViewsWithIds.put(R.id.tv_course_hint, 9);
        sViewsWithIds.put(R.id.imageView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of mapped view slots, 0 through 10, and the private constructor
        // reads each of those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and the four updateRegistration calls in executeBindings.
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
        // Clears the tag that mapBindings used to locate each bound view.
        this.idFlowlayout.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full pass; without it no view would receive its initial values until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is not one of the six mapped flags, but every mask in executeBindings
                // includes it. For example, 0x40 & 0x62 is nonzero, so labels visibility is
                // applied even though flags 1 and 5 are clear.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change callback until the next executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the adapter and id 3 the view model, the same numbers the setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel) variable);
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
            // 0x10 appears only in mask 0x78, so a new adapter reruns only the recycler view
            // setAdapter call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask (0x61, 0x60, 0x78, 0x62, 0x64). A new view model
            // therefore re-reads all of its fields and re-registers their listeners, but does not
            // reinstall the layout manager, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the label list field, 1
        // labels visibility, 2 activity visibility and 3 activity items. A true result causes the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListObservableField((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelLabelsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelActivityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelActivityItems((androidx.databinding.ObservableList<com.dalrevo.healing.ui.coursedetail.vm.CourseDetailActivityViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListObservableField(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelListObservableField, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty; any other property id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelsVisibility(androidx.databinding.ObservableInt ViewModelLabelsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityVisibility(androidx.databinding.ObservableInt ViewModelActivityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityItems(androidx.databinding.ObservableList<com.dalrevo.healing.ui.coursedetail.vm.CourseDetailActivityViewModel> ViewModelActivityItems, int fieldId) {
        // Flag 0x8 falls under mask 0x78, so a change to the items list re-runs the adapter
        // binding with the current list.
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
            // Taking and zeroing the flags together under the lock means a change arriving while
            // views update sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        int viewModelActivityVisibilityInt0 = 0;
        com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelListObservableFieldGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelListObservableField = null;
        int viewModelLabelsVisibilityInt0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalrevo.healing.ui.coursedetail.vm.CourseDetailActivityViewModel> viewModelActivityBinding = null;
        androidx.databinding.ObservableList<com.dalrevo.healing.ui.coursedetail.vm.CourseDetailActivityViewModel> viewModelActivityItems = null;
        androidx.databinding.ObservableInt viewModelActivityVisibility = null;
        androidx.databinding.ObservableInt viewModelLabelsVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnCommand = null;

        // 0x7f covers all seven bits in use; if none are set, every read is skipped and the locals
        // keep their null or 0 defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the list field (0x1), the view model (0x20) and the full-pass bit
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listObservableField
                        viewModelListObservableField = viewModel.listObservableField;
                    }
                    // Runs even when the field is null, so replacing the view model also drops the
                    // listener on the old view model's field.
                    updateRegistration(0, viewModelListObservableField);


                    if (viewModelListObservableField != null) {
                        // read viewModel.listObservableField.get()
                        viewModelListObservableFieldGet = viewModelListObservableField.get();
                    }
            }
            // backOnCommand is a plain field, not an observable, so only a view model change or a
            // full pass (0x60) re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.backOnCommand
                        viewModelBackOnCommand = viewModel.backOnCommand;
                    }
            }
            // Mask 0x78 joins the items (0x8), the adapter (0x10), the view model and the
            // full-pass bit. activityBinding is read but not observed.
            if ((dirtyFlags & 0x78L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activityBinding
                        viewModelActivityBinding = viewModel.activityBinding;
                        // read viewModel.activityItems
                        viewModelActivityItems = viewModel.activityItems;
                    }
                    updateRegistration(3, viewModelActivityItems);
            }
            // Mask 0x62 is the labels visibility observable plus the view model and full-pass
            // bits.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.labelsVisibility
                    viewModelLabelsVisibility = viewModel.labelsVisibility;
                }
                updateRegistration(1, viewModelLabelsVisibility);


                // With a null view model or field the value stays 0, which View treats as VISIBLE.
                if (viewModelLabelsVisibility != null) {
                    // read viewModel.labelsVisibility.get()
                    viewModelLabelsVisibilityInt0 = viewModelLabelsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityVisibility
                        viewModelActivityVisibility = viewModel.activityVisibility;
                    }
                    updateRegistration(2, viewModelActivityVisibility);


                    if (viewModelActivityVisibility != null) {
                        // read viewModel.activityVisibility.get()
                        viewModelActivityVisibilityInt0 = viewModelActivityVisibility.get();
                    }
            }
        }
        // Each view update below tests the same mask as its read above, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.idFlowlayout.setVisibility(viewModelLabelsVisibilityInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This static setter may receive a null list when the view model or its field is null.
            com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel.setFlowLayoutTextList(this.idFlowlayout, viewModelListObservableFieldGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The command is null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(viewModelActivityVisibilityInt0);
        }
        // Mask 0x40 alone means the linear layout manager is installed only on construction or
        // invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Passes null item IDs, view holder factory and diff config, along with the current
            // item binding, items and adapter, any of which may be null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelActivityBinding, viewModelActivityItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listObservableField
        flag 1 (0x2L): viewModel.labelsVisibility
        flag 2 (0x4L): viewModel.activityVisibility
        flag 3 (0x8L): viewModel.activityItems
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
    flag mapping end*/
}
