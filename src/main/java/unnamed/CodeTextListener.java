/*
 * Pushes what the user types into the verification code box back into the password-reset view
 * model's code field. The binding that owns the text box holds this listener. On each call,
 * onChange reads the box through that owner and writes the string into the model.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel;

/**
 * Reverse path of two-way binding: copies the codeInput text into viewModel.code.
 */
class CodeTextListener implements InverseBindingListener {
    final RetrievePwdBinding owner;

    CodeTextListener(RetrievePwdBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.owner.codeInput);
        RetrievePwdViewModel viewModel = this.owner.viewModel;
        // When no view model is bound, or its code field is null, the typed text is simply
        // dropped.
        if (viewModel != null) {
            ObservableField<String> observableField = viewModel.code;
            if (observableField != null) {
                observableField.set(text);
            }
        }
    }
}
