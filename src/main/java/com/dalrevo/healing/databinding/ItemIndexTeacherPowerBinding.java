/*
 * Declares the typed binding for the item_index_teacher_power layout. It holds the row's
 * IndexTeacherItemViewModel and offers static entry points that either inflate that layout or
 * attach to an already inflated view. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to its deprecated twin, which hands the layout id to the base
 * class. Writing the model is left to ItemIndexTeacherPowerBindingImpl in this package, which also
 * marks the binding dirty and schedules a rebind.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;

public abstract class ItemIndexTeacherPowerBinding extends ViewDataBinding {
  /**
   * Holds the current row model, which may be null. Only the subclass's setViewModel sets the
   * dirty flag that makes the views refresh, so assigning this field directly changes nothing on
   * screen.
   */
  @Bindable
  protected IndexTeacherItemViewModel mViewModel;

  protected ItemIndexTeacherPowerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public IndexTeacherItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable IndexTeacherItemViewModel viewModel);

  @NonNull
  public static ItemIndexTeacherPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIndexTeacherPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout for root; with attachToRoot false, root is not given the new view, which
    // is the usual LayoutInflater contract.
    return ViewDataBinding.<ItemIndexTeacherPowerBinding>inflateInternal(inflater, R.layout.item_index_teacher_power, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexTeacherPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIndexTeacherPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemIndexTeacherPowerBinding>inflateInternal(inflater, R.layout.item_index_teacher_power, null, false, component);
  }

  public static ItemIndexTeacherPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemIndexTeacherPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup for this layout id yielding an
    // ItemIndexTeacherPowerBinding.
    return (ItemIndexTeacherPowerBinding)bind(component, view, R.layout.item_index_teacher_power);
  }
}
