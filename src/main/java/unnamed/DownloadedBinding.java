/*
 * Binds the downloaded-items layout: the root LinearLayout plus two views found by id, a
 * SmartRefreshLayout and a RecyclerView, which are passed to the parent binding. The super call
 * declares zero local fields, so no observables are registered. The dirty flags only record
 * whether a full rebind is pending, and executeBindings merely clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.ui.download.vm.DownloadedViewModel;

public class DownloadedBinding extends ActivityDownloadedBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the 3-entry array built by mapBindings; slot 0 holds the root
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_2fe, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public DownloadedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DownloadedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        // -1 sets every bit, but invalidateAll below immediately replaces it with 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets; any nonzero value keeps hasPendingBindings
            // true until executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is the view model; any other id is refused with false.
        if (3 != variableId) {
            return false;
        }
        setViewModel((DownloadedViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(DownloadedViewModel viewModel) {
        // Stores the model without marking flags or requesting a rebind, since executeBindings
        // reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
