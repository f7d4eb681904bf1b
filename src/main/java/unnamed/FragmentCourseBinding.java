/*
 * Declares the course tab's bound views and its two binding variables, the list adapter and
 * CourseViewModel. A concrete subclass stores them in adapter and viewModel and binds them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract binding of the course tab (fragment_course): the views CourseFragment and
 * CourseFragmentBinding use, and the adapter and viewModel variables.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView scheduleText;

    public final TextView downloadText;

    protected BindingRecyclerViewAdapter adapter;

    protected CourseViewModel viewModel;

    /**
     * Stores the views the subclass found. _localFieldCount is passed to ViewDataBinding as the
     * number of observables this binding may register.
     */
    protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , TextView scheduleText, TextView downloadText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scheduleText = scheduleText;
        this.downloadText = downloadText;
    }

    /**
     * Both setters are left to the subclass, which decides how each variable reaches the views.
     */
    public abstract void setAdapter(BindingRecyclerViewAdapter Adapter);

    public abstract void setViewModel(CourseViewModel ViewModel);
}
