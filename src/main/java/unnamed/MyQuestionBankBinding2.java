/*
 * Concrete binding for a question-bank layout. The constructor maps 12 views from the root, passes
 * the seven views with ids to the superclass and keeps five tagged views for itself. Setting the
 * view model raises dirty bit 0x4, a change in the observed visibility ObservableInt raises 0x1,
 * and invalidateAll sets 0x8. executeBindings reads and clears these bits. On mask 0xc it attaches
 * three click commands to three row layouts, and on mask 0xd it applies the visibility int to the
 * practice row and the divider.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

public class MyQuestionBankBinding2 extends MyQuestionBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view resource ids to slots 5 to 11 of the bindings array; slots 0 to 4 are the
        // tagged views assigned to the private fields below.
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.ivShowStatistics, 7);
        sViewsWithIds.put(R.id.layoutInfo, 8);
        sViewsWithIds.put(R.id.ivFiltrate, 9);
        sViewsWithIds.put(R.id.tvLessonName, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutHistory;
    @NonNull
    private final android.widget.LinearLayout layoutRecords;
    @NonNull
    private final android.widget.LinearLayout layoutPractice;
    @NonNull
    private final android.view.View divider;

    public MyQuestionBankBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must cover every slot from 0 to 11, or the casts in the private constructor
        // would read past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MyQuestionBankBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the number of observable fields tracked, which is only local field 0
        // (pastExamPaperVisibility). The array slots must follow the superclass parameter order
        // exactly.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (com.dalrevo.healing.widget.AddressListView) bindings[11]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker the mapping step used to find this view, and the same
        // is done for each of the five tagged views.
        this.layoutRoot.setTag(null);
        this.layoutHistory = (android.widget.LinearLayout) bindings[1];
        this.layoutHistory.setTag(null);
        this.layoutRecords = (android.widget.LinearLayout) bindings[2];
        this.layoutRecords.setTag(null);
        this.layoutPractice = (android.widget.LinearLayout) bindings[3];
        this.layoutPractice.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x8 is enough, because 0x8 lies in both masks 0xd and 0xc,
                // so every binding block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the adapter and 3 is the view model; any other id returns false so the
        // caller knows this binding has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.e) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.e Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks, so a new view model rewires the click commands and
            // re-reads the visibility. notifyPropertyChanged(3) reports the change to observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers with
                // updateRegistration(0, ...), so only the visibility ObservableInt reaches this
                // branch.
                return onChangeViewModelPastExamPaperVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPastExamPaperVisibility(androidx.databinding.ObservableInt ViewModelPastExamPaperVisibility, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports a plain set() with field id 0. Setting 0x1 and returning
            // true makes the base class request a rebind limited to the 0xd block.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelPastExamPaperVisibilityGet = 0;
        com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelPastExamPaperVisibility = null;
        BindingCommand viewModelOnRealExamClickCommand = null;
        BindingCommand viewModelOnFavoriteClickCommand = null;
        BindingCommand viewModelOnWrongQuestionClickCommand = null;

        synchronized(this) {
            // The flags are read and reset under the lock, so a change that arrives during this
            // pass sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xd covers a field change, a new view model or a full invalidate. With a null view
        // model or field the value falls back to 0, which is View.VISIBLE, so the practice row and
        // divider stay shown.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pastExamPaperVisibility
                        viewModelPastExamPaperVisibility = viewModel.pastExamPaperVisibility;
                    }
                    // This moves listener slot 0 onto the current ObservableInt, or drops it when
                    // null, so a replaced view model's field is observed from now on.
                    updateRegistration(0, viewModelPastExamPaperVisibility);

                    // read viewModel.pastExamPaperVisibility.get()
                    viewModelPastExamPaperVisibilityGet = viewModelPastExamPaperVisibility != null ? viewModelPastExamPaperVisibility.get() : 0;
        }
        // Mask 0xc covers only a new view model or a full invalidate, since the commands do not
        // change when the visibility field fires.
        if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFavoriteClick
                        viewModelOnFavoriteClickCommand = viewModel.onFavoriteClick;
                        // read viewModel.onRealExamClick
                        viewModelOnRealExamClickCommand = viewModel.onRealExamClick;
                        // read viewModel.onWrongQuestionClick
                        viewModelOnWrongQuestionClickCommand = viewModel.onWrongQuestionClick;
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the view model is null these commands are null and are still passed on to the
            // three rows.
            ViewBindingAdapter.onClickCommand(this.layoutHistory, viewModelOnWrongQuestionClickCommand, false);
            ViewBindingAdapter.onClickCommand(this.layoutRecords, viewModelOnFavoriteClickCommand, false);
            ViewBindingAdapter.onClickCommand(this.layoutPractice, viewModelOnRealExamClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int goes straight to setVisibility, so the field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.layoutPractice.setVisibility(viewModelPastExamPaperVisibilityGet);
            this.divider.setVisibility(viewModelPastExamPaperVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
