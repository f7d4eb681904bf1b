/*
 * Binds the live web view screen by id: the constructor maps five views straight into public final
 * fields, clears the root's tag and schedules one bind. No view reads the view model, so
 * setViewModel only stores it and executeBindings only clears the dirty bits. A new model neither
 * marks anything dirty nor asks for a rebind.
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
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.webview.vm.MyLiveWebViewViewModel;

/**
 * Binding of activity_my_live_webview (MyLiveWebViewActivity): the view model is only held; the screen sets the views itself.
 */
public class ActivityMyLiveWebviewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    public final Button button;
    public final ImageView imageView;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final WebView webView;
    protected MyLiveWebViewViewModel viewModel;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass. invalidateAll
     * narrows it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public ActivityMyLiveWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five views with ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMyLiveWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button = (Button) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.webView = (WebView) bindings[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The type check makes a wrongly typed value return false instead of throwing. null is let
        // through, which clears the model.
        if (3 == variableId && (variable == null || variable instanceof MyLiveWebViewViewModel)) {
            setViewModel((MyLiveWebViewViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(MyLiveWebViewViewModel viewModel) {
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
