/*
 * Ties the adv_html layout to an AdvHtmlViewModel and gives typed access to its image, toolbar,
 * title and web views. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adv_html. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel, which is where
 * mViewModel gets written, and getViewModel only reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.welcome.vm.AdvHtmlViewModel;

public abstract class AdvHtmlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Marked bindable so that a change to it can be announced to observers. It stays null until
   * setViewModel runs, so getViewModel returns null before then.
   */
  @Bindable
  protected AdvHtmlViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The four
   * views arrive already looked up and are stored as given.
   */
  protected AdvHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Toolbar toolbar, TextView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AdvHtmlViewModel viewModel);

  @Nullable
  public AdvHtmlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdvHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent through the component overload, so the inflated view is never attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvHtmlBinding>inflateInternal(inflater, R.layout.adv_html, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdvHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater has no parent to take layout params from, and attachToRoot is
    // forced to false.
    return ViewDataBinding.<AdvHtmlBinding>inflateInternal(inflater, R.layout.adv_html, null, false, component);
  }

  public static AdvHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvHtmlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdvHtmlBinding)bind(component, view, R.layout.adv_html);
  }
}
