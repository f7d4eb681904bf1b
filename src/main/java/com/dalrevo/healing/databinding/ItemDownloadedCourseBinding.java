/*
 * Declares the binding for the item_downloaded_course layout. It gives direct access to its
 * ImageView, SuperTextView and two text views, and it holds an IndexCourseItemViewModel. The
 * inflate overloads build the views from that layout, with or without a parent. bind wraps a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default.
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

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel;

public abstract class ItemDownloadedCourseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDownloadedShowHide;

  @NonNull
  public final SuperTextView stvAdvImageDownloaded;

  @NonNull
  public final TextView tvDownloadedCourseCount;

  @NonNull
  public final TextView tvDownloadedCourseName;

  /**
   * Held for the subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected IndexCourseItemViewModel mViewModel;

  protected ItemDownloadedCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDownloadedShowHide, SuperTextView stvAdvImageDownloaded,
      TextView tvDownloadedCourseCount, TextView tvDownloadedCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownloadedShowHide = ivDownloadedShowHide;
    this.stvAdvImageDownloaded = stvAdvImageDownloaded;
    this.tvDownloadedCourseCount = tvDownloadedCourseCount;
    this.tvDownloadedCourseName = tvDownloadedCourseName;
  }

  /**
   * The subclass decides whether storing the model also refreshes any view.
   */
  public abstract void setViewModel(@Nullable IndexCourseItemViewModel viewModel);

  @Nullable
  public IndexCourseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDownloadedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; when it is false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemDownloadedCourseBinding>inflateInternal(inflater, R.layout.item_downloaded_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views with no parent, so they stay detached until the caller adds the returned
    // root.
    return ViewDataBinding.<ItemDownloadedCourseBinding>inflateInternal(inflater, R.layout.item_downloaded_course, null, false, component);
  }

  public static ItemDownloadedCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadedCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view, so view must be the root inflated
    // from item_downloaded_course for the cast to match.
    return (ItemDownloadedCourseBinding)bind(component, view, R.layout.item_downloaded_course);
  }
}
