/*
 * Keeps the toolbar views in step with a ToolbarViewModel. Observable changes arrive through
 * onFieldChange, which turns each registered slot into a dirty bit, while setToolbarViewModel and
 * invalidateAll set bits that cover everything. requestRebind then schedules executeBindings,
 * which takes and clears the bits under the lock, rereads only the stale inputs, re-registers
 * their observables and writes only the matching views. The bit values, the slot numbers in
 * onFieldChange and updateRegistration, and the masks in executeBindings must all agree, or a
 * change would be missed or reach the wrong view.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

/**
 * Binding that copies a ToolbarViewModel's observables onto the toolbar views. Each bit of
 * dirtyFlags marks one input as stale: 1 rightIconVisible, 2 rightTextVisible, 4 titleText, 8
 * ivBackVisible, 16 rightText, 32 rightTextColor, 64 the view-model reference itself, and 128 a
 * full rebind.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    /**
     * There are no included layouts and no views with plain ids, so mapBindings finds every view
     * through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 128.
     */
    private long dirtyFlags = -1L;

    /**
     * Each onChange handler reacts only to fieldId 0, a change of the observable as a whole. Any
     * other id returns false and leaves the flags alone.
     */
    private boolean onChangeToolbarViewModelIvBackVisibleObservable(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered in slot 0; a change sets bit 1, so the next pass rereads the right icon
     * visibility and rewrites only the right icon.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 16: the next pass resets the text of the titleText view.
     */
    private boolean onChangeToolbarViewModelRightText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 32: drives the text color of the titleText view.
     */
    private boolean onChangeToolbarViewModelRightTextColor(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 2: drives the visibility of the titleText view.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 4: drives the text of toolbarText.
     */
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must match those slots: 0 right icon visibility through 5 right text color.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeToolbarViewModelIvBackVisibleObservable((ObservableInt) object, fieldId);
            case 4:
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeToolbarViewModelRightTextColor((ObservableField<Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Locals start at null and 0, and a skipped section leaves them that way. Its view is
        // skipped too, because each input is read and written under the same mask.
        ObservableInt rightIconVisibleObservable = null;
        ObservableInt rightTextVisibleObservable = null;
        ObservableInt ivBackVisibleObservable = null;
        BindingCommand rightClickCommand = null;
        int rightIconVisibleObservableGet = 0;
        String titleTextGet = null;
        int ivBackCommandIVisibleObservableGet = 0;
        int rightTextVisibleObservableGet = 0;
        ObservableField<String> titleTextObservable = null;
        ObservableField<String> rightText = null;
        BindingCommand finishCommand = null;
        ObservableField<Integer> rightTextColor = null;
        int rightTextColorGet = 0;
        String rightTextGet = null;
        BindingCommand leftIconCommand = null;
        // Copy and clear the flags under the lock. A change that arrives while the views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A view model swapped in while this pass runs also sets bit 64, so a following pass
        // rereads everything from it.
        ToolbarViewModel toolbarViewModel = this.mToolbarViewModel;
        // 255 covers every bit. Each mask below is 192 (view-model or full rebind) plus that
        // input's own bit. For example, 193 = 128 + 64 + 1 for the right icon visibility.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                if (toolbarViewModel != null) {
                    rightIconVisibleObservable = toolbarViewModel.rightIconVisible;
                }
                // Points slot 0 at the current observable and drops the listener on any previous
                // one. With a null view-model it registers null and the value stays 0.
                updateRegistration(0, rightIconVisibleObservable);
                // get() reads the value now, and later changes arrive through the listener just
                // registered.
                if (rightIconVisibleObservable != null) {
                    rightIconVisibleObservableGet = rightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                if (toolbarViewModel != null) {
                    rightTextVisibleObservable = toolbarViewModel.rightTextVisible;
                }
                updateRegistration(1, rightTextVisibleObservable);
                if (rightTextVisibleObservable != null) {
                    rightTextVisibleObservableGet = rightTextVisibleObservable.get();
                }
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // view-model is replaced or everything is invalidated.
            if ((dirtyFlags & 192) != 0) {
                if (toolbarViewModel != null) {
                    rightClickCommand = toolbarViewModel.rightClickCommand;
                    finishCommand = toolbarViewModel.finishCommand;
                    leftIconCommand = toolbarViewModel.extraClickCommand;
                }
            }
            // For example, a change to titleText alone leaves the flags at 4. Here 196 & 4 is
            // nonzero, while 193, 194, 192, 200, 208 and 224 all give 0, so only this section and
            // the final toolbarText write run.
            if ((dirtyFlags & 196) != 0) {
                if (toolbarViewModel != null) {
                    titleTextObservable = toolbarViewModel.titleText;
                }
                updateRegistration(2, titleTextObservable);
                if (titleTextObservable != null) {
                    titleTextGet = titleTextObservable.get();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                if (toolbarViewModel != null) {
                    ivBackVisibleObservable = toolbarViewModel.ivBackVisible;
                }
                updateRegistration(3, ivBackVisibleObservable);
                if (ivBackVisibleObservable != null) {
                    ivBackCommandIVisibleObservableGet = ivBackVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 208) != 0) {
                if (toolbarViewModel != null) {
                    rightText = toolbarViewModel.rightText;
                }
                updateRegistration(4, rightText);
                if (rightText != null) {
                    rightTextGet = rightText.get();
                }
            }
            // Mask 224 is 192 plus bit 32. After setToolbarViewModel(null) the flags hold 64, so
            // every mask matches and each slot is registered as null, and the views get 0, null
            // and a color of 0.
            if ((dirtyFlags & 224) != 0) {
                if (toolbarViewModel != null) {
                    rightTextColor = toolbarViewModel.rightTextColor;
                }
                updateRegistration(5, rightTextColor);
                if (rightTextColor != null) {
                    // safeUnbox turns a null Integer into 0.
                    rightTextColorGet = safeUnbox(rightTextColor.get());
                }
            }
        }
        // Views are written only for inputs whose bits were set. With no view-model, visibilities
        // fall back to 0 and texts to null.
        if ((dirtyFlags & 200) != 0) {
            // Visibility 0 is View.VISIBLE, so without a view model the back icon shows.
            this.backIcon.setVisibility(ivBackCommandIVisibleObservableGet);
        }
        if ((dirtyFlags & 192) != 0) {
            // The local leftIconCommand holds the view model's extraClickCommand, and it is
            // attached to rightIcon.
            ViewAdapter.onClickCommand(this.backIcon, finishCommand, false);
            ViewAdapter.onClickCommand(this.rightIcon, leftIconCommand, false);
            ViewAdapter.onClickCommand(this.titleText, rightClickCommand, false);
        }
        if ((dirtyFlags & 193) != 0) {
            this.rightIcon.setVisibility(rightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 208) != 0) {
            // The titleText view shows the view model's rightText, while the view model's
            // titleText goes to toolbarText below.
            TextViewBindingAdapter.setText(this.titleText, rightTextGet);
        }
        if ((dirtyFlags & 224) != 0) {
            // A color of 0, which comes from a null value or from having no view model, is fully
            // transparent.
            this.titleText.setTextColor(rightTextColorGet);
        }
        if ((dirtyFlags & 194) != 0) {
            this.titleText.setVisibility(rightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 196) != 0) {
            TextViewBindingAdapter.setText(this.toolbarText, titleTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true after construction and after any change, until executeBindings clears
            // the bits.
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets only bit 128, which every mask includes, so the next pass rereads all inputs and
     * rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits, which loses nothing because 128
            // alone already covers all of them.
            this.dirtyFlags = 128L;
        }
        // requestRebind schedules executeBindings instead of running it now, and a request made
        // while one is pending adds no second pass.
        requestRebind();
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of views mapped from the layout, indexes 0 to 4 as used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Views are taken from fixed slots of the bindings array and handed to the superclass, which
     * holds them as the fields used below.
     */
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6, (ImageView) bindings[1], (ImageView) bindings[4], (Toolbar) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        // The binding tags that mapBindings used to find these views are cleared.
        this.backIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.toolbarText.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            // A value that is not a ToolbarViewModel fails the cast here, while null is accepted
            // and unbinds the views on the next pass.
            setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 64 makes every section reread from the new view-model and re-register its observables,
     * including when it is set to null.
     */
    @Override
    public void setToolbarViewModel(ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        // Id 1 is the same id that setVariable accepts, and listeners on this binding learn that
        // the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
