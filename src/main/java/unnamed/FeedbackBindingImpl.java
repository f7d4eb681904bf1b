/*
 * Data-binding glue for the feedback screen: it wires a FeedbackViewModel to an EditText, a submit
 * TextView and an included toolbar layout. setViewModel and the observed-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * and pushes only the affected values into the views. Edits typed into the EditText are reported
 * through mCallback, which is installed once as the text watcher.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.my.feedback.vm.FeedbackViewModel;

public class FeedbackBindingImpl extends FeedbackBindingBase {
    /**
     * Four binding slots; slot 3 receives the included layout_toolbar from the include under the
     * view at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener mCallback = new FeedbackTextBinder(this);
    // Dirty bits: 1 toolbar include, 2 content field, 4 view model, 8 invalidate all
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public FeedbackBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks root to fill the four-slot array the private constructor unpacks.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the number of observed local slots: 0 for the toolbar include, 1 for the content
        // field.
        super(component, root, 2, (EditText)bindings[1], (ToolbarBinding)bindings[3], (TextView)bindings[2]);
        super.feedbackInput.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        super.submitButton.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    private boolean onChangeInclude(ToolbarBinding toolbar, int fieldId) {
        boolean changed;
        // Only fieldId 0, a whole-object change, marks the toolbar dirty; any other id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelFeedbackDes(ObservableField<String> field, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * localFieldId 1 is the slot executeBindings registers the content field under, and 0 is
     * routed to the toolbar handler. The return value tells the framework whether a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeInclude((ToolbarBinding)object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModelFeedbackDes((ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set by another thread during
            // this pass trigger a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FeedbackViewModel viewModel = super.viewModel;
        // Mask 14 (2|4|8) re-reads content when the field, the view model or everything changed.
        // Mask 12 (4|8) leaves out field-only changes. Example: dirtyFlags 2 gives 2&14=2, so the
        // text is set, and 2&12=0, so the toolbar and submit command are left alone.
        long contentDirty = dirtyFlags & 14L;
        BindingCommand submitCommand;
        ToolbarViewModel toolbarViewModel;
        String content;
        if(contentDirty != 0L) {
            if((dirtyFlags & 12L) != 0L && viewModel != null) {
                submitCommand = viewModel.submitCommand;
                toolbarViewModel = viewModel.self;
            } else {
                submitCommand = null;
                toolbarViewModel = null;
            }

            ObservableField<String> contentField;
            if(viewModel != null) {
                contentField = viewModel.content;
            } else {
                contentField = null;
            }

            // Moves slot 1 onto the current view model's content field; with a null view model,
            // null is passed for that slot.
            this.updateRegistration(1, contentField);
            content = contentField != null ? contentField.get() : null;
        } else {
            content = null;
            submitCommand = null;
            toolbarViewModel = null;
        }

        if(contentDirty != 0L) {
            TextViewBindingAdapter.setText(super.feedbackInput, content);
        }

        if((dirtyFlags & 8L) != 0L) {
            // Bit 8 is set only by invalidateAll, so the watcher is attached on full
            // invalidations, not on every pass.
            TextViewBindingAdapter.setTextWatcher(super.feedbackInput, null, null, null, this.mCallback);
        }

        if((dirtyFlags & 12L) != 0L) {
            super.toolbarBinding.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(super.submitButton, submitCommand, false);
        }

        // Runs the included toolbar binding in this same pass, after its view model was assigned
        // above.
        executeBindingsOn(super.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the included toolbar binding decides.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        ToolbarBinding toolbar = super.toolbarBinding;
        boolean pending = toolbar.hasPendingBindings();

        if(pending) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: every mask in executeBindings includes 8, so this bit
            // alone refreshes all bound values.
            this.mDirtyFlags = 8L;
        }

        super.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included toolbar observes with the same lifecycle.
        super.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 3 is the one this binding maps to setViewModel and also reports in
        // notifyPropertyChanged; other ids return false.
        if(3 == variableId) {
            this.setViewModel((FeedbackViewModel)value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        // Bit 4 makes executeBindings re-read the content, submit command and toolbar view model
        // from the new object.
        super.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
}
