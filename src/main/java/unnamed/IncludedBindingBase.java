/*
 * Stores the class schedule screen's views and the adapter and view model variables that a
 * concrete subclass binds. The constructor only assigns the views and attaches the included
 * toolbar binding; no variable is bound here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.ui.classschedule.vm.ClassScheduleViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base of the class schedule binding (activity_class_schedule): the views ClassScheduleActivity
 * uses, in the order ClassScheduleBinding passes them. The four state layouts are the loading,
 * content, hint and error pages.
 */
public abstract class IncludedBindingBase extends ViewDataBinding {
    public final ImageView ivLoading;
    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    public final ToolbarBinding includeToolbar;
    public final LinearLayout includeLoading;
    public final LinearLayout layoutContent;
    public final LinearLayout includeHint;
    public final LinearLayout includeError;
    public final RecyclerView recyclerView;
    public final TextView tvDate;
    /**
     * mAdapter and mViewModel are never set in this class; subclass setters fill them.
     */
    protected BindingRecyclerViewAdapter mAdapter;
    protected ClassScheduleViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged and sets how many observables the subclass
     * may register.
     */
    protected IncludedBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivLoading,
                                  CalendarLayout calendarLayout, CalendarView calendarView, ToolbarBinding includeToolbar,
                                  LinearLayout includeLoading, LinearLayout layoutContent, LinearLayout includeHint,
                                  LinearLayout includeError, RecyclerView recyclerView, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.ivLoading = ivLoading;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.includeToolbar = includeToolbar;
        // The toolbar's binding is made contained in this one right after the field is assigned,
        // so ViewDataBinding rebinds it along with this binding.
        setContainedBinding(this.includeToolbar);
        this.includeLoading = includeLoading;
        this.layoutContent = layoutContent;
        this.includeHint = includeHint;
        this.includeError = includeError;
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
    }

    /**
     * Left abstract: this class stores no variable itself.
     */
    public abstract void setAdapter(BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(ClassScheduleViewModel viewModel);
}
