/*
 * Fills the catalog layout's view slots and keeps dirty bits like the other bindings. It registers
 * no observables, and its executeBindings only clears the flags, so this class pushes the adapter
 * and view model it stores to no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.dalrevo.healing.ui.mycourse.vm.CatalogViewModel;
import com.dalrevo.healing.widget.AddressListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

/**
 * Binding of fragment_video_catalog: finds the views of CatalogBinding by id; the catalog fragment fills the list itself.
 */
public class FragmentVideoCatalogBinding extends CatalogBinding {
    /**
     * Slot 1 gets the address list view and slot 2 the refresh layout; slot 0 is the view whose
     * tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.address_list_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentVideoCatalogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentVideoCatalogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is registered, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (AddressListView) bindings[1], (SmartRefreshLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // The matching setters pass ids 2 and 3 to notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            return true;
        }
        if (3 == variableId) {
            setViewModel((CatalogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CatalogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does; afterwards hasPendingBindings returns false.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
