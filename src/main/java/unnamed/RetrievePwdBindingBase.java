/*
 * Base class the concrete retrieve-password binding extends. Its constructor takes the views the
 * subclass found, keeps them in public final fields and registers the included toolbar binding as
 * a child. The static inflate and bind helpers all pass the layout activity_retrieve_pwd to the
 * ViewDataBinding machinery and cast the result to this type. The overloads without a component
 * use DataBindingUtil's default component. The view model sits in a protected field that the
 * subclass's setViewModel fills and getViewModel returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.login.vm.RetrievePwdViewModel;

/**
 * Base binding for the password retrieval screen. It holds the bound views, the included toolbar
 * binding and the current view model.
 */
public abstract class RetrievePwdBindingBase extends ViewDataBinding {
  
  /**
   * Null until setViewModel runs, so getViewModel returns null before then.
   */
  protected RetrievePwdViewModel viewModel;
  @NonNull
  public final android.widget.TextView sendCodeButton;
  @NonNull
  public final android.widget.EditText codeInput;
  @NonNull
  public final android.widget.EditText phoneInput;
  @NonNull
  public final android.widget.EditText passwordInput;
  @NonNull
  public final ToolbarBinding includedToolbar;
  @NonNull
  public final android.widget.ImageView passwordToggle;
  @NonNull
  public final android.widget.TextView saveButton;
  
  protected RetrievePwdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendCodeButton, EditText codeInput, EditText phoneInput, EditText passwordInput,
      ToolbarBinding includedToolbar, ImageView passwordToggle, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeButton = sendCodeButton;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.includedToolbar = includedToolbar;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // go through this one.
    setContainedBinding(this.includedToolbar);
    this.passwordToggle = passwordToggle;
    this.saveButton = saveButton;
  }
  /**
   * The concrete binding stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RetrievePwdViewModel viewModel);
  @Nullable
  public RetrievePwdViewModel getViewModel() {
    return viewModel;
  }
  /**
   * Inflates with no parent, unattached, using the default binding component.
   */
  public static RetrievePwdBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Same as the three-argument form with a null parent and attachToRoot false.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RetrievePwdBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
      // This id must match the one used by the other inflate overloads and by bind, or the cast
      // fails on a different binding.
      return (RetrievePwdBindingBase)inflateInternal(inflater, R.layout.activity_retrieve_pwd, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static RetrievePwdBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
      // With a null parent and attachToRoot false, the root layout parameters from the XML are not
      // applied, and the caller must add the returned root view itself.
      return (RetrievePwdBindingBase)inflateInternal(inflater, R.layout.activity_retrieve_pwd, null, false, component);
  }

  @androidx.annotation.NonNull
  public static RetrievePwdBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      // Preferred entry point; the deprecated overloads differ only in taking the component as
      // Object.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RetrievePwdBindingBase bind(@androidx.annotation.NonNull View view) {
      // Wraps a view already inflated from this layout, using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static RetrievePwdBindingBase bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
      // The view must have been inflated from activity_retrieve_pwd for the result to be of this
      // type.
      return (RetrievePwdBindingBase)bind(component, view, R.layout.activity_retrieve_pwd);
  }
}
