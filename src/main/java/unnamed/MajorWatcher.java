/*
 * Called on each edit of majorEdit. It reads the text with getTextString and fetches the model
 * through owner.getViewModel at call time, so a replaced view model receives the edits that
 * follow.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

/**
 * Reverse binding for the major field: text typed into majorEdit is pushed back into viewModel.major.
 */
class MajorWatcher implements InverseBindingListener {
    final EditInformationBindingImpl owner;

    MajorWatcher(EditInformationBindingImpl viewDataBinding) {
        owner = viewDataBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.majorEdit);
        EditInformationViewModel viewModel = owner.getViewModel();
        // With no view model or field, the typed text is dropped.
        if (viewModel != null) {
            ObservableField<String> field = viewModel.major;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
