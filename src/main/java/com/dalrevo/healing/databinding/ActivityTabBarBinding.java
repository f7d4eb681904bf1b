/*
 * Abstract binding for the tab-bar layout. It holds the frame container, the bottom navigation
 * view and a bindable TabBarViewModel, and leaves setViewModel and the binding pass to a subclass.
 * Its static inflate and bind overloads all pass R.layout.activity_tab_bar to the data binding
 * runtime, which builds the concrete binding.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.activity.vm.TabBarViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityTabBarBinding extends ViewDataBinding {

    /**
     * Container view, supplied by the subclass from its mapped slots.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Bottom tab navigation view, also supplied by the subclass.
     */
    @NonNull
    public final PageNavigationView pagerBottomTab;
    @Bindable
    protected TabBarViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the two views are
     * kept as final public fields.
     */
    protected ActivityTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , PageNavigationView pagerBottomTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.pagerBottomTab = pagerBottomTab;
    }

    public abstract void setViewModel(@Nullable TabBarViewModel viewModel);

    @Nullable
    public TabBarViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tab_bar, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the runtime creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tab_bar, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_bar, null, false, component);
    }

    public static ActivityTabBarBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead
     * of type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityTabBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to build for the view.
        return (ActivityTabBarBinding) bind(component, view, R.layout.activity_tab_bar);
    }
}
