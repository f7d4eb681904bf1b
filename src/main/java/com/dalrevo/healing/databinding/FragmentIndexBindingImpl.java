/*
 * Binds IndexViewModel to the index screen: three observable lists feed three RecyclerViews
 * through one shared adapter, and an image forwards clicks to the view model's command. Setters
 * and list listeners only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and redoes only the work each bit affects. The lists are watched
 * as local fields 0 to 2 through updateRegistration, and onFieldChange maps each one back to its
 * bit. Layout managers are set only on a full invalidation, which the constructor triggers once.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions; they fill slots 5 and 6 of the bindings array
        // and are handed to the base class as refreshLayout and tabs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }

    /**
     * Bits: 0x1 vipItems changed, 0x2 goodsItems, 0x4 teacherItems, 0x8 adapter set, 0x10
     * viewModel set, 0x20 full invalidation. It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x20 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final RecyclerView mboundView4;


    public FragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 the course and goods lists, 3 the image, 4 the
        // horizontal teacher list, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable values are tracked: vipItems, goodsItems and teacherItems, as local
        // field ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TabLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on, so the view's tag is free after
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvIndexCourse.setTag(null);
        this.rvIndexGoods.setTag(null);
        // Stores this binding on the root view so the runtime can find it again from that view.
        setRootTag(root);
        // Schedules the first pass; without it nothing is bound until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone is enough: every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: adapter variable id
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        // 3: viewModel variable id
        else if (3 == variableId) {
            setViewModel((IndexViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller setting variables generically can tell this
            // layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 appears in the three list masks (0x39, 0x3a, 0x3c), so each list's adapter is
            // applied again. It is absent from 0x30, so the click binding is not touched.
            mDirtyFlags |= 0x8L;
        }
        // Observers are notified before the rebind is queued; getAdapter already returns the new
        // value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable IndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every section mask. For example, a dirty value of 0x10 matches 0x39,
            // 0x3a, 0x30 and 0x3c but not 0x20, so every list and the command are read again while
            // the layout managers stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration slots in executeBindings; an unknown id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipItems((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsItems((ObservableList<IndexCourseItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTeacherItems((ObservableList<IndexTeacherItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipItems(ObservableList<MultiItemViewModel> ViewModelVipItems, int fieldId) {
        // 0: whole-object change
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the vip section (mask 0x39) reacts to 0x1. Returning true makes the
                    // base class schedule a rebind, and any other fieldId is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsItems(ObservableList<IndexCourseItemViewModel> ViewModelGoodsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in mask 0x3a, so a goodsItems change reapplies just
                    // rvIndexGoods.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherItems(ObservableList<IndexTeacherItemViewModel> ViewModelTeacherItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x3c, so just the teacher list in slot 4 is
                    // reapplied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter adapter = mAdapter;
        // These stay null when viewModel is null, so each section then passes nulls downstream and
        // updateRegistration drops the old list listener.
        ObservableList<MultiItemViewModel> viewModelVipItems = null;
        ItemBinding<IndexTeacherItemViewModel> viewModelTeacherItemBinding = null;
        ObservableList<IndexTeacherItemViewModel> viewModelTeacherItems = null;
        ItemBinding<IndexCourseItemViewModel> viewModelGoodsItemBinding = null;
        IndexViewModel viewModel = mViewModel;
        BindingCommand viewModelH5ActivityCommand = null;
        ObservableList<IndexCourseItemViewModel> viewModelGoodsItems = null;
        ItemBinding<MultiItemViewModel> viewModelVipItemBinding = null;

        // 0x3f is all six bits and guards the whole read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 = 0x20 | 0x10 | 0x8 | 0x1.
            if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipItemBinding
                    viewModelVipItemBinding = viewModel.vipItemBinding;
                    // read viewModel.vipItems
                    viewModelVipItems = viewModel.vipItems;
                }
                // Moves local field 0's listener to the current vipItems, so mutations of a
                // replaced list no longer set 0x1.
                updateRegistration(0, viewModelVipItems);
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsItemBinding
                    viewModelGoodsItemBinding = viewModel.goodsItemBinding;
                    // read viewModel.goodsItems
                    viewModelGoodsItems = viewModel.goodsItems;
                }
                updateRegistration(1, viewModelGoodsItems);
            }
            // The command depends only on the view model (0x10) or a full invalidation (0x20);
            // adapter and list changes skip it.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.h5ActivityCommand
                    viewModelH5ActivityCommand = viewModel.h5ActivityCommand;
                }
            }
            // 0x3c = 0x20 | 0x10 | 0x8 | 0x4.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.teacherItemBinding
                    viewModelTeacherItemBinding = viewModel.teacherItemBinding;
                    // read viewModel.teacherItems
                    viewModelTeacherItems = viewModel.teacherItems;
                }
                updateRegistration(2, viewModelTeacherItems);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Binds clicks on the image in slot 3 to the view model's command, which is null when
            // there is no view model.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelH5ActivityCommand, false);
        }
        // Runs only on a full invalidation. The teacher list gets a horizontal, non-reversed
        // linear manager, and the other two get the default linear one.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvIndexCourse, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvIndexGoods, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The same mAdapter is handed to all three lists: vipItems go to rvIndexCourse,
            // goodsItems to rvIndexGoods and teacherItems here. Item ids, holder factory and
            // differ config are all null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelTeacherItemBinding, viewModelTeacherItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvIndexCourse, viewModelVipItemBinding, viewModelVipItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvIndexGoods, viewModelGoodsItemBinding, viewModelGoodsItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
