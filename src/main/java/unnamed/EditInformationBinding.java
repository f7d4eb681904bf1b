/*
 * Holds the views of the edit-information screen and a view model slot for data binding, and
 * offers factory methods that turn the activity_edit_information layout into this type. Each
 * inflate or bind overload without a component fills in the default binding component and hands
 * off to the overload that takes one. That overload calls the ViewDataBinding machinery, which
 * builds a concrete subclass whose constructor stores the located views here. getViewModel returns
 * only what a subclass has placed in mViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

public abstract class EditInformationBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public final ImageView clearImage;

  public final EditText codeInput;

  public final TextView titleText;

  public final EditText phoneInput;

  public final RelativeLayout passwordLayout;

  public final RelativeLayout phoneLayout;

  public final SuperTextView saveButton;

  public final TextView submitText;

  public final TextView sendCodeText;

  /**
   * Null until a subclass assigns it, so getViewModel returns null before a view model is bound.
   */
  protected EditInformationViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is how many observable
   * listener slots the subclass watches.
   */
  protected EditInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, TextView sendCodeText, EditText codeInput, ToolbarBinding toolbar,
      ImageView clearImage, RelativeLayout phoneLayout, RelativeLayout passwordLayout,
      SuperTextView saveButton, TextView titleText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.sendCodeText = sendCodeText;
    this.codeInput = codeInput;
    this.toolbar = toolbar;
    // Makes this binding the container of the included toolbar binding, so the toolbar's rebind
    // requests are routed through this binding.
    setContainedBinding(this.toolbar);
    this.clearImage = clearImage;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.submitText = submitText;
  }

  public abstract void setViewModel(EditInformationViewModel viewModel);

  public EditInformationViewModel getViewModel() {
    return mViewModel;
  }

  public static EditInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view is not attached and gets no layout params from a container.
   */
  public static EditInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the layout's binding class extends this type; otherwise it throws
    // ClassCastException.
    return (EditInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_information, root, attachToRoot, component);
  }

  @Deprecated
  public static EditInformationBinding inflate(LayoutInflater inflater,
      Object component) {
    return (EditInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_information, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static EditInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditInformationBinding bind(View view, Object component) {
    return (EditInformationBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_information);
  }
}
