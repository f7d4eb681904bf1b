/*
 * Runs on each text change of the owner's phoneInput, reading the text as a string and storing it
 * in the current view model's userName field.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

/**
 * Reverse binding for the nickname field: text typed into phoneInput is pushed back into viewModel.userName.
 */
class UserNameWatcher implements InverseBindingListener {
    /**
     * Read again on every change, so a view model set on the binding later is followed.
     */
    final EditInformationBindingImpl owner;

    UserNameWatcher(EditInformationBindingImpl viewDataBinding) {
        owner = viewDataBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.phoneInput);
        EditInformationViewModel viewModel = owner.getViewModel();
        // With no view model or field, the typed text is dropped.
        if (viewModel != null) {
            ObservableField<String> field = viewModel.userName;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
