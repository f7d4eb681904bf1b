/*
 * Maps five views by id into slots 1 to 5 and hands them to the base class. With no includes and
 * no observed fields, the only state is the dirty flag. invalidateAll sets the flag to 2 and
 * requests a rebind, and executeBindings only clears it. setViewModel only stores the reference,
 * so no pass ever reads the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.webview.vm.BlockingShareWVViewModel;

/**
 * Binding of share_web_view: the view model is only held; the screen sets the views itself.
 */
public class ShareWebViewBindingImpl extends ShareWebViewBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public ShareWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root view. The null include table means no included bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShareWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[2], (Toolbar) bindings[3], (TextView) bindings[4], (WebView) bindings[5]);
        // Clears the tag mapBindings used on the root; setRootTag then registers this binding on
        // it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings is therefore true from here until the next pass clears the flag.
            mDirtyFlags = 2L;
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
        // With id 3, a value of another type returns false instead of failing the cast; null is
        // accepted and stored.
        if (3 == variableId && (variable == null || variable instanceof BlockingShareWVViewModel)) {
            setViewModel((BlockingShareWVViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BlockingShareWVViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, unlike in invalidateAll.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
