/*
 * Data-binding base for the item_activity_type layout, exposing its SuperTextView and the view
 * model. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with that layout id, and the overloads without a component fill in DataBindingUtil's default
 * one. setViewModel is left to the subclass, and getViewModel returns the protected viewModel
 * field, which this class never sets itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.coursedetail.vm.ActivityItemViewModel;

public abstract class CourseDetailBinding extends ViewDataBinding {

    public final SuperTextView superTextView;
    protected ActivityItemViewModel viewModel;

    /**
     * The root view and local field count go to ViewDataBinding, and the text view is kept as a
     * public final field.
     */
    protected CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView superTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.superTextView = superTextView;
    }

    public static CourseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseDetailBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from item_activity_type.
        return (CourseDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_activity_type);
    }

    @Deprecated
    public static CourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_type, root, attachToRoot, component);
    }

    public static CourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view itself.
        return (CourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_type, null, false, component);
    }

    public abstract void setViewModel(ActivityItemViewModel activityItemViewModel);

    public ActivityItemViewModel getViewModel() {
        return this.viewModel;
    }
}
