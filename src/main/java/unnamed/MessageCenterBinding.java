/*
 * Binds the message-center screen to a MessageCenterViewModel through a long dirty mask: each of
 * the ten observed slots owns one bit, bit 1024 marks a new view model and bit 2048 a full
 * invalidation. Change callbacks arrive through onFieldChange, which sets the slot's bit and
 * returns true so the base class schedules a rebind. executeBindings snapshots and clears the
 * mask, re-registers and reads only the properties whose masks intersect it, and then writes the
 * matching text, visibility and click commands. The included toolbar binding, titleBar, is kept in
 * step for invalidation, pending checks, lifecycle owner and execution.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.my.message.vm.MessageCenterViewModel;

public class MessageCenterBinding extends ActivityMessageCenterBinding {


    /**
     * Declares one include, layout_toolbar, inside the root at index 0, with its binding stored in
     * slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView3;
    private final SuperTextView mboundView4;
    private final TextView mboundView5;
    private final RelativeLayout mboundView7;
    private final SuperTextView mboundView8;
    private final TextView mboundView9;
    /**
     * Bits 1 to 512 belong to listener slots 0 to 9 as set by the onChange handlers (slot 1, the
     * toolbar include, uses bit 2); 1024 marks setViewModel and 2048 marks invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{R.layout.layout_toolbar});
        // Views found by id rather than by binding tag land in slots 12 to 17 of the 18-slot
        // bindings array; slots 0 to 10 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_button, 12);
        sViewsWithIds.put(R.id.view_2fe, 13);
        sViewsWithIds.put(R.id.activity_message_layout, 14);
        sViewsWithIds.put(R.id.announcement_layout, 15);
        sViewsWithIds.put(R.id.system_message_layout, 16);
        sViewsWithIds.put(R.id.order_message_layout, 17);
    }

    public MessageCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MessageCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one listener slot per localFieldId handled in
        // onFieldChange, then hands the tagged and id'd views to the parent in the order its
        // constructor expects.
        super(bindingComponent, root, 10, (TextView) bindings[6], (TextView) bindings[10], (ToolbarBinding) bindings[11], (ImageView) bindings[2], (SmartRefreshLayout) bindings[13], (RelativeLayout) bindings[16], (RelativeLayout) bindings[17], (RelativeLayout) bindings[14], (RelativeLayout) bindings[15], (SuperTextView) bindings[12]);
        this.mDirtyFlags = -1;
        // Each view found by tag has that tag cleared, since the tag only served to locate it in
        // mapBindings.
        this.messageTitle.setTag(null);
        this.messageTime.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The -1 set above is overwritten here by 2048, which, together with invalidating the
        // toolbar, schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        // Invalidating the included toolbar as well keeps a full refresh from leaving it stale.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first and the toolbar is queried outside it; work
        // pending on either side counts.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's own LiveData bindings observe with the same
        // lifecycle as this screen.
        this.titleBar.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and slot 1 is the included toolbar. Returning false leaves the change
        // unacted on.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMyExaminationCount((ObservableField) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelExaminationContentTime((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelMyMessageCenterCountVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelMyExaminationCountVisibility((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelNotifyAuthorityVisibleObservable((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelMessageContentTime((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelMyMessageCenterCount((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelExaminationContent((SingleLiveEvent) object, fieldId);
            case 9:
                return onChangeViewModelMessageContent((SingleLiveEvent) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change to the whole object, is handled, and any specific-field
     * notification is ignored; each handler below follows the same pattern and ORs in its own bit.
     */
    private boolean onChangeInclude(ToolbarBinding included, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMyExaminationCount(ObservableField<String> viewModelMyExaminationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExaminationContentTime(ObservableField<String> viewModelExaminationContentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMyMessageCenterCountVisibility(ObservableInt viewModelMyMessageCenterCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMyExaminationCountVisibility(ObservableInt viewModelMyExaminationCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotifyAuthorityVisibleObservable(ObservableInt viewModelNotifyAuthorityVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageContentTime(ObservableField<String> viewModelMessageContentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMyMessageCenterCount(ObservableField<String> viewModelMyMessageCenterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExaminationContent(SingleLiveEvent<String> viewModelExaminationContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageContent(SingleLiveEvent<String> viewModelMessageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is snapshotted and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits and triggers another pass instead of being lost by the reset.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelMyExaminationCount;
        int viewModelMyMessageCenterCountVisibility;
        int viewModelMyExaminationCountVisibility;
        int viewModelNotifyAuthorityVisibleObservable;
        BindingCommand viewModelOnClickView;
        BindingCommand viewModelMessageCenterOnClickView;
        BindingCommand viewModelExaminationOnClickView;
        ToolbarViewModel viewModelToolbarViewModel;
        String viewModelExaminationContentTime;
        String viewModelMessageContentTime;
        String viewModelMyMessageCenterCount;
        String viewModelMessageContent;
        String viewModelExaminationContent;
        MessageCenterViewModel viewModel = this.viewModel;
        // 4093 is all twelve bits except 2, the toolbar bit. A toolbar-only change therefore skips
        // reading the view model entirely, and only the final executeBindingsOn does work.
        if ((4093 & dirtyFlags) != 0) {
            // Each property's test mask is 3072 (new view model or full invalidation) plus that
            // property's own bit. For example, 3073 adds bit 1 for myExaminationCount, so that
            // field is reread after setViewModel, after invalidateAll or after its own change, but
            // not when another field changes.
            if ((3073 & dirtyFlags) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.myExaminationCount : null;
                // updateRegistration moves listener slot 0 to the current field, dropping a field
                // left over from a replaced view model; a null viewModel unregisters the slot and
                // leaves the text null.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    viewModelMyExaminationCount = (String) observableField.get();
                } else {
                    viewModelMyExaminationCount = null;
                }
            } else {
                viewModelMyExaminationCount = null;
            }
            if ((3076 & dirtyFlags) != 0) {
                ObservableField<String> observableField2 = viewModel != null ? viewModel.examinationContentTime : null;
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    viewModelExaminationContentTime = (String) observableField2.get();
                } else {
                    viewModelExaminationContentTime = null;
                }
            } else {
                viewModelExaminationContentTime = null;
            }
            if ((3080 & dirtyFlags) != 0) {
                ObservableInt observableInt = viewModel != null ? viewModel.myMessageCenterCountVisibility : null;
                updateRegistration(3, observableInt);
                if (observableInt != null) {
                    viewModelMyMessageCenterCountVisibility = observableInt.get();
                } else {
                    // With no view model the visibility falls back to 0, which is View.VISIBLE, so
                    // the view stays shown.
                    viewModelMyMessageCenterCountVisibility = 0;
                }
            } else {
                viewModelMyMessageCenterCountVisibility = 0;
            }
            // The commands and the toolbar model are plain fields, not observables, so they are
            // reread only on a new view model or a full invalidation (mask 3072).
            if ((3072 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelOnClickView = viewModel.onClickView;
                    viewModelExaminationOnClickView = viewModel.examinationOnClickView;
                    // self is handed to the included toolbar binding as its ToolbarViewModel.
                    viewModelToolbarViewModel = viewModel.self;
                    viewModelMessageCenterOnClickView = viewModel.messageCenterOnClickView;
                } else {
                    viewModelMessageCenterOnClickView = null;
                    viewModelOnClickView = null;
                    viewModelExaminationOnClickView = null;
                    viewModelToolbarViewModel = null;
                }
            } else {
                viewModelMessageCenterOnClickView = null;
                viewModelOnClickView = null;
                viewModelExaminationOnClickView = null;
                viewModelToolbarViewModel = null;
            }
            if ((3088 & dirtyFlags) != 0) {
                ObservableInt observableInt2 = viewModel != null ? viewModel.myExaminationCountVisibility : null;
                updateRegistration(4, observableInt2);
                if (observableInt2 != null) {
                    viewModelMyExaminationCountVisibility = observableInt2.get();
                } else {
                    viewModelMyExaminationCountVisibility = 0;
                }
            } else {
                viewModelMyExaminationCountVisibility = 0;
            }
            if ((3104 & dirtyFlags) != 0) {
                ObservableInt observableInt3 = viewModel != null ? viewModel.notifyAuthorityVisibleObservable : null;
                updateRegistration(5, observableInt3);
                if (observableInt3 != null) {
                    viewModelNotifyAuthorityVisibleObservable = observableInt3.get();
                } else {
                    viewModelNotifyAuthorityVisibleObservable = 0;
                }
            } else {
                viewModelNotifyAuthorityVisibleObservable = 0;
            }
            if ((3136 & dirtyFlags) != 0) {
                ObservableField<String> observableField3 = viewModel != null ? viewModel.messageContentTime : null;
                updateRegistration(6, observableField3);
                if (observableField3 != null) {
                    viewModelMessageContentTime = (String) observableField3.get();
                } else {
                    viewModelMessageContentTime = null;
                }
            } else {
                viewModelMessageContentTime = null;
            }
            if ((3200 & dirtyFlags) != 0) {
                ObservableField<String> observableField4 = viewModel != null ? viewModel.myMessageCenterCount : null;
                updateRegistration(7, observableField4);
                if (observableField4 != null) {
                    viewModelMyMessageCenterCount = (String) observableField4.get();
                } else {
                    viewModelMyMessageCenterCount = null;
                }
            } else {
                viewModelMyMessageCenterCount = null;
            }
            if ((3328 & dirtyFlags) != 0) {
                LiveData<String> observableValue = viewModel != null ? viewModel.examinationContent : null;
                // The two LiveData values use updateLiveDataRegistration, and their later changes
                // are observed only once setLifecycleOwner has supplied an owner.
                updateLiveDataRegistration(8, observableValue);
                if (observableValue != null) {
                    viewModelExaminationContent = (String) observableValue.getValue();
                } else {
                    viewModelExaminationContent = null;
                }
            } else {
                viewModelExaminationContent = null;
            }
            if ((dirtyFlags & 3584) != 0) {
                LiveData<String> observableValue2 = viewModel != null ? viewModel.messageContent : null;
                updateLiveDataRegistration(9, observableValue2);
                if (observableValue2 != null) {
                    viewModelMessageContent = (String) observableValue2.getValue();
                } else {
                    viewModelMessageContent = null;
                }
            } else {
                viewModelMessageContent = null;
            }
        } else {
            // Only the toolbar bit can be set here, and every write below is guarded by a mask
            // this branch fails, so these defaults never reach a view.
            viewModelExaminationContentTime = null;
            viewModelMessageContent = null;
            viewModelMyMessageCenterCount = null;
            viewModelMessageContentTime = null;
            viewModelMessageCenterOnClickView = null;
            viewModelOnClickView = null;
            viewModelExaminationOnClickView = null;
            viewModelToolbarViewModel = null;
            viewModelNotifyAuthorityVisibleObservable = 0;
            viewModelMyMessageCenterCountVisibility = 0;
            viewModelMyExaminationCountVisibility = 0;
            viewModelExaminationContent = null;
            viewModelMyExaminationCount = null;
        }
        // Writes are gated by the same masks as the reads, so a local left at its null or 0
        // default is never applied. For example, a change to myMessageCenterCount (bit 128) passes
        // 3200 and updates mboundView4's text, but it fails 3080, leaving that view's visibility
        // untouched.
        if ((dirtyFlags & 3584) != 0) {
            TextViewBindingAdapter.setText(this.messageTitle, viewModelMessageContent);
        }
        if ((dirtyFlags & 3328) != 0) {
            TextViewBindingAdapter.setText(this.messageTime, viewModelExaminationContent);
        }
        if ((dirtyFlags & 3072) != 0) {
            this.titleBar.setToolbarViewModel(viewModelToolbarViewModel);
            // Each clickable view gets its command from the view model; with no model the commands
            // passed are null.
            ViewAdapter.onClickCommand(this.avatarImage, viewModelOnClickView, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelMessageCenterOnClickView, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelExaminationOnClickView, false);
        }
        if ((3104 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(viewModelNotifyAuthorityVisibleObservable);
        }
        if ((dirtyFlags & 3200) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMyMessageCenterCount);
        }
        if ((dirtyFlags & 3080) != 0) {
            this.mboundView4.setVisibility(viewModelMyMessageCenterCountVisibility);
        }
        if ((dirtyFlags & 3136) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMessageContentTime);
        }
        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMyExaminationCount);
        }
        if ((dirtyFlags & 3088) != 0) {
            this.mboundView8.setVisibility(viewModelMyExaminationCountVisibility);
        }
        if ((dirtyFlags & 3076) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelExaminationContentTime);
        }
        // Runs on every pass, so pending toolbar changes, including those flagged only by bit 2,
        // are applied along with this binding.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void setViewModel(MessageCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1024 makes the next executeBindings reread every property and command from the
            // new model.
            this.mDirtyFlags |= 1024;
        }
        // 3 matches the only variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 3 is refused with false.
        if (3 != variableId) {
            return false;
        }
        setViewModel((MessageCenterViewModel) variable);
        return true;
    }
}
