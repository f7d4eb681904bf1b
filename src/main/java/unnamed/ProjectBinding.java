/*
 * Data-binding base for the activity_base_pager_project layout, exposing a back ImageView, a
 * TabLayout and a ViewPager plus a VPProjectViewModel slot whose setter a subclass implements.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and those without a
 * root pass null and false, so every inflate ends in ViewDataBinding.inflateInternal. Every bind
 * ends in ViewDataBinding.bind with the same layout id, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.project.vm.VPProjectViewModel;

public abstract class ProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected VPProjectViewModel mViewModel;

  /**
   * The subclass passes the three views it has already found, and the local field count tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected ProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The imageView parameter is stored as backView.
    this.backView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable VPProjectViewModel viewModel);

  @Nullable
  public VPProjectViewModel getViewModel() {
    // Returns whatever a subclass last stored in mViewModel, or null before that.
    return mViewModel;
  }

  @NonNull
  public static ProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // place it in a parent.
    return ProjectBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProjectBinding>inflateInternal(inflater, R.layout.activity_base_pager_project, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an activity_base_pager_project layout, since that layout id
    // decides which binding is built before the cast.
    return (ProjectBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_pager_project);
  }
}
