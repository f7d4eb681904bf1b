/*
 * Binds an EditInformationViewModel to the edit-information screen: a user-name EditText, an
 * ImageView, a head-image SuperTextView, a save TextView and an included toolbar binding. Changes
 * arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll or the field-change callbacks,
 * each followed by a rebind request. executeBindings then takes and clears the bits under the
 * object lock and writes only the views whose masks overlap them. The toolbar keeps its own
 * binding, which is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrevo.healing.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityEditInformationBindingImpl extends ActivityEditInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One layout_toolbar is included under the root view (slot 0), and its binding is stored
        // in slot 5 of the six-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // With null, mapBindings records no extra views by ID, so every slot comes from a tagged
        // view or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root layout and the ImageView in slot 3 have no field in the base class, so they are
     * held here.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityEditInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 6-entry array indexed by binding
        // slot, which the private constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 the toolbar binding, 1 viewModel.userName and
        // 2 viewModel.picture, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (com.dalrevo.healing.databinding.LayoutToolbarBinding) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.etUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.stvAdvImage.setTag(null);
        this.tvSave.setTag(null);
        // Attaches this binding to the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and belongs to all three masks tested in
                // executeBindings (0x18, 0x1a, 0x1c), so every view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps separate flags, so it has to be invalidated on its own.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id passed to notifyPropertyChanged in setViewModel, is
        // accepted; any other id changes nothing and returns false.
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x8, so replacing the model rereads the
            // commands, user name and picture, or clears them when the model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, because LiveData registrations observe through it.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true makes the caller request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dalrevo.healing.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPicture((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dalrevo.healing.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0 (the whole object) counts; bit 0x1 is tested by no mask in
        // executeBindings, and the toolbar itself refreshes through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects only the etUserName text update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicture(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects only the head-image update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change arriving while views are written
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        com.dalrevo.healing.ui.base.vm.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelHeadImgCommand = null;
        java.lang.String viewModelPictureValue = null;
        BindingCommand viewModelSaveInformationCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel viewModel = mViewModel;
        BindingCommand viewModelClearCodeUserNameOnClickCommand = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> viewModelPicture = null;

        // 0x1e joins the user-name, picture, model and full-invalidation bits, so when only 0x1 is
        // set nothing is read from the view model.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Commands and the toolbar model are read only when the model was replaced or
            // everything invalidated; a null model leaves them null, which clears the click
            // handlers below.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.headImgCommand
                        viewModelHeadImgCommand = viewModel.headImgCommand;
                        // read viewModel.clearCodeUserNameOnClickCommand
                        viewModelClearCodeUserNameOnClickCommand = viewModel.clearCodeUserNameOnClickCommand;
                        // read viewModel.saveInformationCommand
                        viewModelSaveInformationCommand = viewModel.saveInformationCommand;
                    }
            }
            // If only userName changed, dirtyFlags is 0x2: 0x2 & 0x1a is nonzero so the text is
            // reread, while 0x18 and 0x1c give 0 and the commands and image are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Moves the slot-1 listener onto the current ObservableField, dropping any
                    // previous one; a null field just unregisters the slot.
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.picture
                        viewModelPicture = viewModel.picture;
                    }
                    // Slot 2 observes LiveData, which needs the lifecycle owner set through
                    // setLifecycleOwner; getValue below reads the current value without waiting
                    // for a callback.
                    updateLiveDataRegistration(2, viewModelPicture);


                    if (viewModelPicture != null) {
                        // read viewModel.picture.getValue()
                        viewModelPictureValue = viewModelPicture.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelClearCodeUserNameOnClickCommand, false);
            ViewAdapter.onClickCommand(this.stvAdvImage, viewModelHeadImgCommand, false);
            ViewAdapter.onClickCommand(this.tvSave, viewModelSaveInformationCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The picture string, null when there is no model or no value yet, is handed to
            // MyViewModel.setUrlImage for stvAdvImage.
            com.dalrevo.healing.ui.tab_bar.my.vm.MyViewModel.setUrlImage(this.stvAdvImage, viewModelPictureValue);
        }
        // Runs the toolbar binding's pending work after its view model was set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
