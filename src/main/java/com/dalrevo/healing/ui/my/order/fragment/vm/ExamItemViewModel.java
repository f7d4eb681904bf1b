/*
 * Turns one exam order into the display values for a list row: an order-number label, the creation
 * time, the exam name, the location, a styled price and a pair of paid/unpaid visibility values.
 * All of these are filled once in the constructor and nothing here changes them later. The two
 * binding commands read the stored entity when tapped and open either the receipt screen, passing
 * only the order id, or the payment screen, passing the whole entity; both go through the parent
 * view model.
 */
package com.dalrevo.healing.ui.my.order.fragment.vm;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dalrevo.healing.entity.ExamOrderEntity;
import com.dalrevo.healing.ui.my.order.OrderPdfActivity;
import com.dalrevo.healing.ui.my.orderpay.OrderPayActivity;
import com.dalrevo.healing.utils.PriceSpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.DateFormatUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class ExamItemViewModel extends ItemViewModel<ExamViewModel> {

    public ObservableField<String> orderNum = new ObservableField<>("");
    public ObservableField<String> orderCreateTime = new ObservableField<>("");
    public ObservableField<String> examName = new ObservableField<>("");
    public ObservableField<String> examAddress = new ObservableField<>("");
    public ObservableField<SpannableString> orderPrice = new ObservableField<>();
    public SingleLiveEvent<Integer> orderPaySuccessVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> orderPayFailVisibility = new SingleLiveEvent<>();

    /**
     * Kept after construction because both commands read it at tap time, not at bind time.
     */
    private ExamOrderEntity examOrderEntity;

    public ExamItemViewModel(@NonNull ExamViewModel viewModel, ExamOrderEntity examOrderEntity) {
        super(viewModel);
        this.examOrderEntity = examOrderEntity;
        orderNum.set("订单号：" + examOrderEntity.getOrderNum());
        orderCreateTime.set(DateFormatUtils.format(examOrderEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        examName.set(examOrderEntity.getExaminationName());
        examAddress.set(examOrderEntity.getLocationName());
        // The price text is the currency sign plus the amount at exactly two decimals, so 99.5
        // becomes "￥99.50" before the span helper styles it with the application context.
        String orderP = "￥"+formatSizeDecimal(examOrderEntity.getTotalAmount());
        SpannableString priceSpannableString = PriceSpanUtils.getExamPriceSpannableString(Utils.getContext(), orderP);
        orderPrice.set(priceSpannableString);
        getOrderPayStatus(examOrderEntity.getStatus());
    }

    private String formatSizeDecimal(double size){
        // new BigDecimal(double) takes the double's exact binary value, and HALF_UP at scale 2
        // rounds that value. The result always shows two decimal digits, so 5 gives "5.00".
        BigDecimal b = new BigDecimal(size);
        return b.setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 订单状态：2已付款，其余显示未付款
     */
    private void getOrderPayStatus(int orderStatus) {
        // The two flags always hold opposite values. Status 2 shows the paid marker and hides the
        // unpaid one; any other value, including 0 or a negative, does the reverse.
        orderPaySuccessVisibility.setValue(orderStatus == 2? View.VISIBLE : View.GONE);
        orderPayFailVisibility.setValue(orderStatus == 2? View.GONE : View.VISIBLE);
    }


    //查看收据
    public BindingCommand seeReceiptCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            KLog.e("nan","call-->点击了查看收据");
            Bundle bundle = new Bundle();
            // The receipt screen gets only the order id with type 0, whereas the payment command
            // below sends the whole entity with type 1.
            bundle.putInt("examOrderId", examOrderEntity.getId());
            bundle.putInt("type",0);
            viewModel.startActivity(OrderPdfActivity.class, bundle);
        }
    });

    //付款
    public BindingCommand paymentCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // putParcelable only accepts a Parcelable, so ExamOrderEntity must implement that
            // interface for this line to compile.
            bundle.putParcelable("examOrder", examOrderEntity);
            bundle.putInt("type",1);
            viewModel.startActivity(OrderPayActivity.class, bundle);
        }
    });
}
