/*
 * Binds a layout that has a clickable image, a toolbar, a title text and a web view. It shows the
 * view model's observable title and attaches the view model's finishCommand to image clicks.
 * Pending work is kept as bits in dirtyFlags: 1 for a title change, 2 for a new view model and 4
 * for invalidateAll. executeBindings takes and clears these bits under the lock, then updates only
 * the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.welcome.vm.AdvHtmlViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdvHtmlViewBinding extends AdvHtmlBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4, which
     * still runs every binding.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    private boolean onChangeViewModelAdvTitle(ObservableField<String> advTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true lets the base class schedule a
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            // Slot 0 is the only slot executeBindings registers (the title field), so any other
            // slot reports no change.
            case 0:
                changed = this.onChangeViewModelAdvTitle((ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Reading and clearing under one lock means a change flagged during binding sets a new bit
        // for the next pass instead of being lost.
        synchronized(this){ dirty = this.dirtyFlags;
        this.dirtyFlags = 0L;}
        BindingCommand finishCommand = null;
        AdvHtmlViewModel model = this.mViewModel;
        String title = null;
        // Mask 7 covers all three bits. For example, when only the title changed, dirty = 1 and 1
        // & 6 = 0, so the text is reset but the click command is left alone.
        long titleDirty = dirty & 7L;

        if (titleDirty != 0L) {
            if ((dirty & 6L) != 0L && model != null) {
                finishCommand = model.finishCommand;
            }
            ObservableField<String> titleField = model != null ? model.title : null;
            // Moves observation from the old title field to the current one, or drops it when the
            // model or the field is null.
            updateRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
        }

        if ((dirty & 6L) != 0L) {
            ViewAdapter.onClickCommand(this.imageView, finishCommand, false);
        }

        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
        boolean pending;
        if (this.dirtyFlags != 0L) {
            pending = true;
        } else {
            pending = false;
        }
        return pending;  }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable accepted, the same id setViewModel announces. Any other id
        // returns false.
        if (3 == variableId) {
            this.setViewModel((AdvHtmlViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(AdvHtmlViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes the next pass rebind both the click command and the title.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private AdvHtmlViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots from mapBindings are 0 root, 1 image, 2 title, 3 toolbar and 4 web view. The 1 is
        // the count of observed fields.
        super(bindingComponent, view, 1, (ImageView)bindings[1], (Toolbar)bindings[3], (TextView)bindings[2], (WebView)bindings[4]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);

        this.invalidateAll();
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        // Only the untagged toolbar and web view are found by id, in slots 3 and 4 of the 5-slot
        // array.
        ids.put(R.id.toolbar, 3);
        ids.put(R.id.webView, 4);
    }
    public AdvHtmlViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

}
