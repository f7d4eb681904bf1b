/*
 * Abstract data-binding class for the download-course screen. It holds the included toolbar
 * binding, the tab container, tab layout, title and view pager, and stores an adapter and a view
 * model that subclasses set through the abstract setters. The static bind and inflate methods
 * build instances from the layout resource, either from an existing view or by inflating it. They
 * use the default binding component unless one is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.download.vm.DownloadCourseViewModel;

public abstract class DownloadCourseBinding extends androidx.databinding.ViewDataBinding {
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;
    public final ToolbarBinding includedBinding;
    protected DownloadCourseViewModel viewModel;
    public final LinearLayout tabContainer;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager viewPager;

    /**
     * Registers the included toolbar binding as a child of this binding, so the data-binding
     * runtime treats it as part of this layout.
     */
    protected DownloadCourseBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarBinding, LinearLayout linearLayout, TabLayout tabLayout, TextView titleView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = toolbarBinding;
        setContainedBinding(this.includedBinding);
        this.tabContainer = linearLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * The view must be the root of this layout, since the result of the generic bind is cast to
     * this type.
     */
    public static DownloadCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadCourseBinding bind(View view, Object bindingComponent) {
        return (DownloadCourseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dowoload_course);
    }

    /**
     * Inflates the layout against the optional container, and attachToParent decides whether the
     * new root is added to it.
     */
    public static DownloadCourseBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadCourseBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (DownloadCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dowoload_course, container, attachToParent, bindingComponent);
    }

    public static DownloadCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @Deprecated
    public static DownloadCourseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DownloadCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dowoload_course, null, false, bindingComponent);
    }

    public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(DownloadCourseViewModel downloadCourseViewModel);

    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return this.adapter;
    }

    public DownloadCourseViewModel getViewModel() {
        return this.viewModel;
    }
}
