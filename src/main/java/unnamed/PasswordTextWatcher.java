/*
 * Runs when the binding reports a change of passwordInput's text. It reads the text as a String
 * and sets it on the owner's current view model's newPassword field, and writes nothing when the
 * view model or that field is null.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel;

/**
 * Reverse path of two-way binding: copies the passwordInput text into viewModel.newPassword.
 */
class PasswordTextWatcher implements InverseBindingListener {
    /**
     * The binding whose view and view model are read on every change; fixed for the listener's
     * life.
     */
    final RetrievePwdBinding owner;

    PasswordTextWatcher(RetrievePwdBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.owner.passwordInput);
        RetrievePwdViewModel viewModel = this.owner.viewModel;
        if (viewModel != null) {
            ObservableField<String> observableField = viewModel.newPassword;
            if (observableField != null) {
                observableField.set(text);
            }
        }
    }
}
