/*
 * Binds an information-form layout to an InformationViewModel: nine MaterialEditText fields, seven
 * radio buttons, a submit button and an included toolbar. Values flow from the view model's
 * ObservableField strings into the edit texts in executeBindings. Each edit text's
 * InverseBindingListener writes the user's typing back into the matching field. Field changes
 * arrive through onFieldChange, which sets one bit in mDirtyFlags; setViewModel and invalidateAll
 * set wider bits. executeBindings takes and clears the mask, then touches only the views whose
 * bits are set, and the included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Keeps the view references handed to the base class, the inverse listeners and one dirty-bit mask
 * that every setter and change callback updates under the object's own lock.
 */
public class ActivityInformationBindingImpl extends ActivityInformationBinding  {

    /**
     * Describes the one include in the layout so that mapBindings can build the toolbar's child
     * binding instead of returning a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the count given to mapBindings, so the bindings array has slots 0 to
        // 18, and each cast in the private constructor reads one of those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root at index 0 includes layout_toolbar, and its binding lands in slot 18, which is
        // why the super call casts bindings[18] to the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {18},
            new int[] {R.layout.layout_toolbar});
        // With no id-only views, every slot of the bindings array is filled from a tagged view or
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The submit button from slot 17; executeBindings attaches the view model's saveCommand to its
     * click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView17;

    /**
     * mapBindings walks the root view once and returns the 19-slot array that the private
     * constructor unpacks.
     */
    public ActivityInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 given to super is the number of observable slots, local field ids 0 to 9, which
     * onFieldChange dispatches. The casts must follow the base constructor's parameter order and
     * the slot each view was tagged with, or a ClassCastException or a view swap results.
     */
    private ActivityInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (unnamed.ToolbarBinding) bindings[18]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[16]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            );
        // The root LinearLayout sits in slot 0, the same slot that sIncludes names as the owner of
        // the toolbar include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag holds nothing once
        // the binding is built; the same is done below for each bound view.
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.rbBk.setTag(null);
        this.rbBs.setTag(null);
        this.rbDz.setTag(null);
        this.rbGz.setTag(null);
        this.rbMan.setTag(null);
        this.rbSs.setTag(null);
        this.rbWoman.setTag(null);
        this.userEmail.setTag(null);
        this.userId.setTag(null);
        this.userIdAddress.setTag(null);
        this.userMajor.setTag(null);
        this.userName.setTag(null);
        this.userOccupation.setTag(null);
        this.userSosLinkman.setTag(null);
        this.userSosLinkmanPhone.setTag(null);
        this.userWx.setTag(null);
        // Links the root view to this binding so that it can later be found from the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces it
        // with 0x800 and schedules the first binding pass, so every view block in executeBindings
        // runs at least once.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every mask tested in executeBindings, so this single bit
                // re-reads all fields and commands and also runs the 0x800-only block that
                // attaches the text watchers. Assigning the mask instead of or-ing it drops any
                // narrower bits, which are covered anyway.
                mDirtyFlags = 0x800L;
        }
        // The child binding keeps its own mask, so it has to be invalidated separately for the
        // toolbar to refresh.
        include.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reports whether this binding or the toolbar binding still has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock its writers use; any set bit, including one from
            // a single field change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own mask because the toolbar binding keeps separate state; either
        // source alone makes the result true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set the view model by variable id; for any other id it changes nothing and
     * returns false so the caller can tell the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id this class passes to notifyPropertyChanged in setViewModel.
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.my.information.vm.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and schedules a rebind of every value read from it.
     */
    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.my.information.vm.InformationViewModel ViewModel) {
        // The field is written before the bit is set so that the next executeBindings, and any
        // inverse listener that runs, reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask of executeBindings except the 0x800-only watcher block.
            // For example 0xc01 & 0x400 is not zero, so the email text is re-read, but the
            // watchers stay attached because they look up mViewModel each time they fire.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        // Schedules the pass that applies the new bit.
        super.requestRebind();
    }

    /**
     * Forwards the owner so that the included toolbar binding follows the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration in executeBindings (0 email, 1 wx, 2 realName, 3 idCardAddress, 4
     * sosPhone, 5 major, 6 sosName, 7 idCardNum, 9 occupation), and 8 is the include. Returning
     * true means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserWX((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserIdAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserSOSPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserMajor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserSOSName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeInclude((unnamed.ToolbarBinding) object, fieldId);
            case 9 :
                return onChangeViewModelUserOccupation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    /**
     * ObservableField.set reports its change with fieldId 0, so that case sets bit 0x1, and the
     * 0xc01 blocks re-read and show the email on the next pass; any other fieldId is ignored.
     */
    private boolean onChangeViewModelUserEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for wx: a whole-field change sets bit 0x2, which the 0xc02 blocks test before
     * refreshing userWx.
     */
    private boolean onChangeViewModelUserWX(androidx.databinding.ObservableField<java.lang.String> ViewModelUserWX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to realName sets bit 0x4, and the 0xc04 blocks then refresh the userName view.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to idCardAddress sets bit 0x8 for the 0xc08 blocks that feed userIdAddress.
     */
    private boolean onChangeViewModelUserIdAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIdAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to sosPhone sets bit 0x10, and userSosLinkmanPhone is updated in the 0xc10 blocks.
     */
    private boolean onChangeViewModelUserSOSPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserSOSPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to major sets bit 0x20, and the 0xc20 blocks refresh userMajor.
     */
    private boolean onChangeViewModelUserMajor(androidx.databinding.ObservableField<java.lang.String> ViewModelUserMajor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to sosName sets bit 0x40, and the 0xc40 blocks refresh userSosLinkman.
     */
    private boolean onChangeViewModelUserSOSName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserSOSName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to idCardNum sets bit 0x80, and the 0xc80 blocks refresh userId.
     */
    private boolean onChangeViewModelUserIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the toolbar binding sets bit 0x100.
     */
    private boolean onChangeInclude(unnamed.ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to occupation sets bit 0x200 and not 0x100, because slot 9 maps to bit 9; the 0xe00
     * blocks then refresh userOccupation.
     */
    private boolean onChangeViewModelUserOccupation(androidx.databinding.ObservableField<java.lang.String> ViewModelUserOccupation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads every needed value into locals, then
     * writes to the views, running each block only when its mask shares a bit with the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserEmailGet = null;
        com.dalrevo.healing.ui.base.vm.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEduBKBindingCommand = null;
        // The model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
        java.lang.String viewModelUserWXGet = null;
        java.lang.String viewModelUserNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEduDZBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEduBSBindingCommand = null;
        java.lang.String viewModelUserIdAddressGet = null;
        java.lang.String viewModelUserSOSPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSexWomanCommandBindingCommand = null;
        java.lang.String viewModelUserMajorGet = null;
        java.lang.String viewModelUserSOSNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEduGZBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitUserInfoCommandBindingCommand = null;
        java.lang.String viewModelUserOccupationGet = null;
        java.lang.String viewModelUserIdCardGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserWX = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEduSSBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIdAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSexManCommandBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserSOSPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserMajor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserSOSName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIdCard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserOccupation = null;

        // 0xc01 is the email bit plus the model bit 0x400 plus the full-refresh bit 0x800. If
        // typing set only 0x1, this block and the matching setText block run, and the other eight
        // field blocks are skipped.
        if ((dirtyFlags & 0xc01L) != 0) {


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelUserEmail = viewModel.email;
                }
                // Called even when the field is null, so the listener moves from the old model's
                // field to the new one and the slot-0 callback keeps following the current model.
                updateRegistration(0, viewModelUserEmail);


                // When the model or the field is missing, the local stays null and the email view
                // is given null text.
                if (viewModelUserEmail != null) {
                    // read viewModel.email.get()
                    viewModelUserEmailGet = viewModelUserEmail.get();
                }
        }
        // Same three steps for wx in slot 1: take the field from the model, re-register it, read
        // its value.
        if ((dirtyFlags & 0xc02L) != 0) {


                if (viewModel != null) {
                    // read viewModel.wx
                    viewModelUserWX = viewModel.wx;
                }
                updateRegistration(1, viewModelUserWX);


                if (viewModelUserWX != null) {
                    // read viewModel.wx.get()
                    viewModelUserWXGet = viewModelUserWX.get();
                }
        }
        // realName is registered in slot 2, so the change callback routes to
        // onChangeViewModelUserName.
        if ((dirtyFlags & 0xc04L) != 0) {


                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelUserName = viewModel.realName;
                }
                updateRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.realName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        // idCardAddress uses slot 3 and bit 0x8.
        if ((dirtyFlags & 0xc08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.idCardAddress
                    viewModelUserIdAddress = viewModel.idCardAddress;
                }
                updateRegistration(3, viewModelUserIdAddress);


                if (viewModelUserIdAddress != null) {
                    // read viewModel.idCardAddress.get()
                    viewModelUserIdAddressGet = viewModelUserIdAddress.get();
                }
        }
        // sosPhone uses slot 4 and bit 0x10.
        if ((dirtyFlags & 0xc10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sosPhone
                    viewModelUserSOSPhone = viewModel.sosPhone;
                }
                updateRegistration(4, viewModelUserSOSPhone);


                if (viewModelUserSOSPhone != null) {
                    // read viewModel.sosPhone.get()
                    viewModelUserSOSPhoneGet = viewModelUserSOSPhone.get();
                }
        }
        // major uses slot 5 and bit 0x20.
        if ((dirtyFlags & 0xc20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.major
                    viewModelUserMajor = viewModel.major;
                }
                updateRegistration(5, viewModelUserMajor);


                if (viewModelUserMajor != null) {
                    // read viewModel.major.get()
                    viewModelUserMajorGet = viewModelUserMajor.get();
                }
        }
        // sosName uses slot 6 and bit 0x40.
        if ((dirtyFlags & 0xc40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sosName
                    viewModelUserSOSName = viewModel.sosName;
                }
                updateRegistration(6, viewModelUserSOSName);


                if (viewModelUserSOSName != null) {
                    // read viewModel.sosName.get()
                    viewModelUserSOSNameGet = viewModelUserSOSName.get();
                }
        }
        // idCardNum uses slot 7; its value is shown in the userId view further down.
        if ((dirtyFlags & 0xc80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.idCardNum
                    viewModelUserIdCard = viewModel.idCardNum;
                }
                updateRegistration(7, viewModelUserIdCard);


                if (viewModelUserIdCard != null) {
                    // read viewModel.idCardNum.get()
                    viewModelUserIdCardGet = viewModelUserIdCard.get();
                }
        }
        // 0xe00 is 0x200 | 0x400 | 0x800. occupation is registered in slot 9 because slot 8
        // belongs to the include.
        if ((dirtyFlags & 0xe00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.occupation
                    viewModelUserOccupation = viewModel.occupation;
                }
                updateRegistration(9, viewModelUserOccupation);


                if (viewModelUserOccupation != null) {
                    // read viewModel.occupation.get()
                    viewModelUserOccupationGet = viewModelUserOccupation.get();
                }
        }
        // Commands and the toolbar model are plain fields with no change registration, so they are
        // read again only when the whole model is swapped or the binding is fully refreshed.
        if ((dirtyFlags & 0xc00L) != 0) {

                // With no model, every command local stays null, and the click bindings below
                // receive null.
                if (viewModel != null) {
                    // read viewModel.setEduZeroCommand
                    viewModelEduGZBindingCommand = viewModel.setEduZeroCommand;
                    // read viewModel.setSexOneCommand
                    viewModelSexWomanCommandBindingCommand = viewModel.setSexOneCommand;
                    // read viewModel.self
                    viewModelToolbarViewModel = viewModel.self;
                    // read viewModel.setEduTwoCommand
                    viewModelEduBKBindingCommand = viewModel.setEduTwoCommand;
                    // read viewModel.setEduOneCommand
                    viewModelEduDZBindingCommand = viewModel.setEduOneCommand;
                    // read viewModel.setEduFourCommand
                    viewModelEduBSBindingCommand = viewModel.setEduFourCommand;
                    // read viewModel.setSexZeroCommand
                    viewModelSexManCommandBindingCommand = viewModel.setSexZeroCommand;
                    // read viewModel.saveCommand
                    viewModelSubmitUserInfoCommandBindingCommand = viewModel.saveCommand;
                    // read viewModel.setEduThreeCommand
                    viewModelEduSSBindingCommand = viewModel.setEduThreeCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // The toolbar child binding gets the view model's self field as its toolbar view
            // model.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Each click target is rebound to the command read above; the seven radio buttons map
            // to two sex commands and five education commands.
            ViewAdapter.onClickCommand(this.mboundView17, viewModelSubmitUserInfoCommandBindingCommand, false);
            ViewAdapter.onClickCommand(this.rbBk, viewModelEduBKBindingCommand, false);
            ViewAdapter.onClickCommand(this.rbBs, viewModelEduBSBindingCommand, false);
            ViewAdapter.onClickCommand(this.rbDz, viewModelEduDZBindingCommand, false);
            ViewAdapter.onClickCommand(this.rbGz, viewModelEduGZBindingCommand, false);
            ViewAdapter.onClickCommand(this.rbMan, viewModelSexManCommandBindingCommand, false);
            ViewAdapter.onClickCommand(this.rbSs, viewModelEduSSBindingCommand, false);
            ViewAdapter.onClickCommand(this.rbWoman, viewModelSexWomanCommandBindingCommand, false);
        }
        // Writes to the view only after all reads are done, so a change arriving in the middle of
        // the pass cannot leave half-read values on screen.
        if ((dirtyFlags & 0xc01L) != 0) {

            // The library adapter returns early when the shown text already equals the new value,
            // so rebinding after the user's own edit does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, viewModelUserEmailGet);
        }
        // Runs only for bit 0x800 (construction or invalidateAll), not on a model swap, because
        // each listener looks up mViewModel when it fires and stays valid for any model.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-text-changed slot gets a listener; the three null arguments leave the
            // before and on-change callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userIdAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userIdAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userMajor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userMajorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userOccupation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userOccupationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userSosLinkman, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userSosLinkmanandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userSosLinkmanPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userSosLinkmanPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userWx, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userWxandroidTextAttrChanged);
        }
        // Runs for bits 0x80, 0x400 or 0x800.
        if ((dirtyFlags & 0xc80L) != 0) {

            // The userId view is paired with viewModel.idCardNum. Its inverse listener writes
            // back to the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewModelUserIdCardGet);
        }
        // Shows idCardAddress in the userIdAddress view.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdAddress, viewModelUserIdAddressGet);
        }
        // Shows major in the userMajor view.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMajor, viewModelUserMajorGet);
        }
        // The userName view shows realName; its inverse listener writes back to realName.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
        // Uses the 0xe00 mask from the read phase, so bit 0x200 refreshes occupation.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userOccupation, viewModelUserOccupationGet);
        }
        // The userSosLinkman view shows sosName, matching the field its inverse listener writes
        // to.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSosLinkman, viewModelUserSOSNameGet);
        }
        // The userSosLinkmanPhone view shows sosPhone.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSosLinkmanPhone, viewModelUserSOSPhoneGet);
        }
        // The userWx view shows wx, closing the set of nine text refreshes.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userWx, viewModelUserWXGet);
        }
        // Runs the toolbar binding's own pending work after its view model was set above, so the
        // toolbar shows the new values in the same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener userEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the email text into viewModel.email when the user edits it. The set then
        // marks slot 0 dirty, and the following rebind finds the same text and leaves the view as
        // is.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEmail);
            // localize variables for thread safety
            com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelUserEmail = null;
            // viewModel.email != null
            boolean viewModelUserEmailJavaLangObjectNull = false;



            // With no model attached, the user's edit is kept only in the view and is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read from the current model at call time, so the edit goes to
                // whatever model setViewModel installed last.
                viewModelUserEmail = viewModel.email;

                // A model whose email field is null also drops the edit.
                viewModelUserEmailJavaLangObjectNull = (viewModelUserEmail) != (null);
                if (viewModelUserEmailJavaLangObjectNull) {




                    // This set triggers onChangeViewModelUserEmail with fieldId 0.
                    viewModelUserEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the userId view's text into viewModel.idCardNum, not into a field named userId.
     */
    private androidx.databinding.InverseBindingListener userIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of userId and stores it in idCardNum, when both the model and the
        // field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardNum.get()
            //         is viewModel.idCardNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userId);
            // localize variables for thread safety
            com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCardNum
            androidx.databinding.ObservableField<java.lang.String> viewModelUserIdCard = null;
            // viewModel.idCardNum != null
            boolean viewModelUserIdCardJavaLangObjectNull = false;



            // A null model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Takes idCardNum from the model that is current when the user types.
                viewModelUserIdCard = viewModel.idCardNum;

                viewModelUserIdCardJavaLangObjectNull = (viewModelUserIdCard) != (null);
                if (viewModelUserIdCardJavaLangObjectNull) {




                    // Setting the field raises bit 0x80, so the next pass runs the 0xc80 blocks
                    // and re-shows the same text in userId.
                    viewModelUserIdCard.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the userIdAddress view's text into viewModel.idCardAddress.
     */
    private androidx.databinding.InverseBindingListener userIdAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached in the 0x800 block of executeBindings as the after-text-changed callback of
        // userIdAddress.
        @Override
        public void onChange() {
            // Inverse of viewModel.idCardAddress.get()
            //         is viewModel.idCardAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userIdAddress);
            // localize variables for thread safety
            com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCardAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelUserIdAddress = null;
            // viewModel.idCardAddress != null
            boolean viewModelUserIdAddressJavaLangObjectNull = false;



            // No model or no idCardAddress field means the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserIdAddress = viewModel.idCardAddress;

                viewModelUserIdAddressJavaLangObjectNull = (viewModelUserIdAddress) != (null);
                if (viewModelUserIdAddressJavaLangObjectNull) {




                    // The set raises bit 0x8, and the rebind finds the same text in place.
                    viewModelUserIdAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the userMajor view's text into viewModel.major.
     */
    private androidx.databinding.InverseBindingListener userMajorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.major.get()
            //         is viewModel.major.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userMajor);
            // localize variables for thread safety
            com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.major
            androidx.databinding.ObservableField<java.lang.String> viewModelUserMajor = null;
            // viewModel.major != null
            boolean viewModelUserMajorJavaLangObjectNull = false;



            // Both the model and its major field must be present, or the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserMajor = viewModel.major;

                viewModelUserMajorJavaLangObjectNull = (viewModelUserMajor) != (null);
                if (viewModelUserMajorJavaLangObjectNull) {




                    // The set raises bit 0x20 through onChangeViewModelUserMajor.
                    viewModelUserMajor.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the userName view's text into viewModel.realName.
     */
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.realName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            // A null model or a null realName field leaves the edit only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.realName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // The set raises bit 0x4, and the 0xc04 blocks run on the next pass.
                    viewModelUserName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the userOccupation view's text into viewModel.occupation.
     */
    private androidx.databinding.InverseBindingListener userOccupationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.occupation.get()
            //         is viewModel.occupation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userOccupation);
            // localize variables for thread safety
            com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.occupation
            androidx.databinding.ObservableField<java.lang.String> viewModelUserOccupation = null;
            // viewModel.occupation != null
            boolean viewModelUserOccupationJavaLangObjectNull = false;



            // A null model or a null occupation field drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserOccupation = viewModel.occupation;

                viewModelUserOccupationJavaLangObjectNull = (viewModelUserOccupation) != (null);
                if (viewModelUserOccupationJavaLangObjectNull) {




                    // The set raises bit 0x200, matched by the 0xe00 mask in executeBindings.
                    viewModelUserOccupation.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the userSosLinkman view's text into viewModel.sosName.
     */
    private androidx.databinding.InverseBindingListener userSosLinkmanandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each text change in userSosLinkman.
        @Override
        public void onChange() {
            // Inverse of viewModel.sosName.get()
            //         is viewModel.sosName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userSosLinkman);
            // localize variables for thread safety
            com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sosName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserSOSName = null;
            // viewModel.sosName != null
            boolean viewModelUserSOSNameJavaLangObjectNull = false;



            // Both the model and its sosName field must exist before the text is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserSOSName = viewModel.sosName;

                viewModelUserSOSNameJavaLangObjectNull = (viewModelUserSOSName) != (null);
                if (viewModelUserSOSNameJavaLangObjectNull) {




                    // The set raises bit 0x40, and the 0xc40 blocks re-read sosName.
                    viewModelUserSOSName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the userSosLinkmanPhone view's text into viewModel.sosPhone.
     */
    private androidx.databinding.InverseBindingListener userSosLinkmanPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each text change in userSosLinkmanPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.sosPhone.get()
            //         is viewModel.sosPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userSosLinkmanPhone);
            // localize variables for thread safety
            com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sosPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelUserSOSPhone = null;
            // viewModel.sosPhone != null
            boolean viewModelUserSOSPhoneJavaLangObjectNull = false;



            // A null model or a null sosPhone field drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserSOSPhone = viewModel.sosPhone;

                viewModelUserSOSPhoneJavaLangObjectNull = (viewModelUserSOSPhone) != (null);
                if (viewModelUserSOSPhoneJavaLangObjectNull) {




                    // The set raises bit 0x10 through onChangeViewModelUserSOSPhone.
                    viewModelUserSOSPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the userWx view's text into viewModel.wx.
     */
    private androidx.databinding.InverseBindingListener userWxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wx.get()
            //         is viewModel.wx.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userWx);
            // localize variables for thread safety
            com.dalrevo.healing.ui.my.information.vm.InformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wx
            androidx.databinding.ObservableField<java.lang.String> viewModelUserWX = null;
            // viewModel.wx != null
            boolean viewModelUserWXJavaLangObjectNull = false;



            // A null model or a null wx field leaves the typed text only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserWX = viewModel.wx;

                viewModelUserWXJavaLangObjectNull = (viewModelUserWX) != (null);
                if (viewModelUserWXJavaLangObjectNull) {




                    // The set raises bit 0x2, so the 0xc02 blocks run on the next pass, and userWx
                    // keeps its text because the value is unchanged.
                    viewModelUserWX.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.wx
        flag 2 (0x4L): viewModel.realName
        flag 3 (0x8L): viewModel.idCardAddress
        flag 4 (0x10L): viewModel.sosPhone
        flag 5 (0x20L): viewModel.major
        flag 6 (0x40L): viewModel.sosName
        flag 7 (0x80L): viewModel.idCardNum
        flag 8 (0x100L): include
        flag 9 (0x200L): viewModel.occupation
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
