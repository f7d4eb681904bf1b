/*
 * Declares the binding for the item_activity_type layout: one final SuperTextView reference and a
 * bindable CourseDetailActivityViewModel whose setter the concrete subclass supplies. The static
 * inflate and bind overloads all pass through ViewDataBinding.inflateInternal or bind with
 * R.layout.item_activity_type and cast the result to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.coursedetail.vm.CourseDetailActivityViewModel;

public abstract class ItemActivityTypeBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; the subclass setter writes it and raises its dirty bit.
     */
    @Bindable
    protected CourseDetailActivityViewModel mViewModel;

    @NonNull
    public final com.coorchice.library.SuperTextView stvActivityType;


    /**
     * The subclass passes 4 as _localFieldCount, one observer slot for each LiveData field it
     * watches.
     */
    protected ItemActivityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.coorchice.library.SuperTextView stvActivityType
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.stvActivityType = stvActivityType;

    }

    public abstract void setViewModel(@Nullable CourseDetailActivityViewModel viewModel);

    @Nullable
    public CourseDetailActivityViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * With attachToRoot false, the row gets layout params from root but is not added to it.
     */
    @NonNull
    public static ItemActivityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemActivityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemActivityTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemActivityTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_type, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_activity_type layout, because the result is
     * cast to this type.
     */
    public static ItemActivityTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActivityTypeBinding)bind(component, view, R.layout.item_activity_type);
    }

}
