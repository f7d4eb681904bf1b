/*
 * Declares the view references and view-model slot for the activity_information layout: an
 * included toolbar binding, seven RadioButtons and nine MaterialEditText fields, each set once in
 * the constructor. A concrete subclass implements setViewModel. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.information.vm.InformationViewModel;

public abstract class ActivityInformationBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, registered as a contained binding in the
     * constructor.
     */
    @NonNull
    public final unnamed.ToolbarBinding include;

    @NonNull
    public final RadioButton rbBk;

    @NonNull
    public final RadioButton rbBs;

    @NonNull
    public final RadioButton rbDz;

    @NonNull
    public final RadioButton rbGz;

    @NonNull
    public final RadioButton rbMan;

    @NonNull
    public final RadioButton rbSs;

    @NonNull
    public final RadioButton rbWoman;

    @NonNull
    public final MaterialEditText userEmail;

    @NonNull
    public final MaterialEditText userId;

    @NonNull
    public final MaterialEditText userIdAddress;

    @NonNull
    public final MaterialEditText userMajor;

    @NonNull
    public final MaterialEditText userName;

    @NonNull
    public final MaterialEditText userOccupation;

    @NonNull
    public final MaterialEditText userSosLinkman;

    @NonNull
    public final MaterialEditText userSosLinkmanPhone;

    @NonNull
    public final MaterialEditText userWx;

    @Bindable
    protected InformationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; each view argument
     * is stored as given.
     */
    protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        unnamed.ToolbarBinding include, RadioButton rbBk, RadioButton rbBs, RadioButton rbDz,
        RadioButton rbGz, RadioButton rbMan, RadioButton rbSs, RadioButton rbWoman,
        MaterialEditText userEmail, MaterialEditText userId, MaterialEditText userIdAddress,
        MaterialEditText userMajor, MaterialEditText userName, MaterialEditText userOccupation,
        MaterialEditText userSosLinkman, MaterialEditText userSosLinkmanPhone,
        MaterialEditText userWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.include);
        this.rbBk = rbBk;
        this.rbBs = rbBs;
        this.rbDz = rbDz;
        this.rbGz = rbGz;
        this.rbMan = rbMan;
        this.rbSs = rbSs;
        this.rbWoman = rbWoman;
        this.userEmail = userEmail;
        this.userId = userId;
        this.userIdAddress = userIdAddress;
        this.userMajor = userMajor;
        this.userName = userName;
        this.userOccupation = userOccupation;
        this.userSosLinkman = userSosLinkman;
        this.userSosLinkmanPhone = userSosLinkmanPhone;
        this.userWx = userWx;
    }

    public abstract void setViewModel(@Nullable InformationViewModel viewModel);

    @Nullable
    public InformationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The default component comes from DataBindingUtil and is null when none was registered.
     */
    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated layout is added to root.
        return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
    }
}
