/*
 * Concrete binding that pushes a ProjectViewModel's observable strings, ints and drawables into
 * the project screen's views, including a countdown shown as day, hour, minute and second texts.
 * Each observable is registered under a listener slot from 0 to 12. When one changes,
 * onFieldChange routes that slot to a handler that sets the field's dirty bit. The next
 * executeBindings pass then re-reads and applies only the fields whose own bit, or the view-model
 * or invalidate-all bit, is set. mDirtyFlags is shared across threads and is only touched inside
 * synchronized(this). Construction maps the views, clears their tags and calls invalidateAll, so
 * the first pass binds everything.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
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

import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.project.vm.ProjectViewModel;
import com.dalrevo.healing.widget.tabscroll.CustomScrollView;

/**
 * Dirty bits in mDirtyFlags: 1 countDownHintVisibility, 2 statusText, 4 minuteText, 8
 * secondText, 16 hourText, 32 iconRight, 64 startTimeText, 128
 * supplementVisibility, 256 dayText, 512 countDownVisibility, 1024 iconLeft,
 * 2048 startTimeVisibility, 4096 draftVisibility, 8192 view model replaced, 16384
 * invalidateAll. Listener id k from updateRegistration always maps to bit 2^k, for example id 9 to
 * 512.
 */
public class ProjectBinding3 extends ProjectBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to slots 14 to 18 of the
     * 19-entry array built by mapBindings, while slots 0 to 13 are found from the layout's binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so that every bit reads as pending, and the constructor then calls
     * invalidateAll, which replaces this value with just the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * These four views are bound here rather than passed to the superclass constructor, and they
     * come from slots 13, 2, 3 and 8 of the mapped array.
     */
    private final TextView beginningClassTimeText;
    private final TextView projectStatusText;
    private final LinearLayout countDownTimeLayout;
    private final TextView projectFinishView;

        static {
            // Keys are R.id values and values are indices into the mapped views array that the
            // private constructor splits into fields.
            sViewsWithIds.put(R.id.iv_add_to_class, 14);
            sViewsWithIds.put(R.id.tv_title, 15);
            sViewsWithIds.put(R.id.container, 16);
            sViewsWithIds.put(R.id.head_line, 17);
            sViewsWithIds.put(R.id.tab_layout, 18);
        }

        /**
         * Public entry point: mapBindings walks the root view and fills a 19-slot array, which the
         * private constructor then splits into fields.
         */
        public ProjectBinding3(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        }

        /**
         * Each onChange handler reacts only to fieldId 0, which ObservableField and ObservableInt
         * report when set. It ORs in its own dirty bit and returns true so the base class
         * schedules a rebind, and it returns false for any other fieldId.
         */
        private boolean onChangeViewModelBeginningClassTime(ObservableField<String> field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Tracks viewModel.startTimeVisibility in slot 11, and its bit 2048 drives headerLayout's
         * visibility.
         */
        private boolean onChangeViewModelBeginningClassTimeVisibility(ObservableInt field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 2048L;
                    return true;
                }
            } else {
                return false;
            }
        }

        private boolean onChangeViewModelCountDownDays(ObservableField<String> field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 256L;
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Tracks viewModel.iconLeft in slot 10, and its bit 1024 repaints three backgrounds in one
         * step.
         */
        private boolean onChangeViewModelCountDownDefaultBg(ObservableField<Drawable> field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1024L;
                    return true;
                }
            } else {
                return false;
            }
        }

        private boolean onChangeViewModelCountDownHours(ObservableField<String> field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            } else {
                return false;
            }
        }

        private boolean onChangeViewModelCountDownMinutes(ObservableField<String> field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            } else {
                return false;
            }
        }

        private boolean onChangeViewModelCountDownSeconds(ObservableField<String> field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Tracks viewModel.iconRight in slot 5, and its bit 32 sets only statusText's background.
         */
        private boolean onChangeViewModelCountDownSecondsBg(ObservableField<Drawable> field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                    return true;
                }
            } else {
                return false;
            }
        }

        private boolean onChangeViewModelCountDownTimeVisibility(ObservableInt field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Tracks viewModel.draftVisibility in slot 12, and its bit 4096 drives draftLayout.
         */
        private boolean onChangeViewModelCountDownVisibility(ObservableInt field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 4096L;
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Tracks viewModel.countDownVisibility in slot 9, and its bit 512 drives
         * projectFinishView.
         */
        private boolean onChangeViewModelProjectFinishVisibility(ObservableInt field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 512L;
                    return true;
                }
            } else {
                return false;
            }
        }

        private boolean onChangeViewModelProjectStatus(ObservableField<String> field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Tracks viewModel.supplementVisibility in slot 7, and its bit 128 drives
         * supplementLayout.
         */
        private boolean onChangeViewModelStartClassVisibility(ObservableInt field, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * localFieldId is the slot that executeBindings gave to updateRegistration, so each case
         * must match that slot's observable type or the cast here fails. Unknown slots return
         * false and schedule nothing.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
            case 0:
                return this.onChangeViewModelCountDownTimeVisibility((ObservableInt)object, fieldId);
            case 1:
                return this.onChangeViewModelProjectStatus((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelCountDownMinutes((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModelCountDownSeconds((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModelCountDownHours((ObservableField)object, fieldId);
            case 5:
                return this.onChangeViewModelCountDownSecondsBg((ObservableField)object, fieldId);
            case 6:
                return this.onChangeViewModelBeginningClassTime((ObservableField)object, fieldId);
            case 7:
                return this.onChangeViewModelStartClassVisibility((ObservableInt)object, fieldId);
            case 8:
                return this.onChangeViewModelCountDownDays((ObservableField)object, fieldId);
            case 9:
                return this.onChangeViewModelProjectFinishVisibility((ObservableInt)object, fieldId);
            case 10:
                return this.onChangeViewModelCountDownDefaultBg((ObservableField)object, fieldId);
            case 11:
                return this.onChangeViewModelBeginningClassTimeVisibility((ObservableInt)object, fieldId);
            case 12:
                return this.onChangeViewModelCountDownVisibility((ObservableInt)object, fieldId);
            default:
                return false;
            }
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags;
            // Snapshot and clear the flags under the lock, so that a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            // May be null, and then every read below falls back to null text, a null drawable or
            // visibility 0, while updateRegistration with null drops the old listener.
            ProjectViewModel viewModel = this.mViewModel;
            int countDownTimeVisibility;
            String projectStatus;
            String countDownHours;
            String beginningClassTime;
            int startClassVisibility;
            String countDownDays;
            int countDownVisibility;
            String countDownSeconds;
            BindingCommand clickCommand;
            String countDownMinutes;
            Drawable countDownDefaultBg;
            int beginningClassTimeVisibility;
            int projectFinishVisibility;
            Drawable countDownSecondsBg;
            // 32767 covers all fifteen bits. Each block below tests its own bit plus 24576, the
            // sum of 8192 (view model replaced) and 16384 (invalidate). For example, when
            // minuteText changes, slot 2 sets bit 4, dirtyFlags is 4, and only the 24580 test
            // (24576 + 4) passes.
            if ((dirtyFlags & 32767L) != 0L) {
                if ((dirtyFlags & 24577L) != 0L) {
                    ObservableInt countDownTimeVisibilityField = viewModel != null ? viewModel.countDownHintVisibility : null;
                    // Registering again on every read moves the listener when the view model has
                    // been swapped, so the old view model's fields stop marking this binding
                    // dirty.
                    this.updateRegistration(0, countDownTimeVisibilityField);
                    // A null field yields 0, which is the value of View.VISIBLE, so the layout is
                    // shown.
                    countDownTimeVisibility = countDownTimeVisibilityField != null ? countDownTimeVisibilityField.get() : 0;
                } else {
                    countDownTimeVisibility = 0;
                }

                if ((dirtyFlags & 24578L) != 0L) {
                    ObservableField<String> projectStatusField = viewModel != null ? viewModel.statusText : null;
                    this.updateRegistration(1, projectStatusField);
                    projectStatus = projectStatusField != null ? projectStatusField.get() : null;
                } else {
                    projectStatus = null;
                }

                if ((dirtyFlags & 24580L) != 0L) {
                    ObservableField<String> countDownMinutesField = viewModel != null ? viewModel.minuteText : null;
                    this.updateRegistration(2, countDownMinutesField);
                    countDownMinutes = countDownMinutesField != null ? countDownMinutesField.get() : null;
                } else {
                    countDownMinutes = null;
                }

                if ((dirtyFlags & 24584L) != 0L) {
                    ObservableField<String> countDownSecondsField = viewModel != null ? viewModel.secondText : null;
                    this.updateRegistration(3, countDownSecondsField);
                    countDownSeconds = countDownSecondsField != null ? countDownSecondsField.get() : null;
                } else {
                    countDownSeconds = null;
                }

                if ((dirtyFlags & 24592L) != 0L) {
                    ObservableField<String> countDownHoursField = viewModel != null ? viewModel.hourText : null;
                    this.updateRegistration(4, countDownHoursField);
                    countDownHours = countDownHoursField != null ? countDownHoursField.get() : null;
                } else {
                    countDownHours = null;
                }

                if ((dirtyFlags & 24608L) != 0L) {
                    ObservableField<Drawable> countDownSecondsBgField = viewModel != null ? viewModel.iconRight : null;
                    this.updateRegistration(5, countDownSecondsBgField);
                    countDownSecondsBg = countDownSecondsBgField != null ? countDownSecondsBgField.get() : null;
                } else {
                    countDownSecondsBg = null;
                }

                if ((dirtyFlags & 24640L) != 0L) {
                    ObservableField<String> beginningClassTimeField = viewModel != null ? viewModel.startTimeText : null;
                    this.updateRegistration(6, beginningClassTimeField);
                    beginningClassTime = beginningClassTimeField != null ? beginningClassTimeField.get() : null;
                } else {
                    beginningClassTime = null;
                }

                if ((dirtyFlags & 24704L) != 0L) {
                    ObservableInt startClassVisibilityField = viewModel != null ? viewModel.supplementVisibility : null;
                    this.updateRegistration(7, startClassVisibilityField);
                    startClassVisibility = startClassVisibilityField != null ? startClassVisibilityField.get() : 0;
                } else {
                    startClassVisibility = 0;
                }

                if ((dirtyFlags & 24832L) != 0L) {
                    ObservableField<String> countDownDaysField = viewModel != null ? viewModel.dayText : null;
                    this.updateRegistration(8, countDownDaysField);
                    countDownDays = countDownDaysField != null ? countDownDaysField.get() : null;
                } else {
                    countDownDays = null;
                }

                if ((dirtyFlags & 25088L) != 0L) {
                    ObservableInt projectFinishVisibilityField = viewModel != null ? viewModel.countDownVisibility : null;
                    this.updateRegistration(9, projectFinishVisibilityField);
                    projectFinishVisibility = projectFinishVisibilityField != null ? projectFinishVisibilityField.get() : 0;
                } else {
                    projectFinishVisibility = 0;
                }

                // closeCommand is a plain field with no listener, so it is read only on view-model
                // replacement or invalidate-all, and reassigning it on its own is not picked up.
                clickCommand = (dirtyFlags & 24576L) != 0L && viewModel != null ? viewModel.closeCommand : null;

                if ((dirtyFlags & 25600L) != 0L) {
                    ObservableField<Drawable> countDownDefaultBgField = viewModel != null ? viewModel.iconLeft : null;
                    this.updateRegistration(10, countDownDefaultBgField);
                    countDownDefaultBg = countDownDefaultBgField != null ? countDownDefaultBgField.get() : null;
                } else {
                    countDownDefaultBg = null;
                }

                if ((dirtyFlags & 26624L) != 0L) {
                    ObservableInt beginningClassTimeVisibilityField = viewModel != null ? viewModel.startTimeVisibility : null;
                    this.updateRegistration(11, beginningClassTimeVisibilityField);
                    beginningClassTimeVisibility = beginningClassTimeVisibilityField != null ? beginningClassTimeVisibilityField.get() : 0;
                } else {
                    beginningClassTimeVisibility = 0;
                }

                if ((dirtyFlags & 28672L) != 0L) {
                    ObservableInt countDownVisibilityField = viewModel != null ? viewModel.draftVisibility : null;
                    this.updateRegistration(12, countDownVisibilityField);
                    countDownVisibility = countDownVisibilityField != null ? countDownVisibilityField.get() : 0;
                } else {
                    countDownVisibility = 0;
                }
            } else {
                countDownVisibility = 0;
                projectFinishVisibility = 0;
                beginningClassTimeVisibility = 0;
                countDownTimeVisibility = 0;
                countDownDefaultBg = null;
                clickCommand = null;
                countDownHours = null;
                countDownMinutes = null;
                projectStatus = null;
                beginningClassTime = null;
                startClassVisibility = 0;
                countDownDays = null;
                countDownSecondsBg = null;
                countDownSeconds = null;
            }

            // Apply phase: each view is written only when its value's bit or the 24576 pair is
            // set, so views whose values did not change are left untouched.
            if ((dirtyFlags & 28672L) != 0L) {
                this.draftLayout.setVisibility(countDownVisibility);
            }

            if ((dirtyFlags & 24704L) != 0L) {
                this.supplementLayout.setVisibility(startClassVisibility);
            }

            // startTimeText feeds both beginningClassTimeText and titleText, so both update
            // together under bit 64.
            if ((dirtyFlags & 24640L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginningClassTimeText, beginningClassTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beginningClassTime);
            }

            if ((dirtyFlags & 24578L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectStatusText, projectStatus);
            }

            if ((dirtyFlags & 24577L) != 0L) {
                this.countDownTimeLayout.setVisibility(countDownTimeVisibility);
            }

            if ((dirtyFlags & 25088L) != 0L) {
                this.projectFinishView.setVisibility(projectFinishVisibility);
            }

            if ((dirtyFlags & 26624L) != 0L) {
                this.headerLayout.setVisibility(beginningClassTimeVisibility);
            }

            // iconLeft is the background of subtitleText, countText and dateText, while their
            // texts come from dayText, hourText and minuteText under separate bits.
            if ((dirtyFlags & 25600L) != 0L) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, countDownDefaultBg);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countText, countDownDefaultBg);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dateText, countDownDefaultBg);
            }

            if ((dirtyFlags & 24832L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, countDownDays);
            }

            // The click handler on priceText is rebound only on view-model replacement or
            // invalidate-all, and a null view model passes a null command.
            if ((dirtyFlags & 24576L) != 0L) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.priceText, clickCommand, false);
            }

            if ((dirtyFlags & 24592L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countDownHours);
            }

            if ((dirtyFlags & 24580L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, countDownMinutes);
            }

            // statusText takes its background from iconRight (bit 32) and its text from secondText
            // (bit 8), so each one can change without touching the other.
            if ((dirtyFlags & 24608L) != 0L) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, countDownSecondsBg);
            }

            if ((dirtyFlags & 24584L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, countDownSeconds);
            }

        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // This assigns rather than ORs, so any other pending bits are dropped. Nothing is
                // lost, because 16384 is part of every mask that executeBindings tests.
                this.mDirtyFlags = 16384L;
            }

            // Schedules executeBindings rather than running it in this call.
            requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            boolean handled;
            // 3 is the variable id for viewModel, matching notifyPropertyChanged(3) in
            // setViewModel, and any other id is rejected with false.
            if (3 == variableId) {
                this.setViewModel((ProjectViewModel)value);
                handled = true;
            } else {
                handled = false;
            }

            return handled;
        }

        @Override
        public void setViewModel(ProjectViewModel viewModel) {
            // The field is stored before bit 8192 is set, so a pass triggered by that bit reads
            // the new view model.
            this.mViewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            // Tells observers of this binding that variable 3 changed, then requests a pass that
            // re-reads every field and registers its listener again.
            this.notifyPropertyChanged(3);
            super.requestRebind();
        }

        /**
         * 13 is the number of listener slots, matching ids 0 to 12 used by updateRegistration and
         * onFieldChange.
         */
        private ProjectBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Array slots are handed to ProjectBinding2 by position, so this order must stay in
            // step with the superclass parameters and the layout's slot numbering.
            super(bindingComponent, root, 13, (LinearLayout)bindings[16], (ImageView)bindings[14], (LinearLayout)bindings[1], (LinearLayout)bindings[12], (LinearLayout)bindings[17], (RelativeLayout)bindings[9], (CustomScrollView)bindings[0], (TabLayout)bindings[18], (TextView)bindings[10], (TextView)bindings[4], (TextView)bindings[11], (TextView)bindings[15], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7]);
            // Clearing the tags removes the binding markers placed in the layout, leaving each
            // view's tag free for other use.
            this.draftLayout.setTag((Object)null);
            this.supplementLayout.setTag((Object)null);
            this.beginningClassTimeText = (TextView)bindings[13];
            this.beginningClassTimeText.setTag((Object)null);
            this.projectStatusText = (TextView)bindings[2];
            this.projectStatusText.setTag((Object)null);
            this.countDownTimeLayout = (LinearLayout)bindings[3];
            this.countDownTimeLayout.setTag((Object)null);
            this.projectFinishView = (TextView)bindings[8];
            this.projectFinishView.setTag((Object)null);
            this.headerLayout.setTag((Object)null);
            this.scrollView.setTag((Object)null);
            this.titleText.setTag((Object)null);
            this.subtitleText.setTag((Object)null);
            this.priceText.setTag((Object)null);
            this.countText.setTag((Object)null);
            this.dateText.setTag((Object)null);
            this.statusText.setTag((Object)null);
            // Stores this binding on the root view, so a later bind on the same root can find it.
            this.setRootTag(root);
            // Schedules the first full pass, and until it runs hasPendingBindings returns true.
            this.invalidateAll();
        }
    }
