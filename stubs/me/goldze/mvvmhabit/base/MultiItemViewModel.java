// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * An item of a list that holds items of several kinds: multiItemType sets the kind, which the list's item
 * binding reads through getItemType to pick the layout.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    private Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
