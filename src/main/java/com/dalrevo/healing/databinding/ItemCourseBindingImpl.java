/*
 * Binds one course list item's views to a CourseItemViewModel, whose observables supply the course
 * name, live time, lesson count, tag list, background colour, four visibility values and a click
 * command. Each pending change is a bit in mDirtyFlags. Bits are set by setViewModel, by
 * invalidateAll, or by the onChange handlers that onFieldChange dispatches to, and each of these
 * asks for a rebind. executeBindings then takes and clears the bits under the object's lock,
 * re-reads and re-registers only the observables whose masks match, and writes their values into
 * the views.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

/**
 * Holds the views of the item layout that the superclass does not expose, each taken from its slot
 * in the bindings array that mapBindings fills.
 */
public class ItemCourseBindingImpl extends ItemCourseBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; ll_live_time goes to slot 10,
        // which the private constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_live_time, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewModel.liveTime as text, and its visibility follows liveStatusVisibility, so two
     * separate masks update it.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * Its background is the colour int held in viewModel.viewBg.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Runs viewModel.gotoLearningCommand when clicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Visibility follows startClassVisibility.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * Visibility follows unStartClassVisibility.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    /**
     * Visibility follows finishedVisibility.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    /**
     * Shows viewModel.lessonCount as text.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView9;

    /**
     * mapBindings walks the root and fills an 11-slot array (indices 0 to 10). It finds views
     * either by their binding tags or through sViewsWithIds.
     */
    public ItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable registrations, matching local ids 0 to 8 used by
        // updateRegistration. Slots 8, 10 and 7 become the superclass's flow layout, live-time
        // layout and course-name text view.
        super(bindingComponent, root, 9
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other uses.
        this.idFlowlayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLearningCourseName.setTag(null);
        // Associates this binding with the root view so that later lookups on that view return
        // this instance.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the binding pass it
        // schedules writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10. Every mask in executeBindings includes it, so the next pass
                // refreshes every view. This assignment also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        // The flag is set before requesting the rebind, so the scheduled pass is sure to see it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x200 from setViewModel, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setViewModel notifies with. Other ids return false, telling the
        // caller that this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.tab_bar.learning.vm.CourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.tab_bar.learning.vm.CourseItemViewModel ViewModel) {
        // The model is stored before the flag is raised, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is flag 9 and is part of every mask. A new model therefore re-reads every
            // field and moves every registration from the old model's observables to the new ones.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners on this binding that the viewModel property, id 3, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration, and each case sets bit 1
        // << id. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewBg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLearningCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelListObservableField((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelStartClassVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFinishedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLiveStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelUnStartClassVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLessonCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewBg(androidx.databinding.ObservableInt ViewModelViewBg, int fieldId) {
        // fieldId 0 means that the whole observable changed, which is what a set() on
        // ObservableInt or ObservableField reports. For example, viewBg.set(c) sets 0x1, and only
        // the blocks masked with 0x601 run, so only mboundView2's background is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLearningCourseName(androidx.databinding.ObservableField<java.lang.String> ViewModelLearningCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListObservableField(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelListObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartClassVisibility(androidx.databinding.ObservableInt ViewModelStartClassVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishedVisibility(androidx.databinding.ObservableInt ViewModelFinishedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveStatusVisibility(androidx.databinding.ObservableInt ViewModelLiveStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnStartClassVisibility(androidx.databinding.ObservableInt ViewModelUnStartClassVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, liveTime.set("x") sets 0x80. Because 0x80 & 0x680 is nonzero, mboundView1 gets
     * the new text. Because 0x80 & 0x620 is zero, its visibility is left as it was.
     */
    private boolean onChangeViewModelLiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLessonCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or one of its observables is
        // null. Ints stay 0, which equals View.VISIBLE for the visibility targets, and strings and
        // the list stay null.
        int viewModelViewBgGet = 0;
        java.lang.String viewModelLearningCourseNameGet = null;
        com.dalrevo.healing.ui.tab_bar.learning.vm.CourseItemViewModel viewModel = mViewModel;
        int viewModelStartClassVisibilityGet = 0;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelListObservableField = null;
        java.util.List<java.lang.String> viewModelListObservableFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGotoLearningCommand = null;
        androidx.databinding.ObservableInt viewModelViewBg = null;
        androidx.databinding.ObservableInt viewModelFinishedVisibility = null;
        int viewModelFinishedVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLiveStatusVisibility = null;
        java.lang.String viewModelLiveTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLiveTime = null;
        int viewModelLiveStatusVisibilityGet = 0;
        int viewModelUnStartClassVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelStartClassVisibility = null;
        java.lang.String viewModelLessonCountGet = null;
        androidx.databinding.ObservableInt viewModelUnStartClassVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearningCourseName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLessonCount = null;

        // 0x7ff covers all 11 flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit OR'd with 0x600 (flags 9 and 10). For example,
            // 0x601 is 0x1 | 0x200 | 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewBg
                        viewModelViewBg = viewModel.viewBg;
                    }
                    // Points local id 0 at the current viewBg observable, or drops the
                    // registration when it is null, so that later changes to it reach
                    // onChangeViewModelViewBg.
                    updateRegistration(0, viewModelViewBg);


                    if (viewModelViewBg != null) {
                        // read viewModel.viewBg.get()
                        viewModelViewBgGet = viewModelViewBg.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learningCourseName
                        viewModelLearningCourseName = viewModel.learningCourseName;
                    }
                    updateRegistration(1, viewModelLearningCourseName);


                    if (viewModelLearningCourseName != null) {
                        // read viewModel.learningCourseName.get()
                        viewModelLearningCourseNameGet = viewModelLearningCourseName.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listObservableField
                        viewModelListObservableField = viewModel.listObservableField;
                    }
                    updateRegistration(2, viewModelListObservableField);


                    if (viewModelListObservableField != null) {
                        // read viewModel.listObservableField.get()
                        viewModelListObservableFieldGet = viewModelListObservableField.get();
                    }
            }
            // gotoLearningCommand is a plain field with no registration. Its mask 0x600 means it
            // is re-read only when a new model is set or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gotoLearningCommand
                        viewModelGotoLearningCommand = viewModel.gotoLearningCommand;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startClassVisibility
                        viewModelStartClassVisibility = viewModel.startClassVisibility;
                    }
                    updateRegistration(3, viewModelStartClassVisibility);


                    if (viewModelStartClassVisibility != null) {
                        // read viewModel.startClassVisibility.get()
                        viewModelStartClassVisibilityGet = viewModelStartClassVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishedVisibility
                        viewModelFinishedVisibility = viewModel.finishedVisibility;
                    }
                    updateRegistration(4, viewModelFinishedVisibility);


                    if (viewModelFinishedVisibility != null) {
                        // read viewModel.finishedVisibility.get()
                        viewModelFinishedVisibilityGet = viewModelFinishedVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveStatusVisibility
                        viewModelLiveStatusVisibility = viewModel.liveStatusVisibility;
                    }
                    updateRegistration(5, viewModelLiveStatusVisibility);


                    if (viewModelLiveStatusVisibility != null) {
                        // read viewModel.liveStatusVisibility.get()
                        viewModelLiveStatusVisibilityGet = viewModelLiveStatusVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unStartClassVisibility
                        viewModelUnStartClassVisibility = viewModel.unStartClassVisibility;
                    }
                    updateRegistration(6, viewModelUnStartClassVisibility);


                    if (viewModelUnStartClassVisibility != null) {
                        // read viewModel.unStartClassVisibility.get()
                        viewModelUnStartClassVisibilityGet = viewModelUnStartClassVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveTime
                        viewModelLiveTime = viewModel.liveTime;
                    }
                    updateRegistration(7, viewModelLiveTime);


                    if (viewModelLiveTime != null) {
                        // read viewModel.liveTime.get()
                        viewModelLiveTimeGet = viewModelLiveTime.get();
                    }
            }
            // 0x700 is 0x100 | 0x200 | 0x400.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonCount
                        viewModelLessonCount = viewModel.lessonCount;
                    }
                    updateRegistration(8, viewModelLessonCount);


                    if (viewModelLessonCount != null) {
                        // read viewModel.lessonCount.get()
                        viewModelLessonCountGet = viewModelLessonCount.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so every value written here was
        // read in this same pass.
        if ((dirtyFlags & 0x604L) != 0) {

            // Passes the tag list, which can be null, to CourseDetailViewModel's static helper,
            // which fills the flow layout.
            com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel.setFlowLayoutTextList(this.idFlowlayout, viewModelListObservableFieldGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLiveTimeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView1.setVisibility(viewModelLiveStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The stored colour int is wrapped in a drawable before it becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelViewBgGet));
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // With a null model, a null command is handed to the click adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGotoLearningCommand, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView4.setVisibility(viewModelStartClassVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView5.setVisibility(viewModelUnStartClassVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView6.setVisibility(viewModelFinishedVisibilityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLessonCountGet);
        }
        // The course-name text view belongs to the superclass and is updated under flag 1's mask,
        // 0x602.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearningCourseName, viewModelLearningCourseNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewBg
        flag 1 (0x2L): viewModel.learningCourseName
        flag 2 (0x4L): viewModel.listObservableField
        flag 3 (0x8L): viewModel.startClassVisibility
        flag 4 (0x10L): viewModel.finishedVisibility
        flag 5 (0x20L): viewModel.liveStatusVisibility
        flag 6 (0x40L): viewModel.unStartClassVisibility
        flag 7 (0x80L): viewModel.liveTime
        flag 8 (0x100L): viewModel.lessonCount
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
