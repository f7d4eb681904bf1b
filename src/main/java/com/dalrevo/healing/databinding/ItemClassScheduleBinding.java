/*
 * Declares the typed binding for the item_class_schedule layout. It exposes two of the layout's
 * views as final fields, holds the ClassScheduleItemViewModel that an implementing class renders,
 * and offers static factories that either inflate the layout or attach to a view that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated counterparts. Those counterparts call ViewDataBinding with
 * R.layout.item_class_schedule, so an implementing class does the actual view lookup and value
 * binding.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleItemViewModel;

public abstract class ItemClassScheduleBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvClassChapter;

  @NonNull
  public final TextView tvLogin;

  @Bindable
  protected ClassScheduleItemViewModel mViewModel;

  /**
   * Receives the chapter and login views that the implementing class has already located. The
   * local field count goes to ViewDataBinding so it can size its table of observable
   * registrations.
   */
  protected ItemClassScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvClassChapter, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvClassChapter = stvClassChapter;
    this.tvLogin = tvLogin;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel returns that field;
   * it stays null until a model is set.
   */
  public abstract void setViewModel(@Nullable ClassScheduleItemViewModel viewModel);

  @Nullable
  public ClassScheduleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemClassScheduleBinding>inflateInternal(inflater, R.layout.item_class_schedule, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root carries no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<ItemClassScheduleBinding>inflateInternal(inflater, R.layout.item_class_schedule, null, false, bindingComponent);
  }

  public static ItemClassScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassScheduleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_class_schedule, since that is the layout id
    // passed along.
    return (ItemClassScheduleBinding)bind(bindingComponent, view, R.layout.item_class_schedule);
  }
}
