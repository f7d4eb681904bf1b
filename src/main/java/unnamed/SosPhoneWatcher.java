/*
 * Runs when the binding reports an edit of the owner's sosPhoneEdit. The current text is read as a
 * String, and the view model is fetched through getViewModel on each change, so the model that is
 * current at that moment receives the text.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

/**
 * Reverse binding for the emergency phone field: text typed into sosPhoneEdit is pushed back into viewModel.sosPhone.
 */
class SosPhoneWatcher implements InverseBindingListener {
    final EditInformationBindingImpl owner;

    SosPhoneWatcher(EditInformationBindingImpl viewDataBinding) {
        owner = viewDataBinding;
    }

    @Override
    public void onChange() {
        // The text is read before the null checks, so it is fetched even when no model will take
        // it.
        String text = TextViewBindingAdapter.getTextString(owner.sosPhoneEdit);
        EditInformationViewModel viewModel = owner.getViewModel();
        // With no view model or field, the typed text is dropped.
        if (viewModel != null) {
            ObservableField<String> field = viewModel.sosPhone;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
