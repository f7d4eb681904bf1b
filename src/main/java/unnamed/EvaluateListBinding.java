/*
 * Binds a screen whose RecyclerView is filled from the view model's commentItems using its
 * itemBinding, and whose write-comment bar runs the view model's writeCommentCommand on click; a
 * refresh layout and a text view go to BaseListBinding. mDirtyFlags holds four bits: 1 when the
 * observed items list changes, 2 for a new adapter, 4 for a new view model and 8 for a full
 * invalidate. Setters and list callbacks set bits and request a rebind; executeBindings then reads
 * and clears the flags under the lock and reapplies only the parts those bits cover.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.ui.mycourse.vm.EvaluateViewModel;
import com.dalrevo.healing.ui.mycourse.vm.EvaluateItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class EvaluateListBinding extends BaseListBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout writeCommentBar;

    static {
        // These fill slots 3 and 4 of the five-slot bindings array, which the constructor casts to
        // the refresh layout and the text view; slots 0 to 2 are found by their binding tags
        // instead.
        sViewsWithIds.put(2131297022, 3);
        sViewsWithIds.put(2131297442, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the items list registered in executeBindings; no other field is
        // observed.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelItems((ObservableList) obj, i2);
    }

    public EvaluateListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, sViewsWithIds));
    }

    private EvaluateListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One local field, for the observed items list.
        super(dataBindingComponent, view, 1, (RecyclerView) objArr[1], (SmartRefreshLayout) objArr[3], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.writeCommentBar = (LinearLayout) objArr[2];
        this.writeCommentBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelItems(ObservableList<EvaluateItemViewModel> items, int i) {
        // Only change code 0 marks the list dirty; bit 1 alone later rebuilds the adapter but
        // leaves the click and the layout manager untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        ObservableList items;
        ItemBinding itemBinding;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingRecyclerViewAdapter adapter = this.mAdapter;
        EvaluateViewModel evaluateViewModel = this.mViewModel;
        BindingCommand bindingCommand = null;
        // 15 covers all four bits. Example: after setViewModel only, j is 4, so the adapter and
        // write-comment click are rebound but 4 & 8 is 0 and the layout manager is left alone.
        long changedFlags = 15 & j;
        if (changedFlags != 0) {
            if (evaluateViewModel != null) {
                itemBinding = evaluateViewModel.itemBinding;
                items = evaluateViewModel.commentItems;
            } else {
                itemBinding = null;
                items = null;
            }
            // Moves the list listener to the current list, or drops it when the view model is
            // null, so later list edits raise bit 1 only for the list now shown.
            updateRegistration(0, items);
            // The write-comment command only changes with the view model or a full invalidate.
            if ((j & 12) != 0 && evaluateViewModel != null) {
                bindingCommand = evaluateViewModel.writeCommentCommand;
            }
        } else {
            items = null;
            itemBinding = null;
        }
        if ((12 & j) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.writeCommentBar, bindingCommand, false);
        }
        if ((j & 8) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if (changedFlags != 0) {
            // Runs whenever any bit is set, so a new adapter, a new view model or changed list
            // content all rebind the RecyclerView with the current adapter and items.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, yet 15 & 8 and 12 & 8 are both nonzero, so the next pass redoes
            // every step, including the layout manager.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable 2 is the adapter and variable 3 the view model; any other id is refused with
        // false.
        if (2 == i) {
            setAdapter((BindingRecyclerViewAdapter) obj);
        } else {
            if (3 != i) {
                return false;
            }
            setViewModel((EvaluateViewModel) obj);
        }
        return true;
    }

    @Override // unnamed.BaseListBinding
    public void setAdapter(BindingRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 alone reloads the adapter but, since 2 & 12 is 0, does not touch the write-comment
        // click.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // unnamed.BaseListBinding
    public void setViewModel(EvaluateViewModel evaluateViewModel) {
        this.mViewModel = evaluateViewModel;
        synchronized (this) {
            // Bit 4 rebinds the adapter and the write-comment click from the new model; a null
            // model clears both and leaves the click command null.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
