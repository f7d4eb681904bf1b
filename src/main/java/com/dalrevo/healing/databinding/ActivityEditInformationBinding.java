/*
 * Declares the binding for the activity_edit_information layout. It holds a user name field, the
 * included toolbar binding, a SuperTextView and a save label, plus a bindable viewModel whose
 * setter a subclass provides. Each static inflate and bind overload resolves to
 * R.layout.activity_edit_information, and those without a component pass DataBindingUtil's default
 * one.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

public abstract class ActivityEditInformationBinding extends ViewDataBinding {
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final SuperTextView stvAdvImage;
    @NonNull
    public final TextView tvSave;
    /**
     * Written by the subclass's setViewModel; getViewModel only returns it and gives null until
     * one is set.
     */
    @Bindable
    protected EditInformationViewModel mViewModel;

    /**
     * The view arguments arrive already mapped from the inflated layout; _localFieldCount sizes
     * the base class's observable slots.
     */
    protected ActivityEditInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etUserName
        , LayoutToolbarBinding include
        , SuperTextView stvAdvImage
        , TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserName = etUserName;
        this.include = include;
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.include);
        this.stvAdvImage = stvAdvImage;
        this.tvSave = tvSave;
    }
    public abstract void setViewModel(@Nullable EditInformationViewModel viewModel);
    @Nullable
    public EditInformationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_information, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_information, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ActivityEditInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditInformationBinding)bind(component, view, R.layout.activity_edit_information);
    }
}
