/*
 * Abstract binding for the activity_my_live_webview layout. It exposes the button, image, toolbar,
 * title and WebView as public final fields and carries a BlockingShareWVViewModel variable. A
 * subclass hands the views in once through the protected constructor. The static bind and inflate
 * overloads create the binding for that layout through ViewDataBinding, using DataBindingUtil's
 * default component when none is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.webview.vm.BlockingShareWVViewModel;

public abstract class ShareWebViewBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final WebView webView;
    /**
     * getViewModel returns this field, and subclasses supply setViewModel.
     */
    protected BlockingShareWVViewModel viewModel;

    protected ShareWebViewBinding(final Object component, final View root, final int localFieldCount,
                                  final Button button, final ImageView imageView, final Toolbar toolbar, final TextView titleText, final WebView webView) {
        // localFieldCount is forwarded to ViewDataBinding and sets how many observable slots a
        // subclass can register.
        super(component, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }

    public static ShareWebViewBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareWebViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public BlockingShareWVViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BlockingShareWVViewModel viewModel);

    @Deprecated
    public static ShareWebViewBinding bind(final View view, final Object component) {
        // The layout id decides which binding class ViewDataBinding creates, so the view must come
        // from activity_my_live_webview for the cast to hold.
        return (ShareWebViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_live_webview);
    }

    @Deprecated
    public static ShareWebViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return (ShareWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_live_webview, root, attachToRoot, component);
    }

    public static ShareWebViewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareWebViewBinding inflate(final LayoutInflater inflater, final Object component) {
        // The layout is inflated without a parent: the root is null and attachToRoot is false.
        return (ShareWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_live_webview, null, false, component);
    }
}
