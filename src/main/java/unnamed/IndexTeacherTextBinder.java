/*
 * Writes the text of owner.de1Text back into viewModel.indexTeacherDe1 whenever the view's text
 * changes, as the reverse half of two-way binding. The text is read first. The view model is then
 * read once and null-checked, as is its field, before set is called. If either is null, the new
 * text is discarded.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;

class IndexTeacherTextBinder implements InverseBindingListener {
        /**
         * Binding that supplies both the de1Text view and the current view model; it is fixed at
         * construction.
         */
        final IndexTeacherItemBindingImpl owner;
        IndexTeacherTextBinder(IndexTeacherItemBindingImpl owner) {
            this.owner = owner;
        }
        @Override
        public void onChange() {
            // Inverse of mViewModel.indexTeacherDe1
            String indexTeacherItemBindingImplDe1TextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.de1Text);
            // localize variables for thread safety
            // mViewModel.indexTeacherDe1
            ObservableField<String> mViewModelIndexTeacherDe1;
            // mViewModel != null
            boolean mViewModelIndexTeacherDe1JavaLangObjectNull;
            IndexTeacherItemViewModel mViewModel = owner.viewModel;
            mViewModelIndexTeacherDe1JavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelIndexTeacherDe1JavaLangObjectNull) {
                mViewModelIndexTeacherDe1 = mViewModel.indexTeacherDe1;
                if (mViewModelIndexTeacherDe1 != null) {
                    // mViewModel.indexTeacherDe1.set(indexTeacherItemBindingImplDe1TextGetTextString)
                    mViewModelIndexTeacherDe1.set(indexTeacherItemBindingImplDe1TextGetTextString);
                }
            }
        }
}
