/*
 * Connects the retrieve-password screen's inputs, buttons and visibility-controlled rows to a
 * RetrievePwdViewModel and to an included toolbar layout. Each observable field of the view model
 * occupies one of eleven listener slots. A change in a slot reaches onFieldChange, which sets that
 * field's dirty bit; setViewModel and invalidateAll set higher bits that force every field to be
 * reread. executeBindings swaps out the bits under the lock and rereads and re-registers only the
 * fields whose masks match. It then pushes text, visibility, click and focus commands onto the
 * views and finally rebinds the toolbar. The view model object also serves as the toolbar's view
 * model, and the toolbar shares invalidation, pending checks and the lifecycle owner.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel;

public class RetrievePwdBinding extends RetrievePwdBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen views are mapped; the toolbar layout included under the root view (index 0)
        // takes binding index 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"},
            new int[] {16}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final TextView labelText;
    private final View topDivider;
    private final TextView timerText;
    private final View bottomDivider;
    private final LinearLayout userPhoneLayout;
    private final TextView changePwdText;
    private final LinearLayout maskedPhoneLayout;
    private final ImageView clearPhoneImage;
    private final TextView clearCodeText;
    /**
     * Inverse listeners, attached only on a full rebind, that receive text changes from
     * sendCodeButton, codeInput, phoneInput and passwordInput respectively.
     */
    private InverseBindingListener sendCodeWatcher = new SendCodeTextListener(RetrievePwdBinding.this);
    private InverseBindingListener codeWatcher = new CodeTextListener(RetrievePwdBinding.this);
    private InverseBindingListener phoneWatcher = new PhoneTextListener(RetrievePwdBinding.this);
    private InverseBindingListener passwordWatcher = new PasswordTextWatcher(RetrievePwdBinding.this);

    /**
     * Dirty bits: 1 phoneInputVisibility, 2 sendCodeText, 4 maskedPhoneVisibility, 8 toolbar, 16
     * saveButtonText, 32 phone, 64 code, 128 maskedPhone, 256 codeLayoutVisibility, 512
     * newPassword, 1024 passwordLayoutVisibility, 2048 view model, 4096 full rebind. The value -1
     * keeps all of them set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    public RetrievePwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RetrievePwdBinding(    DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of listener slots (0 to 10, matching onFieldChange). The seven views
        // passed up, including the toolbar binding at index 16, become the base class fields used
        // below.
        super(bindingComponent, root, 11
            , (TextView) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[12]
            , (ToolbarBinding) bindings[16]
            , (ImageView) bindings[13]
            , (TextView) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.sendCodeButton.setTag(null);
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordToggle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.topDivider = (View) bindings[10];
        this.topDivider.setTag(null);
        this.timerText = (TextView) bindings[11];
        this.timerText.setTag(null);
        this.bottomDivider = (View) bindings[14];
        this.bottomDivider.setTag(null);
        this.userPhoneLayout = (LinearLayout) bindings[2];
        this.userPhoneLayout.setTag(null);
        this.changePwdText = (TextView) bindings[3];
        this.changePwdText.setTag(null);
        this.maskedPhoneLayout = (LinearLayout) bindings[4];
        this.maskedPhoneLayout.setTag(null);
        this.clearPhoneImage = (ImageView) bindings[6];
        this.clearPhoneImage.setTag(null);
        this.clearCodeText = (TextView) bindings[7];
        this.clearCodeText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar counts too, so pending work in the toolbar keeps this binding
        // pending.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 4096 alone is enough because every read and apply mask in executeBindings
                // contains it, so all fields are reread and all views reset.
                dirtyFlags = 4096L;
        }
        // The toolbar is invalidated along with this binding, so both are fully redone in the same
        // pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 3 is accepted; other ids return false and change nothing.
        if (3 == variableId) {
            setViewModel((RetrievePwdViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RetrievePwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
                // Bit 2048 is in every field mask, so a new view model makes every field be reread
                // and re-registered against it and every command be rebound. The text watchers
                // depend on bit 4096 alone and are not reattached.
                dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Field id 0 sets bit 8, but no mask in executeBindings tests that bit; the toolbar's own
     * updates run through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here on follows one rule: field id 0 sets that field's bit and returns
     * true to request a rebind, and any other id returns false.
     */
    private boolean onChangeViewModelMaskedPhone(ObservableField<String> ViewModelMaskedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputVisibility(ObservableInt ViewModelPhoneInputVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeLayoutVisibility(ObservableInt ViewModelCodeLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonText(ObservableField<String> ViewModelSaveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeText(ObservableField<String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskedPhoneVisibility(ObservableInt ViewModelMaskedPhoneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLayoutVisibility(ObservableInt ViewModelPasswordLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. For example, slot 5
        // is viewModel.phone, so a phone change arrives as case 5 and sets bit 32.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneInputVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSendCodeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMaskedPhoneVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSaveButtonText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelMaskedPhone((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCodeLayoutVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelPasswordLayoutVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelSaveButtonText = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelPasswordLayoutVisibility = 0;
        java.lang.String viewModelMaskedPhone = null;
        RetrievePwdViewModel viewModel = this.viewModel;
        int viewModelMaskedPhoneVisibility = 0;
        int viewModelPhoneInputVisibility = 0;
        java.lang.String viewModelPhone = null;
        int viewModelCodeLayoutVisibility = 0;
        BindingCommand<Boolean> viewModelCodeVisibilityCommand = null;
        BindingCommand viewModelClearPhoneCommand = null;
        BindingCommand viewModelUpdatePasswordCommand = null;
        java.lang.String viewModelSendCodeText = null;
        BindingCommand viewModelSendSmsCommand = null;
        BindingCommand viewModelTogglePasswordCommand = null;

        // 0x1ff7 covers every bit except the toolbar bit 8, so a toolbar-only change skips all
        // view model reads.
        if ((dirtyFlags & 0x1ff7L) != 0) {
            // Worked case: a phone visibility change sets bit 1, 0x1801 passes, and later only
            // userPhoneLayout's visibility is reapplied. A null view model or field gives 0, which
            // is View.VISIBLE.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewModel.phoneInputVisibility
                ObservableInt phoneInputVisibility = viewModel != null ? viewModel.phoneInputVisibility : null;
                // Re-registering moves the slot 0 listener onto the current view model's field and
                // drops the one on any earlier view model.
                updateRegistration(0, phoneInputVisibility);
                viewModelPhoneInputVisibility = phoneInputVisibility != null ? phoneInputVisibility.get() : 0;
            }
            // For example, a sendCodeText change sets 0x2. The mask 0x1802 then passes, and only
            // sendCodeButton's text is rebound.
            if ((dirtyFlags & 0x1802L) != 0) {
                // read viewModel.sendCodeText
                ObservableField<String> sendCodeText = viewModel != null ? viewModel.sendCodeText : null;
                updateRegistration(1, sendCodeText);
                viewModelSendCodeText = sendCodeText != null ? sendCodeText.get() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read viewModel.maskedPhoneVisibility
                ObservableInt maskedPhoneVisibility = viewModel != null ? viewModel.maskedPhoneVisibility : null;
                updateRegistration(2, maskedPhoneVisibility);
                viewModelMaskedPhoneVisibility = maskedPhoneVisibility != null ? maskedPhoneVisibility.get() : 0;
            }
            // The commands are plain fields rather than observables, so they are read only on a
            // new view model or a full rebind, and no listener is registered for them. The view
            // model assignment compiles because RetrievePwdViewModel is a ToolbarViewModel, so the
            // same object also drives the toolbar.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // read viewModel.codeVisibilityCommand
                viewModelCodeVisibilityCommand = viewModel.codeVisibilityCommand;
                // read viewModel.togglePasswordCommand
                viewModelTogglePasswordCommand = viewModel.togglePasswordCommand;
                // read viewModel.updatePasswordCommand
                viewModelUpdatePasswordCommand = viewModel.updatePasswordCommand;
                // read viewModel.clearPhoneCommand
                viewModelClearPhoneCommand = viewModel.clearPhoneCommand;
                // read viewModel.sendSmsCommand
                viewModelSendSmsCommand = viewModel.sendSmsCommand;
                // read viewModel
                viewModelToolbarViewModel = viewModel;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read viewModel.saveButtonText
                ObservableField<String> saveButtonText = viewModel != null ? viewModel.saveButtonText : null;
                updateRegistration(4, saveButtonText);
                // A missing field gives a null string, so the bound view's text ends up empty.
                viewModelSaveButtonText = saveButtonText != null ? saveButtonText.get() : null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewModel.phone
                ObservableField<String> phone = viewModel != null ? viewModel.phone : null;
                updateRegistration(5, phone);
                viewModelPhone = phone != null ? phone.get() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read viewModel.code
                ObservableField<String> code = viewModel != null ? viewModel.code : null;
                updateRegistration(6, code);
                viewModelCode = code != null ? code.get() : null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read viewModel.maskedPhone
                ObservableField<String> maskedPhone = viewModel != null ? viewModel.maskedPhone : null;
                updateRegistration(7, maskedPhone);
                viewModelMaskedPhone = maskedPhone != null ? maskedPhone.get() : null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read viewModel.codeLayoutVisibility
                ObservableInt codeLayoutVisibility = viewModel != null ? viewModel.codeLayoutVisibility : null;
                updateRegistration(8, codeLayoutVisibility);
                viewModelCodeLayoutVisibility = codeLayoutVisibility != null ? codeLayoutVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read viewModel.newPassword
                ObservableField<String> newPassword = viewModel != null ? viewModel.newPassword : null;
                updateRegistration(9, newPassword);
                viewModelNewPassword = newPassword != null ? newPassword.get() : null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // read viewModel.passwordLayoutVisibility
                ObservableInt passwordLayoutVisibility = viewModel != null ? viewModel.passwordLayoutVisibility : null;
                updateRegistration(10, passwordLayoutVisibility);
                viewModelPasswordLayoutVisibility = passwordLayoutVisibility != null ? passwordLayoutVisibility.get() : 0;
            }
        }
        // From here the views are updated in the same bit groups as the reads. A block runs only
        // when its field's bit, the view model bit or the full rebind bit is set.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeButton, viewModelSendCodeText);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Bit 4096 only: the four inverse watchers are attached once per full rebind, so text
            // changes in these views reach the listener objects built in the field initializers.
            TextViewBindingAdapter.setTextWatcher(this.sendCodeButton, null, null, null, sendCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Clicks on sendCodeButton, passwordToggle, clearPhoneImage and saveButton, and focus
            // changes on phoneInput, run the commands read from the view model; null commands are
            // passed when no view model is set.
            ViewAdapter.onClickCommand(this.sendCodeButton, viewModelSendSmsCommand, false);
            ViewAdapter.onFocusChangeCommand(this.phoneInput, viewModelCodeVisibilityCommand);
            // The toolbar receives the same view model object; its own views update when
            // executeBindingsOn runs at the end.
            this.includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.passwordToggle, viewModelTogglePasswordCommand, false);
            ViewAdapter.onClickCommand(this.clearPhoneImage, viewModelClearPhoneCommand, false);
            ViewAdapter.onClickCommand(this.saveButton, viewModelUpdatePasswordCommand, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCode);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhone);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // One visibility value goes to all four views, so they always show or hide together.
            this.labelText.setVisibility(viewModelMaskedPhoneVisibility);
            this.topDivider.setVisibility(viewModelMaskedPhoneVisibility);
            this.bottomDivider.setVisibility(viewModelMaskedPhoneVisibility);
            this.maskedPhoneLayout.setVisibility(viewModelMaskedPhoneVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.timerText.setVisibility(viewModelPasswordLayoutVisibility);
            this.clearCodeText.setVisibility(viewModelPasswordLayoutVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.userPhoneLayout.setVisibility(viewModelPhoneInputVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.changePwdText, viewModelMaskedPhone);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // clearPhoneImage follows codeLayoutVisibility, independently of the phone row's own
            // visibility.
            this.clearPhoneImage.setVisibility(viewModelCodeLayoutVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonText);
        }
        // Runs last so the toolbar binds with the view model handed to it above in the same pass;
        // it runs even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}
