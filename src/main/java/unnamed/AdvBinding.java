/*
 * Binding base for the activity_adv layout, exposing its image, container and skip text views plus
 * a view model slot. The static inflate and bind methods fill in DataBindingUtil's default
 * component when none is passed, then hand off to ViewDataBinding and cast the binding it returns.
 * A concrete subclass supplies setViewModel, the only shown path that can give viewModel a value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.welcome.vm.AdvViewModel;

public abstract class AdvBinding extends ViewDataBinding {
  public final ImageView advImage;

  public final LinearLayout container;

  public final TextView skipText;

  /**
   * Stays null until a subclass's setViewModel stores one; getViewModel just returns it.
   */
  protected AdvViewModel viewModel;

  protected AdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advImage, LinearLayout container, TextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advImage = advImage;
    this.container = container;
    this.skipText = skipText;
  }

  public static AdvBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  public static AdvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvBinding inflate(LayoutInflater inflater, Object component) {
    // R.layout.activity_adv is the layout resource id passed to inflateInternal. Every inflate and bind
    // variant here uses the same id.
    return (AdvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_adv, null, false, component);
  }

  @Deprecated
  public static AdvBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AdvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_adv, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static AdvBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvBinding bind(View view, Object component) {
    return (AdvBinding) ViewDataBinding.bind(component, view, R.layout.activity_adv);
  }

  public abstract void setViewModel(AdvViewModel viewModel);

  public AdvViewModel getViewModel() {
    return viewModel;
  }
}
