/*
 * Reads the owner's phoneInput text on each reported change and sets it on the phone field of the
 * binding's current view model, so edits flow back into the model.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;

import com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel;

/**
 * Two-way binding that copies the phone input's text back into the view model's phone field.
 */
class PhoneTextListener implements InverseBindingListener {
    final RetrievePwdBinding owner;

    PhoneTextListener(RetrievePwdBinding binding) {
        this.owner = binding;
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        String txt = TextViewBindingAdapter.getTextString(this.owner.phoneInput);
        RetrievePwdViewModel viewModel = this.owner.viewModel;
        // z starts true and turns false only when the phone field is null, so set runs only for a
        // non-null view model with a non-null phone field.
        boolean z = true;
        // With no view model or no phone field, the edited text is dropped silently.
        boolean viewModelVar = viewModel != null;
        if (viewModelVar) {
            ObservableField<String> observableField = viewModel.phone;
            if (observableField == null) {
                z = false;
            }
            if (z) {
                observableField.set(txt);
            }
        }
    }
}
