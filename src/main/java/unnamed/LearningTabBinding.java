/*
 * Binds a course-section group view model to a layout with a RecyclerView of sections, a clickable
 * expand row with an icon, and a title TextView. Setters and observable changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock, re-reads only the affected view model fields, re-registers observables in slots 0
 * to 3 and pushes the values onto the views.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseSectionItemViewModel;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseSectionGroupViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LearningTabBinding extends LearningBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout rootLayout;
  private final RecyclerView itemRecyclerView;
  private final LinearLayout expandLayout;
  private final ImageView expandIcon;
  /**
   * Bit map: 0x1 moreVisibility, 0x2 arrowIcon, 0x4 sections, 0x8 toggleText, 0x10 adapter, 0x20
   * viewModel, 0x40 full refresh. Starting at -1 sets every bit until the constructor's
   * invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public LearningTabBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the five views of the layout into an array in the order the private
    // constructor indexes them.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LearningTabBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observable slots used by updateRegistration and onFieldChange.
    // bindings[3] becomes the title view held by the superclass.
    super(bindingComponent, root, 4
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Each view's tag is cleared after it is stored, and the root is then tagged for this binding.
    this.rootLayout.setTag(null);
    this.itemRecyclerView = (RecyclerView) bindings[1];
    this.itemRecyclerView.setTag(null);
    this.expandLayout = (LinearLayout) bindings[2];
    this.expandLayout.setTag(null);
    this.expandIcon = (ImageView) bindings[4];
    this.expandIcon.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x40 is enough, because every mask in executeBindings includes 0x40, so a
      // full refresh reapplies every view property.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 2 and 3 are the only variables accepted, matching the ids passed to
    // notifyPropertyChanged. Any other id returns false.
    if (2 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    } else if (3 == variableId) {
      setViewModel((CourseSectionGroupViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setAdapter(BindingRecyclerViewAdapter adapter) {
    this.adapter = adapter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(CourseSectionGroupViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration in executeBindings; unknown slots
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelExpandVisibility((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelExpandIcon((ObservableField<Drawable>) object, fieldId);
      case 2 :
        return onChangeViewModelItems((ObservableList<CourseSectionItemViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModelExpandText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 stands for a change of the whole observable
  private boolean onChangeViewModelExpandVisibility(ObservableInt ViewModelExpandVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true marks the change as handled, so the framework schedules a rebind.
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpandIcon(ObservableField<Drawable> ViewModelExpandIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableList<CourseSectionItemViewModel> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpandText(ObservableField<String> ViewModelExpandText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed together, so changes arriving during the rebind set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final BindingRecyclerViewAdapter itemBinding = adapter;
    final CourseSectionGroupViewModel viewModel = this.viewModel;
    int viewModelExpandVisibilityGet = 0;
    Drawable viewModelExpandIconGet = null;
    ItemBinding viewModelSectionItemBinding = null;
    ObservableList viewModelItems = null;
    BindingCommand viewModelToggleCommand = null;
    String viewModelExpandTextGet = null;

    // 0x7f covers all seven bits. Each inner mask joins one source bit with 0x20 and 0x40, so a
    // new view model or full refresh rereads everything.
    if ((dirtyFlags & 0x7fL) != 0) {

      if ((dirtyFlags & 0x61L) != 0) {
        // read viewModel != null ? viewModel.moreVisibility : null
        final ObservableInt viewModelExpandVisibility = (viewModel != null) ? viewModel.moreVisibility : null;
        // Passing null, as happens when there is no view model, drops the listener on any
        // observable held in slot 0.
        updateRegistration(0, viewModelExpandVisibility);
        // read viewModel.expandVisibility.get()
        viewModelExpandVisibilityGet = viewModelExpandVisibility != null ? viewModelExpandVisibility.get() : 0;
      }
      if ((dirtyFlags & 0x62L) != 0) {
        // read viewModel != null ? viewModel.arrowIcon : null
        final ObservableField<Drawable> viewModelExpandIcon = (viewModel != null) ? viewModel.arrowIcon : null;
        updateRegistration(1, viewModelExpandIcon);
        // read viewModel.expandIcon.get()
        viewModelExpandIconGet = viewModelExpandIcon != null ? viewModelExpandIcon.get() : null;
      }
      if ((dirtyFlags & 0x74L) != 0) {
        // read viewModel.sectionItemBinding and viewModel.items
        if (viewModel != null) {
          viewModelSectionItemBinding = viewModel.sectionItemBinding;
          viewModelItems = viewModel.sections;
        }
        updateRegistration(2, viewModelItems);
      }
      // This mask is only 0x20 and 0x40, so the click command is reread only when the view model
      // is replaced or everything is refreshed.
      if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
        // read viewModel.toggleCommand
        viewModelToggleCommand = viewModel.toggleCommand;
      }
      if ((dirtyFlags & 0x68L) != 0) {
        // read viewModel != null ? viewModel.toggleText : null
        final ObservableField<String> viewModelExpandText = (viewModel != null) ? viewModel.toggleText : null;
        updateRegistration(3, viewModelExpandText);
        // read viewModel.expandText.get()
        viewModelExpandTextGet = viewModelExpandText != null ? viewModelExpandText.get() : null;
      }
    }

    if ((dirtyFlags & 0x40L) != 0) {
      // Runs only on a full refresh, so the linear layout manager is set on construction and
      // invalidateAll, not on each change.
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.itemRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x74L) != 0) {
      // Runs for 0x74, so a new adapter alone (0x10) reapplies the adapter and list without
      // touching the other views.
      BindingRecyclerViewAdapters.setAdapter(this.itemRecyclerView, viewModelSectionItemBinding, viewModelItems, itemBinding, null, null, null);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // With no view model, the value stays 0, which is View.VISIBLE, so the expand row shows by
      // default.
      this.expandLayout.setVisibility(viewModelExpandVisibilityGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.expandLayout, viewModelToggleCommand, false);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.expandIcon, viewModelExpandIconGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelExpandTextGet);
    }
  }
}
