/*
 * Reverse step of two-way binding for the login form: when the password box text changes, onChange
 * copies it through the owning binding into the LoginViewModel's password field.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.login.vm.LoginViewModel;

/**
 * Reverse path of two-way binding: copies the passwordInput text into viewModel.password.
 */
class ConfirmWatcher implements InverseBindingListener {

    final LoginBinding owner;

    ConfirmWatcher(LoginBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.owner.passwordInput);
        LoginViewModel viewModel = owner.viewModel;
        // The text is dropped when no view model is bound or when its password field is null.
        if (viewModel != null) {
            ObservableField<String> observableField = viewModel.password;
            if (observableField != null) {
                observableField.set(textString);
            }
        }
    }
}
