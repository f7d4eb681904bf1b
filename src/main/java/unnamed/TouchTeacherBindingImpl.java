/*
 * Maps the screen's views once in the constructor, then lets the data-binding runtime call
 * executeBindings whenever dirty bits are set by setViewModel, by a change of an observed field or
 * by invalidateAll. executeBindings reads and clears the bits under the lock. It re-applies the
 * toolbar and copy command only for a new view model or a full refresh, and re-reads the four
 * observable fields for any bit. The included toolbar binding is refreshed, invalidated and given
 * the lifecycle owner alongside this one, so its pending state counts as this binding's.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.my.touch.vm.TouchTeacherViewModel;

/**
 * Binding of the head-teacher screen (the name HealingDataBinderMapper gives it): the included
 * toolbar takes the view model's toolbar, the two texts show the teacher's title and WeChat number
 * with their visibilities, the super text copies the WeChat number. Dirty bits: 1 a shown field
 * changed, 2 new view model, 4 invalidateAll.
 */
public class TouchTeacherBindingImpl extends TouchTeacherBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * The two text views in slots 4 and 5, held here because the base constructor receives only
     * slots 1 to 3.
     */
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4, so the
     * first executeBindings takes the full-refresh path.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 1 holds the included toolbar, under the root view in slot 0; slots 2 and 3 are
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.super_text, 3);
    }

    public TouchTeacherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the include, the two id-mapped views and the two text views in
        // slots 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TouchTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids, matching the four updateRegistration slots 0 to
        // 3 used in executeBindings.
        super(bindingComponent, root, 4, (ToolbarBinding) bindings[1], (LinearLayout) bindings[2], (SuperTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views, so they don't stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 marks the binding dirty, whichever of the four registered fields sent
        // it; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change arriving during the rest
        // of this method sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TouchTeacherViewModel viewModel = this.teacherViewModel;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand copyCommand = null;
        // Mask 6 is a new view model (2) or a full refresh (4); a lone field change (1) skips the
        // toolbar and copy command. Example: after onFieldChange the bits are 1, 1 & 6 is 0, so
        // only the block under mask 7 runs.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            toolbarViewModel = viewModel.self;
            copyCommand = viewModel.copyCommand;
        }
        if ((dirtyFlags & 6) != 0) {
            this.includedLayout.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(this.superText, copyCommand, false);
        }
        if ((dirtyFlags & 7) != 0) {
            ObservableField<String> title = viewModel == null ? null : viewModel.teacherTitle;
            ObservableField<String> wxNumber = viewModel == null ? null : viewModel.wxNumber;
            ObservableField<Integer> titleVisibility = viewModel == null ? null : viewModel.wxNameVisibility;
            ObservableField<Integer> wxVisibility = viewModel == null ? null : viewModel.hintVisibility;
            // Registering on every pass ties each current field's changes to onFieldChange under
            // local ids 0 to 3, and moves the registration when a new view model brings new field
            // objects.
            updateRegistration(0, title);
            updateRegistration(1, wxNumber);
            updateRegistration(2, titleVisibility);
            updateRegistration(3, wxVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, title == null ? null : title.get());
            TextViewBindingAdapter.setText(this.mboundView5, wxNumber == null ? null : wxNumber.get());
            // safeUnbox turns a missing field or null value into 0, which is View.VISIBLE, so the
            // text is shown by default.
            this.mboundView4.setVisibility(ViewDataBinding.safeUnbox(titleVisibility == null ? null : titleVisibility.get()));
            this.mboundView5.setVisibility(ViewDataBinding.safeUnbox(wxVisibility == null ? null : wxVisibility.get()));
        }
        // Runs every time, so the included toolbar applies its own pending changes in the same
        // pass even when this binding had none.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the included toolbar still has bits set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bits 1 and 2 are dropped because bit 4 already re-applies
            // everything they would.
            this.mDirtyFlags = 4;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the view model; the value is cast without a type check, so a value of
        // another type throws ClassCastException here.
        if (3 == variableId) {
            setViewModel((TouchTeacherViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TouchTeacherViewModel viewModel) {
        this.teacherViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of variable id 3, then asks for the rebind that applies bit 2.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
