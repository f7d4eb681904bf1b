/*
 * Connects the retrieve-password layout to a RetrievePwdViewModel. View-model observables drive
 * the text and visibility of views, and four text views write their text back into view-model
 * fields. View-model commands are attached to clicks and focus changes, and the included toolbar
 * layout gets the view model's toolbar view model. One bit set, mDirtyFlags, is shared by the
 * setters, the observable callbacks and executeBindings. Bits are raised under the object's lock;
 * executeBindings then takes a snapshot, clears them and updates only the views whose bits are
 * set. Construction ends with invalidateAll, so the first pass binds everything.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Each bound view arrives at a fixed index of the bindings array; the named views and mViewModel
 * are inherited fields, while the views reached only by index are held here as mboundView fields.
 */
public class ActivityRetrievePwdBindingImpl extends ActivityRetrievePwdBinding  {

    /**
     * Describes the one included layout: this layout has 17 view slots, the toolbar layout is
     * included under slot 0 (the root), and its binding is stored in slot 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {16},
            new int[] {R.layout.layout_toolbar});
        // Null because no view is mapped by id alone; every view this class touches has a binding
        // index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden together with mboundView10, mboundView14 and mboundView4, all from the same
     * userPhoneVisibility value.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Visibility follows viewModel.changePwdPhoneVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Displays the text of viewModel.changePwdPhone.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Its visibility comes from clearCodeBtnVisibility and its clicks go to
     * clearCodeUserNameOnClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shown or hidden together with mboundView11 from userPhoneVisibilityInvisible.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnGetVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when btnGetVerifyCode's text changes and copies that text into viewModel.timer. The
        // write raises flag 1 through onChangeViewModelTimer, and the next pass calls setText with
        // the same string. The adapter leaves the view alone when the text is unchanged, so the
        // round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.timer.get()
            //         is viewModel.timer.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnGetVerifyCode);
            // localize variables for thread safety
            // viewModel
            com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel viewModel = mViewModel;
            // viewModel.timer != null
            boolean viewModelTimerJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timer
            androidx.databinding.ObservableField<java.lang.String> viewModelTimer = null;



            // With no view model, or no timer field on it, the new text is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimer = viewModel.timer;

                viewModelTimerJavaLangObjectNull = (viewModelTimer) != (null);
                if (viewModelTimerJavaLangObjectNull) {




                    viewModelTimer.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for etCode into viewModel.code; the write comes back as local field 6, dirty
     * bit 0x40.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for etCodePhone into viewModel.userPhone; the write comes back as local
     * field 5, dirty bit 0x20.
     */
    private InverseBindingListener etCodePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone.get()
            //         is viewModel.userPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCodePhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
            // viewModel
            com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel viewModel = mViewModel;
            // viewModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserPhone = viewModel.userPhone;

                viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {




                    viewModelUserPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for etPassword into viewModel.password; the write comes back as local field
     * 9, dirty bit 0x200.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit i set means the value for flag i in the mapping at the end of the class must be read
     * again. It starts as all ones, and the constructor's invalidateAll replaces that with just
     * 0x1000, the bit that every branch mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;


    /**
     * Receives the views that mapBindings placed by slot index. The superclass is told of 11
     * observable slots, matching local field ids 0 to 10, and gets the views at indices 9, 8, 5,
     * 12, 16, 13 and 15.
     */
    private ActivityRetrievePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings ) {
        super(bindingComponent, root, 11
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[12]
        , (com.dalrevo.healing.databinding.LayoutToolbarBinding) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[15]
        );
        // Clears the binding tags that the inflated layout carries on each bound view, now that
        // the views are held in fields.
        this.btnGetVerifyCode.setTag(null);
        this.etCode.setTag(null);
        this.etCodePhone.setTag(null);
        this.etPassword.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLogin.setTag(null);
        // The root is tagged with this binding, so a later lookup of the binding for the same root
        // view finds this instance.
        setRootTag(root);
        // Schedules the first full pass; without it no view would receive a value until some
        // observable changed.
        invalidateAll();
    }

