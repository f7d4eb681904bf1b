/*
 * Abstract binding for the order payment layout. It holds final references to the payment radio
 * group, four payment radio buttons, the pay button, the price text and two plain views, plus the
 * OrderPayViewModel. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate R.layout.activity_order_pay, or
 * bind an existing view to it, and cast the result. Storing the view model is left to the concrete
 * subclass's setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.orderpay.vm.OrderPayViewModel;

public abstract class OrderPayBinding extends ViewDataBinding {
  protected OrderPayViewModel mViewModel;

  public final RadioGroup payMethodGroup;

  public final View headerView;

  public final View dividerBottom;

  public final RadioButton aliPayButton;

  public final RadioButton balancePayButton;

  public final RadioButton unionPayButton;

  public final RadioButton wechatPayButton;

  public final SuperTextView payButton;

  public final TextView priceText;

  protected OrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup payMethodGroup, View headerView, View dividerBottom, RadioButton aliPayButton,
      RadioButton balancePayButton, RadioButton unionPayButton, RadioButton wechatPayButton,
      SuperTextView payButton, TextView priceText) {
    // The views are stored exactly as passed in; none is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.payMethodGroup = payMethodGroup;
    this.headerView = headerView;
    this.dividerBottom = dividerBottom;
    this.aliPayButton = aliPayButton;
    this.balancePayButton = balancePayButton;
    this.unionPayButton = unionPayButton;
    this.wechatPayButton = wechatPayButton;
    this.payButton = payButton;
    this.priceText = priceText;
  }

  public static OrderPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static OrderPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OrderPayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds only if the binding created for this layout extends OrderPayBinding;
    // otherwise it throws ClassCastException.
    return (OrderPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_pay, parent, attachToParent, component);
  }

  @Deprecated
  public static OrderPayBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view tree itself.
    return (OrderPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  @Deprecated
  public static OrderPayBinding bind(View view, Object component) {
    // Wraps a view that was already inflated from the order payment layout instead of inflating a
    // new one.
    return (OrderPayBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_pay);
  }

  public abstract void setViewModel(OrderPayViewModel viewModel);

  /**
   * Returns mViewModel, which stays null until a subclass's setViewModel stores a value.
   */
  public OrderPayViewModel getViewModel() {
    return mViewModel;
  }
}
