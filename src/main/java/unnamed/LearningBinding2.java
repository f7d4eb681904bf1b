/*
 * Abstract binding for the item_course_today_live layout. It holds the layout's title TextView
 * plus the adapter and CourseSectionGroupViewModel variables, whose setters a subclass supplies.
 * Every inflate and bind helper goes through ViewDataBinding with that layout id and casts the
 * result; the overloads without a component argument use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseSectionGroupViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class LearningBinding2 extends ViewDataBinding {

    public final TextView titleView;

    protected BindingRecyclerViewAdapter adapter;

    protected CourseSectionGroupViewModel viewModel;

    protected LearningBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView) {
        // _localFieldCount is handed straight to ViewDataBinding as the number of observed fields
        // the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setAdapter(BindingRecyclerViewAdapter Adapter);
    public abstract void setViewModel(CourseSectionGroupViewModel ViewModel);

    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public CourseSectionGroupViewModel getViewModel() {
        return viewModel;
    }

    public static LearningBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearningBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LearningBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_today_live, root, attachToRoot, component);
    }

    public static LearningBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearningBinding2 inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root view is inflated unattached and without layout params
        // from a container.
        return (LearningBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_today_live, null, false, component);
    }

    public static LearningBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearningBinding2 bind(View view, Object component) {
        // The view should be the root of an inflated item_course_today_live layout for the
        // returned binding to match it.
        return (LearningBinding2)ViewDataBinding.bind(component, view, R.layout.item_course_today_live);
    }
}
