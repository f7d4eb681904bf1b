/*
 * Declares the typed binding for the item_course layout. It exposes the layout's tag flow layout,
 * live-time row and course-name TextView as final fields, and holds the CourseItemViewModel that
 * an implementing class renders. Static inflate and bind factories create the binding or attach it
 * to an existing view. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which call ViewDataBinding with R.layout.item_course. Setting the
 * view model is left abstract, so dirty tracking and writing values to views belong to the
 * implementing class.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseItemViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final LinearLayout llLiveTime;

  @NonNull
  public final TextView tvLearningCourseName;

  @Bindable
  protected CourseItemViewModel mViewModel;

  /**
   * Takes the three views that the implementing class has already located. The local field count
   * goes to ViewDataBinding to size its table of observable registrations.
   */
  protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout idFlowlayout, LinearLayout llLiveTime, TextView tvLearningCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFlowlayout = idFlowlayout;
    this.llLiveTime = llLiveTime;
    this.tvLearningCourseName = tvLearningCourseName;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel returns that field;
   * it stays null until a model is set.
   */
  public abstract void setViewModel(@Nullable CourseItemViewModel viewModel);

  @Nullable
  public CourseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, bindingComponent);
  }

  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_course, since that is the layout id passed
    // along.
    return (ItemCourseBinding)bind(bindingComponent, view, R.layout.item_course);
  }
}
