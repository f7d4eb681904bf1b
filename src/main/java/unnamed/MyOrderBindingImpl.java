/*
 * Wires three click commands of MyOrderViewModel onto the back icon and the two tabs. setViewModel
 * sets dirty bit 1 and invalidateAll sets bit 2, each under the object lock, before asking for a
 * rebind. executeBindings clears the flags and re-applies all three commands if either bit is set.
 * The local field count is 0, so changes inside the view model never trigger a rebind on their
 * own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.order.vm.MyOrderViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of activity_my_order: the back icon closes the page, the two tabs show the order list
 * (showDialogCommand) and the exam list (hideDialogCommand); MyOrderActivity fills the container.
 */
public class MyOrderBindingImpl extends MyOrderBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.first_tab, 4);
        sViewsWithIds.put(R.id.second_tab, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public MyOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3],
                (SuperTextView) bindings[4], (SuperTextView) bindings[5], (Toolbar) bindings[6]);
        // Clears the root's binding tag before setRootTag attaches this binding to it.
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
        // 3 is the viewModel id. A value of another type returns false instead of failing the
        // cast, and null is accepted, so the next bind passes null commands.
        if (3 == variableId && (variable == null || variable instanceof MyOrderViewModel)) {
            setViewModel((MyOrderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MyOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyOrderViewModel viewModel = mViewModel;
        // Mask 3 covers both bits, so a new model and a full rebind both redo the clicks; a null
        // model passes null commands to all three views.
        if ((dirtyFlags & 3L) != 0) {
            ViewAdapter.onClickCommand(this.icon, viewModel == null ? null : viewModel.closeCommand, false);
            ViewAdapter.onClickCommand(this.firstTab, viewModel == null ? null : viewModel.showDialogCommand, false);
            ViewAdapter.onClickCommand(this.secondTab, viewModel == null ? null : viewModel.hideDialogCommand, false);
        }
    }
}
