/*
 * Holds the seven views of one layout as public final fields, together with a MyViewModel
 * reference, and leaves setViewModel() to a subclass. Instances come from the static inflate() and
 * bind() factories, which go through ViewDataBinding. The short overloads pass
 * getDefaultComponent() on to the deprecated overloads that take a component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.tab_bar.my.vm.MyViewModel;

public abstract class MyBinding extends ViewDataBinding {
  public final TextView nicknameView;

  public final LinearLayout headerLayout;

  public final RelativeLayout footerLayout;

  public final SuperTextView vipBadge;

  public final TextView ordersView;

  public final TextView couponsView;

  public final TextView favoritesView;

  /**
   * Stays null until a subclass's setViewModel() assigns it, and getViewModel() returns it as is.
   */
  protected MyViewModel mViewModel;

  protected MyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nicknameView, LinearLayout headerLayout, RelativeLayout footerLayout,
      SuperTextView vipBadge, TextView ordersView, TextView couponsView, TextView favoritesView) {
    // _localFieldCount is passed straight through to ViewDataBinding. The views are stored exactly
    // as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameView = nicknameView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.vipBadge = vipBadge;
    this.ordersView = ordersView;
    this.couponsView = couponsView;
    this.favoritesView = favoritesView;
  }

  public abstract void setViewModel(MyViewModel viewModel);

  public MyViewModel getViewModel() {
    return mViewModel;
  }

  public static MyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.g.getDefaultComponent());
  }

  @Deprecated
  public static MyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Each factory passes the same constant 2131493041, so all three call sites must change
    // together.
    return (MyBinding)ViewDataBinding.a(inflater, 2131493041, root, attachToRoot, component);
  }

  public static MyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.g.getDefaultComponent());
  }

  @Deprecated
  public static MyBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return (MyBinding)ViewDataBinding.a(inflater, 2131493041, null, false, component);
  }

  public static MyBinding bind(View root) {
    return bind(root, androidx.databinding.g.getDefaultComponent());
  }

  @Deprecated
  public static MyBinding bind(View root, Object component) {
    // bind() wraps an existing view instead of inflating a new one.
    return (MyBinding)ViewDataBinding.a(component, root, 2131493041);
  }
}
