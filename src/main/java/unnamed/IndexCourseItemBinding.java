/*
 * Ties the index_course_item layout to an IndexCourseItemViewModel and exposes its image, entry,
 * title and description views. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.index_course_item. Those taking no
 * component pass DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and so
 * decides when mViewModel changes.
 */
package unnamed;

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

public abstract class IndexCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SuperTextView entryView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @Bindable
  protected IndexCourseItemViewModel mViewModel;

  /**
   * The views are handed in already looked up and kept as given, with _localFieldCount passed
   * straight to the base class.
   */
  protected IndexCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SuperTextView entryView, TextView titleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.entryView = entryView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  public abstract void setViewModel(@Nullable IndexCourseItemViewModel viewModel);

  @Nullable
  public IndexCourseItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component, so attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static IndexCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexCourseItemBinding>inflateInternal(inflater, R.layout.index_course_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IndexCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<IndexCourseItemBinding>inflateInternal(inflater, R.layout.index_course_item, null, false, component);
  }

  public static IndexCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexCourseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndexCourseItemBinding)bind(component, view, R.layout.index_course_item);
  }
}
