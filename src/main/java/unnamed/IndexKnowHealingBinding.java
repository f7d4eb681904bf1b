/*
 * Binds a layout that shows no data. The view model is stored when variable id 3 arrives, but
 * nothing reads it, no field is observed and executeBindings writes nothing.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.tab_bar.index.vm.IndexKnowHealingViewModel;

/**
 * Binding of the index tab's fixed know-healing block (index_know_healing): it binds no values,
 * it only takes its view model.
 */
public class IndexKnowHealingBinding extends ViewDataBinding {

    private IndexKnowHealingViewModel viewModel;

    public IndexKnowHealingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields are reserved because nothing is observed. Clearing the root tag and
        // calling setRootTag link the root view to this binding.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no dirty flags, so a rebind is never pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 3 returns false and leaves the binding unchanged.
        if (3 == variableId) {
            this.viewModel = (IndexKnowHealingViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
