/*
 * Binds the mall detail screen's views and an included toolbar binding to a MallDetailViewModel,
 * and supplies an adapter for the activity list. Setters and per-observable callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then reads and
 * re-registers only the view-model observables whose own bit, the viewModel bit or the invalidate
 * bit is set, and updates the matching views. The toolbar include is invalidated, checked for
 * pending work, given the lifecycle owner and executed alongside this binding, and it receives the
 * view model's self as its ToolbarViewModel.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.R;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.mall.vm.ActivityItemViewModel;
import com.dalrevo.healing.ui.mall.vm.MallDetailViewModel;
import com.dalrevo.healing.widget.tabscroll.CustomScrollView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the mall detail screen. Dirty bits: 0x1 toolbar include, 0x2 selfHelpVisibility, 0x4
 * goodsDetailVisibility, 0x8 coverUrl, 0x10 activityItems, 0x20 priceText, 0x40 goodsName,
 * 0x80 activityLayoutVisibility, 0x100 adapter, 0x200 viewModel, 0x400 full invalidate.
 */
public class MallDetailActivityBinding extends ActivityMallDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seventeen binding slots; the layout_toolbar include inside the root (slot 0) is stored
        // at slot 9 and cast to ToolbarBinding in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        // Plain view ids mapped to slots 10 to 16; the constructor hands these views to the super
        // class, but no expression in executeBindings updates them.
        VIEW_IDS.put(R.id.scrollView, 10);
        VIEW_IDS.put(R.id.view_15a, 11);
        VIEW_IDS.put(R.id.view_20a, 12);
        VIEW_IDS.put(R.id.view_219, 13);
        VIEW_IDS.put(R.id.view_4d8, 14);
        VIEW_IDS.put(R.id.view_22c, 15);
        VIEW_IDS.put(R.id.view_3cb, 16);
    }

    private final RelativeLayout rootLayout;
    private final View holderView;
    // pending change bits, cleared on each executeBindings pass
    private long dirtyFlags = -1L;

    public MallDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 17 slots that the private constructor then casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }
    private MallDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields: 0 for the include and 1 to 7 for view-model
        // observables.
        super(bindingComponent, root, 8
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[11]
                , (ToolbarBinding) bindings[9]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[4]
                , (CustomScrollView) bindings[10]
                , (SuperTextView) bindings[8]
                , (SuperTextView) bindings[1]
                , (TabLayout) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[14]
        );
        this.anchorContainer.setTag(null);
        this.payLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // holderView is held only by this class; executeBindings sets its visibility together with
        // payLayout.
        this.holderView = (View) bindings[6];
        this.holderView.setTag(null);
        this.activityRecyclerView.setTag(null);
        this.buyButton.setTag(null);
        this.headerTop.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind after every view is captured.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits; every mask tested in executeBindings
                // contains 0x400, so a full invalidate still refreshes every view.
                this.dirtyFlags = 0x400L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately; its bindings run
        // later through executeBindingsOn.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include counts as pending here too, even when this binding's
        // own flags are clear.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 select the adapter and viewModel variables; any other id returns false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((MallDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Only marks and schedules; views change in the next executeBindings, which uses the
            // adapter only for the activity list.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MallDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit 0x200 is in every mask except the invalidate-only one, so a new
            // view model rereads all its fields and re-registers all seven observables.
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the include binding uses the same lifecycle owner as this one.
        this.include.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 1
        // selfHelpVisibility, 2 goodsDetailVisibility, 3 coverUrl, 4 activityItems, 5 priceText, 6
        // goodsName, 7 activityLayoutVisibility; 0 is the include.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPayVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTabLayoutHolderVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMallImage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelActivityItems((ObservableList<ActivityItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelMallPrice((ObservableField<SpannableString>) object, fieldId);
            case 6 :
                return onChangeViewModelMallTitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelActivityVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // No mask in executeBindings tests 0x1 on its own, so an include change only causes a
        // rebind pass in which executeBindingsOn runs the include.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayVisibility(ObservableInt ViewModelPayVisibility, int fieldId) {
        // This and the following observable callbacks all react only to property id 0, set their
        // single bit and return true so a rebind is scheduled; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabLayoutHolderVisibility(ObservableInt ViewModelTabLayoutHolderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMallImage(ObservableField<String> ViewModelMallImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityItems(ObservableList<ActivityItemViewModel> ViewModelActivityItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMallPrice(ObservableField<SpannableString> ViewModelMallPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMallTitle(ObservableField<String> ViewModelMallTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityVisibility(ObservableInt ViewModelActivityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive while views update set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BindingRecyclerViewAdapter Adapter = this.adapter;
        final MallDetailViewModel ViewModel = this.viewModel;
        // Visibility values default to 0 and are handed to setVisibility unchanged when the view
        // model or its observable is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelActivityVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPayVisibilityGet = 0;
        ObservableInt ViewModelActivityVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTabLayoutHolderVisibilityGet = 0;
        ObservableField<String> ViewModelMallImage = null;
        String ViewModelMallImageGet = null;
        ObservableList<ActivityItemViewModel> ViewModelActivityItems = null;
        ObservableInt ViewModelPayVisibility = null;
        ObservableField<SpannableString> ViewModelMallPrice = null;
        BindingCommand ViewModelBuyCommand = null;
        ToolbarViewModel ViewModelSelf = null;
        ItemBinding<ActivityItemViewModel> ViewModelActivityItemBinding = null;
        ObservableField<String> ViewModelMallTitle = null;
        SpannableString ViewModelMallPriceGetValue = null;
        String ViewModelMallTitleGetValue = null;
        ObservableInt ViewModelTabLayoutHolderVisibility = null;

        // Mask 0x680 means a full invalidate, a viewModel change, or an activityLayoutVisibility change.
        if ((dirtyFlags & 0x680L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.activityLayoutVisibility
                    ViewModelActivityVisibility = ViewModel.activityLayoutVisibility;
                }
                // Re-registering field 7 follows the current observable, or drops observation when
                // it is null, so a replaced view model's old field no longer sets 0x80; the later
                // blocks register fields 1 to 6 the same way.
                updateRegistration(7, ViewModelActivityVisibility);


                if (ViewModelActivityVisibility != null) {
                    // read ViewModel.activityLayoutVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActivityVisibilityGet = ViewModelActivityVisibility.get();
                }
        }
        if ((dirtyFlags & 0x600L) != 0) {


                // buyCommand and self are plain fields with no observer, so they refresh only when
                // the view model is set or on a full invalidate.
                if (ViewModel != null) {
                    // read ViewModel.buyCommand
                    ViewModelBuyCommand = ViewModel.buyCommand;
                    // read ViewModel.self
                    ViewModelSelf = ViewModel.self;
                }
        }
        // Example: a selfHelpVisibility change sets 0x2; 0x2 & 0x602 is nonzero while every other
        // mask gives 0, so only this read and the payLayout and holderView update run, plus the
        // include.
        if ((dirtyFlags & 0x602L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.selfHelpVisibility
                    ViewModelPayVisibility = ViewModel.selfHelpVisibility;
                }
                updateRegistration(1, ViewModelPayVisibility);


                if (ViewModelPayVisibility != null) {
                    // read ViewModel.selfHelpVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPayVisibilityGet = ViewModelPayVisibility.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.goodsDetailVisibility
                    ViewModelTabLayoutHolderVisibility = ViewModel.goodsDetailVisibility;
                }
                updateRegistration(2, ViewModelTabLayoutHolderVisibility);


                if (ViewModelTabLayoutHolderVisibility != null) {
                    // read ViewModel.goodsDetailVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTabLayoutHolderVisibilityGet = ViewModelTabLayoutHolderVisibility.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.coverUrl
                    ViewModelMallImage = ViewModel.coverUrl;
                }
                updateRegistration(3, ViewModelMallImage);


                if (ViewModelMallImage != null) {
                    // read ViewModel.coverUrl.get()
                    ViewModelMallImageGet = ViewModelMallImage.get();
                }
        }
        // 0x710 adds the adapter bit 0x100 because the list, its item binding and the adapter are
        // passed to setAdapter together; the item binding is a plain field read alongside the
        // list.
        if ((dirtyFlags & 0x710L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.activityItems
                    ViewModelActivityItems = ViewModel.activityItems;
                    // read ViewModel.activityItemBinding
                    ViewModelActivityItemBinding = ViewModel.activityItemBinding;
                }
                // Only the list itself is observed; a change reported on field 4 sets 0x10 and
                // rebinds the list with the same item binding and adapter.
                updateRegistration(4, ViewModelActivityItems);
        }
        if ((dirtyFlags & 0x620L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.priceText
                    ViewModelMallPrice = ViewModel.priceText;
                }
                updateRegistration(5, ViewModelMallPrice);


                // priceText holds a SpannableString, which is passed as the CharSequence for the
                // price view.
                if (ViewModelMallPrice != null) {
                    // read ViewModel.priceText.get()
                    ViewModelMallPriceGetValue = ViewModelMallPrice.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.goodsName
                    ViewModelMallTitle = ViewModel.goodsName;
                }
                updateRegistration(6, ViewModelMallTitle);


                if (ViewModelMallTitle != null) {
                    // read ViewModel.goodsName.get()
                    ViewModelMallTitleGetValue = ViewModelMallTitle.get();
                }
        }
        // anchorContainer's visibility follows goodsDetailVisibility, read under mask 0x604 above.
        if ((dirtyFlags & 0x604L) != 0) {

            this.anchorContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTabLayoutHolderVisibilityGet);
        }
        // The include takes self as its ToolbarViewModel; the include's own views are updated by
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x600L) != 0) {

            this.include.setToolbarViewModel(ViewModelSelf);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buyButton, ViewModelBuyCommand, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // selfHelpVisibility drives both payLayout and holderView, so the two always show and hide
            // together.
            this.payLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPayVisibilityGet);
            this.holderView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPayVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.activityRecyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelActivityVisibilityGet);
        }
        // Only 0x400 triggers this, so the linear layout manager is set on the first bind and kept
        // across data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.activityRecyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x710L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.activityRecyclerView, ViewModelActivityItemBinding, ViewModelActivityItems, Adapter, null, null, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The cover url is null when coverUrl or the view model is null; setMallUrlImage
            // receives it as-is along with headerTop.
            MallDetailViewModel.setMallUrlImage(this.headerTop, ViewModelMallImageGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ViewModelMallPriceGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelMallTitleGetValue);
        }
        // Runs on every pass whatever bits were set, so the include's pending changes are applied
        // in step with this binding.
        ViewDataBinding.executeBindingsOn(this.include);
    }
}
