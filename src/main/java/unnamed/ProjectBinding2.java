/*
 * Abstract binding for the project fragment layout. It holds 15 final view references and a
 * ProjectViewModel: several LinearLayouts, a header RelativeLayout, a CustomScrollView, a
 * TabLayout, a course ImageView and text views for title, subtitle, price, count, date, status and
 * an explain anchor. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate R.layout.fragment_project, or bind
 * an existing view to it, and cast the result. Storing the view model is left to the concrete
 * subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.project.vm.ProjectViewModel;
import com.dalrevo.healing.widget.tabscroll.CustomScrollView;

public abstract class ProjectBinding2 extends ViewDataBinding {
  protected ProjectViewModel mViewModel;

  public final LinearLayout anchorContainer;

  public final ImageView courseImage;

  public final LinearLayout draftLayout;

  public final LinearLayout supplementLayout;

  public final LinearLayout stickyLayout;

  public final RelativeLayout headerLayout;

  public final CustomScrollView scrollView;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView explainAnchor;

  public final TextView countText;

  public final TextView dateText;

  public final TextView statusText;

  protected ProjectBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anchorContainer, ImageView courseImage, LinearLayout draftLayout,
      LinearLayout supplementLayout, LinearLayout stickyLayout, RelativeLayout headerLayout,
      CustomScrollView scrollView, TabLayout tabLayout, TextView titleText,
      TextView subtitleText, TextView priceText, TextView explainAnchor, TextView countText,
      TextView dateText, TextView statusText) {
    // The views are stored exactly as passed in; none is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorContainer = anchorContainer;
    this.courseImage = courseImage;
    this.draftLayout = draftLayout;
    this.supplementLayout = supplementLayout;
    this.stickyLayout = stickyLayout;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.explainAnchor = explainAnchor;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  public static ProjectBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds only if the binding created for fragment_project extends ProjectBinding2;
    // otherwise it throws ClassCastException.
    return (ProjectBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project, parent, attachToParent, component);
  }

  @Deprecated
  public static ProjectBinding2 inflate(LayoutInflater inflater, Object component) {
    // The root is created without a parent and not attached, so the caller adds it to a container.
    return (ProjectBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project, null, false, component);
  }

  @Deprecated
  public static ProjectBinding2 bind(View view, Object component) {
    // Binds a view already inflated from fragment_project instead of inflating a new one.
    return (ProjectBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_project);
  }

  /**
   * Concrete subclasses store the model in mViewModel and schedule their own rebind.
   */
  public abstract void setViewModel(ProjectViewModel viewModel);

  public ProjectViewModel getViewModel() {
    // Returns null until a subclass's setViewModel has stored a model.
    return mViewModel;
  }
}
