/*
 * Binds a CourseSectionItemViewModel to a row of six views: five observable fields of the model
 * drive five child views, and its openCommand drives a click on the root layout. Change callbacks
 * and setViewModel only set bits in dirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits, re-reads just the matching observables, re-registers them and updates
 * just the matching views. Every read or write of dirtyFlags synchronizes on this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseSectionItemViewModel;

public class LearningItemBinding extends LearningBinding3 {
    /**
     * Both null: the layout has no included layouts and no views kept only by id, so mapBindings
     * finds the six views through their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView sectionNameView;
    private final SuperTextView liveStatusView;
    private final TextView courseNameView;
    private final TextView liveTimeView;
    private final SuperTextView inLiveView;
    /**
     * Bit map: 0x1 liveIndicatorVisibility, 0x2 courseName, 0x4 lessonName, 0x8
     * scheduleVisibility, 0x10 liveStatusText, 0x20 a new view model, 0x40 a full invalidation. It
     * starts at -1 with every bit set, and the constructor's invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1L;

    public LearningItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 must match the six slots read from bindings below, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LearningItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local field ids 0 to 4, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving it free; the same is done for
        // each view below.
        this.rootLayout.setTag(null);
        this.sectionNameView = (TextView) bindings[1];
        this.sectionNameView.setTag(null);
        this.liveStatusView = (SuperTextView) bindings[2];
        this.liveStatusView.setTag(null);
        this.courseNameView = (TextView) bindings[3];
        this.courseNameView.setTag(null);
        this.liveTimeView = (TextView) bindings[4];
        this.liveTimeView.setTag(null);
        this.inLiveView = (SuperTextView) bindings[5];
        this.inLiveView.setTag(null);
        setRootTag(root);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x40, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds bits; 0x40 is part of every mask in executeBindings, so
            // the next pass re-reads and redraws everything.
            dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    private boolean onChangeViewModelLiveStatus(ObservableInt ViewModelLiveStatus, int fieldId) {
        // Only fieldId 0 marks the slot dirty; other ids are ignored and return false. The four
        // handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseName(ObservableField<String> ViewModelCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSectionName(ObservableField<String> ViewModelSectionName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInLiveVisibility(ObservableInt ViewModelInLiveVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLiveTime(ObservableField<String> ViewModelLiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 liveIndicatorVisibility, 1
        // courseName, 2 lessonName, 3 scheduleVisibility, 4 liveStatusText; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveStatus((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelCourseName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSectionName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelInLiveVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelLiveTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding accepts; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setViewModel((CourseSectionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CourseSectionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask, so the new model's observables are all re-read and
            // re-registered on the next pass, and its command is attached again.
            dirtyFlags |= 0x20L;
        }
        // Notifies listeners of variable 3 before asking for the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int liveStatusViewModelViewModelLiveStatus = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand liveStatusViewModelOpenCommand = null;
        String liveStatusViewModelViewModelCourseName = null;
        String liveStatusViewModelViewModelSectionName = null;
        int liveStatusViewModelViewModelInLiveVisibility = 0;
        ObservableInt liveStatusViewModelLiveStatus = null;
        String liveStatusViewModelViewModelLiveTime = null;
        ObservableField<String> liveStatusViewModelLiveTime1 = null;
        ObservableInt liveStatusViewModelInLiveVisibility2 = null;
        ObservableField<String> liveStatusViewModelCourseName1 = null;
        ObservableField<String> liveStatusViewModelSectionName1 = null;

        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that arrives during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseSectionItemViewModel liveStatusViewModel = viewModel;
        // 0x7f covers every bit. Example: only courseName changed, so dirtyFlags is 0x2; of the
        // masks only 0x62 matches, so courseName alone is re-read and only courseNameView gets new
        // text.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (liveStatusViewModel != null) {
                    liveStatusViewModelLiveStatus = liveStatusViewModel.liveIndicatorVisibility;
                } else {
                    liveStatusViewModelLiveStatus = null;
                }
                // Moves slot 0's listener to the current observable, or drops it when the model is
                // null, so later changes to it reach onFieldChange.
                updateRegistration(0, liveStatusViewModelLiveStatus);

                if (liveStatusViewModelLiveStatus != null) {
                    // read viewModel.liveIndicatorVisibility.get()
                    liveStatusViewModelViewModelLiveStatus = liveStatusViewModelLiveStatus.get();
                }
            }
            // openCommand is a plain field, not observable, so only a new model or a full
            // invalidation re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {

                if (liveStatusViewModel != null) {
                    // read viewModel.openCommand
                    liveStatusViewModelOpenCommand = liveStatusViewModel.openCommand;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (liveStatusViewModel != null) {
                    liveStatusViewModelCourseName1 = liveStatusViewModel.courseName;
                } else {
                    liveStatusViewModelCourseName1 = null;
                }
                updateRegistration(1, liveStatusViewModelCourseName1);

                if (liveStatusViewModelCourseName1 != null) {
                    // read viewModel.courseName.get()
                    liveStatusViewModelViewModelCourseName = liveStatusViewModelCourseName1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (liveStatusViewModel != null) {
                    liveStatusViewModelSectionName1 = liveStatusViewModel.lessonName;
                } else {
                    liveStatusViewModelSectionName1 = null;
                }
                updateRegistration(2, liveStatusViewModelSectionName1);

                if (liveStatusViewModelSectionName1 != null) {
                    // read viewModel.lessonName.get()
                    liveStatusViewModelViewModelSectionName = liveStatusViewModelSectionName1.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (liveStatusViewModel != null) {
                    liveStatusViewModelInLiveVisibility2 = liveStatusViewModel.scheduleVisibility;
                } else {
                    liveStatusViewModelInLiveVisibility2 = null;
                }
                updateRegistration(3, liveStatusViewModelInLiveVisibility2);

                if (liveStatusViewModelInLiveVisibility2 != null) {
                    // read viewModel.scheduleVisibility.get()
                    liveStatusViewModelViewModelInLiveVisibility = liveStatusViewModelInLiveVisibility2.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (liveStatusViewModel != null) {
                    liveStatusViewModelLiveTime1 = liveStatusViewModel.liveStatusText;
                } else {
                    liveStatusViewModelLiveTime1 = null;
                }
                updateRegistration(4, liveStatusViewModelLiveTime1);

                if (liveStatusViewModelLiveTime1 != null) {
                    // read viewModel.liveStatusText.get()
                    liveStatusViewModelViewModelLiveTime = liveStatusViewModelLiveTime1.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs only on a new model or a full invalidation, matching when openCommand is read
            // above.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, liveStatusViewModelOpenCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionNameView, liveStatusViewModelViewModelSectionName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // liveStatusView is styled from liveIndicatorVisibility through setStvSolidVm; with no
            // model or observable it receives 0.
            CourseSectionItemViewModel.setStvSolidVm(this.liveStatusView, liveStatusViewModelViewModelLiveStatus);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameView, liveStatusViewModelViewModelCourseName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTimeView, liveStatusViewModelViewModelLiveTime);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // scheduleVisibility sets inLiveView's visibility; a null model or observable leaves
            // the value at 0, which is View.VISIBLE.
            this.inLiveView.setVisibility(liveStatusViewModelViewModelInLiveVisibility);
        }
    }
}
