/*
 * Maps the three views of the order list layout and holds an adapter and view model without
 * writing either to a view. The setters store their values without setting dirty bits or
 * requesting a rebind. executeBindings therefore only clears the flags that the constructor's
 * invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.order.fragment.vm.OrderViewModel;
import com.dalrevo.healing.widget.AddressListView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding of fragment_order_list: the adapter and view model are only held; OrderFragment fills
 * the expandable list and the tabs itself.
 */
public class OrderListBindingImpl extends OrderListBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 2, and the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_list_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }

    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AddressListView) bindings[1], (SmartRefreshLayout) bindings[2], (TabLayout) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the adapter id and 3 the view model id. Only the view model is checked with
        // instanceof, and a view model of another type returns false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
            return true;
        }
        if (3 == variableId && (variable == null || variable instanceof OrderViewModel)) {
            setViewModel((OrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(BindingRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void setViewModel(OrderViewModel viewModel) {
        // The value is only stored; no view reads it here, so no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
