/*
 * Binds the shared web page screen's title text to a CommonWVViewModel and exposes the image,
 * divider, title, toolbar and web view it finds by id. Setting the view model, and changes to its
 * titleText field, each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes
 * the flags, moves the single observer to the current title field and writes its value into the
 * title view. A MyWebViewViewModel is accepted for the same variable but is never bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.webview.vm.CommonWVViewModel;
import com.dalrevo.healing.ui.webview.vm.MyWebViewViewModel;

/**
 * Binding of the common web view layouts: the title follows viewModel.titleText. Dirty bits: 1 the
 * title field, 2 a new viewModel, 4 invalidateAll.
 */
public class CommonWebViewBindingImpl extends CommonWebViewBinding {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, so the ids start
     * at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public CommonWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommonWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the observed title field.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3],
                (Toolbar) bindings[4], (WebView) bindings[5]);
        // Clears the mapping tag on the root before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first executeBindings reads the title even though no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A null model is accepted and clears the binding; a value of another type falls through
        // instead of failing the cast.
        if (3 == variableId && (variable == null || variable instanceof CommonWVViewModel)) {
            setViewModel((CommonWVViewModel) variable);
            return true;
        }
        // MyWebViewActivity sets its title itself: its view model is taken, nothing binds to it.
        return 3 == variableId && variable instanceof MyWebViewViewModel;
    }

    @Override
    public void setViewModel(CommonWVViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Id 3 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the title field registered under local id 0 exists, so any other id is ignored.
        if (localFieldId == 0 && fieldId == 0) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonWVViewModel viewModel = mViewModel;
        ObservableField<String> titleField = viewModel != null ? viewModel.titleText : null;
        // Runs on every pass, not only when a bit is set, so replacing or clearing the model moves
        // or drops the observer at once.
        updateRegistration(0, titleField);
        // With MyWebViewViewModel (no CommonWVViewModel bound) the screen's own title stays.
        if ((dirtyFlags & 7) != 0 && viewModel != null) {
            // For example, a new title sets bit 1, and 1 & 7 is nonzero, so the view gets the
            // field's current value; a null field or a null value passes null to setText.
            TextViewBindingAdapter.setText(titleText, titleField != null ? titleField.get() : null);
        }
    }
}
