/*
 * Binds a login screen to a LoginViewModel: text fields, two visibility ints, an agreement flag
 * and a set of click and focus commands. Each observable of the view model is registered in one of
 * eight local slots. A change in slot i reaches onFieldChange, which ORs that slot's bit into
 * dirtyFlags and returns true so a rebind is scheduled. executeBindings takes and clears the bits,
 * re-reads and re-registers each observable whose bit or a view-model bit is set, then pushes
 * values and commands into the views.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.login.vm.LoginViewModel;

public class LoginBinding extends LoginBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final ImageView clearCodeButton;
    private final ImageView clearButton;
    private final TextView signInText;
    private final LinearLayout rootLayout;
    private final TextView loginStateText;
    private final TextView titleText;
    private final TextView privacyText;
    /**
     * The five inverse listeners are created once in the constructor and attached by
     * executeBindings only under bit 0x200.
     */
    private InverseBindingListener agreementWatcher;
    private InverseBindingListener codeWatcher;
    private InverseBindingListener confirmWatcher;
    /**
     * Bits: 0x1 sendCodeText, 0x2 tipText, 0x4 code, 0x8 passwordVisibility, 0x10 codeVisibility,
     * 0x20 password, 0x40 agreementChecked, 0x80 phone, 0x100 a new view model, 0x200
     * invalidateAll. Every access holds this object's lock.
     */
    private long dirtyFlags = -1L;
    private InverseBindingListener passwordWatcher;
    private InverseBindingListener phoneWatcher;

    public LoginBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    /**
     * Each handler here serves one slot. Only property id 0 ORs the slot's bit and returns true;
     * any other id returns false and leaves the flags alone. This one serves slot 6,
     * agreementChecked.
     */
    private boolean onChangeViewModelCheckProtocol(final ObservableField<Boolean> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 is viewModel.passwordVisibility, whose value is applied to clearButton.
     */
    private boolean onChangeViewModelClearBtnVisibility(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 is viewModel.codeVisibility, whose value is applied to clearCodeButton.
     */
    private boolean onChangeViewModelClearCodeBtnVisibility(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCode(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is viewModel.tipText, shown in loginStateText.
     */
    private boolean onChangeViewModelLoginStateShowText(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPassword(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is viewModel.sendCodeText, shown on sendCodeButton.
     */
    private boolean onChangeViewModelTimer(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelUserPhone(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case numbers match the slots passed to updateRegistration in executeBindings; e.g. slot 6
     * leads to bit 0x40. Unregistered slots return false.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeViewModelUserPhone((ObservableField<String>) o, n2);
            }
            case 6: {
                return this.onChangeViewModelCheckProtocol((ObservableField<Boolean>) o, n2);
            }
            case 5: {
                return this.onChangeViewModelPassword((ObservableField<String>) o, n2);
            }
            case 4: {
                return this.onChangeViewModelClearCodeBtnVisibility((ObservableInt) o, n2);
            }
            case 3: {
                return this.onChangeViewModelClearBtnVisibility((ObservableInt) o, n2);
            }
            case 2: {
                return this.onChangeViewModelCode((ObservableField<String>) o, n2);
            }
            case 1: {
                return this.onChangeViewModelLoginStateShowText((ObservableField<String>) o, n2);
            }
            case 0: {
                return this.onChangeViewModelTimer((ObservableField<String>) o, n2);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change that arrives during the
        // bind sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LoginViewModel viewModel = this.viewModel;
        // These defaults are used when the view model is null: null text, unchecked, and
        // visibility 0, which is View.VISIBLE, so both clear buttons become visible.
        boolean checked = false;
        BindingCommand compatProtocol = null;
        BindingCommand<Boolean> keyVisibility = null;
        String textValue = null;
        String timerValue = null;
        BindingCommand<Boolean> pswVisibility = null;
        BindingCommand clearPhoneTextCommand2 = null;
        String passwordValue = null;
        int passwordVisibility2 = 0;
        BindingCommand sendSmsClearCodeCommand = null;
        BindingCommand sendSmsCommand = null;
        BindingCommand loginCommand = null;
        BindingCommand passwordVisibility = null;
        BindingCommand forgotPsCommand = null;
        BindingCommand signInCommand = null;
        BindingCommand privacyCommand = null;
        BindingCommand clearCommand = null;
        String loginStateValue = null;
        String userPhoneValue = null;
        int clearCodeButtonVisibilityValue = 0;
        // 0x3FF is every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3FFL) != 0x0L) {
            // Each field's mask is its own bit plus 0x300; e.g. 0x301 here means a new view model
            // or a full invalidation re-reads this field, while a tipText change (0x2) alone does
            // not. Registering null drops the listener on the previous view model's field.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                ObservableField<String> timer = null;
                if (viewModel != null) {
                    timer = viewModel.sendCodeText;
                }
                this.updateRegistration(0, timer);
                if (timer != null) {
                    timerValue = timer.get();
                }
            }
            // Commands are re-read only for a new view model or a full invalidation. With a null
            // view model they all stay null, and the views below receive null commands.
            if ((dirtyFlags & 0x300L) != 0x0L && viewModel != null) {
                keyVisibility = viewModel.codeVisibilityCommand;
                pswVisibility = viewModel.passwordVisibilityCommand;
                sendSmsClearCodeCommand = viewModel.clearPhoneCommand;
                sendSmsCommand = viewModel.sendSmsCommand;
                clearPhoneTextCommand2 = viewModel.toggleAgreementCommand;
                passwordVisibility = viewModel.togglePasswordCommand;
                signInCommand = viewModel.signInCommand;
                privacyCommand = viewModel.privacyCommand;
                clearCommand = viewModel.clearPhoneTextCommand;
                forgotPsCommand = viewModel.forgotPasswordCommand;
                compatProtocol = viewModel.agreementCommand;
                loginCommand = viewModel.loginCommand;
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                ObservableField<String> loginState = null;
                if (viewModel != null) {
                    loginState = viewModel.tipText;
                }
                this.updateRegistration(1, loginState);
                if (loginState != null) {
                    loginStateValue = loginState.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                ObservableField<String> code = null;
                if (viewModel != null) {
                    code = viewModel.code;
                }
                this.updateRegistration(2, code);
                if (code != null) {
                    textValue = code.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0x0L) {
                ObservableInt clearButtonVisibility = null;
                if (viewModel != null) {
                    clearButtonVisibility = viewModel.passwordVisibility;
                }
                this.updateRegistration(3, clearButtonVisibility);
                if (clearButtonVisibility != null) {
                    passwordVisibility2 = clearButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                ObservableInt clearCodeButtonVisibility = null;
                if (viewModel != null) {
                    clearCodeButtonVisibility = viewModel.codeVisibility;
                }
                this.updateRegistration(4, clearCodeButtonVisibility);
                if (clearCodeButtonVisibility != null) {
                    clearCodeButtonVisibilityValue = clearCodeButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0x0L) {
                ObservableField<String> passwordValue2 = null;
                if (viewModel != null) {
                    passwordValue2 = viewModel.password;
                }
                this.updateRegistration(5, passwordValue2);
                if (passwordValue2 != null) {
                    passwordValue = passwordValue2.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                ObservableField<Boolean> compatProtocol2 = null;
                if (viewModel != null) {
                    compatProtocol2 = viewModel.agreementChecked;
                }
                this.updateRegistration(6, compatProtocol2);
                // safeUnbox turns a missing field or a null value into false.
                checked = ViewDataBinding.safeUnbox(compatProtocol2 != null ? compatProtocol2.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0x0L) {
                ObservableField<String> userPhone = null;
                if (viewModel != null) {
                    userPhone = viewModel.phone;
                }
                this.updateRegistration(7, userPhone);
                if (userPhone != null) {
                    userPhoneValue = userPhone.get();
                }
            }
        }
        // The setters below reuse the read masks, so a view is touched only when the value it
        // shows was just re-read.
        if ((dirtyFlags & 0x340L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, checked);
        }
        if ((dirtyFlags & 0x300L) != 0x0L) {
            ViewAdapter.onClickCommand(this.agreementCheckBox, clearPhoneTextCommand2, false);
            ViewAdapter.onClickCommand(this.sendCodeButton, sendSmsCommand, false);
            ViewAdapter.onFocusChangeCommand(this.phoneInput, keyVisibility);
            ViewAdapter.onFocusChangeCommand(this.accountInput, pswVisibility);
            ViewAdapter.onClickCommand(this.passwordToggle, passwordVisibility, false);
            ViewAdapter.onClickCommand((View)this.loginStateText, forgotPsCommand, false);
            ViewAdapter.onClickCommand((View)this.titleText, compatProtocol, false);
            ViewAdapter.onClickCommand((View)this.privacyText, privacyCommand, false);
            ViewAdapter.onClickCommand(this.clearCodeButton, sendSmsClearCodeCommand, false);
            ViewAdapter.onClickCommand(this.clearButton, clearCommand, false);
            ViewAdapter.onClickCommand(this.signInText, signInCommand, false);
            ViewAdapter.onClickCommand(this.loginButton, loginCommand, false);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            TextViewBindingAdapter.setText(this.sendCodeButton, (CharSequence)timerValue);
        }
        // Only invalidateAll sets 0x200, so the text listeners are attached on the first bind
        // after construction and after each later invalidateAll, never on a mere view-model
        // change.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.sendCodeButton, null, null, null, this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.confirmWatcher);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, this.agreementWatcher);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
        // value that came from the view itself does not rewrite it.
        if ((dirtyFlags & 0x304L) != 0x0L) {
            TextViewBindingAdapter.setText(this.codeInput, (CharSequence)textValue);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            // Both inputs show the same phone value.
            TextViewBindingAdapter.setText(this.phoneInput, (CharSequence)userPhoneValue);
            TextViewBindingAdapter.setText(this.accountInput, (CharSequence)userPhoneValue);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            TextViewBindingAdapter.setText(this.passwordInput, (CharSequence)passwordValue);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            TextViewBindingAdapter.setText(this.loginStateText, (CharSequence)loginStateValue);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            // The int goes straight to setVisibility, so the view model must hold one of View's
            // visibility constants.
            this.clearCodeButton.setVisibility(clearCodeButtonVisibilityValue);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            this.clearButton.setVisibility(passwordVisibility2);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x200, which lies inside 0x3FF and every field mask. The
            // next pass therefore re-reads all fields, rebinds every command and attaches the text
            // listeners.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Variable id 3 is the only one this binding accepts; any other id returns false.
        if (3 == n) {
            this.setViewModel((LoginViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 makes the next pass re-read every observable and command without
            // re-attaching the text listeners.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    private LoginBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // mapBindings located 18 views. The 8 local field slots match slots 0–7, the views the
        // base class holds are handed to it, and the rest are kept in this class's fields.
        super(bindingComponent, root, 8, (AppCompatCheckBox) bindings[12], (TextView) bindings[4], (TextView) bindings[15], (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[7], (EditText) bindings[5], (ImageView) bindings[8], (TextView) bindings[16], (TextView) bindings[10], (ViewSwitcher) bindings[17]);
        // Each listener gets this binding so it can write view edits back through it.
        this.phoneWatcher = (InverseBindingListener) new LoginInputWatcher(this);
        this.codeWatcher = (InverseBindingListener) new LoginInputListener(this);
        this.passwordWatcher = (InverseBindingListener) new PasswordWatcher(this);
        this.confirmWatcher = (InverseBindingListener) new ConfirmWatcher(this);
        this.agreementWatcher = (InverseBindingListener) new AgreementWatcher(this);
        this.dirtyFlags = -1L;
        // Each bound view's tag is cleared after mapBindings has used it to locate the view.
        this.agreementCheckBox.setTag((Object) null);
        this.sendCodeButton.setTag((Object) null);
        this.codeInput.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        this.accountInput.setTag((Object) null);
        this.passwordToggle.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.loginStateText = (TextView) bindings[11];
        this.loginStateText.setTag((Object) null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag((Object) null);
        this.privacyText = (TextView) bindings[14];
        this.privacyText.setTag((Object) null);
        this.clearCodeButton = (ImageView) bindings[2];
        this.clearCodeButton.setTag((Object) null);
        this.clearButton = (ImageView) bindings[6];
        this.clearButton.setTag((Object) null);
        this.signInText = (TextView) bindings[9];
        this.signInText.setTag((Object) null);
        this.loginButton.setTag((Object) null);
        this.setRootTag(root);
        // Called last so every field and listener is set before the first bind is requested.
        this.invalidateAll();
    }

    static {
        // Indices 15–17 are found by resource id; the other views are located by mapBindings
        // without an id entry.
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.agreement_layout, 15);
        LoginBinding.viewsWithIds.put(R.id.https_switch, 16);
        LoginBinding.viewsWithIds.put(R.id.login_title_text, 17);
    }
}
