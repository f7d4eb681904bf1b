/*
 * Binds one class-schedule list row to a ClassScheduleItemViewModel, tracking eight of its
 * observable fields with a bitmask of dirty flags. Setting the view model, or a change in one of
 * its observables, only sets bits and requests a rebind. Later, executeBindings takes and clears
 * the bits, re-reads only the fields whose bits are set, moves listener registrations onto the
 * current observables, and writes the values into the row's TextViews and SuperTextViews. Flags 8
 * and 9 are included in every field's mask, so either one refreshes the whole row. After
 * construction, every change and read of mDirtyFlags happens inside synchronized (this).
 */
package com.dalrevo.healing.databinding;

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
import com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleItemViewModel;

public class ItemClassScheduleBindingImpl extends ItemClassScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because the layout has no included sub-layouts and no views that are found
        // only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These views are used only by the bindings below. They are indices 0, 1, 2, 3, 5 and 6 of the
     * mapped array; indices 4 and 7 become the public fields in the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final SuperTextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final SuperTextView mboundView6;

    public ItemClassScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the eight tagged views under the root into an array indexed by binding number, then
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemClassScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching registration ids 0 through 7 in
        // executeBindings. bindings[4] becomes stvClassChapter and bindings[7] becomes tvLogin.
        super(bindingComponent, root, 8
                , (com.coorchice.library.SuperTextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is held in a field, so the markers that mapBindings
        // searched for do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.stvClassChapter.setTag(null);
        this.tvLogin.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass. If no view model has been set by then, that pass writes
        // null texts, a null background and text color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites, rather than ORs, the flags with bit 9 alone. Every mask in
            // executeBindings contains 0x200 (for example 0x301 & 0x200 != 0), so that single bit
            // redoes every read and every view update.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a change that has not yet been
            // executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the same id this binding passes to notifyPropertyChanged for the view model. Any
        // other id returns false and stores nothing.
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassScheduleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in every field's mask. A new view model therefore makes the next pass
            // re-read all eight observables and the click command, and re-register listeners on
            // the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot. An unknown id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLessonChapterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLessonTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelLessonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCourseStatusBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4:
                return onChangeViewModelLessonCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelCourseStatusTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelClassTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelCourseStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLessonChapterName(ObservableField<String> ViewModelLessonChapterName, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableInt report when
        // set. Only that case sets the bit and returns true, which lets the base class request a
        // rebind. The other seven handlers follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonTeacherName(ObservableField<String> ViewModelLessonTeacherName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonName(ObservableField<String> ViewModelLessonName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseStatusBg(ObservableField<Drawable> ViewModelCourseStatusBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonCourseName(ObservableField<String> ViewModelLessonCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseStatusTextColor(ObservableInt ViewModelCourseStatusTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClassTime(ObservableField<String> ViewModelClassTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseStatusText(ObservableField<String> ViewModelCourseStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while this pass
        // runs then sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or one of its observables is null: null for
        // texts and the background, 0 for the text color.
        int viewModelCourseStatusTextColor = 0;
        android.graphics.drawable.Drawable viewModelCourseStatusBg = null;
        java.lang.String viewModelLessonName = null;
        java.lang.String viewModelCourseStatusText = null;
        java.lang.String viewModelLessonCourseName = null;
        java.lang.String viewModelClassTime = null;
        java.lang.String viewModelLessonChapterName = null;
        androidx.databinding.ObservableInt viewModelCourseStatusTextColorViewModel = null;
        java.lang.String viewModelLessonTeacherName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLessonChapterNameViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLessonNameViewModel = null;
        // Reads the view model once into a local, so the whole pass works on the same model even
        // if setViewModel runs during it.
        com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLessonTeacherNameViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCourseStatusTextViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCourseStatusCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassTimeViewModel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCourseStatusBgViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLessonCourseNameViewModel = null;

        // 0x3ff covers all ten flags. Each inner mask is one field's own bit plus 0x100 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonChapterName
                        viewModelLessonChapterNameViewModel = viewModel.lessonChapterName;
                    }
                    // Runs even when the value is null, so slot 0 stops listening to an old view
                    // model's field and, with a new model, starts listening to the new one.
                    updateRegistration(0, viewModelLessonChapterNameViewModel);


                    if (viewModelLessonChapterNameViewModel != null) {
                        // read viewModel.lessonChapterName.get()
                        viewModelLessonChapterName = viewModelLessonChapterNameViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonTeacherName
                        viewModelLessonTeacherNameViewModel = viewModel.lessonTeacherName;
                    }
                    updateRegistration(1, viewModelLessonTeacherNameViewModel);


                    if (viewModelLessonTeacherNameViewModel != null) {
                        // read viewModel.lessonTeacherName.get()
                        viewModelLessonTeacherName = viewModelLessonTeacherNameViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonName
                        viewModelLessonNameViewModel = viewModel.lessonName;
                    }
                    updateRegistration(2, viewModelLessonNameViewModel);


                    if (viewModelLessonNameViewModel != null) {
                        // read viewModel.lessonName.get()
                        viewModelLessonName = viewModelLessonNameViewModel.get();
                    }
            }
            // courseStatusCommand is not observable and has no slot or bit of its own. It is
            // re-read only when the view model is replaced or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseStatusCommand
                        viewModelCourseStatusCommand = viewModel.courseStatusCommand;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseStatusBg
                        viewModelCourseStatusBgViewModel = viewModel.courseStatusBg;
                    }
                    updateRegistration(3, viewModelCourseStatusBgViewModel);


                    if (viewModelCourseStatusBgViewModel != null) {
                        // read viewModel.courseStatusBg.get()
                        viewModelCourseStatusBg = viewModelCourseStatusBgViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonCourseName
                        viewModelLessonCourseNameViewModel = viewModel.lessonCourseName;
                    }
                    updateRegistration(4, viewModelLessonCourseNameViewModel);


                    if (viewModelLessonCourseNameViewModel != null) {
                        // read viewModel.lessonCourseName.get()
                        viewModelLessonCourseName = viewModelLessonCourseNameViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseStatusTextColor
                        viewModelCourseStatusTextColorViewModel = viewModel.courseStatusTextColor;
                    }
                    updateRegistration(5, viewModelCourseStatusTextColorViewModel);


                    if (viewModelCourseStatusTextColorViewModel != null) {
                        // read viewModel.courseStatusTextColor.get()
                        viewModelCourseStatusTextColor = viewModelCourseStatusTextColorViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classTime
                        viewModelClassTimeViewModel = viewModel.classTime;
                    }
                    updateRegistration(6, viewModelClassTimeViewModel);


                    if (viewModelClassTimeViewModel != null) {
                        // read viewModel.classTime.get()
                        viewModelClassTime = viewModelClassTimeViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseStatusText
                        viewModelCourseStatusTextViewModel = viewModel.courseStatusText;
                    }
                    updateRegistration(7, viewModelCourseStatusTextViewModel);


                    if (viewModelCourseStatusTextViewModel != null) {
                        // read viewModel.courseStatusText.get()
                        viewModelCourseStatusText = viewModelCourseStatusTextViewModel.get();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is touched only when its source
        // changed. For example, a classTime change sets 0x40; 0x40 & 0x340 != 0, so only
        // mboundView1 is rewritten.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelClassTime);
        }
        // lessonName feeds two views, so one change to it rewrites both mboundView2 and
        // mboundView5.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLessonName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLessonCourseName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLessonTeacherName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvClassChapter, viewModelLessonChapterName);
        }
        // tvLogin takes four inputs from separate flags: background 0x8, text 0x80, color 0x20 and
        // click command 0x300. Each of them can change without resetting the others.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLogin, viewModelCourseStatusBg);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, viewModelCourseStatusText);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // If the view model or its courseStatusTextColor is null, this writes color 0.
            this.tvLogin.setTextColor(viewModelCourseStatusTextColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // When the view model is null, a null command is passed here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelCourseStatusCommand,
                false);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites that with 0x200.
     * After that, only bits 0 through 9 are ever set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lessonChapterName
        flag 1 (0x2L): viewModel.lessonTeacherName
        flag 2 (0x4L): viewModel.lessonName
        flag 3 (0x8L): viewModel.courseStatusBg
        flag 4 (0x10L): viewModel.lessonCourseName
        flag 5 (0x20L): viewModel.courseStatusTextColor
        flag 6 (0x40L): viewModel.classTime
        flag 7 (0x80L): viewModel.courseStatusText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
