/*
 * Opens the PDF screen for an exam order row's receipt. It passes the entity id as "examOrderId"
 * with type 0, the same keys the member order receipt handlers use.
 */
package com.dalrevo.healing.ui.my.order.fragment.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import android.os.Bundle;

import com.dalrevo.healing.ui.my.order.OrderPdfActivity;

import unnamed.LogUtils;

class ExamReceiptClickHandler implements BindingAction {


    final ExamOrderItemViewModel item;

    ExamReceiptClickHandler(ExamOrderItemViewModel itemViewModel){
        item =itemViewModel;
    }

    @Override
    public void call() {
        LogUtils.e("nan", "call-->点击了查看收据");
        //点击进入PDF界面
        Bundle pdfBundle = new Bundle();
        pdfBundle.putInt("examOrderId",item.entity.getId());
        pdfBundle.putInt("type", 0);
        item.viewModel.startActivity(OrderPdfActivity.class,pdfBundle);
    }

}
