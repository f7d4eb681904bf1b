/*
 * Binds a layout holding a RecyclerView inside a refresh layout to an ArticleViewModel, so the
 * view model's observable items list and item binding drive the list's adapter. Each setter, and
 * the listener on the items list, ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and reapplies only the parts they cover: 0x1 the list, 0x2 the
 * adapter, 0x4 the view model, 0x8 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleItemViewModel;
import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleViewModel;

public class ArticleListBinding extends ArticleListBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Every read and write holds this object's lock, so a bit set while executeBindings runs is
     * not lost.
     */
    private long dirtyFlags = -1L;
    private final RecyclerView recyclerView;

    public ArticleListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * Serves slot 0, the items list registered in executeBindings. Only property id 0 sets bit 0x1
     * and returns true, which makes data binding schedule a rebind; any other id changes nothing.
     */
    private boolean onChangeViewModelItems(final androidx.databinding.ObservableList<ArticleItemViewModel> items, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 is ever registered here, so every other slot returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelItems((androidx.databinding.ObservableList<ArticleItemViewModel>) o, n2);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        androidx.databinding.ObservableList observableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        // The bits are read and zeroed in one locked step, so a change during the bind sets a
        // fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Despite its name, the base-class field itemBinding holds the BindingRecyclerViewAdapter
        // passed to setAdapter; the ItemBinding comes from the view model below.
        final me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.itemBinding;
        final ArticleViewModel viewModel = this.viewModel;
        // Mask 0xF covers all four bits, so setAdapter alone (0x2) still re-reads the view model
        // and re-registers the list. With a null view model both values stay null, and registering
        // null in slot 0 drops the listener on any earlier list.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            if (viewModel != null) {
                observableList = viewModel.items;
                modelItemBinding = viewModel.itemBinding;
            }
            this.updateRegistration(0, observableList);
        }
        // Only invalidateAll sets 0x8, so later adapter or view-model changes keep the existing
        // layout manager.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xFL) != 0x0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, observableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x8 falls inside both masks in
            // executeBindings, so the next pass does a full bind.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (2 == n) {
            this.setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) o);
        } else if (3 == n) {
            this.setViewModel((ArticleViewModel)o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setAdapter(@Nullable final me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter itemBinding) {
        this.itemBinding = itemBinding;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final ArticleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    private ArticleListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[0] is the root LinearLayout, [1] the RecyclerView and [2] the refresh layout;
        // one local field slot is reserved for the items list.
        super(bindingComponent, root, 1, (SmartRefreshLayout)bindings[2], (LinearLayout)bindings[0]);
        this.dirtyFlags = -1L;
        (this.recyclerView = (RecyclerView) bindings[1]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includes = null;
        (viewsWithIds = new SparseIntArray()).put(R.id.smart_refresh, 2);
    }
}
