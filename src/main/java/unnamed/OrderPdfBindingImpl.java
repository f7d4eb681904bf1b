/*
 * Binds the order PDF layout. Its only bound work is handing the view model's self value to the
 * included toolbar binding and running the toolbar's pending bindings on every pass. setViewModel,
 * invalidateAll and a change reported by the toolbar each set their own dirty bit and lead to
 * executeBindings. That method takes a snapshot of the flags and reassigns the toolbar model only
 * for the view-model and invalidate bits. The toolbar binding is observed as local field 0, so its
 * changes arrive through onFieldChange and onChangeInclude.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrevo.healing.R;

/**
 * Binding with three slots. Slot 0 is the root LinearLayout, slot 1 the included toolbar binding,
 * and slot 2 the PDF view found by id.
 */
public class OrderPdfBindingImpl extends OrderPdfBinding  {

    /**
     * Marks slot 1 as the include of layout_toolbar inside the root at slot 0, so mapBindings
     * builds a ToolbarBinding there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the view with id pdf_view into slot 2, which is then passed to the base constructor as
     * the PDFView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 must equal the slot count passed to mapBindings. The include sits in slot 1
        // of the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills a 3-entry array from the view tree. The private constructor casts slot 1
     * to the toolbar binding and slot 2 to the PDF view.
     */
    public OrderPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field is observed: index 0, the included toolbar binding. See onFieldChange.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
        );
        // Slot 0, the root view. Its tag is cleared after mapBindings has used it, and setRootTag
        // then registers this binding on the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass pushes the toolbar model even before
        // setViewModel is called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside the 0x6 mask, so the next pass
                // pushes the toolbar view model again.
                mDirtyFlags = 0x4L;
        }
        // Forwarded because the toolbar binding keeps separate flags that the assignment above
        // does not touch.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, so pending work is reported until both bindings have
        // run.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable handled; any other id returns false. A non-null value of
        // another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.my.order.vm.OrderPdfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.my.order.vm.OrderPdfViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. It is inside the 0x6 mask, so the toolbar view model
            // is reassigned on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 3, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the included toolbar, matching the local field count of 1 given in the
        // constructor. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id returns false and leaves the
        // flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is set for toolbar changes but lies outside the 0x6 mask. Only
                    // executeBindingsOn(toolbarLayout) reacts to it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change arriving during the
            // pass sets bits again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevo.healing.ui.base.vm.ToolbarViewModel toolbarViewModel = null;
        // Read outside the lock, after the snapshot.
        com.dalrevo.healing.ui.my.order.vm.OrderPdfViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves toolbarViewModel null, and that null is still passed to the
            // toolbar.
            if (viewModel != null) {
                toolbarViewModel = viewModel.self;
            }
        }

        // Example: a toolbar change alone leaves 0x1, and 0x1 & 0x6 = 0, so this call is skipped.
        // After setViewModel the flags hold 0x2, and 0x2 & 0x6 = 2, so the model's self value, or
        // null, is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the included toolbar's pending bindings on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
