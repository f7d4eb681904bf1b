/*
 * Runs when two-way data binding reports that the owner's de2Text view changed its text. It reads
 * the current text and stores it in whichever view model the owner holds at that moment, so a view
 * model swapped in later still receives the edits.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;

/**
 * Writes text edited in de2Text back into the view model's indexTeacherDe2 field.
 */
class TeacherDe2Listener implements InverseBindingListener {
    final IndexTeacherItemBindingImpl owner;

    TeacherDe2Listener(IndexTeacherItemBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.de2Text);
        IndexTeacherItemViewModel viewModel = owner.viewModel;
        // If the view model or its field is null, the edit is dropped.
        if (viewModel != null) {
            ObservableField<String> field = viewModel.indexTeacherDe2;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
