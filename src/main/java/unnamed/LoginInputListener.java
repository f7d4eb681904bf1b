/*
 * Called when codeInput's text changes. It reads owner.viewModel at that moment, so a model
 * swapped in later receives the later text.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.login.vm.LoginViewModel;

/**
 * Reverse path of two-way binding: copies the codeInput text into viewModel.code.
 */
class LoginInputListener implements InverseBindingListener {

    final LoginBinding owner;

    LoginInputListener(LoginBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.owner.codeInput);
        LoginViewModel viewModel = owner.viewModel;
        // If the view model or its code field is null, the text is discarded without error.
        if (viewModel != null) {
            ObservableField<String> observableField = viewModel.code;
            if (observableField != null) {
                observableField.set(textString);
            }
        }
    }
}
