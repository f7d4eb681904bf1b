/*
 * Binds one list-item layout (a root LinearLayout, an ImageView and two plain Views) to a
 * MultiIndexRecycleHeadContentItemViewModel. It recomputes only the views whose inputs changed,
 * using a bitmask of dirty flags. setViewModel and three observable fields of the view model set
 * bits in mDirtyFlags, either directly or through onFieldChange. requestRebind then leads to
 * executeBindings, which takes and clears the mask, rereads only the flagged values and pushes
 * them to the views. Every flag read and write happens under the instance lock, so changes that
 * arrive while a binding pass runs stay queued for the next pass.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MultiIndexRecycleHeadContentItemBindingImpl extends MultiIndexRecycleHeadContentItemBinding {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone, so mapBindings only collects views that carry
     * binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    /**
     * mapBindings walks the inflated tree and fills an array of 4 slots, indexed the way the
     * private constructor reads them.
     */
    public MultiIndexRecycleHeadContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MultiIndexRecycleHeadContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching
        // localFieldId 0 to 2 in onFieldChange; bindings[2] becomes the inherited image field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // stays free for other uses.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view is set before the view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // catch-all bit; 0x10 is inside every mask that executeBindings tests, so each
                // view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which means the views lag behind the view model.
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
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.tab_bar.index.vm.MultiIndexRecycleHeadContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.tab_bar.index.vm.MultiIndexRecycleHeadContentItemViewModel ViewModel) {
        // Only the reference is stored, and bit 0x8 is inside every mask, so the next pass rereads
        // all fields of the new model and moves the listeners to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexTeacherLastItemVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGoodEntitySingleLiveEvent((androidx.databinding.ObservableField<com.dalrevo.healing.entity.GoodEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelIndexTeacherFirstItemVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndexTeacherLastItemVisibility(androidx.databinding.ObservableInt ViewModelIndexTeacherLastItemVisibility, int fieldId) {
        // fieldId 0 is the data binding code for a change of the whole observable, which is the
        // only kind an ObservableInt or ObservableField reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodEntitySingleLiveEvent(androidx.databinding.ObservableField<com.dalrevo.healing.entity.GoodEntity> ViewModelGoodEntitySingleLiveEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexTeacherFirstItemVisibility(androidx.databinding.ObservableInt ViewModelIndexTeacherFirstItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it in one locked step, so a flag set during the
        // pass is not lost and triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIndexTeacherLastItemVisibilityViewVISIBLEViewGONE = 0;
        int viewModelIndexTeacherFirstItemVisibilityGet = 0;
        com.dalrevo.healing.entity.GoodEntity viewModelGoodEntitySingleLiveEventGet = null;
        androidx.databinding.ObservableInt viewModelIndexTeacherLastItemVisibility = null;
        androidx.databinding.ObservableField<com.dalrevo.healing.entity.GoodEntity> viewModelGoodEntitySingleLiveEvent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHeadContentItemClickCommand = null;
        androidx.databinding.ObservableInt viewModelIndexTeacherFirstItemVisibility = null;
        com.dalrevo.healing.ui.tab_bar.index.vm.MultiIndexRecycleHeadContentItemViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. For example, a change to the last-item visibility alone
            // gives dirtyFlags 0x1, so only this block and mboundView3 run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.IndexTeacherLastItemVisibility
                        viewModelIndexTeacherLastItemVisibility = viewModel.indexTeacherLastItemVisibility;
                    }
                    // Moves listener slot 0 to the current observable, or drops it when that is
                    // null. This is what makes later changes reach onFieldChange.
                    updateRegistration(0, viewModelIndexTeacherLastItemVisibility);


                    if (viewModelIndexTeacherLastItemVisibility != null) {
                        // read viewModel.IndexTeacherLastItemVisibility.get()
                        viewModelIndexTeacherLastItemVisibilityViewVISIBLEViewGONE = viewModelIndexTeacherLastItemVisibility.get();
                    }
            }
            // The command is not observable and has no bit of its own, so it is reread only when
            // the view model is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headContentItemClickCommand
                        viewModelHeadContentItemClickCommand = viewModel.headContentItemClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodEntitySingleLiveEvent
                        viewModelGoodEntitySingleLiveEvent = viewModel.goodEntitySingleLiveEvent;
                    }
                    // With a null view model the entity stays null and is still passed to
                    // setIndexBannerUrl below.
                    updateRegistration(1, viewModelGoodEntitySingleLiveEvent);


                    if (viewModelGoodEntitySingleLiveEvent != null) {
                        // read viewModel.goodEntitySingleLiveEvent.get()
                        viewModelGoodEntitySingleLiveEventGet = viewModelGoodEntitySingleLiveEvent.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.IndexTeacherFirstItemVisibility
                        viewModelIndexTeacherFirstItemVisibility = viewModel.indexTeacherFirstItemVisibility;
                    }
                    updateRegistration(2, viewModelIndexTeacherFirstItemVisibility);


                    if (viewModelIndexTeacherFirstItemVisibility != null) {
                        // read viewModel.IndexTeacherFirstItemVisibility.get()
                        viewModelIndexTeacherFirstItemVisibilityGet = viewModelIndexTeacherFirstItemVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dalrevo.healing.ui.tab_bar.index.vm.MultiIndexRecycleHeadContentItemViewModel.setIndexBannerUrl(this.image, viewModelGoodEntitySingleLiveEventGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelHeadContentItemClickCommand, false);
        }
        // A missing view model or field leaves the value at 0, which equals View.VISIBLE, so the
        // view is shown by default.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelIndexTeacherFirstItemVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelIndexTeacherLastItemVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.IndexTeacherLastItemVisibility
        flag 1 (0x2L): viewModel.goodEntitySingleLiveEvent
        flag 2 (0x4L): viewModel.IndexTeacherFirstItemVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
