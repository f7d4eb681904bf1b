/*
 * Called on each edit of occupationEdit. It reads the text with getTextString and fetches the
 * model through owner.getViewModel at call time, so replacing the view model sends later edits to
 * the new one.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

/**
 * Reverse binding for the occupation field: text typed into occupationEdit is pushed back into viewModel.occupation.
 */
class OccupationWatcher implements InverseBindingListener {
    final EditInformationBindingImpl owner;

    OccupationWatcher(EditInformationBindingImpl viewDataBinding) {
        owner = viewDataBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.occupationEdit);
        EditInformationViewModel viewModel = owner.getViewModel();
        // With no view model or field, the typed text is dropped.
        if (viewModel != null) {
            ObservableField<String> field = viewModel.occupation;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
