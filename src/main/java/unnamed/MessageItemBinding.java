/*
 * Binds a MessageItemViewModel to a message row: title, time and content texts, the action view's
 * visibility and click command, and the divider's visibility. Each observable of the view model
 * has a local slot 0–4 and a dirty bit 1, 2, 4, 8 or 16; replacing the view model sets bit 32, and
 * invalidateAll sets bit 64. onFieldChange and setViewModel only record bits under the object
 * lock. executeBindings then takes and clears them, re-registers the observables whose bits are
 * set and writes only the affected views. All of this state lives in the single long mDirtyFlags.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.my.message.vm.MessageItemViewModel;

public class MessageItemBinding extends AbstractMessageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;


    private final LinearLayout mRoot;

    private final TextView titleView;
    private final TextView timeView;
    private final SuperTextView actionView;
    private final View divider;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 64.
     */
    private long mDirtyFlags = -1;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of view slots, read as bindings[0] to bindings[5] below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings
    ) {
        // 5 is the number of observable slots, matching cases 0–4 in onFieldChange; bindings[2]
        // becomes the base class's contentView.
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
        );
        // Each view's tag is cleared once the view has been captured.
        this.contentView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.actionView = (SuperTextView) bindings[4];
        this.actionView.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
     * returns false and marks nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMTime((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCheckVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelMContent((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelLastItemVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMTitle(ObservableField<String> ViewModelMTitle, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone. The four handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMTime(ObservableField<String> ViewModelMTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckVisibility(ObservableInt ViewModelCheckVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMContent(ObservableField<String> ViewModelMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastItemVisibility(ObservableInt ViewModelLastItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change arriving during binding
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemViewModel ViewModel = mViewModel;
        int viewModelCheckVisibilityGet = 0;
        ObservableField<java.lang.String> viewModelMTime = null;
        int viewModelLastItemVisibilityGet = 0;
        ObservableField<java.lang.String> viewModelMTitle = null;
        java.lang.String viewModelMTimeGet = null;
        BindingCommand viewModelOnItemClick = null;
        ObservableField<java.lang.String> viewModelMContent = null;
        ObservableInt viewModelCheckVisibility = null;
        java.lang.String viewModelMTitleGet = null;
        java.lang.String viewModelMContentGet = null;
        ObservableInt viewModelLastItemVisibility = null;

        // 0x7f covers bits 1 to 64. Each mask below joins one field bit with 32 and 64, e.g. title
        // uses 0x61 = 64 | 32 | 1, so a new view model or a full invalidate refreshes every value.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    viewModelMTitle = ViewModel.title;
                }
                // Registration runs even with a null observable, which moves slot 0 to whatever
                // the current view model holds.
                updateRegistration(0, viewModelMTitle);


                // With no view model the title stays null and the view's text is cleared.
                if (viewModelMTitle != null) {
                    viewModelMTitleGet = viewModelMTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    viewModelMTime = ViewModel.time;
                }
                updateRegistration(1, viewModelMTime);


                if (viewModelMTime != null) {
                    viewModelMTimeGet = viewModelMTime.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    viewModelCheckVisibility = ViewModel.detailVisible;
                }
                updateRegistration(2, viewModelCheckVisibility);


                if (viewModelCheckVisibility != null) {
                    // The default of 0 equals View.VISIBLE, so without a view model the action
                    // view is shown.
                    viewModelCheckVisibilityGet = viewModelCheckVisibility.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    viewModelMContent = ViewModel.content;
                }
                updateRegistration(3, viewModelMContent);


                if (viewModelMContent != null) {
                    viewModelMContentGet = viewModelMContent.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    viewModelLastItemVisibility = ViewModel.lastItemVisible;
                }
                updateRegistration(4, viewModelLastItemVisibility);


                if (viewModelLastItemVisibility != null) {
                    // Like the action view, the divider defaults to 0, View.VISIBLE, when no view
                    // model is set.
                    viewModelLastItemVisibilityGet = viewModelLastItemVisibility.get();
                }
            }
            // onItemClick is a plain field, not an observable, so only bits 32 or 64 pick it up;
            // reassigning it later does not reach the view until one of those is set.
            if ((dirtyFlags & 0x60L) != 0) {

                if (ViewModel != null) {
                    viewModelOnItemClick = ViewModel.onItemClick;
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(contentView, viewModelMContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(titleView, viewModelMTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(timeView, viewModelMTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.actionView.setVisibility(viewModelCheckVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.actionView, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.divider.setVisibility(viewModelLastItemVisibilityGet);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 alone is enough because every mask in executeBindings includes 0x40.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id is reported as not set.
        if (3 == variableId) {
            setViewModel((MessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 makes every section of executeBindings re-read the new view model before the
            // rebind is requested.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
