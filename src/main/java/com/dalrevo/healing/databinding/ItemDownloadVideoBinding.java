/*
 * Declares the binding for the item_download_video layout. It exposes that layout's progress bar,
 * two text views and clickable row as final fields. It also holds the DownloadingItemViewModel
 * whose values a subclass writes into those views. The static inflate overloads build the views
 * from the layout, and bind attaches to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.download.vm.DownloadingItemViewModel;

public abstract class ItemDownloadVideoBinding extends ViewDataBinding {

  @NonNull
  public final TextView downloadInfoSize;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected DownloadingItemViewModel mViewModel;

  protected ItemDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadInfoSize, ProgressBar downloadProgress, TextView downloadSpeed,
      LinearLayout llChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadInfoSize = downloadInfoSize;
    this.downloadProgress = downloadProgress;
    this.downloadSpeed = downloadSpeed;
    this.llChoose = llChoose;
  }

  /**
   * The subclass stores the model here and queues a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable DownloadingItemViewModel viewModel);

  @Nullable
  public DownloadingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; when it is false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemDownloadVideoBinding>inflateInternal(inflater, R.layout.item_download_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new views stay detached and get no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemDownloadVideoBinding>inflateInternal(inflater, R.layout.item_download_video, null, false, component);
  }

  public static ItemDownloadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, so view must be the root
    // inflated from item_download_video for the cast to this type to match.
    return (ItemDownloadVideoBinding)bind(component, view, R.layout.item_download_video);
  }
}
