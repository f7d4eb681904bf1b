/*
 * Binds one project row: two observable strings from the view model fill the name and title
 * TextViews, and the view model's command handles clicks on the root LinearLayout. setViewModel
 * and onFieldChange only set bits in dirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and rewrites just the views whose masks match. Observers on the two fields
 * are registered in executeBindings, so a field change reaches onFieldChange only after a first
 * pass with a model.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexPttpItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of one project of the index tab (index_pttp_item): name and title, a click on the row.
 * Dirty bits: 0x1 projectName, 0x2 projectTitle, 0x4 viewModel, 0x8 full invalidate.
 */
public class IndexPttpItemBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView titleText;
    private IndexPttpItemViewModel viewModel;
    private long dirtyFlags = -1L;

    public IndexPttpItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the tagged views into three slots: the root LinearLayout, then the
        // name and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IndexPttpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for projectName and 1 for projectTitle, the same ids that
        // updateRegistration uses.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0xd, 0xe, 0xc), so all three views are
            // rewritten.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((IndexPttpItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(IndexPttpItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is also in every mask, so a new model rereads both fields and the click command.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                // Field 0 sets 0x1 (name) and field 1 sets 0x2 (title). Other local ids, or a
                // property id other than 0, return false and request nothing.
                this.dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndexPttpItemViewModel viewModel = this.viewModel;
        ObservableField<String> projectName = null;
        ObservableField<String> projectTitle = null;
        BindingCommand onItemClick = null;
        if (viewModel != null) {
            projectName = viewModel.projectName;
            projectTitle = viewModel.projectTitle;
            onItemClick = viewModel.onItemClick;
        }
        // 0xd = 0x8 | 0x4 | 0x1: full rebind, new model or name change. With a null model, null is
        // registered, which drops the old observer, and null text is passed.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, projectName);
            TextViewBindingAdapter.setText(this.nameText, projectName != null ? projectName.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, projectTitle);
            TextViewBindingAdapter.setText(this.titleText, projectTitle != null ? projectTitle.get() : null);
        }
        // The click command has no observer, so only 0xc (new model or full rebind) reattaches it.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, onItemClick, false);
        }
    }
}
