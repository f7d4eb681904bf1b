/*
 * Declares the binding for the item_exam_order layout. It exposes no view fields and only holds an
 * ExamItemViewModel for a subclass to apply. Callers create it with an inflate overload, which
 * builds new views with or without a parent, or with bind on a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil's default.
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
import com.dalrevo.healing.ui.my.order.fragment.vm.ExamItemViewModel;

public abstract class ItemExamOrderBinding extends ViewDataBinding {

  @Bindable
  protected ExamItemViewModel mViewModel;

  protected ItemExamOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass registers; this class only
    // passes it on.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ExamItemViewModel viewModel);

  @Nullable
  public ExamItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only for layout parameters.
    return ViewDataBinding.<ItemExamOrderBinding>inflateInternal(inflater, R.layout.item_exam_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemExamOrderBinding>inflateInternal(inflater, R.layout.item_exam_order, null, false, component);
  }

  public static ItemExamOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExamOrderBinding)bind(component, view, R.layout.item_exam_order);
  }
}
