/*
 * Inverse-binding listener that copies the current text of the binding's de2Text view back into
 * the view model's indexTeacherDe2 field whenever the view reports a change.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;

class TeacherDescWatcher implements InverseBindingListener {
    final IndexTeacherItemBindingImpl binding;

    TeacherDescWatcher(IndexTeacherItemBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read first; if the view model or its field is null, the edit is dropped
        // without error.
        String textString = TextBindingAdapter.getTextString(this.binding.de2Text);
        boolean flag = false;
        IndexTeacherItemViewModel viewModel = this.binding.viewModel;
        boolean flag1;
        if (viewModel != null) {
            flag = true;
        }

        if (flag) {
            ObservableField<String> indexTeacherDe2 = viewModel.indexTeacherDe2;
            flag1 = false;
            if (indexTeacherDe2 != null) {
                flag1 = true;
            }

            if (flag1) {
                indexTeacherDe2.set(textString);
            }
        }
    }
}
