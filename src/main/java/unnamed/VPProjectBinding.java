/*
 * Binds the project layout's root LinearLayout and three views found by id, a banner image, a tab
 * layout and a view pager, for the ProjectBinding base class, with no observable fields.
 * sViewsWithIds maps each view id to the slot the constructor reads. setViewModel only stores the
 * view model, and executeBindings only clears the dirty flags, so no view is written from the
 * model here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.project.vm.VPProjectViewModel;

public class VPProjectBinding extends ProjectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    private final LinearLayout mRoot;

    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 3 are filled by id; slot 0 is the root.
        sViewsWithIds.put(R.id.img_banner, 1);
        sViewsWithIds.put(R.id.tab_project, 2);
        sViewsWithIds.put(R.id.vp_project, 3);
    }


    public VPProjectBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VPProjectBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings
    ) {
        // 0 observable slots, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false after a pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this binding uses.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id is reported as not set.
        if (3 == variableId) {
            setViewModel((VPProjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VPProjectViewModel ViewModel) {
        // Only assigns mViewModel; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
