/*
 * Shows an exam order in a bottom sheet: one row per child order with its exam name and location,
 * an amount line, and either a receipt button or a pay button, chosen by the order status. setData
 * must be called before the popup is created, because onCreate reads the stored order to fill the
 * views, build the click handlers and feed the adapter.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.ExamOrderEntity;
import com.dalrevo.healing.ui.my.order.OrderPdfActivity;
import com.dalrevo.healing.ui.my.orderpay.OrderPayActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import unnamed.LogUtils;
import unnamed.StringUtils;

public class OrderExamDetailPopup extends BottomPopupView {

    /**
     * The order shown. The handlers and the adapter all read this same instance, and it stays null
     * until setData runs.
     */
    private ExamOrderEntity examOrder;

    /**
     * Builds the BigDecimal from the exact binary value of the double, then rounds half-up to two
     * places: 12.5 gives "12.50", while 1.005, stored just below 1.005, gives "1.00".
     */
    private String formatSizeDecimal(double value) {
        BigDecimal decimal = new BigDecimal(value);
        return decimal.setScale(2, RoundingMode.HALF_UP).toString();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height; a 2000 px window gives 1700, and the cast
        // drops any fraction.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    public OrderExamDetailPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        VerticalRecyclerView verticalRecyclerView = findViewById(R.id.rvExamChildren);
        TextView tvGoodsTotalPrice = findViewById(R.id.tvGoodsTotalPrice);
        TextView tvGoodsAllPriceTitle = findViewById(R.id.tvGoodsAllPriceTitle);
        SuperTextView stvPdf = findViewById(R.id.stvPdf);
        SuperTextView stvPayOrder = findViewById(R.id.stvPayOrder);

        if (examOrder.getStatus() == 2) {//已支付
            //显示已支付金额
            tvGoodsAllPriceTitle.setText("已付金额");
            tvGoodsTotalPrice.setText("￥" + formatSizeDecimal(examOrder.getTotalAmount()));
            //显示pdf
            stvPdf.setVisibility(View.VISIBLE);
            // A paid order offers only the receipt view, so the pay button is removed from the
            // layout.
            stvPayOrder.setVisibility(View.GONE);
        } else {
            //显示待支付金额
            tvGoodsAllPriceTitle.setText("待付金额");
            // The amount due is the total minus the discount minus the amount already paid, e.g.
            // 300 − 50 − 100 gives "￥150.00". The difference is formatted as computed, with no
            // lower bound.
            tvGoodsTotalPrice.setText("￥" + formatSizeDecimal(examOrder.getTotalAmount() - examOrder.getDiscountAmount() - examOrder.getPayAmount()));
            stvPdf.setVisibility(View.GONE);
            stvPayOrder.setVisibility(View.VISIBLE);
        }

        stvPdf.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The receipt screen gets the order id plus type 0. The popup stays open after the
            // activity starts.
            bundle.putInt("examOrderId", examOrder.getId());
            bundle.putInt("type", 0);
            Intent intent = new Intent(getContext(), OrderPdfActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });

        stvPayOrder.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The pay screen receives the whole order as a Parcelable rather than just its id.
            bundle.putParcelable("examOrder", examOrder);
            Intent intent = new Intent(getContext(), OrderPayActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });

        findViewById(R.id.ibClose).setOnClickListener(v -> {
            dismiss();
        });

        List<ExamOrderEntity> childrenExamOrder = examOrder.getChildren();
        EasyAdapter<ExamOrderEntity> commonAdapter;
        // Each child order becomes one item_exam_child row, taken from the list that getChildren
        // returns.
        commonAdapter = new EasyAdapter<ExamOrderEntity>(childrenExamOrder, R.layout.item_exam_child) {
            @Override
            protected void bind(@NonNull ViewHolder viewHolder, ExamOrderEntity childrenExamOrder, int position) {
                LogUtils.e("OrderExamDetailPopup", "bind-->" + childrenExamOrder);

                TextView tvExamName = viewHolder.getView(R.id.tvExamName);
                TextView tvExamLocale = viewHolder.getView(R.id.tvExamLocale);

                tvExamName.setText(childrenExamOrder.getExamName());
                // An empty location name is replaced by a dash placeholder.
                tvExamLocale.setText("考试地点：" + (StringUtils.isEmpty(childrenExamOrder.getLocationName()) ? "————" : childrenExamOrder.getLocationName()));
            }
        };
        verticalRecyclerView.setHasFixedSize(true);
        verticalRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_exam;
    }

    public OrderExamDetailPopup setData(ExamOrderEntity examOrder) {
        this.examOrder = examOrder;
        return this;
    }

}
