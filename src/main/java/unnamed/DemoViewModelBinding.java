/*
 * Data binding for a layout with a container and one button, wiring the button's click to the view
 * model's openContainerCommand. Setters and invalidateAll set bits in dirtyFlags under the
 * object's lock, and executeBindings takes and clears them in one step, rebinding only when a
 * relevant bit is set, so changes made between passes are merged into one rebind.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.main.DemoViewModel;

public class DemoViewModelBinding extends DataBindingBase {
  
  /**
  * --------------------
  * Included Layouts
  * --------------------
  */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  /**
  * --------------------
  * Views Binding
  * --------------------
  */
  @Nullable
  private static final SparseIntArray viewIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout containerLayout;
  @NonNull
  private final android.widget.Button actionButton;
  
  /**
  * --------------------
  * Dirty Flags
  * --------------------
  */
  private long dirtyFlags = -1L;
  
  /**
   * mapBindings collects two views from root; the private constructor reads the container at index
   * 0 and the button at index 1.
   */
  public DemoViewModelBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent,
  @androidx.annotation.NonNull View root) {this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));}
  
  @Override
  protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
          // Snapshot and reset under the lock, so a flag set while rebinding is kept for the next
          // pass.
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        BindingCommand OpenContainerCommand = null;
        DemoViewModel viewModel = this.viewModel;
        // variables binding
        if ((dirtyFlags & 3) != 0 && viewModel != null){
            OpenContainerCommand = viewModel.openContainerCommand;
        }
        // views binding
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.onClickCommand(actionButton, OpenContainerCommand, false);
        }
  }
  @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
  }
  @Override public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so it replaces earlier bits, including the -1 start
                // value when the constructor calls it.
                dirtyFlags = 2;
        }
        e();
  }
  private DemoViewModelBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on both views, then invalidateAll forces the first full bind.
        this.containerLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        b(root);
        invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // 3 is the id of the viewModel variable
      if (3 == variableId) {
            setViewModel((DemoViewModel) variable);
      }
      else {
        handled = false;
      }
      return handled;
  }
  
  @Override
  public void setViewModel(@Nullable DemoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 1;
    }
    notifyPropertyChanged(3);
    super.e();
  }
}
