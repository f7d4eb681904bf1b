/*
 * Copies the feedback input's text back into the view model whenever the view's text changes, as
 * the reverse half of two-way binding. onChange reads the text from owner.feedbackInput with
 * TextViewBindingAdapter.getTextString and sets it on viewModel.content. The write is skipped when
 * the view model or its content field is null. The text is still read in that case.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.dalrevo.healing.ui.my.feedback.vm.FeedbackViewModel;

class FeedbackTextBinder implements InverseBindingListener {
        /**
         * Binding whose viewModel and feedbackInput are read on every change; it is fixed at
         * construction.
         */
        final FeedbackBindingImpl owner;

        FeedbackTextBinder(FeedbackBindingImpl feedbackBinding) {
            this.owner = feedbackBinding;
        }

        @Override
        public void onChange() {
            // localize variables for thread safety
            // feedbackViewModel
            FeedbackViewModel feedbackViewModel = owner.viewModel;
            // feedbackViewModel.content
            ObservableField<String> feedbackViewModelContent;
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull;
            // editTextTextMultiLineBindingAdapterGetTextString
            String editTextTextMultiLineBindingAdapterGetTextString = TextViewBindingAdapter.getTextString(owner.feedbackInput);

            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            // When no view model is bound yet, the typed text is dropped, not stored.
            if (feedbackViewModelJavaLangObjectNull) {
                feedbackViewModelContent = feedbackViewModel.content;
                if (feedbackViewModelContent != null) {
                    // feedbackViewModelContent.set(editTextTextMultiLineBindingAdapterGetTextString)
                    feedbackViewModelContent.set(editTextTextMultiLineBindingAdapterGetTextString);
                }
            }
        }
}
