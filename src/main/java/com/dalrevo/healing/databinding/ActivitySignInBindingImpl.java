/*
 * Keeps the sign-in layout and a sign-in view model in step in both directions. Setting a model,
 * or a change in one of its observed string fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the model
 * values the bits select, and pushes them into the views. Inverse listeners, attached as text
 * watchers during a full pass, carry edited text back into the same fields, so an edit returns to
 * the views as a field change.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the sign-in layout to SignInModel. It watches five ObservableField<String> fields of the
 * model (timer, userPhone, code, userName, password) as local fields 0 to 4. The text views
 * also write their text back into the model.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by resource id; mapBindings finds all ten through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, binding slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Checkbox at slot 6; it gets only a click command, from toggleAgreeCommand.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView6;
    /**
     * Text view at slot 7; its click goes to openWebCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Text view at slot 9; its click goes to backToLoginCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Runs when the verify-code button's text changes and copies that text into viewModel.sendCodeText.
     * It does nothing if the model or the field is null.
     */
    private InverseBindingListener btnGetVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String text = TextViewBindingAdapter.getTextString(btnGetVerifyCode);
            // Setting sendCodeText makes the observable fire onFieldChange for local field 0,
            // which sets bit 0x1 and brings the same text back to the button on the next pass.
            if (mViewModel != null) {
                ObservableField<String> timer = mViewModel.sendCodeText;
                if (timer != null) {
                    timer.set(text);
                }
            }
        }
    };
    /**
     * Copies the typed user name into viewModel.nickname. Skipped if the model or the field is
     * null.
     */
    private InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String text = TextViewBindingAdapter.getTextString(ActivitySignInBindingImpl.this.userName);
            // A set on nickname comes back through local field 3 and dirty bit 0x8.
            if (mViewModel != null) {
                ObservableField<String> userName = mViewModel.nickname;
                if (userName != null) {
                    userName.set(text);
                }
            }
        }
    };
    /**
     * Copies the typed phone number into viewModel.phone. Skipped if the model or the field is
     * null.
     */
    private InverseBindingListener userPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String text = TextViewBindingAdapter.getTextString(ActivitySignInBindingImpl.this.userPhone);
            // A set on phone comes back through local field 1 and dirty bit 0x2.
            if (mViewModel != null) {
                ObservableField<String> userPhone = mViewModel.phone;
                if (userPhone != null) {
                    userPhone.set(text);
                }
            }
        }
    };
    /** Copies the typed verification code into viewModel.code. Skipped if the model or the field is null. */
    private InverseBindingListener userCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Both null checks are joined in one condition; the set then returns through local
            // field 2 and bit 0x4.
            String text = TextViewBindingAdapter.getTextString(ActivitySignInBindingImpl.this.userCode);
            if (mViewModel != null && mViewModel.code != null) {
                mViewModel.code.set(text);
            }
        }
    };
    /** Copies the typed password into viewModel.password. Skipped if the model or the field is null. */
    private InverseBindingListener userPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The password set returns through local field 4 and bit 0x10.
            String text = TextViewBindingAdapter.getTextString(ActivitySignInBindingImpl.this.userPwd);
            if (mViewModel != null && mViewModel.password != null) {
                mViewModel.password.set(text);
            }
        }
    };
    /**
     * Pending-work bits: 0x1, 0x2, 0x4, 0x8 and 0x10 are local fields 0 to 4, 0x20 is a new view
     * model and 0x40 is a full invalidation. Starting at -1 (all bits set) keeps
     * hasPendingBindings true until the first pass; the constructor's invalidateAll narrows it to
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and fills a ten-element array with this layout's views, indexed by
     * binding slot.
     */
    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, matching ids 0 to 4 in updateRegistration
        // and onFieldChange. Slots 4, 3, 1, 2, 5 and 8 are handed to the superclass in its
        // parameter order.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[4]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        );
        // Each mapped view's tag is cleared once it has been found.
        this.btnGetVerifyCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userCode.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        this.userPwd.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with only the full-invalidation bit, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x40 alone selects every branch of executeBindings,
            // including the one that attaches the text watchers, so any other pending bits add
            // nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means the views may not yet show the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.login.vm.SignInModel) variable);
        } else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.login.vm.SignInModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-read all five fields and move their observers,
            // because a new model may hold different ObservableField instances.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property id 3, the view model, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable fires; localFieldId is the slot
        // given to updateRegistration. A true result means a dirty bit was set and a rebind should
        // follow. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // localFieldId -> 0; fieldId 0 means the whole observable changed
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other property ids leave the flags alone, so no rebind is requested.
        return false;
    }

    // localFieldId -> 1
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // localFieldId -> 2
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // localFieldId -> 3
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // localFieldId -> 4
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the same lock means a change that arrives while the
        // views are updating sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimerGet = null;
        java.lang.String viewModelUserPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckUserProtocolCommand = null;
        // The model is read once into a local. Every read below is null-guarded, so a null model
        // yields null strings and null commands.
        com.dalrevo.healing.ui.login.vm.SignInModel viewModel = mViewModel;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSignInCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIntentLoginCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserProtocolCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimer = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendSmsCommand = null;

        // 0x7f is every defined bit; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the sendCodeText bit 0x1 plus the model bit 0x20 plus the full bit 0x40.
            // Each later mask pairs its own field bit with 0x60 in the same way.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.sendCodeText
                viewModelTimer = (viewModel != null) ? viewModel.sendCodeText : null;
                // Moves observer slot 0 to the current sendCodeText. With a null model it is
                // passed null, which drops the old observer.
                updateRegistration(0, viewModelTimer);


                if (viewModelTimer != null) {
                    // read viewModel.sendCodeText.get()
                    viewModelTimerGet = viewModelTimer.get();
                }
            }
            // Commands change only with the model, so 0x60 alone selects them; a pass caused only
            // by bit 0x2 skips this block.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.signInCommand
                    viewModelSignInCommand = viewModel.signInCommand;
                    // read viewModel.backToLoginCommand
                    viewModelIntentLoginCommand = viewModel.backToLoginCommand;
                    // read viewModel.selectPhoneCommand
                    viewModelSendSmsCommand = viewModel.selectPhoneCommand;
                    // read viewModel.toggleAgreeCommand
                    viewModelCheckUserProtocolCommand = viewModel.toggleAgreeCommand;
                    // read viewModel.openWebCommand
                    viewModelUserProtocolCommand = viewModel.openWebCommand;
                }
            }
            // Worked case: when only phone changed, dirtyFlags is 0x2. Then 0x2 & 0x62 is nonzero,
            // while 0x61, 0x60, 0x64, 0x68 and 0x70 all give zero, so only phone is re-read and
            // only userPhone's text is set.
            if ((dirtyFlags & 0x62L) != 0) {


                // read viewModel.phone
                viewModelUserPhone = (viewModel != null) ? viewModel.phone : null;
                updateRegistration(1, viewModelUserPhone);


                if (viewModelUserPhone != null) {
                    // read viewModel.phone.get()
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                // read viewModel.code
                viewModelCode = (viewModel != null) ? viewModel.code : null;
                updateRegistration(2, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            // nickname uses observer slot 3 and bit 0x8; password below uses slot 4 and bit 0x10.
            if ((dirtyFlags & 0x68L) != 0) {


                // read viewModel.nickname
                viewModelUserName = (viewModel != null) ? viewModel.nickname : null;
                updateRegistration(3, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.nickname.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                // read viewModel.password
                viewModelPassword = (viewModel != null) ? viewModel.password : null;
                updateRegistration(4, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // A null value goes through when the model or field is null.
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // stops an edit echoed back through the inverse listener from re-setting the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetVerifyCode, viewModelTimerGet);

        }
        // Watchers are attached only on a full invalidation, so a new model (bit 0x20 alone) keeps
        // the ones already installed. The three null callbacks leave the inverse listener as the
        // only one notified.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnGetVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, btnGetVerifyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each view's click is tied to the matching model command; with a null model every
            // command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGetVerifyCode, viewModelSendSmsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCheckUserProtocolCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelUserProtocolCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSignInCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelIntentLoginCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, viewModelUserPhoneGet);

        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The write masks repeat the read masks, so a view is set only in a pass where its
            // value was actually read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPwd, viewModelPasswordGet);
        }
    }
}
