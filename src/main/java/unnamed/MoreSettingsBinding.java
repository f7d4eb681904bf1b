/*
 * Data binding for a settings screen that wires a view model's six click commands, its version
 * text and the version text color onto the views. Changes arrive as bits in mDirtyFlags: 0x1 when
 * the version text LiveData changes, 0x2 when the color LiveData changes, 0x4 when a new view
 * model is set and 0x8 from invalidateAll. executeBindings takes and clears those bits, then
 * re-reads and applies only the groups whose mask shares a bit with them.
 */
package unnamed;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.setting.vm.MoreSettingsViewModel;

public class MoreSettingsBinding extends SettingsBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views without binding expressions, mapped to slots 8 to 11 of the bindings array; slots 0 to 7
   * hold the views this class binds.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.back, 9);
    sViewsWithIds.put(R.id.titleText, 10);
    sViewsWithIds.put(R.id.item1text, 11);
  }

  private final LinearLayout rootLayout;
  private final TextView item1Text;
  private final TextView item2Text;
  private final TextView item3Text;
  private final TextView item4Text;
  private final TextView versionNameText;
  private final TextView item5Text;
  private final TextView item6Text;
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x8.
   */
  private long mDirtyFlags = -1L;

  public MoreSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 12 views from the inflated root into the bindings array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private MoreSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable fields, matching LiveData slots 0 and 1 used in
    // onFieldChange and executeBindings.
    super(bindingComponent, root, 2, (ImageView) bindings[9], (Toolbar) bindings[8], (TextView) bindings[11], (TextView) bindings[10]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.item1Text = (TextView) bindings[1];
    this.item1Text.setTag(null);
    this.item2Text = (TextView) bindings[2];
    this.item2Text.setTag(null);
    this.item3Text = (TextView) bindings[3];
    this.item3Text.setTag(null);
    this.item4Text = (TextView) bindings[4];
    this.item4Text.setTag(null);
    this.versionNameText = (TextView) bindings[5];
    this.versionNameText.setTag(null);
    this.item5Text = (TextView) bindings[6];
    this.item5Text.setTag(null);
    this.item6Text = (TextView) bindings[7];
    this.item6Text.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass applies all values.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. Bit 0x8 on its own is in every mask executeBindings checks, so
      // all groups rebind.
      mDirtyFlags = 0x8;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 3 is the view model variable, the same id setViewModel passes to notifyPropertyChanged.
    // Any other id leaves state untouched and returns false.
    if (3 == variableId) {
      this.setViewModel((MoreSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MoreSettingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the version text, 1 for
    // its color.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVersionName((SingleLiveEvent<String>) object, fieldId);
      case 1 :
        return onChangeViewModelVersionNameTextColor((SingleLiveEvent<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVersionName(SingleLiveEvent<String> ViewModelVersionName, int fieldId) {
    // Only fieldId 0 marks the text dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVersionNameTextColor(SingleLiveEvent<Integer> ViewModelVersionNameTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so changes made during this pass set new bits
    // for the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MoreSettingsViewModel viewModel = this.viewModel;
    String viewModelVersionNameGetValue = null;
    BindingCommand viewModelHelpCommand = null;
    BindingCommand viewModelPrivacyPolicyCommand = null;
    BindingCommand viewModelCancelAccountCommand = null;
    LiveData<String> viewModelVersionName = null;
    int viewModelVersionNameTextColorGetValue = 0;
    BindingCommand viewModelFeedbackCommand = null;
    BindingCommand viewModelCheckVersionCommand = null;
    LiveData<Integer> viewModelVersionNameTextColor = null;
    BindingCommand viewModelUserAgreementCommand = null;

    if ((dirtyFlags & 0xf) != 0) {
      // 0xd covers a text change, a new view model and invalidateAll. Example: flags of 0x1 pass
      // this mask but not 0xc or 0xe, so only the text is re-read and set.
      if ((dirtyFlags & 0xd) != 0) {
        if (viewModel != null) {
          viewModelVersionName = viewModel.versionText;
        }
        // Points slot 0 at the current LiveData so its later changes come back through
        // onFieldChange. This runs even when the view model is null.
        updateLiveDataRegistration(0, viewModelVersionName);

        if (viewModelVersionName != null) {
          viewModelVersionNameGetValue = viewModelVersionName.getValue();
        }
      }
      // Commands are plain fields, so only a new view model or invalidateAll re-reads them.
      if ((dirtyFlags & 0xc) != 0) {
        if (viewModel != null) {
          viewModelCheckVersionCommand = viewModel.checkVersionCommand;
          viewModelUserAgreementCommand = viewModel.userAgreementCommand;
          viewModelHelpCommand = viewModel.helpCommand;
          viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
          viewModelCancelAccountCommand = viewModel.cancelAccountCommand;
          viewModelFeedbackCommand = viewModel.feedbackCommand;
        }
      }
      if ((dirtyFlags & 0xe) != 0) {
        if (viewModel != null) {
          viewModelVersionNameTextColor = viewModel.versionColor;
        }
        updateLiveDataRegistration(1, viewModelVersionNameTextColor);

        // safeUnbox turns a null color into 0, so a missing view model or an unset value passes 0
        // to setTextColor.
        viewModelVersionNameTextColorGetValue = ViewDataBinding.safeUnbox(
            viewModelVersionNameTextColor != null ? viewModelVersionNameTextColor.getValue() : null);
      }
    }
    if ((dirtyFlags & 0xc) != 0) {
      ViewAdapter.onClickCommand(this.item1Text, viewModelCancelAccountCommand, false);
      ViewAdapter.onClickCommand(this.item2Text, viewModelHelpCommand, false);
      ViewAdapter.onClickCommand(this.item3Text, viewModelFeedbackCommand, false);
      ViewAdapter.onClickCommand(this.item4Text, viewModelCheckVersionCommand, false);
      ViewAdapter.onClickCommand(this.item5Text, viewModelUserAgreementCommand, false);
      ViewAdapter.onClickCommand(this.item6Text, viewModelPrivacyPolicyCommand, false);
    }
    if ((dirtyFlags & 0xd) != 0) {
      TextViewBindingAdapter.setText(this.versionNameText, viewModelVersionNameGetValue);
    }
    if ((dirtyFlags & 0xe) != 0) {
      this.versionNameText.setTextColor(viewModelVersionNameTextColorGetValue);
    }
  }
}
