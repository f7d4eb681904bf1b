/*
 * Binds the course download screen by handing the view model's self value to the included toolbar
 * binding and keeping that include in step. The dirty bits are 0x1 for local field 0, 0x2 for a
 * new view model and 0x4 for a full invalidation. executeBindings sets the toolbar model again on
 * 0x2 or 0x4, then always runs the include's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the include, so the parent and the
 * include move together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.download.vm.DownloadCourseViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_dowoload_course: the included toolbar shows the view model's toolbar state;
 * the tabs, pager and storage title are driven by DownloadCourseActivity.
 */
public class ActivityDowoloadCourseBinding extends DownloadCourseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar layout is included into the root (slot 0) and lands in slot 1. The other
        // views take slots 2 to 5, six slots in all.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.linear_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityDowoloadCourseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDowoloadCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (LinearLayout) bindings[2],
                (TabLayout) bindings[3], (TextView) bindings[4], (ViewPager) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated together with the parent, so both rebind fully on the next
        // pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole screen.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            return true;
        }
        if (3 == variableId) {
            setViewModel((DownloadCourseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        // The adapter is only stored: no dirty bit is set, no rebind is asked for, and
        // executeBindings never reads it.
        this.adapter = adapter;
    }

    @Override
    public void setViewModel(DownloadCourseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets 0x1, which lies outside the 0x6 mask. On its own it leads to a pass
        // that only runs the include's bindings.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model hands the toolbar null.
            includedBinding.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // Runs the include's pending bindings in this same pass, whatever the parent's flags were.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
