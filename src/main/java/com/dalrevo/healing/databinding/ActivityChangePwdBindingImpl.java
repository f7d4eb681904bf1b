/*
 * Binds the change-password screen's views to a ChangePwdViewModel in both directions. The phone,
 * newPassword, confirmPassword, smsCode and codeButtonText observable fields fill text views and
 * edit fields, and text typed into or set on four of those views is written back into the matching
 * field by inverse binding listeners. sendCodeCommand and submitCommand become click commands on
 * the two buttons, and viewModel.self goes to the included toolbar binding. Changes are recorded
 * as bits in mDirtyFlags under the object lock; executeBindings takes and clears them, updates the
 * views whose masks match, then runs the include's bindings.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.changepwd.vm.ChangePwdViewModel;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the layout_toolbar include under the root (slot 0) goes to slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // tv_code is located by its id into slot 8; executeBindings never touches it, and the
        // constructor leaves its tag alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_code, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView4;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnGetVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the button's text back into viewModel.codeButtonText, making that text two-way;
        // nothing is written while the view model or field is null. A rebind this causes sets the
        // button text again, and TextViewBindingAdapter.setText leaves a view alone when its
        // content already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeButtonText.get()
            //         is viewModel.codeButtonText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnGetCode);
            // viewModel.codeButtonText != null
            boolean viewModelTimerJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimerJavaLangObjectNull = (((viewModel.codeButtonText)) != (null));
                if (viewModelTimerJavaLangObjectNull) {




                    ((viewModel.codeButtonText)).set((((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };
    /**
     * mboundView4 text goes into viewModel.newPassword. It is skipped while the view model or field
     * is null.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.newPassword != null
            boolean viewModelUserNewPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserNewPwdJavaLangObjectNull = (((viewModel.newPassword)) != (null));
                if (viewModelUserNewPwdJavaLangObjectNull) {




                    ((viewModel.newPassword)).set((((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };
    /**
     * mboundView5 text goes into viewModel.confirmPassword. It is skipped while the view model or
     * field is null.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.confirmPassword != null
            boolean viewModelUserAgainPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserAgainPwdJavaLangObjectNull = (((viewModel.confirmPassword)) != (null));
                if (viewModelUserAgainPwdJavaLangObjectNull) {




                    ((viewModel.confirmPassword)).set((((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };
    /**
     * The userOccupation view's text goes into viewModel.smsCode. It is skipped while the view
     * model or field is null.
     */
    private InverseBindingListener userOccupationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userOccupation);
            // viewModel.smsCode != null
            boolean viewModelUserCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserCodeJavaLangObjectNull = (((viewModel.smsCode)) != (null));
                if (viewModelUserCodeJavaLangObjectNull) {




                    ((viewModel.smsCode)).set((((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };

    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 root layout, 1 phone text, 2 smsCode field
        // (userOccupation), 3 code button, 4 new-password field, 5 confirm-password field, 6
        // submit button, 7 toolbar include, 8 tv_code.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable local fields, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (unnamed.ToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            );
        this.btnGetCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.userOccupation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and queues the first bind,
        // which installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x80, a bit in every executeBindings mask, so the next pass refreshes every view and
     * re-installs the four text watchers, which only the 0x80 block does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells this binding's own observers that its viewModel variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserAgainPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((unnamed.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1; the
     * handlers below follow the same pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAgainPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAgainPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no executeBindings mask; it only keeps the binding pending, and the include
     * refreshes its views in executeBindingsOn.
     */
    private boolean onChangeInclude(unnamed.ToolbarBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCode(androidx.databinding.ObservableField<java.lang.String> ViewModelUserCode, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevo.healing.ui.base.vm.ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePwdCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendSmsCommand = null;
        java.lang.String viewModelUserPhoneGet = null;
        java.lang.String viewModelUserNewPwdGet = null;
        java.lang.String viewModelUserCodeGet = null;
        java.lang.String viewModelUserAgainPwdGet = null;
        ChangePwdViewModel viewModel = mViewModel;
        java.lang.String viewModelTimerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAgainPwd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNewPwd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserCode = null;

        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelTimer = viewModel.codeButtonText;
                }
                // Points local field 0 at the current codeButtonText, or drops the observer when
                // the model or field is null, so a replaced view model's fields stop triggering
                // rebinds.
                updateRegistration(0, viewModelTimer);


                if (viewModelTimer != null) {
                    // read viewModel.codeButtonText.get()
                    viewModelTimerGet = viewModelTimer.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelUserAgainPwd = viewModel.confirmPassword;
                }
                updateRegistration(1, viewModelUserAgainPwd);


                if (viewModelUserAgainPwd != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelUserAgainPwdGet = viewModelUserAgainPwd.get();
                }
        }
        // Commands and viewModel.self are plain fields with no observer, so they are re-read only
        // on a view model change (0x40) or a full invalidate (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendCodeCommand
                    viewModelSendSmsCommand = viewModel.sendCodeCommand;
                    // read viewModel.self
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = viewModel.self;
                    // read viewModel.submitCommand
                    viewModelChangePwdCommand = viewModel.submitCommand;
                }
        }
        // phone is one-way: mboundView1 shows it but has no watcher, so nothing writes back into
        // it.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelUserPhone = viewModel.phone;
                }
                updateRegistration(3, viewModelUserPhone);


                if (viewModelUserPhone != null) {
                    // read viewModel.phone.get()
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelUserNewPwd = viewModel.newPassword;
                }
                updateRegistration(4, viewModelUserNewPwd);


                if (viewModelUserNewPwd != null) {
                    // read viewModel.newPassword.get()
                    viewModelUserNewPwdGet = viewModelUserNewPwd.get();
                }
        }
        // userOccupation shows smsCode and, through its watcher, writes user input back into the
        // same field.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelUserCode = viewModel.smsCode;
                }
                updateRegistration(5, viewModelUserCode);


                if (viewModelUserCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelUserCodeGet = viewModelUserCode.get();
                }
        }
        // With a null view model every value above stays null, so text views get null text and
        // both click commands and the toolbar view model are passed null.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetCode, viewModelTimerGet);
        }
        // Each watcher hands text changes to its inverse listener, so input flows back into the
        // view model; installing them only here keeps one watcher set per full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnGetVerifyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userOccupation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userOccupationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGetCode, viewModelSendSmsCommand, false);
            this.include.setToolbarViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelChangePwdCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNewPwdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserAgainPwdGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userOccupation, viewModelUserCodeGet);
        }
        // The include runs its pending bindings after receiving the toolbar view model above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeButtonText
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.newPassword
        flag 5 (0x20L): viewModel.smsCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
