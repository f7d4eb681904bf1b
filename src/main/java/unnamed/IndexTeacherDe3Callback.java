/*
 * Two-way data binding listener: when the text of the de3Text view changes, it copies that text
 * into the view model's indexTeacherDe3 observable field.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;

class IndexTeacherDe3Callback implements InverseBindingListener {
    final IndexTeacherItemBindingImpl owner;

    IndexTeacherDe3Callback(IndexTeacherItemBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String beTestString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.de3Text);
        IndexTeacherItemViewModel viewModel = owner.viewModel;
        // If the view model or its field is null, the edited text is not stored anywhere.
        boolean viewModelIndexTeacherDe31 = viewModel != null;
        if (viewModelIndexTeacherDe31) {
            ObservableField<String> indexTeacherDe31 = viewModel.indexTeacherDe3;
            boolean indexTeacherDe3 = indexTeacherDe31 != null;
            if (indexTeacherDe3) {
                indexTeacherDe31.set(beTestString);
            }
        }
    }
}
