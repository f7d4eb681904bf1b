/*
 * Bindable state for one message row, with all texts empty until set from outside. Tapping the row
 * reveals the detail action, which then stays shown because nothing here hides it again.
 */
package com.dalrevo.healing.ui.my.message.vm;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One message row (item_message_content): title, time, content; the detail action shows once the
 * row is tapped, and the divider hides under the last row.
 */
public class MessageItemViewModel extends ItemViewModel<MessageContentViewModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableInt detailVisible = new ObservableInt(View.GONE);
    /**
     * The divider is visible by default; the owner is to set GONE on the last row.
     */
    public ObservableInt lastItemVisible = new ObservableInt(View.VISIBLE);

    public BindingCommand onItemClick = new BindingCommand(() -> detailVisible.set(View.VISIBLE));

    public MessageItemViewModel(MessageContentViewModel viewModel) {
        super(viewModel);
    }
}
