/*
 * Binds LiveCourseCatalogViewModel's finisher command to the left image click and nothing else.
 * setViewModel and invalidateAll set dirty bits under the object lock and request a rebind.
 * executeBindings reads and clears the bits, then re-attaches the command if either bit was set.
 * No field is observed, so only those two calls start a rebind.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.live.vm.LiveCourseCatalogViewModel;

/**
 * Dirty bits: 1 means viewModel changed, and 2 means a full rebind was requested. executeBindings
 * acts when either is set (mask 3).
 */
public class LiveCourseCatalogBindingImpl extends LiveCourseCatalogBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views only need lookup by id; slots 0 and 1 are the root and the left image,
        // read in the private constructor.
        sViewsWithIds.put(R.id.right_image, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    private final LinearLayout layoutRoot;
    /**
     * Starts with every bit set. The constructor then narrows it to 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LiveCourseCatalogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change made during binding sets fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final LiveCourseCatalogViewModel viewModel = this.viewModel;
        // Stays null when there is no view model, so onClickCommand receives a null command for
        // the left image.
        BindingCommand viewModelFinisher = null;

        long dirtyFlags_0 = dirtyFlags & 3L;
        if ((dirtyFlags_0 != 0L)) {

            if (viewModel != null) {
                // read viewModel.finisher
                viewModelFinisher = viewModel.finisher;
            }
        }
        // batch finished
        if ((dirtyFlags_0 != 0L)) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftImage, viewModelFinisher, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the variable id for viewModel here; any other id is reported as not set.
        if (3 == variableId) {
            setViewModel((LiveCourseCatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LiveCourseCatalogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 3 is the viewModel property id, so listeners on this binding learn of the change before
        // the rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private LiveCourseCatalogBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The local field count is 0 because this layout observes no fields, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.dalrevo.healing.widget.AddressListView) bindings[3]
        );
        // Clears the tag used to find leftImage; the root layout's tag is cleared the same way
        // below.
        this.leftImage.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
