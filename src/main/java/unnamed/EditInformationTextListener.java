/*
 * Inverse binding callback: each onChange reads the current text of owner.codeInput and stores it
 * in the ObservableField wx of the owner's view model, so edits in the view flow back to the
 * model.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ObservableField;

import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

/**
 * Reverse binding for the WeChat field: text typed into codeInput is pushed back into
 * viewModel.wx.
 */
class EditInformationTextListener implements androidx.databinding.InverseBindingListener {
    final EditInformationBindingImpl owner;

    EditInformationTextListener(EditInformationBindingImpl viewDataBinding) {
        owner = viewDataBinding;
    }

    @Override
    public void onChange() {
        String text1 = TextViewBindingAdapter.getTextString(owner.codeInput);
        // viewModel
        EditInformationViewModel viewModel = owner.getViewModel();
        // viewModel.wx
        ObservableField<String> viewModelNickname = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound yet, the typed text is dropped instead of stored.
        if (viewModelJavaLangObjectNull) {


            viewModelNickname = viewModel.wx;

            // A null wx field is skipped the same way, so onChange never throws here for missing
            // model state.
            if (viewModelNickname != null) {
                viewModelNickname.set(text1);
            }
        }
    }
}
