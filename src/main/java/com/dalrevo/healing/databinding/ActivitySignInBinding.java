/*
 * Abstract binding for the sign-in layout, holding a verification-code button, four text fields, a
 * submit button and the SignInModel variable. Every static inflate and bind method resolves
 * R.layout.activity_sign_in, and the shorter overloads fill in DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.login.vm.SignInModel;

public abstract class ActivitySignInBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetVerifyCode;
    @NonNull
    public final MaterialEditText userCode;
    @NonNull
    public final MaterialEditText userName;
    @NonNull
    public final MaterialEditText userPhone;
    @NonNull
    public final MaterialEditText userPwd;
    @NonNull
    public final AppCompatButton submitButton;
    @Bindable
    protected SignInModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetVerifyCode, MaterialEditText userCode, MaterialEditText userName, MaterialEditText userPhone, MaterialEditText userPwd, AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.userCode = userCode;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userPwd = userPwd;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable SignInModel viewModel);

    @Nullable
    public SignInModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_sign_in under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view is created unattached.
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }

    public static ActivitySignInBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout and casts the result to this type.
        return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
    }
}
