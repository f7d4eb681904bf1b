package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.dalrevo.healing.ui.login.vm.LoginViewModel;

/**
 * Reverse path of two-way binding: copies the input view's text into viewModel.inputText.
 */
class LoginInputWatcher implements InverseBindingListener {

    final LoginBinding owner;

    LoginInputWatcher(LoginBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String textString = TextBindingAdapter.getTextString(this.owner.inputView);
        LoginViewModel viewModel = owner.viewModel;
        // With a null viewModel or inputText field, the edit is dropped.
        if ((viewModel != null ? 1 : 0) != 0) {
            ObservableField<String> observableField = viewModel.inputText;
            if ((observableField != null ? 1 : 0) != 0) {
                observableField.set(textString);
            }
        }
    }
}
