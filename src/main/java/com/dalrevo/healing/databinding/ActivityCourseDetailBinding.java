/*
 * Abstract data binding for the course detail layout. It holds final references to a tag flow
 * layout, a subsampling image view, back and cover ImageViews and four TextViews for hint, name,
 * count and price. It also has bindable slots for an adapter and a CourseDetailViewModel. The
 * constructor only stores the views it is given, and the static inflate and bind factories all
 * resolve to R.layout.activity_course_detail through ViewDataBinding. The shorter factories use
 * DataBindingUtil.getDefaultComponent(), while a concrete subclass implements the setters and
 * decides how the slots reach the views.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final TextView tvCourseHint;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCoursePrice;

  /**
   * Set only through setAdapter. getAdapter returns whatever was last stored, possibly null.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Set only through setViewModel. getViewModel returns the last value, possibly null.
   */
  @Bindable
  protected CourseDetailViewModel mViewModel;

  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout idFlowlayout, SubsamplingScaleImageView imageView, ImageView ivBack,
      ImageView ivCourseCover, TextView tvCourseHint, TextView tvCourseName, TextView tvCourseNum,
      TextView tvCoursePrice) {
    // _localFieldCount tells the base class how many observables the subclass may register on.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored as given. A subclass that passes null here would break the @NonNull
    // contract of these fields.
    this.idFlowlayout = idFlowlayout;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivCourseCover = ivCourseCover;
    this.tvCourseHint = tvCourseHint;
    this.tvCourseName = tvCourseName;
    this.tvCourseNum = tvCourseNum;
    this.tvCoursePrice = tvCoursePrice;
  }

  /**
   * Implementations are expected to store the adapter and schedule a rebind; null is accepted.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  /**
   * Implementations are expected to store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CourseDetailViewModel viewModel);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public CourseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. Otherwise parent only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} without passing a
   * DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root view is not attached.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} without passing a
   * DatabindingComponent.
   */
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so it is cast to this type.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
