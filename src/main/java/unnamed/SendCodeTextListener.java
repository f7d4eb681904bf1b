/*
 * Runs when the binding reports a change of the owner's sendCodeButton text. That text, read as a
 * String, is set on the current view model's sendCodeText field; nothing happens when the view
 * model or that field is null.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel;

/**
 * Reverse path of two-way binding: copies the sendCodeButton text into viewModel.sendCodeText.
 */
class SendCodeTextListener implements InverseBindingListener {
    final RetrievePwdBinding owner;

    SendCodeTextListener(RetrievePwdBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.owner.sendCodeButton);
        RetrievePwdViewModel viewModel = this.owner.viewModel;
        if (viewModel != null) {
            ObservableField<String> observableField = viewModel.sendCodeText;
            if (observableField != null) {
                observableField.set(text);
            }
        }
    }
}
