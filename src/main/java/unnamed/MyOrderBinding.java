/*
 * Exposes the six views of the activity_my_order layout as public final fields, together with a
 * MyOrderViewModel reference, and leaves setViewModel() to a subclass. Instances come from
 * inflate() and bind(). The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call into ViewDataBinding with
 * R.layout.activity_my_order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.order.vm.MyOrderViewModel;

public abstract class MyOrderBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView icon;

  public final LinearLayout contentLayout;

  public final SuperTextView firstTab;

  public final SuperTextView secondTab;

  public final Toolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel() assigns it, and getViewModel() returns it without
   * checks.
   */
  protected MyOrderViewModel mViewModel;

  protected MyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, LinearLayout contentLayout, SuperTextView firstTab,
      SuperTextView secondTab, Toolbar toolbar) {
    // Views are stored exactly as passed, so a null from the caller stays null in the public
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(MyOrderViewModel viewModel);

  public MyOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot pass through unchanged to the deprecated overload.
   */
  public static MyOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every inflate and bind overload uses the same layout id, R.layout.activity_my_order, so change them all
    // together.
    return (MyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  public static MyOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given here, so the returned binding's root view is not attached to anything.
    return (MyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static MyOrderBinding bind(View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderBinding bind(View root, Object component) {
    // Maps an already inflated view instead of inflating a new one.
    return (MyOrderBinding)ViewDataBinding.bind(component, root, R.layout.activity_my_order);
  }
}
