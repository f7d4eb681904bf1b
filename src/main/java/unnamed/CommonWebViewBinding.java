/*
 * Holds typed references to the views of the common_web_view layout (an image, a divider, a title,
 * a toolbar and a WebView) and the bound CommonWVViewModel, on top of the Android data binding
 * base class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.common_web_view. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component. getViewModel only returns
 * mViewModel, so it stays null until a subclass's setViewModel assigns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.webview.vm.CommonWVViewModel;

public abstract class CommonWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    protected CommonWVViewModel mViewModel;

    protected CommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, View divider, TextView titleText, Toolbar toolbar, WebView webView) {
        // _localFieldCount tells the base class how many observable slots a subclass may register;
        // the views arrive already located, in this fixed parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable CommonWVViewModel viewModel);

    @Nullable
    public CommonWVViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a root view with no parent and no
        // parent-derived layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_web_view, null, false, component);
    }

    public static CommonWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from common_web_view.
        return (CommonWebViewBinding) ViewDataBinding.bind(component, view, R.layout.common_web_view);
    }
}
