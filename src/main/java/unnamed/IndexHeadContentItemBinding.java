/*
 * Data binding for a header item that keeps the root layout, a banner image from the base class
 * and two item views in step with an IndexHeadContentItemViewModel. Each change is recorded as a
 * bit in dirtyFlags under the object lock: 0x1 last-item visibility, 0x2
 * goodEntitySingleLiveEvent, 0x4 first-item visibility, 0x8 the view model and 0x10 full
 * invalidation. Setters and observable callbacks only set bits and request a rebind. Later,
 * executeBindings takes and clears the bits and updates only the views whose masks they hit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.entity.GoodEntity;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexHeadContentItemViewModel;

public class IndexHeadContentItemBinding extends IndexHeadContentItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout containerLayout;
    private final View indexTeacherFirstItemView;
    private final View indexTeacherLastItemView;

    /**
     * The constructor's invalidateAll replaces this starting value with 16 before any binding
     * runs.
     */
    private long dirtyFlags = -1L;

    public IndexHeadContentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of binding slots: 0 root layout, 1 first item view, 2 banner image,
        // 3 last item view, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IndexHeadContentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching ids 0 to 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
        );
        this.indexBannerImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.indexTeacherFirstItemView = (View) bindings[1];
        this.indexTeacherFirstItemView.setTag(null);
        this.indexTeacherLastItemView = (View) bindings[3];
        this.indexTeacherLastItemView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by 16, which every mask in
            // executeBindings contains, so every view updates.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setViewModel((IndexHeadContentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(IndexHeadContentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new view model rereads all its fields and re-registers
            // its observables on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 last visibility, 1
        // goodEntitySingleLiveEvent, 2 first visibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIndexTeacherLastItemVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelGoodEntitySingleLiveEvent((ObservableField<GoodEntity>) object, fieldId);
            case 2:
                return onChangeViewModelIndexTeacherFirstItemVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIndexTeacherLastItemVisibility(ObservableInt ViewModelIndexTeacherLastItemVisibility, int fieldId) {
        // In all three handlers only field id 0 marks a bit; any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoodEntitySingleLiveEvent(ObservableField<GoodEntity> ViewModelGoodEntitySingleLiveEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIndexTeacherFirstItemVisibility(ObservableInt ViewModelIndexTeacherFirstItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a change that arrives while views
        // update sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field viewModel.goodEntitySingleLiveEvent.get()
        GoodEntity viewModelGoodEntitySingleLiveEventGet = null;
        // field viewModel.headContentItemClickCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHeadContentItemClickCommand = null;
        // field viewModel.indexTeacherFirstItemVisibility
        ObservableInt viewModelIndexTeacherFirstItemVisibility = null;
        // field viewModel.indexTeacherFirstItemVisibility.get()
        int viewModelIndexTeacherFirstItemVisibilityGet = 0;
        // field viewModel
        IndexHeadContentItemViewModel viewModel = this.viewModel;
        // field viewModel.indexTeacherLastItemVisibility
        ObservableInt viewModelIndexTeacherLastItemVisibility = null;
        // field viewModel.indexTeacherLastItemVisibility.get()
        int viewModelIndexTeacherLastItemVisibilityGet = 0;
        // field viewModel.goodEntitySingleLiveEvent
        ObservableField<GoodEntity> viewModelGoodEntitySingleLiveEvent = null;

        // 0x1f is all five bits; when none is set the reads are skipped and the locals keep their
        // null or 0 defaults.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10: the visibility is reread when that observable, the view
            // model or everything changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexTeacherLastItemVisibility
                        viewModelIndexTeacherLastItemVisibility = viewModel.indexTeacherLastItemVisibility;
                    }
                    // Registration runs even with null, so an observable of a replaced view model
                    // stops reporting into slot 0.
                    updateRegistration(0, viewModelIndexTeacherLastItemVisibility);


                // Without a view model the visibility stays 0, which is View.VISIBLE.
                if (viewModelIndexTeacherLastItemVisibility != null) {
                    // read viewModel.indexTeacherLastItemVisibility.get()
                    viewModelIndexTeacherLastItemVisibilityGet = viewModelIndexTeacherLastItemVisibility.get();
                }
            }
            // 0x18 = 0x8 | 0x10: the click command is a plain field, so only a new view model or
            // full invalidation rereads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headContentItemClickCommand
                        viewModelHeadContentItemClickCommand = viewModel.headContentItemClickCommand;
                    }
            }
            // 0x1a = 0x2 | 0x8 | 0x10, for the banner entity.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodEntitySingleLiveEvent
                        viewModelGoodEntitySingleLiveEvent = viewModel.goodEntitySingleLiveEvent;
                    }
                    updateRegistration(1, viewModelGoodEntitySingleLiveEvent);


                if (viewModelGoodEntitySingleLiveEvent != null) {
                    // read viewModel.goodEntitySingleLiveEvent.get()
                    viewModelGoodEntitySingleLiveEventGet = viewModelGoodEntitySingleLiveEvent.get();
                }
            }
            // 0x1c = 0x4 | 0x8 | 0x10, for first-item visibility.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexTeacherFirstItemVisibility
                        viewModelIndexTeacherFirstItemVisibility = viewModel.indexTeacherFirstItemVisibility;
                    }
                    updateRegistration(2, viewModelIndexTeacherFirstItemVisibility);


                if (viewModelIndexTeacherFirstItemVisibility != null) {
                    // read viewModel.indexTeacherFirstItemVisibility.get()
                    viewModelIndexTeacherFirstItemVisibilityGet = viewModelIndexTeacherFirstItemVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The setter still runs with a null entity when no view model or value is present.
            IndexHeadContentItemViewModel.setIndexBannerUrl(this.indexBannerImage, viewModelGoodEntitySingleLiveEventGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.containerLayout, viewModelHeadContentItemClickCommand, false);
        }
        // Example: if only the first-item visibility changed, dirtyFlags is 0x4, which hits only
        // 0x1c, so only this view is updated.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.indexTeacherFirstItemView.setVisibility(viewModelIndexTeacherFirstItemVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.indexTeacherLastItemView.setVisibility(viewModelIndexTeacherLastItemVisibilityGet);
        }
    }
}
