/*
 * Binds a layout holding an included toolbar and three id-only views to a view model, passing the
 * view model's self value down to the toolbar's binding. Bits in mDirtyFlags record what changed:
 * 0x1 the included toolbar binding, 0x2 a new view model, 0x4 full invalidation. Setters and
 * change callbacks set bits and request a rebind. executeBindings() takes and clears the bits
 * under the lock, pushes values, and always runs the toolbar's own pending bindings last.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.base.fragment.vm.VPViewModel;

public class ArticleBinding extends ArticleBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    private final LinearLayout root;

    static {
        // There are five binding slots. Slot 0 holds the layout_toolbar include, whose binding
        // lands in slot 1, and slots 2 to 4 are views found only by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0
                , new String[] {"layout_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_20a, 2);
        VIEWS_WITH_IDS.put(R.id.view_3cc, 3);
        VIEWS_WITH_IDS.put(R.id.view_4d0, 4);
    }

    /**
     * All bits are set until invalidateAll() in the constructor narrows the value to 0x4.
     */
    private long mDirtyFlags = -1;

    public ArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed object, the toolbar include, which
        // onFieldChange() handles as id 0.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings(), so a full invalidation also
                // resends the toolbar view model.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated too, and
        // hasPendingBindings() reports its pending work as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setViewModel() announces through
        // notifyPropertyChanged(). Any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((VPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VPViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. executeBindings() reads viewModel.self only when 0x2
            // or 0x4 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding InInclude, int fieldId) {
        // Only field id 0 of the include sets bit 0x1, and other ids return false. Bit 0x1 alone
        // triggers no setter in executeBindings(), only the executeBindingsOn() call at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ToolbarViewModel viewModel = this.viewModel;
        // viewModel.self
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Example: after setViewModel() the flags are 0x2, and 0x2 & 0x6 is nonzero. So self is
        // read when the view model is non-null, and null is passed to the toolbar otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToolbarViewModel = viewModel.self;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // This runs on every pass, so changes flagged by bit 0x1 or held inside the include are
        // applied even when no mask above matched.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
