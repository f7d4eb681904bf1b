/*
 * Binds one course list item to an IndexCourseItemViewModel. A TagFlowLayout gets its tag list and
 * visibility, a SuperTextView gets its cover image through MyViewModel.setUrlImage, two text views
 * show the name and price, another text view's visibility follows lineVisibility, and clicks on
 * the root LinearLayout go to onItemClick. Bits 0x1 to 0x20 mark the six observable slots, 0x40
 * marks a new model and 0x80 is set by invalidateAll. executeBindings takes and clears the bits,
 * re-reads only the dirty values and writes the matching views.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

public class ItemIndexCourseBindingImpl extends ItemIndexCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_cover has an id but no binding expression, so this map places it at index 6 and
        // mapBindings finds it by id rather than by tag; this is why the array below has 7 slots,
        // not 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_cover, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemIndexCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: tagged views 0 to 5 plus rl_cover at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIndexCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) that onFieldChange handles; the parent's
        // public fields take indices 3 (flow layout), 6 (cover), 1 (image view) and 2 (course
        // name), which is why those fields are set before the tags are cleared below.
        super(bindingComponent, root, 6
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found by tag get their tag cleared; rlCover was matched by id and is left as
        // it is.
        this.idFlowlayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stvAdvImage.setTag(null);
        this.tvCourseName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets all views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below contains 0xc0 (the model bit and this bit), so for example 0x80
                // & 0xc1 is non-zero and every value is re-read and re-written.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 3 is the viewModel variable id; for any other id nothing is stored and false is
        // returned.
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every read mask, so a new model (or null) re-reads all six
            // observables and moves their listeners to the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 tag list, 1 line
        // visibility, 2 course name, 3 price, 4 cover URL, 5 label visibility; each case casts to
        // the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListObservableField((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelLineVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCoursePrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelCourseCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLabelsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets one bit, from 0x1 for slot 0 to 0x20 for slot 5, and reports true
     * only for fieldId 0, so only a whole-value change schedules a rebind.
     */
    private boolean onChangeViewModelListObservableField(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelListObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt fires with fieldId 0 on set, just as ObservableField does, so the int fields
     * follow the same path.
     */
    private boolean onChangeViewModelLineVisibility(androidx.databinding.ObservableInt ViewModelLineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoursePrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelCoursePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelsVisibility(androidx.databinding.ObservableInt ViewModelLabelsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes made during this pass set new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;
        android.text.SpannableString viewModelCoursePriceGet = null;
        androidx.databinding.ObservableInt viewModelLineVisibility = null;
        int viewModelLabelsVisibilityGet = 0;
        int viewModelLineVisibilityGet = 0;
        java.lang.String viewModelCourseNameGet = null;
        java.lang.String viewModelCourseCoverGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseCover = null;
        com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelListObservableField = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelCoursePrice = null;
        androidx.databinding.ObservableInt viewModelLabelsVisibility = null;
        java.util.List<java.lang.String> viewModelListObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseName = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the tag-list bit plus the model and invalidate bits; if only the price
            // changed, dirty is 0x8 and 0x8 & 0xc1 is 0, so the list is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listObservableField
                        viewModelListObservableField = viewModel.listObservableField;
                    }
                    // Registering even a null field drops the old listener in slot 0 when the new
                    // model has no list.
                    updateRegistration(0, viewModelListObservableField);


                    if (viewModelListObservableField != null) {
                        // read viewModel.listObservableField.get()
                        viewModelListObservableFieldGet = viewModelListObservableField.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineVisibility
                        viewModelLineVisibility = viewModel.lineVisibility;
                    }
                    updateRegistration(1, viewModelLineVisibility);


                    // If the model or field is null, the int stays 0, which setVisibility reads as
                    // View.VISIBLE.
                    if (viewModelLineVisibility != null) {
                        // read viewModel.lineVisibility.get()
                        viewModelLineVisibilityGet = viewModelLineVisibility.get();
                    }
            }
            // onItemClick is not observable, so it is re-read only when the model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseName
                        viewModelCourseName = viewModel.courseName;
                    }
                    updateRegistration(2, viewModelCourseName);


                    if (viewModelCourseName != null) {
                        // read viewModel.courseName.get()
                        viewModelCourseNameGet = viewModelCourseName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coursePrice
                        viewModelCoursePrice = viewModel.coursePrice;
                    }
                    updateRegistration(3, viewModelCoursePrice);


                    if (viewModelCoursePrice != null) {
                        // read viewModel.coursePrice.get()
                        viewModelCoursePriceGet = viewModelCoursePrice.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseCover
                        viewModelCourseCover = viewModel.courseCover;
                    }
                    updateRegistration(4, viewModelCourseCover);


                    if (viewModelCourseCover != null) {
                        // read viewModel.courseCover.get()
                        viewModelCourseCoverGet = viewModelCourseCover.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelsVisibility
                        viewModelLabelsVisibility = viewModel.labelsVisibility;
                    }
                    updateRegistration(5, viewModelLabelsVisibility);


                    if (viewModelLabelsVisibility != null) {
                        // read viewModel.labelsVisibility.get()
                        viewModelLabelsVisibilityGet = viewModelLabelsVisibility.get();
                    }
            }
        }
        // The flow layout's visibility and contents use separate masks (0xe0 and 0xc1), so a
        // label-visibility change does not rebuild the tag list.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.idFlowlayout.setVisibility(viewModelLabelsVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives null when the model or its list field is null, or when the field holds
            // null.
            com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel.setFlowLayoutTextList(this.idFlowlayout, viewModelListObservableFieldGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click goes on the root LinearLayout, so a tap anywhere on the item fires
            // onItemClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCoursePriceGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView5.setVisibility(viewModelLineVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The cover is loaded through a static method declared on MyViewModel, and the URL is
            // null when the model or field is null.
            com.dalrevo.healing.ui.tab_bar.my.vm.MyViewModel.setUrlImage(this.stvAdvImage, viewModelCourseCoverGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelCourseNameGet);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
