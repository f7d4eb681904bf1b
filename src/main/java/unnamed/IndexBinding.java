/*
 * Binds an IndexViewModel and a shared BindingRecyclerViewAdapter to the index screen. Six entry
 * views get click commands, a message layout gets its visibility, and four RecyclerViews (teacher,
 * vip, goods, pttp) get item bindings, item lists and layout managers. setAdapter, setViewModel,
 * invalidateAll and change callbacks from the four observable lists and the visibility LiveData
 * each set bits in mDirtyFlags and ask for a rebind. executeBindings then clears the flags,
 * re-reads from the model only the parts whose masks match, re-registers the observed sources and
 * pushes the values onto the views. The flag mapping at the end names each bit.
 */
package unnamed;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexPttpItemViewModel;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IndexBinding extends IndexBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array. Slots 12 to 18 hold views
        // reached only through their id, and the constructor reads them back at those same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.index_banner, 13);
        sViewsWithIds.put(R.id.designated_entry, 14);
        sViewsWithIds.put(R.id.index_toolbar, 15);
        sViewsWithIds.put(R.id.index_marquee, 16);
        sViewsWithIds.put(R.id.entries_layout, 17);
        sViewsWithIds.put(R.id.articles_refresh_layout, 18);
    }
    // views
    @NonNull
    private final SuperTextView mallEntry;
    @NonNull
    private final RecyclerView teacherList;
    @NonNull
    private final SuperTextView trialClassEntry;
    @NonNull
    private final SuperTextView articlesEntry;
    @NonNull
    private final SuperTextView meditationEntry;
    @NonNull
    private final SuperTextView liveCubeEntry;
    @NonNull
    private final RelativeLayout messageLayout;
    @NonNull
    private final ImageView h5ActivityImage;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public IndexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array covering slots 0 through 18, which the private
        // constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields. It matches slots 0 to 4 handled in
        // onFieldChange: pttp, goods, message visibility, vip and teacher.
        super(bindingComponent, root, 5
            , (Banner) bindings[14]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[18]
            , (MarqueeView) bindings[16]
            , (NestedScrollView) bindings[13]
            , (SmartRefreshLayout) bindings[12]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            , (SlidingUpPanelLayout) bindings[0]
            , (TabLayout) bindings[17]
            );
        this.mallEntry = (SuperTextView) bindings[1];
        this.mallEntry.setTag(null);
        this.teacherList = (RecyclerView) bindings[11];
        this.teacherList.setTag(null);
        this.trialClassEntry = (SuperTextView) bindings[2];
        this.trialClassEntry.setTag(null);
        this.articlesEntry = (SuperTextView) bindings[3];
        this.articlesEntry.setTag(null);
        this.meditationEntry = (SuperTextView) bindings[4];
        this.meditationEntry.setTag(null);
        this.liveCubeEntry = (SuperTextView) bindings[5];
        this.liveCubeEntry.setTag(null);
        this.messageLayout = (RelativeLayout) bindings[6];
        this.messageLayout.setTag(null);
        this.h5ActivityImage = (ImageView) bindings[7];
        this.h5ActivityImage.setTag(null);
        this.vipList.setTag(null);
        this.goodsList.setTag(null);
        this.pttpList.setTag(null);
        this.slidingLayout.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view later.
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Bit 0x80 alone is part of every mask in
                // executeBindings, so the next pass rebuilds everything, including the layout
                // managers that only this bit triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, which covers the time from construction
            // until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is taken as the adapter and id 3 as the view model; any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 is in the four list masks but not in the click or visibility masks. For
            // example, 0x20 & 0xe1, 0xe2, 0xe8 and 0xf0 are all nonzero, while 0x20 & 0xc0 and
            // 0x20 & 0xc4 are zero. So a new adapter re-applies all four lists without touching
            // the commands or the message layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask except the lone 0x80 one. A new model therefore
            // refreshes the commands, the visibility and all four lists, but does not reset the
            // layout managers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so these case numbers must match those calls. A true result means a
        // flag was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPttpItems(((ObservableList<IndexPttpItemViewModel>) object), fieldId);
            case 1 :
                return onChangeViewModelGoodsItems(((ObservableList<IndexCourseItemViewModel>) object), fieldId);
            case 2 :
                return onChangeViewModelIndexMessageVisibility(((SingleLiveEvent<Integer>) object), fieldId);
            case 3 :
                return onChangeViewModelVipItems(((ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object), fieldId);
            case 4 :
                return onChangeViewModelTeacherItems(((ObservableList<IndexTeacherItemViewModel>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPttpItems(ObservableList<IndexPttpItemViewModel> ViewModelPttpItems, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 then matches only mask 0xe1, so the next pass re-applies
        // just the pttp list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsItems(ObservableList<IndexCourseItemViewModel> ViewModelGoodsItems, int fieldId) {
        // Bit 0x2 matches only mask 0xe2, so a change to the goods list re-applies the goods
        // RecyclerView and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexMessageVisibility(SingleLiveEvent<Integer> ViewModelIndexMessageVisibility, int fieldId) {
        // Bit 0x4 matches only mask 0xc4, so only messageLayout's visibility is recomputed from
        // the LiveData's current value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipItems(ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelVipItems, int fieldId) {
        // Bit 0x8 matches only mask 0xe8, so just the vip list is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherItems(ObservableList<IndexTeacherItemViewModel> ViewModelTeacherItems, int fieldId) {
        // Bit 0x10 matches only mask 0xf0, so just the teacher list is re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear happens in one locked step. A change arriving during the pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is read once, so all four lists in this pass get the same instance even if
        // setAdapter runs meanwhile.
        BindingRecyclerViewAdapter adapter = mAdapter;
        int viewModelIndexMessageVisibilityGetValue = 0;
        ObservableList<IndexCourseItemViewModel> viewModelGoodsItems = null;
        ObservableList<IndexPttpItemViewModel> viewModelPttpItems = null;
        LiveData<Integer> viewModelIndexMessageVisibility = null;
        Integer viewModelIndexMessageVisibilityValue = null;
        ItemBinding<IndexCourseItemViewModel> viewModelGoodsItemBinding = null;
        ObservableList<IndexTeacherItemViewModel> viewModelTeacherItems = null;
        ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelVipItems = null;
        ItemBinding<IndexTeacherItemViewModel> viewModelTeacherItemBinding = null;
        ItemBinding<IndexPttpItemViewModel> viewModelPttpItemBinding = null;
        ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelVipItemBinding = null;
        BindingCommand viewModelMallCommand = null;
        BindingCommand viewModelH5ActivityCommand = null;
        BindingCommand viewModelLiveCubeCommand = null;
        BindingCommand viewModelArticlesCommand = null;
        BindingCommand viewModelMeditationCommand = null;
        BindingCommand viewModelTrialClassCommand = null;
        IndexViewModel viewModel = mViewModel;

        // 0xff covers all eight flags. Each inner block reads only the model members its mask
        // guards, and leaves the rest null or zero.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pttpItems
                        viewModelPttpItems = viewModel.pttpItems;
                        // read viewModel.pttpItemBinding
                        viewModelPttpItemBinding = viewModel.pttpItemBinding;
                    }
                    // This call is made even when viewModel is null. Null drops the listener on
                    // whatever list slot 0 held before. A new list is observed so that its changes
                    // return through onChangeViewModelPttpItems.
                    updateRegistration(0, viewModelPttpItems);
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null model all six commands stay null, and they are still handed to
                    // onClickCommand below.
                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelMallCommand = viewModel.mallCommand;
                        viewModelH5ActivityCommand = viewModel.h5ActivityCommand;
                        viewModelLiveCubeCommand = viewModel.liveCubeCommand;
                        viewModelArticlesCommand = viewModel.articlesCommand;
                        viewModelMeditationCommand = viewModel.meditationCommand;
                        viewModelTrialClassCommand = viewModel.trialClassCommand;
                    }
            }
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsItems
                        viewModelGoodsItems = viewModel.goodsItems;
                        // read viewModel.goodsItemBinding
                        viewModelGoodsItemBinding = viewModel.goodsItemBinding;
                    }
                    updateRegistration(1, viewModelGoodsItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.indexMessageVisibility
                            viewModelIndexMessageVisibility = viewModel.indexMessageVisibility;
                        }
                        // LiveData is only observed when a lifecycle owner is set on the binding.
                        // The registration is refreshed before the value is read.
                        updateLiveDataRegistration(2, viewModelIndexMessageVisibility);


                        if (viewModelIndexMessageVisibility != null) {
                            // read viewModel.indexMessageVisibility.getValue()
                            viewModelIndexMessageVisibilityValue = viewModelIndexMessageVisibility.getValue();
                        }
                        // safeUnbox turns a missing value into 0. A null model or an unset
                        // LiveData therefore gives 0, which setVisibility treats as View.VISIBLE.
                        viewModelIndexMessageVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelIndexMessageVisibilityValue);
            }
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipItems
                        viewModelVipItems = viewModel.vipItems;
                        // read viewModel.vipItemBinding
                        viewModelVipItemBinding = viewModel.vipItemBinding;
                    }
                    updateRegistration(3, viewModelVipItems);
            }
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teacherItems
                        viewModelTeacherItems = viewModel.teacherItems;
                        // read viewModel.teacherItemBinding
                        viewModelTeacherItemBinding = viewModel.teacherItemBinding;
                    }
                    updateRegistration(4, viewModelTeacherItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // These run only for bits 0x40 or 0x80, the same mask under which the commands were
            // read, so the values passed here come from this pass's read.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mallEntry, viewModelMallCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.trialClassEntry, viewModelTrialClassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.articlesEntry, viewModelArticlesCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.meditationEntry, viewModelMeditationCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.liveCubeEntry, viewModelLiveCubeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.h5ActivityImage, viewModelH5ActivityCommand, false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation sets layout managers. The teacher list gets linear(0,
            // false) and the other three the no-argument linear(). Neither setAdapter nor
            // setViewModel re-applies them.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.teacherList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.vipList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.goodsList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.pttpList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Mask 0xf0 is the same one used to read the teacher binding and items, so what is
            // passed here was just read, together with the adapter captured at the start.
            BindingRecyclerViewAdapters.setAdapter(this.teacherList, viewModelTeacherItemBinding, viewModelTeacherItems, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Receives the raw integer from the LiveData, so the model has to hold one of the View
            // visibility constants.
            this.messageLayout.setVisibility(viewModelIndexMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            // Each list update uses the same mask as its read block (vip uses 0xe8 in both
            // places). A list is re-applied exactly when its data, the adapter, the model or a
            // full invalidation changed.
            BindingRecyclerViewAdapters.setAdapter(this.vipList, viewModelVipItemBinding, viewModelVipItems, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.goodsList, viewModelGoodsItemBinding, viewModelGoodsItems, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // The pttp list's own bit 0x1 comes only from onChangeViewModelPttpItems, when the
            // observed list reports a change.
            BindingRecyclerViewAdapters.setAdapter(this.pttpList, viewModelPttpItemBinding, viewModelPttpItems, adapter, null, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.pttpItems
        flag 1 (0x2L): viewModel.goodsItems
        flag 2 (0x4L): viewModel.indexMessageVisibility
        flag 3 (0x8L): viewModel.vipItems
        flag 4 (0x10L): viewModel.teacherItems
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

}
