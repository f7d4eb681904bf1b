/*
 * Declares the binding for the activity_dowoload_course layout. It holds the included toolbar
 * binding, a content layout, tabs, a view pager and a memory label, plus bindable viewModel and
 * adapter fields whose setters a subclass supplies. Every static inflate and bind method resolves
 * to R.layout.activity_dowoload_course and returns the binding cast to this type. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.download.vm.DownloadCourseViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityDowoloadCourseBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvAvailableMemory;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Subclasses write these fields in their setters; the getters here only read them back.
     */
    @Bindable
    protected DownloadCourseViewModel mViewModel;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

    /**
     * _localFieldCount is how many observable slots the subclass watches; the view arguments
     * arrive already mapped from the inflated layout.
     */
    protected ActivityDowoloadCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include
        , LinearLayout llContent
        , TabLayout tabs
        , TextView tvAvailableMemory
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Marks the toolbar binding as a child so it is tied to this binding.
        setContainedBinding(this.include);
        this.llContent = llContent;
        this.tabs = tabs;
        this.tvAvailableMemory = tvAvailableMemory;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable DownloadCourseViewModel viewModel);
    @Nullable
    public DownloadCourseViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static ActivityDowoloadCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDowoloadCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDowoloadCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dowoload_course, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching to one.
     */
    @NonNull
    public static ActivityDowoloadCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDowoloadCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDowoloadCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dowoload_course, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityDowoloadCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDowoloadCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDowoloadCourseBinding)bind(component, view, R.layout.activity_dowoload_course);
    }
}
