/*
 * Declares the view fields and view model slot of the change-password layout's binding, plus the
 * static ways to get one: inflating R.layout.activity_change_pwd or binding a view already
 * inflated from it. Subclasses supply setViewModel and the actual wiring between views and model.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.changepwd.vm.ChangePwdViewModel;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final unnamed.ToolbarBinding include;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final MaterialEditText userOccupation;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
     * given.
     */
    @Bindable
    protected ChangePwdViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observables may be registered; the include is
     * stored first and then attached as a child binding of this one.
     */
    protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetCode, unnamed.ToolbarBinding include, TextView tvCode, MaterialEditText userOccupation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.include = include;
        setContainedBinding(this.include);
        this.tvCode = tvCode;
        this.userOccupation = userOccupation;
    }
    public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);
    @Nullable
    public ChangePwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_pwd, root, attachToRoot, component)
     *   instead;
     */
    @NonNull
    @Deprecated
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_pwd, root, attachToRoot, component)
     *   instead;
     */
    @NonNull
    @Deprecated
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_change_pwd, again with the default component.
     */
    public static ActivityChangePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     *   instead;
     */
    @Deprecated
    public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
    }
}
