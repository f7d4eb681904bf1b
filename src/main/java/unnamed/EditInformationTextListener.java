package unnamed;

import androidx.databinding.ObservableField;

import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

/**
 * Reverse binding for the nickname field: text typed into nicknameInput is pushed back into
 * viewModel.nickname.
 */
class EditInformationTextListener implements androidx.databinding.InverseBindingListener {
    final EditInformationBinding2 owner;

    EditInformationTextListener(EditInformationBinding2 viewDataBinding) {
        owner = viewDataBinding;
    }

    @Override
    public void onChange() {
        String text1 = TextBindingAdapter.getTextString(owner.nicknameInput);
        // viewModel
        EditInformationViewModel viewModel = owner.viewModel;
        // viewModel.nickname
        ObservableField<String> viewModelNickname = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When the view model or its nickname field is null, the typed text is dropped and nothing
        // is stored.
        if (viewModelJavaLangObjectNull) {


            viewModelNickname = viewModel.nickname;

            if (viewModelNickname != null) {
                viewModelNickname.set(text1);
            }
        }
    }
}
