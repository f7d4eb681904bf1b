/*
 * Abstract data-binding type for a teacher list item. The static inflate and bind methods create
 * or attach an instance through ViewDataBinding, using the index_teacher_power_item layout
 * resource. Subclasses implement setViewModel, and getViewModel returns the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;

public abstract class IndexTeacherItemBinding extends ViewDataBinding {

    /**
     * Read by getViewModel and null until a subclass assigns it.
     */
    protected IndexTeacherItemViewModel viewModel;

    protected IndexTeacherItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(IndexTeacherItemViewModel viewModel);

    public IndexTeacherItemViewModel getViewModel() {
        return viewModel;
    }

    public static IndexTeacherItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the DataBindingUtil default component on to the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexTeacherItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, and the cast expects that
        // binding to be of this type.
        return (IndexTeacherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.index_teacher_power_item, root, attachToRoot, bindingComponent);
    }
    public static IndexTeacherItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexTeacherItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is detached, so the caller must
        // add it to a hierarchy.
        return (IndexTeacherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.index_teacher_power_item, null, false, bindingComponent);
    }
    public static IndexTeacherItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IndexTeacherItemBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated, matching it against the layout resource id.
        return (IndexTeacherItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.index_teacher_power_item);
    }
}
