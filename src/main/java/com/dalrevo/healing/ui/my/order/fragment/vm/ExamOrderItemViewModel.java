/*
 * Item view model for one exam order row. The constructor turns the ExamOrderEntity into display
 * fields, a two-decimal price span and visibility events. The bound commands hand the entity back
 * to the parent ExamViewModel: paying goes through ExamPayClickHandler, the receipt through
 * ExamReceiptClickHandler, and selecting posts to the parent's selectedExam.
 */
package com.dalrevo.healing.ui.my.order.fragment.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.entity.ExamOrderEntity;
import com.dalrevo.healing.utils.PriceSpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.DateFormatter;
import unnamed.AppContext;

public class ExamOrderItemViewModel extends ItemViewModel<ExamViewModel> {
    public ObservableField<String> orderNumber = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");
    public ObservableField<String> examName = new ObservableField<>("");
    public ObservableField<String> locationName = new ObservableField<>("");
    public ObservableField<SpannableString> priceText = new ObservableField<>();
    public SingleLiveEvent<Integer> paidGroupVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> unpaidGroupVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> vipVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> reportVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> normalVisible = new SingleLiveEvent<>();
    public ObservableInt dividerVisible = new ObservableInt(View.GONE);

    /**
     * Package-visible so the click handlers can read the order's id and pass the entity on.
     */
    ExamOrderEntity entity;

    public ExamOrderItemViewModel(ExamViewModel viewModel, ExamOrderEntity entity) {
        super(viewModel);
        this.entity = entity;
        orderNumber.set("订单号：" + entity.getOrderNum());
        createTime.set(DateFormatter.format(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        examName.set(entity.getExamName());
        locationName.set(entity.getLocationName());
        String orderPrice = "￥" + formatSizeDecimal(entity.getTotalAmount());
        SpannableString priceSpan = PriceSpanUtils.getExamPriceSpannableString(AppContext.getContext(), orderPrice);
        priceText.set(priceSpan);
        getOrderPayStatus(entity.getStatus());
        getOrderTypeStatus(entity.getType());
        // The divider shows only when this entity is the last one in the parent's full examOrders
        // list, not in the filtered items. So with a status filter, the last shown row may have no
        // divider.
        if (viewModel.examOrders.indexOf(entity) == viewModel.examOrders.size() - 1) {
            dividerVisible.set(View.VISIBLE);
        } else {
            dividerVisible.set(View.GONE);
        }
    }

    /**
     * Type 16 shows the vip and report marks and hides the normal one; every other type does the
     * opposite.
     */
    private void getOrderTypeStatus(int type) {
        if (type == 16) {
            vipVisible.setValue(View.VISIBLE);
            reportVisible.setValue(View.VISIBLE);
            normalVisible.setValue(View.GONE);
        } else {
            vipVisible.setValue(View.GONE);
            reportVisible.setValue(View.GONE);
            normalVisible.setValue(View.VISIBLE);
        }
    }

    /**
     * Rounds to two places with HALF_UP and always prints two decimals; for example, 99.5 gives
     * "99.50". The BigDecimal is built from the exact binary value of the double.
     */
    private String formatSizeDecimal(double size) {
        BigDecimal bigDecimal = new BigDecimal(size);
        BigDecimal setScale = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return setScale.toString();
    }


    public BindingCommand viewReceiptCommand = new BindingCommand(new ExamReceiptClickHandler(this));

    private void getOrderPayStatus(int status) {
        // Status 2 (paid) shows the paid group with the receipt button and hides the unpaid group
        // with the pay button; any other status does the reverse.
        paidGroupVisible.setValue(status == 2 ? View.VISIBLE : View.GONE);
        unpaidGroupVisible.setValue(status == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * Posts this row's entity to the parent, so observers of selectedExam react to the tap.
     */
    public BindingCommand selectCommand = new BindingCommand(() -> viewModel.selectedExam.setValue(entity));

    public BindingCommand payCommand = new BindingCommand(new ExamPayClickHandler(this));
}
