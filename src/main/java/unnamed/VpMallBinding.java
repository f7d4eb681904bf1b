/*
 * Data binding for the mall activity layout: a root LinearLayout holding an included toolbar, a
 * title row, tabs and a view pager. Its only bound value is the view model's self field, which is
 * handed to the toolbar binding as its ToolbarViewModel. Dirty bits are 1 for a change reported by
 * the toolbar binding, 2 for a new view model and 4 for full invalidation. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are all forwarded to the included toolbar
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.mall.vm.VPMallViewModel;

public class VpMallBinding extends ActivityMallBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // The toolbar include sits under view 0, the root, and lands at index 1 of the bindings
        // array; the title row, tab layout and view pager ids map to indexes 2, 3 and 4.
        int[] includeIndexes = {1};
        String[] includeLayouts = {"layout_toolbar"};
        includes.setIncludes(0, includeLayouts, includeIndexes, new int[]{R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linear_title, 2);
        viewIds.put(R.id.tab, 3);
        viewIds.put(R.id.viewPager, 4);
    }

    public VpMallBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    /**
     * Bit 1 is not in mask 6, so a toolbar change only marks this binding pending; the toolbar's
     * own refresh happens in executeBindingsOn below.
     */
    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInclude((ToolbarBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        ToolbarViewModel self;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel mallViewModel = this.viewModel;
        // Mask 6 means a new view model or full invalidation; a null view model passes null to the
        // toolbar.
        if ((flags & 6) == 0 || mallViewModel == null) {
            self = null;
        } else {
            self = mallViewModel.self;
        }
        if ((flags & 6) != 0) {
            this.toolbarLayout.setToolbarViewModel(self);
        }
        // Runs on every pass, so the toolbar's own pending changes are flushed together with this
        // binding's.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included toolbar still has work left.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((VPMallViewModel) variable);
        return true;
    }

    @Override // ActivityMallBinding
    public void setViewModel(VPMallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldCount 1 is the single observed slot, which onFieldChange treats as the toolbar
     * binding.
     */
    private VpMallBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ToolbarBinding) bindings[1], (LinearLayout) bindings[2], (TabLayout) bindings[3], (ViewPager) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
