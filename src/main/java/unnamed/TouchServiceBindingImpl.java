/*
 * Binds a screen made of an included toolbar, a view switcher, and several text and layout views
 * to a TouchServiceViewModel. A new view model or a full invalidation rewires two click commands
 * and hands the view model's toolbar model to the included toolbar binding. That binding's own
 * pass then runs inside this one. Dirty state lives both here and in the include: invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to it, and a change the include reports
 * marks this binding dirty.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.my.touch.vm.TouchServiceViewModel;

/**
 * Binding for a layout with an included toolbar. The dirty bits are 1 for a toolbar change, 2 for
 * a new viewModel and 4 for invalidateAll.
 */
public class TouchServiceBindingImpl extends TouchServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * These are the root layout from slot 0 and the SuperTextView from slot 1. Neither has an id
     * in sViewsWithIds, and only mboundView1 gets a command.
     */
    private final LinearLayout mboundView0;
    private final com.coorchice.library.SuperTextView mboundView1;
    private long mDirtyFlags;

    static {
        // Fourteen bound views. Slot 3 holds the included toolbar layout, which sits under the
        // root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{3},
                new int[]{R.layout.layout_toolbar});
        // Maps view ids to slots 4 to 13 of the bindings array. The private constructor casts
        // these slots, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.third_text, 5);
        sViewsWithIds.put(R.id.fourth_text, 6);
        sViewsWithIds.put(R.id.second_layout, 7);
        sViewsWithIds.put(R.id.fifth_text, 8);
        sViewsWithIds.put(R.id.sixth_text, 9);
        sViewsWithIds.put(R.id.first_layout, 10);
        sViewsWithIds.put(R.id.first_text, 11);
        sViewsWithIds.put(R.id.second_text, 12);
        sViewsWithIds.put(R.id.view_switcher, 13);
    }

    public TouchServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count, matching the size given to IncludedLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks the toolbar dirty. Other field ids are ignored and return false.
     */
    private boolean onChangeInclude(ToolbarBinding includedLayout,
            int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // This sets bit 1, but executeBindings tests only mask 6. The pass it
                    // schedules therefore rewrites nothing here and only runs the toolbar's own
                    // bindings.
                    mDirtyFlags |= (long) 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot, as declared by the 1 passed to the
                // superclass constructor, and it holds the included toolbar binding.
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change during this pass sets a new bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindingCommand bindingCommand1 = null;
        TouchServiceViewModel viewModel = this.viewModel;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand bindingCommand = null;
        // Mask 6 is bit 2 (viewModel) plus bit 4 (invalidate). With a null viewModel all three
        // values stay null, which clears the toolbar model and both click commands.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            // For example, setViewModel leaves the flags at 2, and 2 & 6 is 2, so all three values
            // are reread. A toolbar change alone leaves 1, and 1 & 6 is 0, so nothing here is
            // rewritten.
            bindingCommand1 = viewModel.buttonClickCommand;
            toolbarViewModel = viewModel.self;
            bindingCommand = viewModel.badgeClickCommand;
        }
        if ((dirtyFlags & 6) != 0) {
            // This sets the include's bit 64 and requests a rebind there, and executeBindingsOn
            // below does that work in this same pass.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, bindingCommand1, false);
            ViewAdapter.onClickCommand(this.badgeText, bindingCommand, false);
        }
        // The toolbar runs its pending bindings on every pass, whatever the local flags.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released before the toolbar is asked, so this method never holds both
            // bindings' locks at once.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by the full-rebind
            // bit.
            this.mDirtyFlags = (long) 4;
        }
        // The toolbar is fully invalidated too, so its views are rewritten from whatever toolbar
        // model it holds.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar follows the same lifecycle as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and changes nothing.
        if (3 != variableId) {
            variableSet = false;
        } else {
            // A value of the wrong type fails the cast, while null is accepted and clears the
            // commands and the toolbar model on the next pass.
            setViewModel((TouchServiceViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TouchServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= (long) 2;
        }
        // Id 3 matches the id that setVariable accepts, and observers of this binding hear of the
        // new view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private TouchServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the include from slot 3, the id-mapped views from slots 4 to 13 and
        // a SuperTextView from slot 2, and the 1 is the count of observable slots.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[7], (SuperTextView) bindings[2], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (ViewSwitcher) bindings[13]);
        // All bits start set until invalidateAll below replaces them with 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared on the views that mapBindings found by their binding tags.
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