    public ActivityRetrievePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array, placing the toolbar
        // binding in slot 16 as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x1000. That
                // bit alone matches every branch mask, so the next pass reads every value again
                // and also reattaches the text watchers.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar binding is invalidated too; its pass runs through executeBindingsOn at the
        // end of executeBindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included toolbar binding has any.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // An object of another type passed with id 3 fails here with a ClassCastException.
            setViewModel((com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller it
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 11 (0x800) makes the next pass read every view-model field again, because every
            // branch mask except the watcher-only 0x1000 contains it.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding's viewModel property (id 3) that it changed.
        notifyPropertyChanged(3);
        // Only schedules executeBindings, so several setter calls in a row end in a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its bindings follow the same lifecycle as
        // this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passes to updateRegistration, and
        // each slot maps to one dirty bit; slot 6, viewModel.code, raises 0x40. Returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChangePwdPhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeInclude((com.dalrevo.healing.databinding.LayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSavePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelChangePwdPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelClearCodeBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUserPhoneVisibilityInvisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot changes no bit and asks for no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelChangePwdPhoneVisibility(androidx.databinding.ObservableInt ViewModelChangePwdPhoneVisibility, int fieldId) {
        // Changes reported under any other property id are ignored and return false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) covers the timer text shown in btnGetVerifyCode.
     */
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoneVisibility(androidx.databinding.ObservableInt ViewModelUserPhoneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) is left out of 0x1ff7 and out of every other mask, so it only makes a pass run;
     * the toolbar's own views update through executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.dalrevo.healing.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) covers the savePwd text shown in tvLogin.
     */
    private boolean onChangeViewModelSavePwd(androidx.databinding.ObservableField<java.lang.String> ViewModelSavePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangePwdPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelChangePwdPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 (0x100) covers the visibility of mboundView6.
     */
    private boolean onChangeViewModelClearCodeBtnVisibility(androidx.databinding.ObservableInt ViewModelClearCodeBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoneVisibilityInvisible(androidx.databinding.ObservableInt ViewModelUserPhoneVisibilityInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while the views are being updated
        // raises a fresh bit and causes another pass, instead of being lost or cleared by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component 0
        androidx.databinding.ObservableInt changePwdPhoneVisibility = null;
        // field component 4
        java.lang.String viewModelSavePwdGet = null;
        // field component 7
        java.lang.String viewModelChangePwdPhoneGet = null;
        // field component 2
        androidx.databinding.ObservableInt userPhoneVisibility = null;
        // field component 6
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // field component 1
        androidx.databinding.ObservableField<java.lang.String> viewModelTimer = null;
        // field component 9
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // field component 5
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        // field component 6
        java.lang.String viewModelCodeGet = null;
        // field component 5
        java.lang.String viewModelUserPhoneGet = null;
        // field component 1
        java.lang.String viewModelTimerGet = null;
        // field component 7
        androidx.databinding.ObservableField<java.lang.String> viewModelChangePwdPhone = null;
        // field component 8
        androidx.databinding.ObservableInt clearCodeBtnVisibility = null;
        // field component 10
        androidx.databinding.ObservableInt userPhoneVisibilityInvisible = null;
        // value field component 10
        int viewModelUserPhoneVisibilityInvisible = 0;
        // field component 8
        int viewModelClearCodeBtnVisibility = 0;
        // viewModel.toolbarViewModel
        ToolbarViewModel includeToolbarViewModel = null;
        // viewModel.sendSmsCommand
        BindingCommand viewModelSendSmsCommand = null;
        // viewModel.onCodeFocusChangeCommand
        BindingCommand<Boolean> viewModelOnCodeFocusChangeCommand = null;
        // viewModel.passwordShowSwitchOnClickCommand
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        // viewModel.changePwdOnClickCommand
        BindingCommand viewModelChangePwdOnClickCommand = null;
        // viewModel.clearCodeUserNameOnClickCommand
        BindingCommand viewModelClearCodeUserNameOnClickCommand = null;
        // field component 9
        java.lang.String viewModelPasswordGet = null;
        // value field component 2
        int viewModelUserPhoneVisibility = 0;
        // viewModel.changePwdPhoneVisibility.get()
        int viewModelChangePwdPhoneVisibilityGet = 0;
        // viewModel.savePwd
        androidx.databinding.ObservableField<java.lang.String> viewModelSavePwd = null;
        // viewModel
        com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel viewModel = mViewModel;

        // 0x1ff7 is every bit except flag 3 (0x1fff minus 0x8); when any of them is set, each
        // branch below reads one view-model field again. A null viewModel leaves the locals at
        // null and 0, so texts are cleared and every visibility becomes 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1ff7L) != 0) {


            // For example, a changePwdPhoneVisibility change raises 0x1. Mask 0x1801 also matches
            // a new view model (0x800) and a full invalidate (0x1000), and the same mask later
            // gates mboundView2.setVisibility.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changePwdPhoneVisibility
                        changePwdPhoneVisibility = viewModel.changePwdPhoneVisibility;
                    }
                    // Moves the slot-0 listener onto the current observable and drops the one on
                    // any earlier instance. With null it only unregisters, so a replaced view
                    // model's field no longer triggers passes.
                    updateRegistration(0, changePwdPhoneVisibility);


                    if (changePwdPhoneVisibility != null) {
                        // read viewModel.changePwdPhoneVisibility.get()
                        viewModelChangePwdPhoneVisibilityGet = changePwdPhoneVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timer
                        viewModelTimer = viewModel.timer;
                    }
                    updateRegistration(1, viewModelTimer);


                    if (viewModelTimer != null) {
                        // read viewModel.timer.get()
                        viewModelTimerGet = viewModelTimer.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoneVisibility
                        userPhoneVisibility = viewModel.userPhoneVisibility;
                    }
                    updateRegistration(2, userPhoneVisibility);


                    if (userPhoneVisibility != null) {
                        // read viewModel.userPhoneVisibility.get()
                        viewModelUserPhoneVisibility = userPhoneVisibility.get();
                    }
            }
            // Commands and the toolbar view model are plain fields, not observables, so they are
            // read again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCodeFocusChangeCommand
                        viewModelOnCodeFocusChangeCommand = viewModel.onCodeFocusChangeCommand;
                        // read viewModel.passwordShowSwitchOnClickCommand
                        viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        // read viewModel.changePwdOnClickCommand
                        viewModelChangePwdOnClickCommand = viewModel.changePwdOnClickCommand;
                        // read viewModel.clearCodeUserNameOnClickCommand
                        viewModelClearCodeUserNameOnClickCommand = viewModel.clearCodeUserNameOnClickCommand;
                        // read viewModel.sendSmsCommand
                        viewModelSendSmsCommand = viewModel.sendSmsCommand;
                        // read viewModel.toolbarViewModel
                        includeToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savePwd
                        viewModelSavePwd = viewModel.savePwd;
                    }
                    updateRegistration(4, viewModelSavePwd);


                    if (viewModelSavePwd != null) {
                        // read viewModel.savePwd.get()
                        viewModelSavePwdGet = viewModelSavePwd.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelUserPhone = viewModel.userPhone;
                    }
                    updateRegistration(5, viewModelUserPhone);


                    if (viewModelUserPhone != null) {
                        // read viewModel.userPhone.get()
                        viewModelUserPhoneGet = viewModelUserPhone.get();
                    }
            }
            // For example, typing in etCode calls viewModel.code.set and slot 6 raises 0x40. This
            // pass then gets dirtyFlags 0x40, and 0x1840 matches both here and at the etCode
            // setText below.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(6, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changePwdPhone
                        viewModelChangePwdPhone = viewModel.changePwdPhone;
                    }
                    updateRegistration(7, viewModelChangePwdPhone);


