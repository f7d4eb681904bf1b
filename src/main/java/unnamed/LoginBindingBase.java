/*
 * Holds the eleven views of the login layout as public final fields, set once by the constructor
 * from its arguments in order, together with the LoginViewModel a subclass binds. localFieldCount
 * goes straight to ViewDataBinding. setViewModel is left abstract, so the concrete binding decides
 * how a new model is applied.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.login.vm.LoginViewModel;

/**
 * Abstract base for the login layout binding: the views LoginActivity and its watchers and
 * observers use, in the order LoginBinding passes them, and the view model LoginBinding binds.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox agreementCheckBox;
    public final TextView sendCodeButton;
    public final TextView phoneTab;
    public final EditText codeInput;
    public final EditText phoneInput;
    public final EditText passwordInput;
    public final EditText accountInput;
    public final ImageView passwordToggle;
    public final TextView passwordTab;
    public final TextView loginButton;
    public final ViewSwitcher viewSwitcher;
    /**
     * Protected so subclasses and helpers in the same package can read the current model; it stays
     * null until a model is set.
     */
    protected LoginViewModel viewModel;

    /**
     * Callers must pass arguments in exactly this order, because several parameters share a type
     * and a swapped pair would still compile.
     */
    protected LoginBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox agreementCheckBox,
                               TextView sendCodeButton, TextView phoneTab, EditText codeInput, EditText phoneInput,
                               EditText passwordInput, EditText accountInput, ImageView passwordToggle, TextView passwordTab,
                               TextView loginButton, ViewSwitcher viewSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.sendCodeButton = sendCodeButton;
        this.phoneTab = phoneTab;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.accountInput = accountInput;
        this.passwordToggle = passwordToggle;
        this.passwordTab = passwordTab;
        this.loginButton = loginButton;
        this.viewSwitcher = viewSwitcher;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
