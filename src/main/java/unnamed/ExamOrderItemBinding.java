/*
 * Finds ten views by their binding tags, with no id map: the root, five text views, the paid
 * group, receipt button, unpaid group and pay button. A single dirty bit stands for everything, so
 * setting the view model or any observed field change redoes the whole row. executeBindings
 * registers the five text fields under ids 0..4, writes them into the texts in the same order,
 * sets both group visibilities and wires the row, receipt and pay clicks to the view model's
 * commands.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.my.order.fragment.vm.ExamOrderItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of item_exam_order for the exam list's rows (ExamViewModel makes ExamOrderItemViewModel
 * items): the order's texts, the paid group (receipt) or the unpaid group (pay) by its state, and
 * a tap on the row selects the exam order (ExamFragment opens its detail popup).
 */
public class ExamOrderItemBinding extends ViewDataBinding {

    private final View root;
    /**
     * texts[i] shows field i from executeBindings: create time, order number, exam name, location
     * name, price text.
     */
    private final TextView[] texts = new TextView[5];
    private final View paidGroup;
    private final View receiptButton;
    private final View unpaidGroup;
    private final View payButton;
    private ExamOrderItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ExamOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private ExamOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 matches the five registrations, ids 0..4, made in executeBindings.
        super(bindingComponent, root, 5);
        this.root = (View) bindings[0];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (TextView) bindings[i + 1];
            texts[i].setTag(null);
        }
        this.paidGroup = (View) bindings[6];
        this.receiptButton = (View) bindings[7];
        this.unpaidGroup = (View) bindings[8];
        this.payButton = (View) bindings[9];
        for (View v : new View[]{this.root, paidGroup, receiptButton, unpaidGroup, payButton}) v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) return false;
        this.mViewModel = (ExamOrderItemViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (field id 0) from any of the five fields count, and all of
        // them set the same bit 1.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass with nothing dirty returns before touching any view.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        ExamOrderItemViewModel viewModel = mViewModel;
        // With a null view model the array holds five nulls, so every text is cleared and the old
        // registrations are dropped.
        ObservableField<?>[] fields = viewModel == null ? new ObservableField<?>[5] : new ObservableField<?>[]{
                viewModel.createTime, viewModel.orderNumber, viewModel.examName, viewModel.locationName, viewModel.priceText};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
            Object value = fields[i] == null ? null : fields[i].get();
            TextViewBindingAdapter.setText(texts[i], (CharSequence) value);
        }
        // The visibility values are read here but not registered, so a change to them shows only
        // after another rebind; a null unboxes to 0, which is View.VISIBLE.
        paidGroup.setVisibility(safeUnbox(viewModel == null ? null : viewModel.paidGroupVisible.getValue()));
        unpaidGroup.setVisibility(safeUnbox(viewModel == null ? null : viewModel.unpaidGroupVisible.getValue()));
        ViewAdapter.onClickCommand(root, viewModel == null ? null : viewModel.selectCommand, false);
        ViewAdapter.onClickCommand(receiptButton, viewModel == null ? null : viewModel.viewReceiptCommand, false);
        ViewAdapter.onClickCommand(payButton, viewModel == null ? null : viewModel.payCommand, false);
    }
}
