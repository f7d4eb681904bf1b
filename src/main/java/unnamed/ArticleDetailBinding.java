/*
 * Binds an article detail screen to an ArticleDetailViewModel. Three text views (title, status and
 * creation time) follow three ObservableField<String> values, and an included toolbar binding
 * receives the view model's self value. Changes arrive through onFieldChange, which routes by
 * local field id to a handler that sets one bit in dirtyFlags; setViewModel and invalidateAll set
 * higher bits. executeBindings takes a copy of the flags and clears them, reads only the values
 * whose bits are set, re-registers listeners on them, writes the results to the views and then
 * runs the toolbar include's bindings. The lifecycle owner and invalidation are passed down to the
 * include so both bindings stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleDetailViewModel;

public class ArticleDetailBinding extends ToolbarWebViewBinding {

    /**
     * Six binding slots: slot 0, the root, includes layout_toolbar, whose binding is placed in
     * slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView statusText;
    private final TextView createTimeText;
    // Bit flags of pending changes; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        // The view with id content has no binding expression but is still collected into slot 5,
        // so the private constructor can hand it to the superclass as the WebView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 5);
    }

    public ArticleDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills a six-element array from the view tree using the include and id tables
        // above; the private constructor then picks the views out by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    /**
     * Local field 0 is the toolbar include. Its bit 0x1 matches none of the masks in
     * executeBindings, so it updates no view here, but it keeps hasPendingBindings true until the
     * next pass.
     */
    private boolean onChangeInclude(final ToolbarBinding include, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bits 0x2 (status), 0x4 (creation time) and 0x8 (title) match local field ids 1 to 3.
     * ObservableField.set reports fieldId 0, so only that id marks the view dirty and any other id
     * returns false.
     */
    private boolean onChangeViewModelArticleStatus(final ObservableField<String> articleStatus, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCreateTime(final ObservableField<String> createTime, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(final ObservableField<String> title, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The case numbers must equal the local field ids passed to updateRegistration in
        // executeBindings, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelArticleStatus((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelCreateTime((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String viewModelTitleGet = null;
        ObservableField<String> viewModelArticleStatus = null;
        ObservableField<String> viewModelCreateTime = null;
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ArticleDetailViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelSelf = null;
        String viewModelArticleStatusGet = null;
        String viewModelCreateTimeGet = null;
        // 0x3E is every bit except the include's 0x1. Each inner mask is 0x30 (view model replaced
        // or everything invalidated) plus one field's bit. Example: setViewModel sets 0x10, which
        // matches 0x30, 0x32, 0x34 and 0x38, so all four values are re-read; a title change alone
        // (0x8) matches only 0x38.
        if ((0x3EL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x30L) != 0x0L && viewModel != null) {
                viewModelSelf = viewModel.self;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (viewModel != null) {
                    viewModelArticleStatus = viewModel.articleStatus;
                }
                // Registering ties local field 1 to the current view model's field, so later set
                // calls on it come back through onFieldChange. With no view model, the
                // registration is made for null and the text becomes null.
                updateRegistration(1, viewModelArticleStatus);
                if (viewModelArticleStatus != null) {
                    viewModelArticleStatusGet = viewModelArticleStatus.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                if (viewModel != null) {
                    viewModelCreateTime = viewModel.createTime;
                }
                updateRegistration(2, viewModelCreateTime);
                if (viewModelCreateTime != null) {
                    viewModelCreateTimeGet = viewModelCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // self is a plain field with no listener, so the toolbar gets it only when the view model
        // is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            include.setToolbarViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelArticleStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, viewModelCreateTimeGet);
        }
        // Runs the toolbar include's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(include);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the include still has unexecuted bindings.
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: invalidation replaces any pending bits with 0x20,
            // which every mask in executeBindings covers.
            dirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding accepts; any other id is rejected with false.
        if (3 == variableId) {
            setViewModel((ArticleDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final ArticleDetailViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that variable 3 changed. requestRebind then schedules
        // executeBindings, where bit 0x10 re-reads every value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private ArticleDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Four local fields (ids 0 to 3) are passed up, and slots 4 and 5 become the toolbar
        // include and the WebView.
        super(bindingComponent, view, 4, (ToolbarBinding) bindings[4], (WebView) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        // Each view the layout marked for binding has its tag cleared before the root is tagged
        // with this binding.
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
        createTimeText = (TextView) bindings[3];
        createTimeText.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 0x20, invalidates the include and schedules the first full
        // bind.
        invalidateAll();
    }
}
