package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.login.vm.LoginViewModel;

/**
 * Reverse path of two-way binding: copies the input view's text into viewModel.sendCodeText.
 */
class LoginInputWatcher implements InverseBindingListener {

    final LoginBinding owner;

    LoginInputWatcher(LoginBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.owner.sendCodeButton);
        LoginViewModel viewModel = owner.viewModel;
        // With a null viewModel or sendCodeText field, the edit is dropped.
        if ((viewModel != null ? 1 : 0) != 0) {
            ObservableField<String> observableField = viewModel.sendCodeText;
            if ((observableField != null ? 1 : 0) != 0) {
                observableField.set(textString);
            }
        }
    }
}
