/*
 * Holds the pay page's button, title and web view, plus the ContainPayViewModel assigned to it.
 * The generated subclass finds the views, passes them here once, and decides through setViewModel
 * what storing a model involves.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.webview.vm.ContainPayViewModel;

/**
 * Base for the binding of the pay web page (activity_contain_pay_wv); the concrete subclass implements
 * setViewModel.
 */
public abstract class ContainPayWebViewBinding extends ViewDataBinding {
    public final Button button;
    public final TextView titleText;
    public final WebView webView;
    /**
     * Has no getter, so only the subclass and same-package code read it.
     */
    protected ContainPayViewModel viewModel;

    protected ContainPayWebViewBinding(Object component, View root, int localFieldCount,
                                       Button button, TextView titleText, WebView webView) {
        super(component, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setViewModel(ContainPayViewModel viewModel);
}
