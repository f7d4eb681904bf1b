/*
 * Runs when the binding reports an edit of the owner's phoneInput text. The text is read as a
 * String and set on viewModel.phone; nothing is written when the view model or that field is null.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.login.vm.LoginViewModel;

/**
 * Reverse path of two-way binding: copies the phoneInput text into viewModel.phone.
 */
class PasswordWatcher implements InverseBindingListener {

    final LoginBinding owner;

    PasswordWatcher(LoginBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        // The text is read before the null checks, so it is fetched even when it is then dropped.
        String textString = TextViewBindingAdapter.getTextString(this.owner.phoneInput);
        LoginViewModel viewModel = owner.viewModel;
        if (viewModel != null) {
            ObservableField<String> observableField = viewModel.phone;
            if (observableField != null) {
                observableField.set(textString);
            }
        }
    }
}
