/*
 * Data binding for the index header layout. It keeps a bit set of pending changes, fed by
 * view-model assignment, invalidation and changes in two live string values. On rebind it copies
 * the first-goods and banner-goods names into their two text views. executeBindings snapshots and
 * clears the flags under the object lock, re-registers observers for the affected live values, and
 * updates only the views whose bits were set.
 */
package unnamed;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexHeadViewModel;

public class IndexHeadBinding extends AbstractIndexHeadBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final SuperTextView bannerGoodsText;
    private final TextView firstGoodsText;
    private final LinearLayout rootLayout;
    /**
     * Pending-change bits: 1 means the first-goods name changed, 2 the banner-goods name, 4 a
     * replaced view model, and 8 a full invalidation.
     */
    private long dirtyFlags;

    public IndexHeadBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's three views, the root plus two text views, into an array indexed
        // as the private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private IndexHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable local fields, ids 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding placeholders left in the inflated views.
        this.rootLayout.setTag(null);
        this.firstGoodsText = (TextView) bindings[1];
        this.firstGoodsText.setTag(null);
        this.bannerGoodsText = (SuperTextView) bindings[2];
        this.bannerGoodsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone selects both text updates in executeBindings,
            // because masks 13 and 14 both include it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Field 0 is the first-goods name and field 1 the banner-goods name, and returning true
        // tells the runtime a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFirstGoodsName((SingleLiveEvent) variable, fieldId);
            case 1:
                return onChangeViewModelBannerGoodsName((SingleLiveEvent) variable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFirstGoodsName(SingleLiveEvent<String> observableValue, int localFieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty, and other property
        // ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBannerGoodsName(SingleLiveEvent<String> observableValue, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the view model, and any other id is rejected with false.
        if (3 != variableId) {
            return false;
        }
        setViewModel((IndexHeadViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(IndexHeadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String firstGoodsNameGet;
        String bannerGoodsNameGet;
        long dirtyFlagsLocal;
        // Takes and clears the flags together, so changes arriving during binding set fresh bits
        // for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IndexHeadViewModel viewModel = this.viewModel;
        String firstGoodsNameGet2 = null;
        // Example: after setViewModel only bit 4 is set, so 4&13 and 4&14 are both nonzero, and
        // both live values are re-registered and both texts updated. After a banner-only change
        // the flags are 2, so 2&13 is zero and only the banner text is refreshed.
        if ((15 & dirtyFlagsLocal) != 0) {
            if ((dirtyFlagsLocal & 13) != 0) {
                SingleLiveEvent<String> firstGoodsName = viewModel != null ? viewModel.firstGoodsName : null;
                // Registration still runs when the live value is null, which drops any earlier
                // observer for field 0.
                updateLiveDataRegistration(0, firstGoodsName);
                if (firstGoodsName != null) {
                    firstGoodsNameGet2 = firstGoodsName.getValue();
                }
                firstGoodsNameGet = firstGoodsNameGet2;
            } else {
                firstGoodsNameGet = null;
            }
            if ((dirtyFlagsLocal & 14) == 0) {
                bannerGoodsNameGet = null;
            } else {
                SingleLiveEvent<String> bannerGoodsName = viewModel != null ? viewModel.bannerGoodsName : null;
                updateLiveDataRegistration(1, bannerGoodsName);
                bannerGoodsNameGet = bannerGoodsName != null ? bannerGoodsName.getValue() : null;
            }
        } else {
            bannerGoodsNameGet = null;
            firstGoodsNameGet = null;
        }
        if ((dirtyFlagsLocal & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstGoodsText, firstGoodsNameGet);
        }
        if ((dirtyFlagsLocal & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerGoodsText, bannerGoodsNameGet);
        }
    }
}
