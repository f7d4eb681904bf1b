/*
 * Keeps a shipping-address screen's three text inputs, its region label, its save button and the
 * included toolbar in step with a ShippingAddressViewModel, in both directions. Observable changes
 * and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and refreshes just the views whose masks match. The three
 * InverseBindingListener fields work the other way, copying typed text back into the matching
 * ObservableField. invalidateAll must run first, as the constructor does, because only its bit
 * 0x40 attaches those text watchers.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding  {

    /**
     * Seven binding slots: the root LinearLayout in slot 0 declares one include, layout_toolbar,
     * whose binding fills slot 6, and slots 1 to 5 hold the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Null because no view here is looked up by id alone; the bound views all come from
        // binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit field for viewModel.consignee, written to by executeBindings and read back through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView1;
    /**
     * Edit field for viewModel.consigneePhone, paired with mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView2;
    /**
     * Shows viewModel.fullRegion and runs viewModel.pickerCommand on click; it gets no text
     * watcher, so it never writes back to the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Edit field for viewModel.address, paired with mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView4;
    /**
     * Runs viewModel.saveCommand on click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Runs when the user edits mboundView1: it reads the current text and stores it in
     * viewModel.consignee. If the view model or that field is null, the text is dropped and the
     * view just keeps what was typed. Setting the field notifies onFieldChange, which marks bit
     * 0x1 and leads to setText on this same view; the adapter's setText leaves the view alone when
     * the text already matches.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consignee.get()
            //         is viewModel.consignee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.dalrevo.healing.ui.my.shipping.vm.ShippingAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.consignee != null
            boolean viewModelUserConsigneeJavaLangObjectNull = false;
            // viewModel.consignee
            androidx.databinding.ObservableField<java.lang.String> viewModelUserConsignee = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserConsignee = viewModel.consignee;

                viewModelUserConsigneeJavaLangObjectNull = (viewModelUserConsignee) != (null);
                if (viewModelUserConsigneeJavaLangObjectNull) {




                    viewModelUserConsignee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView2 into viewModel.consigneePhone; the resulting change sets bit
     * 0x4.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.consigneePhone.get()
            //         is viewModel.consigneePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.consigneePhone
            androidx.databinding.ObservableField<java.lang.String> viewModelUserConsigneePhone = null;
            // viewModel.consigneePhone != null
            boolean viewModelUserConsigneePhoneJavaLangObjectNull = false;
            // viewModel
            com.dalrevo.healing.ui.my.shipping.vm.ShippingAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserConsigneePhone = viewModel.consigneePhone;

                viewModelUserConsigneePhoneJavaLangObjectNull = (viewModelUserConsigneePhone) != (null);
                if (viewModelUserConsigneePhoneJavaLangObjectNull) {




                    viewModelUserConsigneePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView4 into viewModel.address; the resulting change sets bit 0x8.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.address != null
            boolean viewModelUserAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<java.lang.String> viewModelUserAddress = null;
            // viewModel
            com.dalrevo.healing.ui.my.shipping.vm.ShippingAddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserAddress = viewModel.address;

                viewModelUserAddressJavaLangObjectNull = (viewModelUserAddress) != (null);
                if (viewModelUserAddressJavaLangObjectNull) {




                    viewModelUserAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a seven-slot array using sIncludes, and the
     * private constructor then unpacks that array.
     */
    public ActivityShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4 as used by onFieldChange and
        // updateRegistration; slot 6 hands the toolbar include binding to the parent class.
        super(bindingComponent, root, 5
            , (unnamed.ToolbarBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, and setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40, which every mask in executeBindings contains, so the
     * next pass refreshes everything. The include is invalidated as well because its bindings are
     * tracked in its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here, or if the toolbar include has pending bindings
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted and routed to setViewModel; any other id returns false,
     * telling the caller the variable is not part of this layout. A value of the wrong type fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.my.shipping.vm.ShippingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every view-model mask contains, so all values derived from the view
     * model are read again. Bit 0x40 is not set, so the text watchers are not reattached.
     * notifyPropertyChanged(3) tells observers of this binding that id 3 changed.
     */
    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.my.shipping.vm.ShippingAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observed change to the handler for its slot: 0 consignee, 1 toolbar include, 2
     * consigneePhone, 3 address, 4 fullRegion. A true result means a bit was set and a rebind is
     * wanted; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserConsignee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((unnamed.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserConsigneePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserShowAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, the id for a whole-object change, which is how ObservableField.set
     * reports a new value; it marks bit 0x1.
     */
    private boolean onChangeViewModelUserConsignee(androidx.databinding.ObservableField<java.lang.String> ViewModelUserConsignee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for a whole-object change of the include. No view mask contains that bit, so
     * the resulting pass only runs executeBindingsOn(include).
     */
    private boolean onChangeInclude(unnamed.ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for consigneePhone, with the same fieldId rule.
     */
    private boolean onChangeViewModelUserConsigneePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserConsigneePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for address, with the same fieldId rule.
     */
    private boolean onChangeViewModelUserAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; slot 4 observes viewModel.fullRegion, as registered in executeBindings.
     */
    private boolean onChangeViewModelUserShowAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelUserShowAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass instead of being lost. The first phase reads values per
     * mask, and the second pushes them to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserConsigneeGet = null;
        com.dalrevo.healing.ui.my.shipping.vm.ShippingAddressViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeAddressCommand = null;
        java.lang.String viewModelUserConsigneePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserConsigneePhone = null;
        java.lang.String viewModelUserAddressGet = null;
        com.dalrevo.healing.ui.base.vm.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelUserShowAddressGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitUserInfoCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserShowAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserConsignee = null;

        // 0x7d covers every bit that needs a view-model read; bit 0x2 (include) is left out.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is consignee 0x1, view model 0x20 and full invalidation 0x40.
            // updateRegistration moves slot 0's observer to the current field, or drops it when
            // the field is null, in which case setText receives null. Example: a consignee set()
            // leaves flags at 0x1, so only this block and the matching setText below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consignee
                        viewModelUserConsignee = viewModel.consignee;
                    }
                    updateRegistration(0, viewModelUserConsignee);


                    if (viewModelUserConsignee != null) {
                        // read viewModel.consignee.get()
                        viewModelUserConsigneeGet = viewModelUserConsignee.get();
                    }
            }
            // The commands and the toolbar view model are plain reads with no observer, so they
            // refresh only on a new view model or on full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pickerCommand
                        viewModelChangeAddressCommand = viewModel.pickerCommand;
                        // read viewModel.self
                        viewModelToolbarViewModel = viewModel.self;
                        // read viewModel.saveCommand
                        viewModelSubmitUserInfoCommand = viewModel.saveCommand;
                    }
            }
            // 0x64 adds consigneePhone 0x4 to the view-model and full bits; slot 2 observes that
            // field.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consigneePhone
                        viewModelUserConsigneePhone = viewModel.consigneePhone;
                    }
                    updateRegistration(2, viewModelUserConsigneePhone);


                    if (viewModelUserConsigneePhone != null) {
                        // read viewModel.consigneePhone.get()
                        viewModelUserConsigneePhoneGet = viewModelUserConsigneePhone.get();
                    }
            }
            // 0x68 adds address 0x8; slot 3 observes that field.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelUserAddress = viewModel.address;
                    }
                    updateRegistration(3, viewModelUserAddress);


                    if (viewModelUserAddress != null) {
                        // read viewModel.address.get()
                        viewModelUserAddressGet = viewModelUserAddress.get();
                    }
            }
            // 0x70 adds fullRegion 0x10; slot 4 observes it, and its value goes to the TextView
            // mboundView3.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullRegion
                        viewModelUserShowAddress = viewModel.fullRegion;
                    }
                    updateRegistration(4, viewModelUserShowAddress);


                    if (viewModelUserShowAddress != null) {
                        // read viewModel.fullRegion.get()
                        viewModelUserShowAddressGet = viewModelUserShowAddress.get();
                    }
            }
        }
        // With a null view model, all three calls receive null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelChangeAddressCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitUserInfoCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserConsigneeGet);
        }
        // Only bit 0x40 reaches this block, so the watchers are attached after invalidateAll and
        // not on view-model or field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserConsigneePhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserShowAddressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserAddressGet);
        }
        // Runs the toolbar include's pending bindings after this layout's own, on every pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.consignee
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.consigneePhone
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.fullRegion
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
