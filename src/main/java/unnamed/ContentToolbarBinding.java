/*
 * Binds a content layout whose root is a LinearLayout holding a toolbar plus seven more views, and
 * hands those views to BaseContentBinding through its constructor. The public constructor maps the
 * layout into a nine-slot array, and the private one casts each slot to its view type. No view is
 * driven by data: executeBindings only clears the dirty flags, and setViewModel just stores the
 * model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.coorchice.library.SuperTextView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ContentToolbarBinding extends BaseContentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout IDs to slots in the bindings array; slot 0 is the root, so these entries fill
     * slots 1 to 8, which the private constructor casts in its own order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_1a5, 2);
        sViewsWithIds.put(R.id.view_4a5, 3);
        sViewsWithIds.put(R.id.view_2c5, 4);
        sViewsWithIds.put(R.id.view_1be, 5);
        sViewsWithIds.put(R.id.view_478, 6);
        sViewsWithIds.put(R.id.view_39f, 7);
        sViewsWithIds.put(R.id.view_473, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ContentToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 9 sizes the array to hold the root plus the eight mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private ContentToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered; each cast must match the view
        // at that slot, e.g. slot 1 must hold the Toolbar or a ClassCastException follows.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5], (ProgressBar) bindings[4], (SuperTextView) bindings[7], (Toolbar) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With executeBindings discarding the flags, setting them to 2 just makes
            // hasPendingBindings report true until the rebind runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 3 is accepted, as the view model; any other id returns false so the
        // caller knows it was not handled.
        if (3 != i) {
            return false;
        }
        setViewModel((BaseViewModel) obj);
        return true;
    }

    @Override // unnamed.BaseContentBinding
    public void setViewModel(BaseViewModel baseViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mViewModel = baseViewModel;
    }
}
