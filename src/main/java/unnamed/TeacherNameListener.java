/*
 * Runs when two-way data binding reports a text change in the owner's nameText view. It copies the
 * current text into the view model the owner holds at that moment, and it reads that view model
 * anew on every change rather than keeping its own copy.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;

/**
 * Writes text edited in nameText back into the view model's indexTeacherName field.
 */
class TeacherNameListener implements InverseBindingListener {
    final IndexTeacherItemBindingImpl owner;

    TeacherNameListener(IndexTeacherItemBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.nameText);
        IndexTeacherItemViewModel viewModel = owner.viewModel;
        // If the view model or its field is null, the edit is dropped.
        if (viewModel != null) {
            ObservableField<String> field = viewModel.indexTeacherName;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
