/*
 * Binds the order payment layout. The public constructor has mapBindings walk the view tree once
 * into 11 slots. The private constructor passes the radio group, radio buttons and text views to
 * the base class, registers the included toolbar binding and calls invalidateAll. setViewModel
 * stores the model, sets bit 1, notifies variable 3 and requests a rebind. executeBindings then
 * takes a snapshot of the flags, hands the model's self value to the toolbar binding when bit 1 or
 * 2 was set, and runs the toolbar's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.my.orderpay.vm.OrderPayViewModel;

/**
 * Binding whose only bound value is the toolbar view model, pushed into the included
 * layout_toolbar binding.
 */
public class OrderPayBindingImpl extends OrderPayBinding {
    /**
     * There are 11 binding slots. Slot 0 is the root LinearLayout, slot 1 is the included toolbar,
     * and slots 2 to 10 are the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Maps each view id to its slot in the bindings array; mapBindings puts the view carrying that
     * id at that index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new view model and bit 2 marks invalidateAll; mask 3 covers both. The field
     * starts with every bit set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 1 of the bindings array. The included layout keeps its own dirty state, which is why
     * invalidateAll, hasPendingBindings and setLifecycleOwner all reach it as well.
     */
    private final ToolbarBinding toolbarBinding;
    /**
     * Slot 0, the root view of the layout; the shown code uses it only in the constructor, to
     * clear its tag.
     */
    private final LinearLayout rootLayout;

        static {
            sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
            sViewsWithIds.put(R.id.order_pay_tl_commit_product_bug_information, 2);
            sViewsWithIds.put(R.id.order_pay_et_commit_product_bug_consignee_name, 3);
            sViewsWithIds.put(R.id.order_pay_rg_commit_product_bug_pay_way, 4);
            sViewsWithIds.put(R.id.order_pay_rb_commit_product_bug_pay_alipay, 5);
            sViewsWithIds.put(R.id.order_pay_iv_commit_product_bug_alipay_icon, 6);
            sViewsWithIds.put(R.id.order_pay_rb_commit_product_bug_pay_weixin, 7);
            sViewsWithIds.put(R.id.order_pay_view_commit_product_bug_line2, 8);
            sViewsWithIds.put(R.id.order_pay_rb_commit_product_pay_balance, 9);
            sViewsWithIds.put(R.id.order_pay_rb_commit_product_bug_pay_union, 10);
        }

        /**
         * mapBindings walks the root's view tree once and returns an 11-entry array indexed by
         * slot; the private constructor then casts each entry to its view type.
         */
        public OrderPayBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags;
            // Snapshot and clear under the lock. A setViewModel call during binding sets fresh
            // bits and schedules another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            // Read outside the lock, after the snapshot. A model set after the snapshot also sets
            // bit 1, so the pass its setViewModel schedules pushes it.
            ToolbarViewModel viewModel = this.mViewModel;
            ToolbarViewModel toolbarViewModel;
            // With a null view model the toolbar receives null. It is only pushed when bit 1 or 2
            // was set.
            if ((dirtyFlags & 3L) == 0 || viewModel == null) {
                toolbarViewModel = null;
            } else {
                toolbarViewModel = viewModel.self;
            }

            // Example: after the constructor the flags are 2, and 2 & 3 = 2, so the first pass
            // pushes the model. Once a pass has cleared the flags to 0, a later pass with no new
            // setViewModel skips this call and only runs the toolbar's pending bindings.
            if ((dirtyFlags & 3L) != 0) {
                this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
            }

            // Flushes the included binding's pending work within this pass.
            executeBindingsOn(this.toolbarBinding);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // True from setViewModel or invalidateAll until the next executeBindings clears
                // the flags.
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }

            // Pending work in the included toolbar binding also counts.
            return this.toolbarBinding.hasPendingBindings();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Assigns rather than ORs, so an earlier bit 1 is dropped. Bit 2 lies in the same
                // mask of 3, so the next pass still pushes the current model.
                this.mDirtyFlags = 2L;
            }

            // The included binding keeps its own flags, so it must be invalidated separately.
            this.toolbarBinding.invalidateAll();
            // Schedules executeBindings instead of running it here.
            requestRebind();
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so the toolbar binding follows the same lifecycle.
            this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            boolean handled;
            // Id 3 is the only variable handled; it routes to setViewModel.
            if (3 == variableId) {
                // A non-null value that is not an OrderPayViewModel fails this cast with
                // ClassCastException before anything is stored.
                this.setViewModel((OrderPayViewModel)value);
                handled = true;
            } else {
                handled = false;
            }

            return handled;
        }

        @Override
        public void setViewModel(OrderPayViewModel viewModel) {
            // The reference is written outside the lock and only the flag bit inside it.
            this.mViewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            // Tells listeners on this binding that variable id 3 changed.
            this.notifyPropertyChanged(3);
            super.requestRebind();
        }

        private OrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 0 means nothing is observed. Slot indices must match the sIncludes
            // and sViewsWithIds tables above.
            super(bindingComponent, root, 0, (RadioGroup)bindings[3], (View)bindings[8], (View)bindings[6], (RadioButton)bindings[5], (RadioButton)bindings[9], (RadioButton)bindings[7], (RadioButton)bindings[4], (SuperTextView)bindings[10], (TextView)bindings[2]);
            this.toolbarBinding = (ToolbarBinding)bindings[1];
            // Registers the toolbar as a child binding of this one.
            this.setContainedBinding(this.toolbarBinding);
            this.rootLayout = (LinearLayout)bindings[0];
            // Tag cleared once mapBindings has used it; the view stays reachable through the
            // field.
            this.rootLayout.setTag((Object)null);
            this.setRootTag(root);
            // Sets the flags to 2, so the first pass pushes whatever model is present to the
            // toolbar, and null if setViewModel has not run yet.
            this.invalidateAll();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so there is never a change to handle.
            return false;
        }
    }
