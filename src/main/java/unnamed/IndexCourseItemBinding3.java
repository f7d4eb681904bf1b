/*
 * Abstract data binding for the index_course_item layout, holding the tag flow layout, root layout
 * and title text plus a view model that subclasses store in setViewModel. Static inflate and bind
 * methods create an instance through ViewDataBinding and cast it to this type. Overloads without a
 * component pass DataBindingUtil's default component, and the overloads that take one are
 * deprecated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class IndexCourseItemBinding3 extends ViewDataBinding {
  
  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a value.
   */
  protected IndexCourseItemViewModel viewModel;
  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout tagLayout;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;
  
  protected IndexCourseItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
  public abstract void setViewModel(@Nullable IndexCourseItemViewModel viewModel);
  @Nullable
  public IndexCourseItemViewModel getViewModel() {
    return viewModel;
  }
  public static IndexCourseItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the view is not attached and the caller must add it.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static IndexCourseItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
      // The cast assumes the binding created for this layout id is an IndexCourseItemBinding3.
      return (IndexCourseItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.index_course_item, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static IndexCourseItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
      return (IndexCourseItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.index_course_item, null, false, component);
  }

  @androidx.annotation.NonNull
  public static IndexCourseItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IndexCourseItemBinding3 bind(@androidx.annotation.NonNull View view) {
      // Binds a view that is already inflated instead of inflating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static IndexCourseItemBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
      // Resolves through ViewDataBinding's static bind using this layout's id.
      return (IndexCourseItemBinding3)bind(component, view, R.layout.index_course_item);
  }
}
