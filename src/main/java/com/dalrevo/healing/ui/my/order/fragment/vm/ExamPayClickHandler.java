/*
 * Opens the pay screen for an exam order row, passing the row's entity as a Parcelable under
 * "examOrder" and starting the activity through the parent view model.
 */
package com.dalrevo.healing.ui.my.order.fragment.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import android.os.Bundle;

import com.dalrevo.healing.ui.my.orderpay.OrderPayActivity;


class ExamPayClickHandler implements BindingAction {

    final ExamOrderItemViewModel item;

    ExamPayClickHandler(ExamOrderItemViewModel itemViewModel) {
        item = itemViewModel;
    }

    @Override
    public void call() {
        Bundle payBundle = new Bundle();
        payBundle.putParcelable("examOrder", item.entity);
        item.viewModel.startActivity(OrderPayActivity.class, payBundle);
    }
}
