/*
 * Data-binding base for the item_message_content layout that exposes one TextView and a
 * MessageItemViewModel slot, leaving setViewModel to a concrete subclass. The static helpers chain
 * into two calls. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * those without a root pass null and false, so every inflate ends in
 * ViewDataBinding.inflateInternal. Every bind ends in ViewDataBinding.bind with the same layout
 * id, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.message.vm.MessageItemViewModel;

public abstract class AbstractMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  protected MessageItemViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding as the number of observable fields the subclass
   * tracks, and contentView is the view the subclass has already located in the layout.
   */
  protected AbstractMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    // Returns whatever a subclass last stored in mViewModel; it stays null until a subclass
    // assigns it.
    return mViewModel;
  }

  @NonNull
  public static AbstractMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false gives a detached view, so the caller must add the
    // returned root to a parent itself.
    return AbstractMessageItemBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static AbstractMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AbstractMessageItemBinding>inflateInternal(inflater, R.layout.item_message_content, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractMessageItemBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an item_message_content layout, since the layout id passed here
    // decides which binding is built before it is cast to this type.
    return (AbstractMessageItemBinding) ViewDataBinding.bind(component, view, R.layout.item_message_content);
  }
}
