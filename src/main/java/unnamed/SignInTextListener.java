/*
 * Inverse binding callback: each onChange reads the text of owner.phoneInput through
 * TextBindingAdapter and writes it into the sendCodeText ObservableField of the owner's view
 * model.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.dalrevo.healing.ui.login.vm.SignInModel;

class SignInTextListener implements androidx.databinding.InverseBindingListener {
    final SignInBinding owner;

    SignInTextListener(SignInBinding viewDataBinding) {
        owner = viewDataBinding;
    }

    @Override
    public void onChange() {
        String text1 = TextBindingAdapter.getTextString(owner.phoneInput);
        // viewModel
        SignInModel viewModel = owner.viewModel;
        // viewModel.sendCodeText
        ObservableField<String> viewModelSendCodeText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.sendCodeText != null
        boolean viewModelSendCodeTextJavaLangObjectNull1 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing is stored while no view model is bound or its sendCodeText field is null.
        if (viewModelJavaLangObjectNull) {




            viewModelSendCodeText = viewModel.sendCodeText;

            viewModelSendCodeTextJavaLangObjectNull1 = (viewModelSendCodeText) != (null);
            if (viewModelSendCodeTextJavaLangObjectNull1) {




                viewModelSendCodeText.set(text1);
            }
        }
    }
}
