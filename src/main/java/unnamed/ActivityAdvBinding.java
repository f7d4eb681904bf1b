/*
 * Binds the start-ad layout to the two click commands of AdvViewModel. setViewModel stores the
 * model, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads and clears the bits
 * under the lock and wires the commands to the image and the skip text. The layout has no
 * observables, so only a new model or invalidateAll causes work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.welcome.vm.AdvViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the start-ad layout: a click on the ad image opens the ad page (jumpAdvHtmlCommand), a
 * click on the skip text leaves the ad (skipCommand). The image and the countdown text are set by
 * AdvActivity, so there are no observed fields.
 */
public class ActivityAdvBinding extends AdvBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps its view to a slot of the array that mapBindings returns. Slot 0 is the
        // root, so mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adv_image, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.skip_text, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * 0x1 a new view model, 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdvBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAdvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the views are mapped. setRootTag then ties the root to
        // this binding, and invalidateAll schedules the first bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Id 3 is the only variable this layout takes. Any other id returns false, so the caller
        // knows nothing was set.
        if (3 == variableId) {
            setViewModel((AdvViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AdvViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed under the lock, so a setViewModel that arrives
            // during a bind leaves bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvViewModel viewModel = this.viewModel;
        BindingCommand jumpAdvHtmlCommand = null;
        BindingCommand skipCommand = null;
        // The mask 0x3 covers both a new model and a full invalidation. With a null model both
        // commands are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                jumpAdvHtmlCommand = viewModel.jumpAdvHtmlCommand;
                skipCommand = viewModel.skipCommand;
            }
            ViewAdapter.onClickCommand(this.advImage, jumpAdvHtmlCommand, false);
            ViewAdapter.onClickCommand(this.skipText, skipCommand, false);
        }
    }
}
