/*
 * Binds one lesson row's views to the observable fields of a LessonItemViewModel using dirty bits.
 * Each observed field, registered under ids 0 to 8, sets its own bit when it changes. Replacing
 * the view model or invalidating everything sets a bit that forces all fields to be read again.
 * executeBindings takes and clears the bits under the lock, then re-reads only the fields whose
 * own bit or a forcing bit is set. It re-registers listeners on those fields and writes their
 * values into the matching views, so a single field change touches only its own views.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.classschedule.vm.LessonItemViewModel;

public class LessonItemBinding extends LessonItemBindingBase {

    /**
     * Both are null, so no included layouts and no id-only views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView classTimeView;
    private final TextView lessonNameView;
    private final SuperTextView courseNameView;
    /**
     * Shows the same lesson name as lessonNameView.
     */
    private final TextView lessonNameAltView;
    private final SuperTextView teacherNameView;
    private final View lastItemDivider;
    // One bit per observable field, 0x200 for the view model, 0x400 for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's nine views into an array indexed 0 to 8, and the private
     * constructor unpacks that array by position.
     */
    public LessonItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 9,
                        sIncludes, sViewsWithIds));
    }

    private LessonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indices 4 and 7 are passed to the base class, which holds them instead of
        // this class.
        super(bindingComponent, root, 9

                , (SuperTextView) bindings[4]
                , (TextView) bindings[7]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into a field.
        rootLayout.setTag(null);
        classTimeView = (TextView) bindings[1];
        classTimeView.setTag(null);
        lessonNameView = (TextView) bindings[2];
        lessonNameView.setTag(null);
        courseNameView = (SuperTextView) bindings[3];
        courseNameView.setTag(null);
        lessonNameAltView = (TextView) bindings[5];
        lessonNameAltView.setTag(null);
        teacherNameView = (SuperTextView) bindings[6];
        teacherNameView.setTag(null);
        lastItemDivider = (View) bindings[8];
        lastItemDivider.setTag(null);
        chapterNameView.setTag(null);
        statusView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads every field and the click command.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x200 model bit and the 0x400
            // full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x400 alone matches every mask tested in
            // executeBindings.
            mDirtyFlags = 1024L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 chapter, 1
        // teacher, 2 lesson name, 3 status background, 4 course name, 5 status color, 6 divider
        // visibility, 7 time, 8 status text.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLessonChapterName((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLessonTeacherName((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLessonName((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelCourseStatusBg((ObservableField<Drawable>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelLessonCourseName((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelCourseStatusTextColor((ObservableInt) object, fieldId);
            }
            case 6: {
                return onChangeViewModelLastItemVisibility((ObservableInt) object, fieldId);
            }
            case 7: {
                return onChangeViewModelClassTime((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelCourseStatusText((ObservableField<String>) object, fieldId);
            }
        }
        // An unknown id returns false, which means nothing was marked dirty.
        return false;
    }

    private boolean onChangeViewModelLessonChapterName(ObservableField<String> ViewModelLessonChapterName,
                                                       int fieldId) {
        // A field id of 0 is the whole-value notice that ObservableField sends on set. Any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // The lock stops this bit from being lost while executeBindings swaps the flags
                // out.
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonTeacherName(ObservableField<String> ViewModelLessonTeacherName,
                                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonName(ObservableField<String> ViewModelLessonName,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseStatusBg(ObservableField<Drawable> ViewModelCourseStatusBg,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonCourseName(ObservableField<String> ViewModelLessonCourseName,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseStatusTextColor(ObservableInt ViewModelCourseStatusTextColor,
                                                           int fieldId) {
        // ObservableInt sends the same whole-value id 0 on set, so the int fields follow the same
        // rule as the string and drawable fields.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastItemVisibility(ObservableInt ViewModelLastItemVisibility,
                                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClassTime(ObservableField<String> ViewModelClassTime
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseStatusText(ObservableField<String> ViewModelCourseStatusText
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step matters. A change that arrives while
            // views are being written sets a new bit and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults are used when the model or a field is null: texts and the drawable become
        // null, and the ints become 0.
        Drawable viewModelCourseStatusBgGet = null;
        String viewModelClassTimeGet = null;
        String viewModelLessonTeacherNameGet = null;
        int viewModelLastItemVisibilityGet = 0;
        String viewModelLessonChapterNameGet = null;
        BindingCommand viewModelClickCommand = null;
        String viewModelLessonNameGet = null;
        String viewModelCourseStatusTextGet = null;
        // The model is read once into a local, and that local is used for every field below.
        LessonItemViewModel viewModel = mViewModel;
        String viewModelLessonCourseNameGet = null;
        int viewModelCourseStatusTextColorGet = 0;
        // 0x7ff covers all eleven bits. With none of them set, no field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is the field's own bit plus 0x200 and 0x400, so a field is re-read when it
            // changed, when the model was replaced, or on a full rebind. For example, 0x601 is
            // 0x400, 0x200 and 0x1 together.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelLessonChapterName = null;
                if (viewModel != null) {
                    viewModelLessonChapterName = viewModel.chapterText;
                }
                // updateRegistration moves the listener for id 0 onto the current field, dropping
                // any listener left on a previous model's field. Passing null only unregisters.
                updateRegistration(0, viewModelLessonChapterName);
                if (viewModelLessonChapterName != null) {
                    viewModelLessonChapterNameGet = viewModelLessonChapterName.get();
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelLessonTeacherName = null;
                if (viewModel != null) {
                    viewModelLessonTeacherName = viewModel.teacherText;
                }
                updateRegistration(1, viewModelLessonTeacherName);
                if (viewModelLessonTeacherName != null) {
                    viewModelLessonTeacherNameGet = viewModelLessonTeacherName.get();
                }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelLessonName = null;
                if (viewModel != null) {
                    viewModelLessonName = viewModel.lessonNameText;
                }
                updateRegistration(2, viewModelLessonName);
                if (viewModelLessonName != null) {
                    viewModelLessonNameGet = viewModelLessonName.get();
                }
            }

            // The click command is a plain field that is not observed, so it is refreshed only
            // when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }

            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Drawable> viewModelCourseStatusBg = null;
                if (viewModel != null) {
                    viewModelCourseStatusBg = viewModel.statusIcon;
                }
                updateRegistration(3, viewModelCourseStatusBg);
                if (viewModelCourseStatusBg != null) {
                    viewModelCourseStatusBgGet = viewModelCourseStatusBg.get();
                }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelLessonCourseName = null;
                if (viewModel != null) {
                    viewModelLessonCourseName = viewModel.courseText;
                }
                updateRegistration(4, viewModelLessonCourseName);
                if (viewModelLessonCourseName != null) {
                    viewModelLessonCourseNameGet = viewModelLessonCourseName.get();
                }
            }

            if ((dirtyFlags & 0x620L) != 0) {
                ObservableInt viewModelCourseStatusTextColor = null;
                if (viewModel != null) {
                    viewModelCourseStatusTextColor = viewModel.statusColor;
                }
                updateRegistration(5, viewModelCourseStatusTextColor);
                if (viewModelCourseStatusTextColor != null) {
                    viewModelCourseStatusTextColorGet = viewModelCourseStatusTextColor.get();
                }
            }

            if ((dirtyFlags & 0x640L) != 0) {
                ObservableInt viewModelLastItemVisibility = null;
                if (viewModel != null) {
                    viewModelLastItemVisibility = viewModel.dividerVisibility;
                }
                updateRegistration(6, viewModelLastItemVisibility);
                if (viewModelLastItemVisibility != null) {
                    // With a null model or field, the value stays 0, which is View.VISIBLE, so the
                    // divider shows.
                    viewModelLastItemVisibilityGet = viewModelLastItemVisibility.get();
                }
            }

            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelClassTime = null;
                if (viewModel != null) {
                    viewModelClassTime = viewModel.timeText;
                }
                updateRegistration(7, viewModelClassTime);
                if (viewModelClassTime != null) {
                    viewModelClassTimeGet = viewModelClassTime.get();
                }
            }

            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelCourseStatusText = null;
                if (viewModel != null) {
                    viewModelCourseStatusText = viewModel.statusText;
                }
                updateRegistration(8, viewModelCourseStatusText);
                if (viewModelCourseStatusText != null) {
                    viewModelCourseStatusTextGet = viewModelCourseStatusText.get();
                }
            }
        }
        // Views are written only for the bits that are set. For example, a change to the time
        // alone gives dirty 0x80, which passes this check and skips every other view write.
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(classTimeView, viewModelClassTimeGet);
        }

        if ((dirtyFlags & 0x604L) != 0) {
            // The same lesson name is written to two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(lessonNameView, viewModelLessonNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(lessonNameAltView, viewModelLessonNameGet);
        }

        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(courseNameView, viewModelLessonCourseNameGet);
        }

        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(teacherNameView, viewModelLessonTeacherNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The int is used directly as a View visibility constant.
            this.lastItemDivider.setVisibility(viewModelLastItemVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(chapterNameView, viewModelLessonChapterNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // statusView takes its background, text and text color from three separate fields,
            // each guarded by its own bit, so any one can change without rewriting the others.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusView, viewModelCourseStatusBgGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusView, viewModelCourseStatusTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.statusView.setTextColor(viewModelCourseStatusTextColorGet);
        }

        if ((dirtyFlags & 0x600L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.statusView, viewModelClickCommand, false);
        }
    }

    /**
     * Sets the variable.
     *
     * @param variableId The variable id
     * @param variable   The variable to set
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding accepts. Any other id returns false so the
        // caller knows it was not applied.
        if (3 == variableId) {
            setViewModel((LessonItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LessonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 forces every field and the click command to be read from the new model at the
            // next pass.
            mDirtyFlags |= 0x200L;
        }
        // Announces the change under the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
