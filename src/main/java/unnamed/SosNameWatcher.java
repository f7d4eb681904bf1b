/*
 * Runs when the binding reports an edit of the owner's sosNameEdit. The current text is read as a
 * String, and the view model is fetched through getViewModel each time, so a model replaced later
 * is still the one updated.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

/**
 * Reverse binding for the emergency contact field: text typed into sosNameEdit is pushed back into viewModel.sosName.
 */
class SosNameWatcher implements InverseBindingListener {
    final EditInformationBindingImpl owner;

    SosNameWatcher(EditInformationBindingImpl viewDataBinding) {
        owner = viewDataBinding;
    }

    @Override
    public void onChange() {
        // The text is read before the null checks, so it is fetched even when no model will take
        // it.
        String text = TextViewBindingAdapter.getTextString(owner.sosNameEdit);
        EditInformationViewModel viewModel = owner.getViewModel();
        // With no view model or field, the typed text is dropped.
        if (viewModel != null) {
            ObservableField<String> field = viewModel.sosName;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
