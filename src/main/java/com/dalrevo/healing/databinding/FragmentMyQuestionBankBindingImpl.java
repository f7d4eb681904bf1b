/*
 * Binds the question bank screen to a MyQuestionBankViewModel: a course name text, a visibility
 * value for one button and three click commands on SuperTextViews. Two observables are watched: an
 * ObservableField<String> in slot 0 and an ObservableInt in slot 1. Their change callbacks,
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, rereads only the view-model members those bits
 * cover and writes them into the views.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel;
import com.dalrevo.healing.widget.AddressListView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentMyQuestionBankBindingImpl extends FragmentMyQuestionBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 12 are found by resource id. Slots 0 to 4 are found by binding tags and
        // become mboundView0 through mboundView4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_question_bank_bg, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.ll_container, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.iv_question_bank_exercise, 10);
        sViewsWithIds.put(R.id.tv_title_exercises, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    /**
     * These private views are the root layout, the course name text and three SuperTextViews that
     * receive commands; mboundView2 also receives a visibility value.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final SuperTextView mboundView2;
    @NonNull
    private final SuperTextView mboundView3;
    @NonNull
    private final SuperTextView mboundView4;
    // 0x1 questionCourseName, 0x2 pastExamPaperVisibility, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = -1L;

    public FragmentMyQuestionBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12, the highest index used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMyQuestionBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which updateRegistration and onFieldChange use
        // below.
        super(bindingComponent, root, 2
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[8]
                , (AddressListView) bindings[12]
                , (SmartRefreshLayout) bindings[7]
                , (TabLayout) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the all-dirty bit so that the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is inside every mask executeBindings tests (0x18, 0x19 and 0x1a), so
            // everything is reread.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 sets the adapter and id 3 sets the view model. Any other id returns false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((MyQuestionBankViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter. No dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable MyQuestionBankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is also inside every mask, so replacing the model rereads both observables
            // and all three commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (course name) sets 0x1 and slot 1 (visibility) sets 0x2. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuestionCourseName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPastExamPaperVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelQuestionCourseName(ObservableField<String> ViewModelQuestionCourseName, int fieldId) {
        // Only field id 0 marks the bit; other ids return false. The visibility handler below
        // follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPastExamPaperVisibility(ObservableInt ViewModelPastExamPaperVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change made during this pass sets a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelQuestionCourseNameGet = null;
        BindingCommand ViewModelWrongNoteCommand = null;
        int viewModelPastExamPaperVisibilityGet = 0;
        BindingCommand ViewModelCollectionNoteCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionCourseName = null;
        androidx.databinding.ObservableInt ViewModelPastExamPaperVisibility = null;
        BindingCommand ViewModelPastExamPaperCommand = null;
        com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel viewModel = mViewModel;

        // Example: a course name change sets only 0x1. The test against 0x19 passes, so the text
        // is reread and set on mboundView1. The tests against 0x1a and 0x18 give 0, so the
        // visibility and the commands stay as they are.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                // The commands come from onFavoriteClick, onRealExamClick and
                // onWrongQuestionClick. They are plain fields, refreshed only when the model is
                // replaced or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.collectionNoteCommand
                    ViewModelCollectionNoteCommand = viewModel.onFavoriteClick;
                    // read viewModel.pastExamPaperCommand
                    ViewModelPastExamPaperCommand = viewModel.onRealExamClick;
                    // read viewModel.wrongNoteCommand
                    ViewModelWrongNoteCommand = viewModel.onWrongQuestionClick;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionCourseName
                    ViewModelQuestionCourseName = viewModel.questionCourseName;
                }
                // This runs even with null, so the listener on a previous model's observable is
                // removed.
                updateRegistration(0, ViewModelQuestionCourseName);


                if (ViewModelQuestionCourseName != null) {
                    // read viewModel.questionCourseName.get()
                    viewModelQuestionCourseNameGet = ViewModelQuestionCourseName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pastExamPaperVisibility
                    ViewModelPastExamPaperVisibility = viewModel.statisticsVisibility;
                }
                updateRegistration(1, ViewModelPastExamPaperVisibility);


                // With no model or no observable, the value stays 0, which equals View.VISIBLE.
                if (ViewModelPastExamPaperVisibility != null) {
                    // read viewModel.pastExamPaperVisibility.get()
                    viewModelPastExamPaperVisibilityGet = ViewModelPastExamPaperVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionCourseNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView2 is the only view whose visibility is bound, and it also gets the
            // onRealExamClick command.
            this.mboundView2.setVisibility(viewModelPastExamPaperVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView2 gets onRealExamClick, mboundView3 gets onWrongQuestionClick and
            // mboundView4 gets onFavoriteClick. All three are null when there is no view model.
            ViewAdapter.onClickCommand(this.mboundView2, ViewModelPastExamPaperCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, ViewModelWrongNoteCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, ViewModelCollectionNoteCommand, false);
        }
    }

}
