/*
 * Abstract data binding for the class schedule layout. It holds final references to the calendar
 * views, the included toolbar binding, the RecyclerView and the month/day TextView, plus two
 * bindable slots for an adapter and a view model. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_class_schedule. The shorter forms
 * fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the setters and
 * decides when the slots are pushed into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityClassScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected ClassScheduleViewModel mViewModel;

  /**
   * Binding of the included toolbar layout, whose toolbar view model is fed from this binding's
   * view model.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMonthDay;

  protected ActivityClassScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, LayoutToolbarBinding include,
      RecyclerView recyclerView, TextView tvMonthDay) {
    // The local field count tells the base class how many observables this binding may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.include = include;
    // Makes this binding the parent of the included toolbar binding, so rebind requests from the
    // toolbar go through this one.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.tvMonthDay = tvMonthDay;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  /**
   * Implementations store the view model, mark it dirty and request a rebind; a null view model
   * leaves the list and toolbar with null values.
   */
  public abstract void setViewModel(@Nullable ClassScheduleViewModel viewModel);

  @Nullable
  public ClassScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityClassScheduleBinding>inflateInternal(inflater, R.layout.activity_class_schedule, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} without passing a
   * DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassScheduleBinding>inflateInternal(inflater, R.layout.activity_class_schedule, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static ActivityClassScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} without passing a
   * DatabindingComponent.
   */
  @Deprecated
  public static ActivityClassScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, hence the
    // cast.
    return (ActivityClassScheduleBinding)bind(component, view, R.layout.activity_class_schedule);
  }
}