                    if (viewModelChangePwdPhone != null) {
                        // read viewModel.changePwdPhone.get()
                        viewModelChangePwdPhoneGet = viewModelChangePwdPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearCodeBtnVisibility
                        clearCodeBtnVisibility = viewModel.clearCodeBtnVisibility;
                    }
                    updateRegistration(8, clearCodeBtnVisibility);


                    if (clearCodeBtnVisibility != null) {
                        // read viewModel.clearCodeBtnVisibility.get()
                        viewModelClearCodeBtnVisibility = clearCodeBtnVisibility.get();
                    }
            }
            // Flag 9 (0x200) together with 0x1800 gives 0x1a00, the password mask.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(9, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Flag 10 (0x400) together with 0x1800 gives 0x1c00, the mask for the
            // userPhoneVisibilityInvisible views.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoneVisibilityInvisible
                        userPhoneVisibilityInvisible = viewModel.userPhoneVisibilityInvisible;
                    }
                    updateRegistration(10, userPhoneVisibilityInvisible);


                    if (userPhoneVisibilityInvisible != null) {
                        // read viewModel.userPhoneVisibilityInvisible.get()
                        viewModelUserPhoneVisibilityInvisible = userPhoneVisibilityInvisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetVerifyCode, viewModelTimerGet);
        }
        // Watchers are attached only on a full invalidate (0x1000). They read mViewModel at each
        // call, so replacing the view model needs no new watchers.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnGetVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnGetVerifyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCodePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Clicks and focus changes are wired to whatever commands the current view model
            // holds; with a null view model, null commands are passed.
            ViewAdapter.onClickCommand(this.btnGetVerifyCode, viewModelSendSmsCommand, false);
            ViewAdapter.onFocusChangeCommand(this.etCodePhone, viewModelOnCodeFocusChangeCommand);
            // Hands the toolbar view model to the included binding before executeBindingsOn runs
            // that binding at the end of this pass.
            this.include.setToolbarViewModel(includeToolbarViewModel);
            ViewAdapter.onClickCommand(this.ivSwichPasswrod, viewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelClearCodeUserNameOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvLogin, viewModelChangePwdOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCodePhone, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // One userPhoneVisibility value drives four views at once.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView1.setVisibility(viewModelUserPhoneVisibility);
            this.mboundView10.setVisibility(viewModelUserPhoneVisibility);
            this.mboundView14.setVisibility(viewModelUserPhoneVisibility);
            this.mboundView4.setVisibility(viewModelUserPhoneVisibility);
        }
        // userPhoneVisibilityInvisible drives mboundView11 and mboundView7, apart from the
        // userPhoneVisibility group.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView11.setVisibility(viewModelUserPhoneVisibilityInvisible);
            this.mboundView7.setVisibility(viewModelUserPhoneVisibilityInvisible);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView2.setVisibility(viewModelChangePwdPhoneVisibilityGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelChangePwdPhoneGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView6.setVisibility(viewModelClearCodeBtnVisibility);
        }
        // tvLogin takes its label from savePwd, and its clicks go to changePwdOnClickCommand.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, viewModelSavePwdGet);
        }
        // Runs the toolbar binding's pending work in this same pass, after its toolbar view model
        // was set above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.changePwdPhoneVisibility
        flag 1 (0x2L): viewModel.timer
        flag 2 (0x4L): viewModel.userPhoneVisibility
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel.savePwd
        flag 5 (0x20L): viewModel.userPhone
        flag 6 (0x40L): viewModel.code
        flag 7 (0x80L): viewModel.changePwdPhone
        flag 8 (0x100L): viewModel.clearCodeBtnVisibility
        flag 9 (0x200L): viewModel.password
        flag 10 (0x400L): viewModel.userPhoneVisibilityInvisible
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
