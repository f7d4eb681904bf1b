/*
 * Binds the discount voucher screen: a root linear layout holding an included toolbar, tabs, a
 * refresh layout and a list whose rows come from the view model. Setters and the list-change
 * callback only set bits in mDirtyFlags. executeBindings later takes and clears those bits under
 * the lock and pushes only the affected values into the views. Bit 0x1 is the observed voucher
 * list, 0x2 the adapter, 0x4 the view model and 0x8 the first full pass. The constructor's
 * invalidateAll leaves only 0x8 set, and that bit passes every mask, so the first pass sets the
 * layout manager and every bound value.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.dalrevo.healing.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityDiscountVoucherBindingImpl extends ActivityDiscountVoucherBinding {

    /**
     * Five binding slots; slot 0, the root, includes layout_toolbar, and that binding lands in
     * slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views that have ids but no bound values: tabs go to slot 3 and refreshLayout to slot 4,
        // while slot 1, the list, is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final unnamed.ToolbarBinding mboundView01;

    public ActivityDiscountVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding,
        // indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the voucher list; array entries are passed
        // in the parent constructor's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView01 = (unnamed.ToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child so it follows this binding's rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags read by mapBindings now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.rvIndexGoods.setTag(null);
        setRootTag(root);
        // Starts with only the initial bit set, so the first executeBindings pass sets everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, but 0x8 alone still passes
                // every mask used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since it is only executed from this
        // binding's executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the adapter and viewModel variables; any other id returns false so the
        // caller knows this layout has no such variable.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 only meets the 0xf checks, so a new adapter re-runs setAdapter on the list
            // but leaves the toolbar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the voucher list registered in executeBindings and is the only slot
                // in use here.
                return onChangeViewModelDiscountVoucherItems((androidx.databinding.ObservableList<com.dalrevo.healing.ui.my.voucherpackage.vm.VoucherItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscountVoucherItems(androidx.databinding.ObservableList<com.dalrevo.healing.ui.my.voucherpackage.vm.VoucherItemViewModel> ViewModelDiscountVoucherItems, int fieldId) {
        // Only field id 0 marks the list dirty; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives while the views are being
            // set marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.dalrevo.healing.ui.my.voucherpackage.vm.VoucherItemViewModel> viewModelDiscountVoucherItems = null;
        com.dalrevo.healing.ui.base.vm.ToolbarViewModel viewModelToolbarViewModel = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalrevo.healing.ui.my.voucherpackage.vm.VoucherItemViewModel> viewModelDiscountVoucherItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model was replaced or this is the first pass; a list-only change
            // (0x1) skips the toolbar lookup.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelToolbarViewModel = viewModel.self;
                    }
            }

                // With a null view model the list and item binding stay null, and those nulls are
                // what the list adapter call receives.
                if (viewModel != null) {
                    // read viewModel.voucherItems
                    viewModelDiscountVoucherItems = viewModel.voucherItems;
                    // read viewModel.itemBinding
                    viewModelDiscountVoucherItemBinding = viewModel.itemBinding;
                }
                // Moves the slot 0 listener onto the current list, so later edits to that list
                // reach onFieldChange.
                updateRegistration(0, viewModelDiscountVoucherItems);


        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager is set once, on the first pass only.
            ViewAdapter.setLayoutManager(this.rvIndexGoods, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after a list change dirtyFlags is 0x1, so this re-applies item binding,
            // items and adapter while the toolbar and layout manager are skipped.
            BindingRecyclerViewAdapters.setAdapter(this.rvIndexGoods, viewModelDiscountVoucherItemBinding, viewModelDiscountVoucherItems, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Runs the toolbar's own pending bindings within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.voucherItems
        0x2L: adapter
        0x4L: viewModel
        0x8L: initial bindings
    flag mapping end*/
}
